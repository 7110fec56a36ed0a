/*
 * Declares lazily built Compose resource handles, one per string key. Each handle pairs an id
 * carrying a "string:" prefix with the bare key, plus a set of ResourceItem variants. Each variant
 * names a qualifier set, a compiled .cvr file, and a byte offset and length inside that file.
 * Nothing is read or allocated until a handle's value is first requested. At that point the
 * resources library picks the variant matching the current locale and reads only that slice of the
 * file.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// One section of the string table: lazily built string resources, each with
// ja-JP, zh-CN and default variants.


/**
 * The lazy block runs once, on first access to value. Kotlin's default lazy mode is
 * synchronized, so concurrent first reads still build a single instance.
 */
@ResourceContentHash(hash = 2062065368)
private val forMeShowAllInfo: Lazy<StringResource> =
    lazy {
        // Offset and length are absolute within each file. In the ja-JP file this entry covers
        // 12204 plus 120 bytes, ending at 12323. The next slice, format_type_hint, starts at
        // 12325, one byte later. Changing the byte length of one string shifts every later
        // slice in that file, so all offsets in that file have to change together.
        StringResource(
            "string:for_me_show_all_info",
            "for_me_show_all_info",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12204, 120),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9249, 80),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10090, 80)
            )
        )
    }


/**
 * A summary paired with for_me_show_all_info. Both resolve from the same strings_pure file in
 * each locale.
 */
@ResourceContentHash(hash = -1141691155)
private val forMeShowAllInfoSummary: Lazy<StringResource> =
    lazy {
        // The zh-CN slice spans 9156 plus 92, ending at 9247. for_me_show_all_info begins at
        // 9249, and the default file follows the same spacing, with 9997 plus 92 ending before
        // 10090. The lengths differ by locale because each translation encodes to a different
        // number of bytes.
        StringResource(
            "string:for_me_show_all_info_summary",
            "for_me_show_all_info_summary",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12083, 120),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9156, 92),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 9997, 92)
            )
        )
    }


/**
 * This handle and the two general_settings ones read strings.commonMain.cvr rather than
 * strings_pure. A variant's path must name the file that actually holds its slice.
 */
@ResourceContentHash(hash = -1382369779)
private val forYou: Lazy<StringResource> =
    lazy {
        // A locale such as French matches neither qualified item, so the unqualified third
        // item is read. For this key that is 27 bytes at offset 2679 of the default file.
        StringResource(
            "string:for_you",
            "for_you",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 3240, 31),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2656, 23),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2679, 27)
            )
        )
    }


/**
 * The id always equals "string:" followed by the key, and the key is also used as the field's
 * source of truth for lookup.
 */
@ResourceContentHash(hash = 1642953967)
private val formatLazy: Lazy<StringResource> =
    lazy {
        // All three variants are 22 bytes long, but their offsets differ. In the ja-JP file
        // the preceding format_type slice ends at 12608 (12562 plus 47), and this one starts
        // at 12610.
        StringResource(
            "string:format",
            "format",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12610, 22),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9499, 22),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10400, 22)
            )
        )
    }


/**
 * This key is related to format and format_type_hint and sits between them in the strings_pure
 * slices.
 */
@ResourceContentHash(hash = -485490431)
private val formatType: Lazy<StringResource> =
    lazy {
        // In the ja-JP file the chain runs format_type_hint (12325, length 236, last byte
        // 12560), then this slice at 12562, then format at 12610. Each gap is exactly one
        // byte.
        StringResource(
            "string:format_type",
            "format_type",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12562, 47),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9463, 35),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10372, 27)
            )
        )
    }


/**
 * This is the longest slice in this section for Japanese (236 bytes), against 132 for zh-CN
 * and 200 for the default.
 */
@ResourceContentHash(hash = -1553060800)
private val formatTypeHint: Lazy<StringResource> =
    lazy {
        // Starting the zh-CN slice at 9330 follows from for_me_show_all_info at 9249 plus 80,
        // ending at 9328.
        StringResource(
            "string:format_type_hint",
            "format_type_hint",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12325, 236),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9330, 132),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10171, 200)
            )
        )
    }


/**
 * This value is paired with general_settings_title, and both live in strings.commonMain.cvr.
 */
@ResourceContentHash(hash = 1224854763)
private val generalSettingsSummary: Lazy<StringResource> =
    lazy {
        // Worked ja-JP trace: for_you ends at 3240 plus 31 minus 1, which is 3270. This slice
        // runs from 3272 through 3363, and the title starts at 3365.
        StringResource(
            "string:general_settings_summary",
            "general_settings_summary",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 3272, 92),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2680, 72),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2707, 84)
            )
        )
    }


/**
 * The title has the same 50-byte length in all three locales.
 */
@ResourceContentHash(hash = 295160711)
private val generalSettingsTitle: Lazy<StringResource> =
    lazy {
        // The default slice follows the summary: 2707 plus 84 ends at 2790, so this one starts
        // at 2792.
        StringResource(
            "string:general_settings_title",
            "general_settings_title",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 3365, 50),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2753, 50),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2792, 50)
            )
        )
    }


/**
 * The genre label resolves from strings_pure. Its slices follow genre_white_label in each
 * file.
 */
@ResourceContentHash(hash = 1854902755)
private val genreLazy: Lazy<StringResource> =
    lazy {
        // ja-JP trace: genre_white_label spans 12935 plus 81, ending at 13015. This slice is
        // 29 bytes from 13017, and grid_item_size_dialog_hint starts at 13047.
        StringResource(
            "string:genre",
            "genre",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 13017, 29),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9810, 21),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10679, 21)
            )
        )
    }


/**
 * This is the first of the genre_separator keys. Their slices sit back to back in each
 * strings_pure file.
 */
@ResourceContentHash(hash = -604921198)
private val genreSeparatorLabel: Lazy<StringResource> =
    lazy {
        // The ja-JP slice follows format (12610 plus 22, ending at 12631). The zh-CN slice
        // follows format at 9499 plus 22, ending at 9520.
        StringResource(
            "string:genre_separator_label",
            "genre_separator_label",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12633, 93),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9522, 73),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10423, 49)
            )
        )
    }


/**
 * This is the setting title, while genre_separator_setting_summary holds its longer
 * description.
 */
@ResourceContentHash(hash = -1908724903)
private val genreSeparatorSetting: Lazy<StringResource> =
    lazy {
        // The default slice 10577 plus 51 ends at 10627, and genre_white_label starts at 10629
        // in that file.
        StringResource(
            "string:genre_separator_setting",
            "genre_separator_setting",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12859, 75),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9696, 59),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10577, 51)
            )
        )
    }


/**
 * The summary precedes its setting title in every file. For zh-CN that is 9596 plus 99, ending
 * at 9694, with the title starting at 9696.
 */
@ResourceContentHash(hash = -2089172822)
private val genreSeparatorSettingSummary: Lazy<StringResource> =
    lazy {
        // Its ja-JP start of 12727 follows genre_separator_label at 12633 plus 93, whose last
        // byte is 12725.
        StringResource(
            "string:genre_separator_setting_summary",
            "genre_separator_setting_summary",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12727, 131),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9596, 99),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10473, 103)
            )
        )
    }


/**
 * This is related to the genre_separator keys and likewise resolves from strings_pure.
 */
@ResourceContentHash(hash = 813303410)
private val genreWhiteLabel: Lazy<StringResource> =
    lazy {
        // The zh-CN slice runs from 9756 for 53 bytes, ending at 9808, and genre begins at
        // 9810.
        StringResource(
            "string:genre_white_label",
            "genre_white_label",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12935, 81),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9756, 53),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10629, 49)
            )
        )
    }


/**
 * Only this key in the section reads strings_vip.commonMain.cvr. Its offsets are therefore
 * small and independent of the strings_pure and strings files.
 */
@ResourceContentHash(hash = -1799024251)
private val getVerifyCode: Lazy<StringResource> =
    lazy {
        // Offsets in strings_vip are counted from the start of that file alone. The ja-JP
        // slice is 55 bytes at 1464, and the zh-CN slice is 43 bytes at 1044.
        StringResource(
            "string:get_verify_code",
            "get_verify_code",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr", 1464, 55),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr", 1044, 43),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr", 1108, 35)
            )
        )
    }


/**
 * This handle's slices are the last in this section of each strings_pure file.
 */
@ResourceContentHash(hash = -493979711)
private val gridItemSizeDialogHint: Lazy<StringResource> =
    lazy {
        // The default slice starts at 10701, right after genre (10679 plus 21, ending at
        // 10699). It is 98 bytes long, against 162 for ja-JP and 90 for zh-CN.
        StringResource(
            "string:grid_item_size_dialog_hint",
            "grid_item_size_dialog_hint",
            setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 13047, 162),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9832, 90),
                ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10701, 98)
            )
        )
    }

val Res.string.for_me_show_all_info: StringResource
    get() = forMeShowAllInfo.value
val Res.string.for_me_show_all_info_summary: StringResource
    get() = forMeShowAllInfoSummary.value
val Res.string.for_you: StringResource
    get() = forYou.value
val Res.string.format: StringResource
    get() = formatLazy.value
val Res.string.format_type: StringResource
    get() = formatType.value
val Res.string.format_type_hint: StringResource
    get() = formatTypeHint.value
val Res.string.general_settings_summary: StringResource
    get() = generalSettingsSummary.value
val Res.string.general_settings_title: StringResource
    get() = generalSettingsTitle.value
val Res.string.genre: StringResource
    get() = genreLazy.value
val Res.string.genre_separator_label: StringResource
    get() = genreSeparatorLabel.value
val Res.string.genre_separator_setting: StringResource
    get() = genreSeparatorSetting.value
val Res.string.genre_separator_setting_summary: StringResource
    get() = genreSeparatorSettingSummary.value
val Res.string.genre_white_label: StringResource
    get() = genreWhiteLabel.value
val Res.string.get_verify_code: StringResource
    get() = getVerifyCode.value
val Res.string.grid_item_size_dialog_hint: StringResource
    get() = gridItemSizeDialogHint.value

object StringTable {
    /**
     * Unlike the other handles, this one builds its StringResource through initLeadingString()
     * instead of inline. It is still deferred by lazy, so that function first runs on the first
     * access to the value.
     */
    @ResourceContentHash(hash = 1073361836)
    private val leadingString: Lazy<StringResource> =
        lazy { initLeadingString() }


    /**
     * The id always equals "string:" followed by the key, and the key is also used as the field's
     * source of truth for lookup.
     */
    @ResourceContentHash(hash = 1642953967)
    private val format: Lazy<StringResource> =
        lazy {
            // All three variants are 22 bytes long, but their offsets differ. In the ja-JP file
            // the preceding format_type slice ends at 12608 (12562 plus 47), and this one starts
            // at 12610.
            StringResource(
                "string:format",
                "format",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 12610, 22),
                    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9499, 22),
                    ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10400, 22)
                )
            )
        }

    /**
     * The genre label resolves from strings_pure. Its slices follow genre_white_label in each
     * file.
     */
    @ResourceContentHash(hash = 1854902755)
    private val genre: Lazy<StringResource> =
        lazy {
            // ja-JP trace: genre_white_label spans 12935 plus 81, ending at 13015. This slice is
            // 29 bytes from 13017, and grid_item_size_dialog_hint starts at 13047.
            StringResource(
                "string:genre",
                "genre",
                setOf(
                    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 13017, 29),
                    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 9810, 21),
                    ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 10679, 21)
                )
            )
        }

}

private fun initLeadingString(): StringResource = Res.string.feiniu_connection_ipv6_hint
