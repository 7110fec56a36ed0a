/*
 * Records, for each string key, where each translated text sits inside packed .cvr resource files,
 * as a file path, a byte offset and a byte length. The Compose resources lookup picks the item
 * whose qualifiers match the current locale, and the empty qualifier set is the fallback. Nothing
 * is built until a property is first read. Default Kotlin lazy mode synchronizes that first read,
 * so each StringResource is created once even across threads. Entries in one file sit back to
 * back, one byte apart, so every offset depends on the lengths of the entries before it.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources; each one lists its ja-JP, zh-CN and default entries.
@OptIn(InternalResourceApi::class)


/**
 * The packing rule holds throughout: the zh-CN text of label_bit_rate starts at byte 2836 and
 * runs 34 bytes, ending at 2869, and the next key's zh-CN text starts at 2871.
 */
@ResourceContentHash(1323816818)
private val label_bit_rateLazy: StringResource by lazy {
    // In every entry here, id is the key with a "string:" prefix, so a rename has to change both
    // together.
    StringResource(
        id = "string:label_bit_rate",
        key = "label_bit_rate",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3440,
                46
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                2836,
                34
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                2871,
                34
            ),
        )
    )
}


/**
 * label_file_path comes directly after label_bit_rate in all three files: ja-JP gives 3440 + 46
 * = 3486, then 3487; the default gives 2871 + 34 = 2905, then 2906.
 */
@ResourceContentHash(-89346473)
private val label_file_pathLazy: StringResource by lazy {
    // Lengths differ per locale (47, 39, 35) because each item points at its own translation, so
    // one length can't be shared across the set.
    StringResource(
        id = "string:label_file_path",
        key = "label_file_path",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3487,
                47
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                2871,
                39
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                2906,
                35
            ),
        )
    )
}


/**
 * label_file_size continues the chain: its default item starts at 2942, one byte past
 * label_file_path's 2906 + 35 = 2941.
 */
@ResourceContentHash(-82095850)
private val label_file_sizeLazy: StringResource by lazy {
    // If any earlier translation in the same .cvr file changes length, these offsets move too.
    // The entries for one file only agree with it when they are rewritten together.
    StringResource(
        id = "string:label_file_size",
        key = "label_file_size",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3535,
                51
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                2911,
                39
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                2942,
                31
            ),
        )
    )
}


/**
 * label_sampling_rate has the widest spread of lengths among the label keys: 63 bytes for ja-JP,
 * 39 for zh-CN and 47 for the default.
 */
@ResourceContentHash(1227171602)
private val label_sampling_rateLazy: StringResource by lazy {
    // Offsets are counted per file, so 3587 and 2951 are unrelated: each counts from the start
    // of its own locale's strings.commonMain.cvr.
    StringResource(
        id = "string:label_sampling_rate",
        key = "label_sampling_rate",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3587,
                63
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                2951,
                39
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                2974,
                47
            ),
        )
    )
}


/**
 * All three items of label_track_length are 34 bytes long, yet their offsets still differ
 * because the texts before them differ.
 */
@ResourceContentHash(-686013101)
private val label_track_lengthLazy: StringResource by lazy {
    // The default item starts one byte past label_sampling_rate's 2974 + 47 = 3021, at 3022, and
    // its 34 bytes end before light_theme_name at 3057.
    StringResource(
        id = "string:label_track_length",
        key = "label_track_length",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3651,
                34
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                2991,
                34
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3022,
                34
            ),
        )
    )
}


/**
 * language_auto reads from strings_pure.commonMain.cvr, so its offsets (14646, 10915, 11840)
 * count through a different file than the label entries above.
 */
@ResourceContentHash(-1063117136)
private val language_autoLazy: StringResource by lazy {
    // An environment matching neither qualifier set falls through to the empty-set item: 29
    // bytes at offset 11840 of the default strings_pure file.
    StringResource(
        id = "string:language_auto",
        key = "language_auto",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                14646,
                49
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                10915,
                37
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                11840,
                29
            ),
        )
    )
}


/**
 * library_categories follows language_auto in every strings_pure file: for ja-JP, 14646 + 49 =
 * 14695, then 14696.
 */
@ResourceContentHash(-1974359368)
private val library_categoriesLazy: StringResource by lazy {
    // The ja-JP text takes 82 bytes, while the zh-CN and default items are both 58 bytes, at
    // 10953 and 11870.
    StringResource(
        id = "string:library_categories",
        key = "library_categories",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                14696,
                82
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                10953,
                58
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                11870,
                58
            ),
        )
    )
}


/**
 * light_theme_name returns to strings.commonMain.cvr and follows label_track_length there: for
 * ja-JP, 3651 + 34 = 3685, then 3686.
 */
@ResourceContentHash(90518548)
private val light_theme_nameLazy: StringResource by lazy {
    // The default item, 44 bytes from 3057, ends at 3100. The next default entry, at 3102, is
    // listenbrainz_account_connected, not listenbrainz_account.
    StringResource(
        id = "string:light_theme_name",
        key = "light_theme_name",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3686,
                36
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                3026,
                32
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3057,
                44
            ),
        )
    )
}


/**
 * Declaration order here is not file order: listenbrainz_account starts at ja-JP 3917, right
 * after listenbrainz_account_not_connected ends at 3810 + 106 = 3916.
 */
@ResourceContentHash(-1560188255)
private val listenbrainz_accountLazy: StringResource by lazy {
    // Its zh-CN and default items are both 56 bytes, at 3201 and 3252, each one byte past the
    // not-connected text in the same file.
    StringResource(
        id = "string:listenbrainz_account",
        key = "listenbrainz_account",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3917,
                68
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                3201,
                56
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3252,
                56
            ),
        )
    )
}


/**
 * In each file this is the first listenbrainz key, starting at ja-JP 3723, just after
 * light_theme_name ends at 3686 + 36 = 3722.
 */
@ResourceContentHash(-2110803164)
private val listenbrainz_account_connectedLazy: StringResource by lazy {
    // The lengths 86, 66 and 66 are byte counts within the file, so they can't be checked
    // against the character count of a translation.
    StringResource(
        id = "string:listenbrainz_account_connected",
        key = "listenbrainz_account_connected",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3723,
                86
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                3059,
                66
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3102,
                66
            ),
        )
    )
}


/**
 * Each not-connected item starts one byte after the connected text: for ja-JP, 3723 + 86 = 3809,
 * then 3810; for the default, 3102 + 66 = 3168, then 3169.
 */
@ResourceContentHash(-1669922605)
private val listenbrainz_account_not_connectedLazy: StringResource by lazy {
    // Its ja-JP item, at 106 bytes, is the largest slice declared in this object.
    StringResource(
        id = "string:listenbrainz_account_not_connected",
        key = "listenbrainz_account_not_connected",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3810,
                106
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                3126,
                74
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3169,
                82
            ),
        )
    )
}


/**
 * In file order, listenbrainz_token_invalid follows listenbrainz_account: default 3252 + 56 =
 * 3308, then 3309.
 */
@ResourceContentHash(-307028459)
private val listenbrainz_token_invalidLazy: StringResource by lazy {
    // The three lengths are 102, 78 and 90. As everywhere here, the empty qualifier set marks
    // the item used when no locale-specific one is chosen.
    StringResource(
        id = "string:listenbrainz_token_invalid",
        key = "listenbrainz_token_invalid",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                3986,
                102
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                3258,
                78
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3309,
                90
            ),
        )
    )
}


/**
 * This is the last strings.commonMain entry declared here; its default item covers bytes 3400
 * through 3400 + 72 - 1 = 3471.
 */
@ResourceContentHash(-1529485072)
private val listenbrainz_token_savedLazy: StringResource by lazy {
    // ja-JP 3986 + 102 = 4088 from the token-invalid text puts this item at 4089; for zh-CN,
    // 3258 + 78 = 3336 puts it at 3337.
    StringResource(
        id = "string:listenbrainz_token_saved",
        key = "listenbrainz_token_saved",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                4089,
                100
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                3337,
                76
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                3400,
                72
            ),
        )
    )
}


/**
 * listener_song returns to strings_pure.commonMain.cvr after library_categories: default 11870 +
 * 58 = 11928, then 11929.
 */
@ResourceContentHash(895481097)
private val listener_songLazy: StringResource by lazy {
    // Its default item is 41 bytes, longer than ja-JP's 37 and zh-CN's 29, so a length from one
    // locale says nothing about another.
    StringResource(
        id = "string:listener_song",
        key = "listener_song",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                14779,
                37
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                11012,
                29
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                11929,
                41
            ),
        )
    )
}


/**
 * listening_duration ends the strings_pure chain shown here: ja-JP 14779 + 37 = 14816, then
 * 14817; zh-CN 11012 + 29 = 11041, then 11042.
 */
@ResourceContentHash(-1781578058)
private val listening_durationLazy: StringResource by lazy {
    // The first read of listening_duration creates this StringResource, and every later read
    // returns that same instance.
    StringResource(
        id = "string:listening_duration",
        key = "listening_duration",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                14817,
                34
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                11042,
                34
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                11971,
                38
            ),
        )
    )
}

val Res.string.label_bit_rate: StringResource
    get() = label_bit_rateLazy
val Res.string.label_file_path: StringResource
    get() = label_file_pathLazy
val Res.string.label_file_size: StringResource
    get() = label_file_sizeLazy
val Res.string.label_sampling_rate: StringResource
    get() = label_sampling_rateLazy
val Res.string.label_track_length: StringResource
    get() = label_track_lengthLazy
val Res.string.language_auto: StringResource
    get() = language_autoLazy
val Res.string.library_categories: StringResource
    get() = library_categoriesLazy
val Res.string.light_theme_name: StringResource
    get() = light_theme_nameLazy
val Res.string.listenbrainz_account: StringResource
    get() = listenbrainz_accountLazy
val Res.string.listenbrainz_account_connected: StringResource
    get() = listenbrainz_account_connectedLazy
val Res.string.listenbrainz_account_not_connected: StringResource
    get() = listenbrainz_account_not_connectedLazy
val Res.string.listenbrainz_token_invalid: StringResource
    get() = listenbrainz_token_invalidLazy
val Res.string.listenbrainz_token_saved: StringResource
    get() = listenbrainz_token_savedLazy
val Res.string.listener_song: StringResource
    get() = listener_songLazy
val Res.string.listening_duration: StringResource
    get() = listening_durationLazy

@OptIn(InternalResourceApi::class)
internal object CommonMainStrings {

  /**
   * Each property carries its own ResourceContentHash integer on the declaration; no code in this
   * object reads those values.
   */
  @ResourceContentHash(1073361836)
  private val connection_ipv6_hint: StringResource by lazy {
    // Unlike the other properties, this one gets its resource from a separate factory call rather
    // than an inline StringResource. The lazy block delays that call until the first read and
    // caches its result.
    createConnectionIpv6Hint()
  }

  /**
   * The packing rule holds throughout: the zh-CN text of label_bit_rate starts at byte 2836 and
   * runs 34 bytes, ending at 2869, and the next key's zh-CN text starts at 2871.
   */
  @ResourceContentHash(1323816818)
  private val label_bit_rate: StringResource by lazy {
      // In every entry here, id is the key with a "string:" prefix, so a rename has to change both
      // together.
      StringResource(
          id = "string:label_bit_rate",
          key = "label_bit_rate",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3440,
                  46
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  2836,
                  34
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  2871,
                  34
              ),
          )
      )
  }

  /**
   * label_file_path comes directly after label_bit_rate in all three files: ja-JP gives 3440 + 46
   * = 3486, then 3487; the default gives 2871 + 34 = 2905, then 2906.
   */
  @ResourceContentHash(-89346473)
  private val label_file_path: StringResource by lazy {
      // Lengths differ per locale (47, 39, 35) because each item points at its own translation, so
      // one length can't be shared across the set.
      StringResource(
          id = "string:label_file_path",
          key = "label_file_path",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3487,
                  47
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  2871,
                  39
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  2906,
                  35
              ),
          )
      )
  }

  /**
   * label_file_size continues the chain: its default item starts at 2942, one byte past
   * label_file_path's 2906 + 35 = 2941.
   */
  @ResourceContentHash(-82095850)
  private val label_file_size: StringResource by lazy {
      // If any earlier translation in the same .cvr file changes length, these offsets move too.
      // The entries for one file only agree with it when they are rewritten together.
      StringResource(
          id = "string:label_file_size",
          key = "label_file_size",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3535,
                  51
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  2911,
                  39
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  2942,
                  31
              ),
          )
      )
  }

  /**
   * label_sampling_rate has the widest spread of lengths among the label keys: 63 bytes for ja-JP,
   * 39 for zh-CN and 47 for the default.
   */
  @ResourceContentHash(1227171602)
  private val label_sampling_rate: StringResource by lazy {
      // Offsets are counted per file, so 3587 and 2951 are unrelated: each counts from the start
      // of its own locale's strings.commonMain.cvr.
      StringResource(
          id = "string:label_sampling_rate",
          key = "label_sampling_rate",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3587,
                  63
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  2951,
                  39
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  2974,
                  47
              ),
          )
      )
  }

  /**
   * All three items of label_track_length are 34 bytes long, yet their offsets still differ
   * because the texts before them differ.
   */
  @ResourceContentHash(-686013101)
  private val label_track_length: StringResource by lazy {
      // The default item starts one byte past label_sampling_rate's 2974 + 47 = 3021, at 3022, and
      // its 34 bytes end before light_theme_name at 3057.
      StringResource(
          id = "string:label_track_length",
          key = "label_track_length",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3651,
                  34
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  2991,
                  34
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3022,
                  34
              ),
          )
      )
  }

  /**
   * language_auto reads from strings_pure.commonMain.cvr, so its offsets (14646, 10915, 11840)
   * count through a different file than the label entries above.
   */
  @ResourceContentHash(-1063117136)
  private val language_auto: StringResource by lazy {
      // An environment matching neither qualifier set falls through to the empty-set item: 29
      // bytes at offset 11840 of the default strings_pure file.
      StringResource(
          id = "string:language_auto",
          key = "language_auto",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                  14646,
                  49
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                  10915,
                  37
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                  11840,
                  29
              ),
          )
      )
  }

  /**
   * library_categories follows language_auto in every strings_pure file: for ja-JP, 14646 + 49 =
   * 14695, then 14696.
   */
  @ResourceContentHash(-1974359368)
  private val library_categories: StringResource by lazy {
      // The ja-JP text takes 82 bytes, while the zh-CN and default items are both 58 bytes, at
      // 10953 and 11870.
      StringResource(
          id = "string:library_categories",
          key = "library_categories",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                  14696,
                  82
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                  10953,
                  58
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                  11870,
                  58
              ),
          )
      )
  }

  /**
   * light_theme_name returns to strings.commonMain.cvr and follows label_track_length there: for
   * ja-JP, 3651 + 34 = 3685, then 3686.
   */
  @ResourceContentHash(90518548)
  private val light_theme_name: StringResource by lazy {
      // The default item, 44 bytes from 3057, ends at 3100. The next default entry, at 3102, is
      // listenbrainz_account_connected, not listenbrainz_account.
      StringResource(
          id = "string:light_theme_name",
          key = "light_theme_name",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3686,
                  36
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  3026,
                  32
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3057,
                  44
              ),
          )
      )
  }

  /**
   * Declaration order here is not file order: listenbrainz_account starts at ja-JP 3917, right
   * after listenbrainz_account_not_connected ends at 3810 + 106 = 3916.
   */
  @ResourceContentHash(-1560188255)
  private val listenbrainz_account: StringResource by lazy {
      // Its zh-CN and default items are both 56 bytes, at 3201 and 3252, each one byte past the
      // not-connected text in the same file.
      StringResource(
          id = "string:listenbrainz_account",
          key = "listenbrainz_account",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3917,
                  68
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  3201,
                  56
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3252,
                  56
              ),
          )
      )
  }

  /**
   * In each file this is the first listenbrainz key, starting at ja-JP 3723, just after
   * light_theme_name ends at 3686 + 36 = 3722.
   */
  @ResourceContentHash(-2110803164)
  private val listenbrainz_account_connected: StringResource by lazy {
      // The lengths 86, 66 and 66 are byte counts within the file, so they can't be checked
      // against the character count of a translation.
      StringResource(
          id = "string:listenbrainz_account_connected",
          key = "listenbrainz_account_connected",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3723,
                  86
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  3059,
                  66
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3102,
                  66
              ),
          )
      )
  }

  /**
   * Each not-connected item starts one byte after the connected text: for ja-JP, 3723 + 86 = 3809,
   * then 3810; for the default, 3102 + 66 = 3168, then 3169.
   */
  @ResourceContentHash(-1669922605)
  private val listenbrainz_account_not_connected: StringResource by lazy {
      // Its ja-JP item, at 106 bytes, is the largest slice declared in this object.
      StringResource(
          id = "string:listenbrainz_account_not_connected",
          key = "listenbrainz_account_not_connected",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3810,
                  106
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  3126,
                  74
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3169,
                  82
              ),
          )
      )
  }

  /**
   * In file order, listenbrainz_token_invalid follows listenbrainz_account: default 3252 + 56 =
   * 3308, then 3309.
   */
  @ResourceContentHash(-307028459)
  private val listenbrainz_token_invalid: StringResource by lazy {
      // The three lengths are 102, 78 and 90. As everywhere here, the empty qualifier set marks
      // the item used when no locale-specific one is chosen.
      StringResource(
          id = "string:listenbrainz_token_invalid",
          key = "listenbrainz_token_invalid",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  3986,
                  102
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  3258,
                  78
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3309,
                  90
              ),
          )
      )
  }

  /**
   * This is the last strings.commonMain entry declared here; its default item covers bytes 3400
   * through 3400 + 72 - 1 = 3471.
   */
  @ResourceContentHash(-1529485072)
  private val listenbrainz_token_saved: StringResource by lazy {
      // ja-JP 3986 + 102 = 4088 from the token-invalid text puts this item at 4089; for zh-CN,
      // 3258 + 78 = 3336 puts it at 3337.
      StringResource(
          id = "string:listenbrainz_token_saved",
          key = "listenbrainz_token_saved",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                  4089,
                  100
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                  3337,
                  76
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                  3400,
                  72
              ),
          )
      )
  }

  /**
   * listener_song returns to strings_pure.commonMain.cvr after library_categories: default 11870 +
   * 58 = 11928, then 11929.
   */
  @ResourceContentHash(895481097)
  private val listener_song: StringResource by lazy {
      // Its default item is 41 bytes, longer than ja-JP's 37 and zh-CN's 29, so a length from one
      // locale says nothing about another.
      StringResource(
          id = "string:listener_song",
          key = "listener_song",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                  14779,
                  37
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                  11012,
                  29
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                  11929,
                  41
              ),
          )
      )
  }

  /**
   * listening_duration ends the strings_pure chain shown here: ja-JP 14779 + 37 = 14816, then
   * 14817; zh-CN 11012 + 29 = 11041, then 11042.
   */
  @ResourceContentHash(-1781578058)
  private val listening_duration: StringResource by lazy {
      // The first read of listening_duration creates this StringResource, and every later read
      // returns that same instance.
      StringResource(
          id = "string:listening_duration",
          key = "listening_duration",
          items = setOf(
              ResourceItem(
                  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                  14817,
                  34
              ),
              ResourceItem(
                  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                  "composeResources/com.example.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                  11042,
                  34
              ),
              ResourceItem(
                  emptySet(),
                  "composeResources/com.example.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                  11971,
                  38
              ),
          )
      )
  }

}

private fun createConnectionIpv6Hint(): StringResource = Res.string.feiniu_connection_ipv6_hint
