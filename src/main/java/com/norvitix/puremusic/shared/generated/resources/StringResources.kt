/*
 * Hands out Compose Multiplatform StringResource objects, one per Res.string accessor, each built on
 * demand and then reused. Every accessor reads the value of a private Lazy whose initializer is a
 * create function reference, so setting up the object only wraps those references and builds no
 * resource. The first read through a given accessor runs its create function once, and every later
 * read returns that same instance. Accessors do not depend on one another, so they can be called
 * in any order. Because lazy with no mode argument is synchronized, concurrent first reads still
 * run each create function at most once.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import kotlin.Lazy
import kotlin.collections.setOf
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import com.norvitix.puremusic.shared.generated.resources.Res.string as StringKeys

// Lazily created string resources. Each accessor returns the resource held by its Lazy.

/**
 * Kotlin's lazy uses the synchronized mode by default, so createCantIgnoreUpdate runs at most
 * once even if several threads read the value at the same moment. The built StringResource is
 * then kept for as long as the object lives.
 */
@ResourceContentHash(565225984)
private val cantIgnoreUpdate: Lazy<StringResource> = lazy(::createCantIgnoreUpdate)


/**
 * Each ResourceItem gives the qualifiers it applies to, the path of the packed strings file,
 * and the byte offset and length of the entry in that file. For example, the ja-JP text
 * occupies 230 bytes starting at byte 5790, so it ends at byte 6019.
 */
private fun createCantIgnoreUpdate(): StringResource {
    // The id is the string: prefix followed by the key, and it matches the key argument at the
    // end of this call.
    return StringResource(
            id = "string:cant_ignore_update",
            items = setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                        RegionQualifier("JP"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                    5790, 230
                ),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                    4457, 122
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                    4730, 186
                ),
            ),
            key = "cant_ignore_update",
        )
}


/**
 * Holds car_lyric_mode, built by createCarLyricMode on first access.
 */
@ResourceContentHash(-653600799)
private val carLyricMode: Lazy<StringResource> = lazy(::createCarLyricMode)


/**
 * Translations differ in byte length, so each file carries its own offset and size. Here the
 * zh-CN text takes 46 bytes at 4691, while the default takes 50 bytes at 5044.
 */
private fun createCarLyricMode(): StringResource {
    // The item with an empty qualifier set is the default. The library falls back to it when
    // neither the ja-JP nor the zh-CN item matches the current locale.
    return StringResource(
            id = "string:car_lyric_mode",
            items = setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                        RegionQualifier("JP"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                    6176, 50
                ),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                    4691, 46
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                    5044, 50
                ),
            ),
            key = "car_lyric_mode",
        )
}


/**
 * Holds car_lyric_mode_summary, built by createCarLyricModeSummary on first access.
 */
@ResourceContentHash(1269601159)
private val carLyricModeSummary: Lazy<StringResource> = lazy(::createCarLyricModeSummary)


/**
 * Offsets in each file follow on from one another. In the default file this entry runs from
 * 4917 for 126 bytes to byte 5042, and car_lyric_mode starts at 5044, one byte later. Changing
 * a length without shifting the later offsets makes reads take bytes from the neighbouring
 * entry.
 */
private fun createCarLyricModeSummary(): StringResource {
    // The same chaining holds in the other files. cant_ignore_update's ja-JP entry ends at
    // 6019 and this one starts at 6021. Its zh-CN entry ends at 4578 and this one starts at
    // 4580.
    return StringResource(
            id = "string:car_lyric_mode_summary",
            items = setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                        RegionQualifier("JP"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                    6021, 154
                ),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                    4580, 110
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                    4917, 126
                ),
            ),
            key = "car_lyric_mode_summary",
        )
}


/**
 * Holds carplay_lyric_show_type, built by createCarplayLyricShowType on first access.
 */
@ResourceContentHash(1697489990)
private val carplayLyricShowType: Lazy<StringResource> = lazy(::createCarplayLyricShowType)


/**
 * The ja-JP entry spans 6531 to 6581, 51 bytes. carplay_lyric_summary's ja-JP entry starts at
 * 6583, so the two keep the same one-byte spacing as the other entries.
 */
private fun createCarplayLyricShowType(): StringResource {
    // The zh-CN entry (4918 plus 63 ends at 4980) and the default entry (5323 plus 67 ends at
    // 5389) are likewise followed by carplay_lyric_summary at 4982 and 5391.
    return StringResource(
            id = "string:carplay_lyric_show_type",
            items = setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                        RegionQualifier("JP"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                    6531, 51
                ),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                    4918, 63
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                    5323, 67
                ),
            ),
            key = "carplay_lyric_show_type",
        )
}


/**
 * Holds carplay_lyric_show_type_summary, built by createCarplayLyricShowTypeSummary on first
 * access.
 */
@ResourceContentHash(311237036)
private val carplayLyricShowTypeSummary: Lazy<StringResource> = lazy(::createCarplayLyricShowTypeSummary)


/**
 * This is the longest of the shown entries in every file. For example, the ja-JP entry is 303
 * bytes from 6227, ending at 6529, just before carplay_lyric_show_type at 6531.
 */
private fun createCarplayLyricShowTypeSummary(): StringResource {
    // Its default entry starts at 5095, right after car_lyric_mode ends at 5093. Its zh-CN
    // entry starts at 4738, after car_lyric_mode's 4691 plus 46.
    return StringResource(
            id = "string:carplay_lyric_show_type_summary",
            items = setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                        RegionQualifier("JP"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                    6227, 303
                ),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                    4738, 179
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                    5095, 227
                ),
            ),
            key = "carplay_lyric_show_type_summary",
        )
}


/**
 * Holds carplay_lyric_summary, built by createCarplayLyricSummary on first access.
 */
@ResourceContentHash(-24572485)
private val carplayLyricSummary: Lazy<StringResource> = lazy(::createCarplayLyricSummary)


/**
 * This entry is placed last in all three files among the shown keys. Its ja-JP text ends at
 * byte 6731, its zh-CN text at 5090 and its default text at 5483.
 */
private fun createCarplayLyricSummary(): StringResource {
    // The key string must stay identical to the suffix of id, as in every other factory here.
    return StringResource(
            id = "string:carplay_lyric_summary",
            items = setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                        RegionQualifier("JP"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                    6583, 149
                ),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        RegionQualifier("CN"),
                    ),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                    4982, 109
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                    5391, 93
                ),
            ),
            key = "carplay_lyric_summary",
        )
}


/**
 * Holds the carplay lyric title resource. Unlike the fields above, its initializer is
 * carplayLyricTitle rather than a create-prefixed factory.
 */
/**
 * The lazy delegate defers carplayLyricTitle() until the value is first read. Kotlin's default
 * lazy mode is synchronized, so concurrent first reads still run the builder only once. Every
 * field below follows the same pattern, pairing a builder of matching name with its own
 * content hash annotation.
 */
@ResourceContentHash(hash = -1854100072)
private val resourceLazy = lazy { carplayLyricTitle() }


/**
 * Initialized directly, before the init block runs, because property initializers and init
 * blocks execute in textual order. carplayLyricTitle is not called until value is first read.
 */
@ResourceContentHash(hash = -1854100072)
private val carplayLyricTitleLazy: Lazy<StringResource> = lazy(::carplayLyricTitle)

@delegate:ResourceContentHash(-1854100072)
private val carplay_lyric_title: StringResource by lazy { carplayLyricTitle() }


/**
 * The lazy initializer is a function reference to carplayLyricTitle, so that function runs on
 * the first read of this field and its result is cached. The annotation places a content hash
 * on the field, as on every field below.
 */
@ResourceContentHash(hash=-1854100072)
private val carplayLyricTitleResource : Lazy<StringResource> = lazy(::carplayLyricTitle)


/**
 * Builds the entry for carplay_lyric_title. For a Japanese/Japan locale the library reads 43
 * bytes from offset 6733 of the ja-rJP file, bytes 6733 to 6775. For Chinese/China it reads
 * bytes 5092 to 5134 of the zh-rCN file. Any other locale falls back to the unqualified item,
 * 47 bytes from 5485.
 */
private fun carplayLyricTitle(): StringResource {
    // Each ResourceItem pairs a set of qualifiers with a packed file path, a byte offset and a
    // byte length. The offset and length must match the packed file exactly, or the read
    // returns part of a neighbouring entry.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            6733L, 43L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            5092L, 43L),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            5485L, 47L)
    )
    // The first argument is the id in type:name form and the second is the bare key. The
    // spread copies the array into a set, so item order carries no meaning and selection
    // depends on the qualifiers alone.
    return StringResource("string:carplay_lyric_title", "carplay_lyric_title", setOf(*items))
}

private val chooseMethodLazy: Lazy<StringResource> = lazy(::chooseMethod)


/**
 * Builds choose_method. In every file it starts one byte after carplay_lyric_title ends. For
 * example, in ja-rJP 6733 + 43 = 6776 and this entry begins at 6777, so the shown entries sit
 * one after another with a single byte between them.
 */
private fun chooseMethod(): StringResource {
    // Lengths differ by locale (145, 105 and 109 bytes) because each is the size of that
    // file's own stored text, not a shared length.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            6777L, 145L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            5136L, 105L),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            5533L, 109L)
    )
    return StringResource("string:choose_method", "choose_method", setOf(*items))
}

private val cleanCacheLazy: Lazy<StringResource> = lazy(::cleanCache)


/**
 * Builds clean_cache, which again starts one byte past choose_method's end. In ja-rJP, 6777 +
 * 145 = 6922 and this begins at 6923. In the default file, 5533 + 109 = 5642 and this begins
 * at 5643.
 */
private fun cleanCache(): StringResource {
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            6923L, 55L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            5242L, 35L),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            5643L, 27L)
    )
    // Once a lazy has produced this value it reuses it for every later read, so the set is
    // built once for the life of the object.
    return StringResource("string:clean_cache", "clean_cache", setOf(*items))
}

private val clearLazy: Lazy<StringResource> = lazy(::clear)


/**
 * Builds clear. Its offsets are not next to clean_cache's: ja-rJP reads 25 bytes from 7242,
 * far past clean_cache's end at 6978. Entry order in the files therefore does not follow the
 * order of these functions, and in all three files clear comes right after
 * clear_search_history_hint.
 */
private fun clear(): StringResource {
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            7242L, 25L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            5461L, 21L),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            5886L, 21L)
    )
    return StringResource("string:clear", "clear", setOf(*items))
}

private val clearCacheHintLazy: Lazy<StringResource> = lazy(::clearCacheHint)


/**
 * Builds clear_cache_hint, which follows clean_cache in every file. In ja-rJP, 6923 + 55 =
 * 6978, then this starts at 6979. In zh-rCN, 5242 + 35 = 5277, then 5278. In the default file,
 * 5643 + 27 = 5670, then 5671.
 */
private fun clearCacheHint(): StringResource {
    // The zh-rCN and default lengths are both 112 bytes. Equal lengths do not mean the items
    // share bytes, since each path names a different file.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            6979L, 176L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            5278L, 112L),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            5671L, 112L)
    )
    return StringResource("string:clear_cache_hint", "clear_cache_hint", setOf(*items))
}

private val clearSearchHistoryHintLazy: Lazy<StringResource> = lazy(::clearSearchHistoryHint)


/**
 * Builds clear_search_history_hint. Its ja-rJP entry starts at 7156, just after
 * clear_cache_hint ends at 6979 + 176 = 7155. It covers bytes 7156 to 7240, leaving one byte
 * before clear at 7242.
 */
private fun clearSearchHistoryHint(): StringResource {
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            7156L, 85L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            5391L, 69L),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            5784L, 101L)
    )
    // The default item carries no qualifiers, so it is what any locale other than
    // Japanese/Japan or Chinese/China receives for this key. Without it, such locales would
    // find no item matching their qualifiers.
    return StringResource("string:clear_search_history_hint", "clear_search_history_hint", setOf(*items))
}


/**
 * lazy(::buildClearWebCache) only captures a bound reference to the builder. That is why the
 * builder can be declared after this field, and why no StringResource is allocated while the
 * object itself initializes.
 */
@field:ResourceContentHash(1660746460)
private val clearWebCacheLazy: Lazy<StringResource> = lazy(::buildClearWebCache)


/**
 * The id is the key prefixed with "string:", a form every builder here follows. In each
 * settings-menu file this entry comes after clear_web_cache_success; in the default file that
 * entry ends at 350 + 55 = 405, and this one starts one byte later at 406.
 */
private fun buildClearWebCache(): StringResource = StringResource(
    id = "string:clear_web_cache",
    key = "clear_web_cache",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            offset = 602,
            size = 67,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            offset = 374,
            size = 47,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            offset = 406,
            size = 43,
        ),
    ),
)


/**
 * Like the other Lazy fields, this one is private, so only a read of .value inside this object
 * decides when buildClearWebCacheDescription runs.
 */
@field:ResourceContentHash(446053810)
private val clearWebCacheDescriptionLazy: Lazy<StringResource> = lazy(::buildClearWebCacheDescription)


/**
 * This entry sits at offset 10 in all three strings_settings_menu files, with sizes of 251, 151
 * and 183 bytes. The next entry starts at 10 + size + 1; in the default file that is 10 + 183 +
 * 1 = 194.
 */
private fun buildClearWebCacheDescription(): StringResource = StringResource(
    id = "string:clear_web_cache_description",
    key = "clear_web_cache_description",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            offset = 10,
            size = 251,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            offset = 10,
            size = 151,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            offset = 10,
            size = 183,
        ),
    ),
)


@field:ResourceContentHash(530667495)
private val clearWebCacheFailureLazy: Lazy<StringResource> = lazy(::buildClearWebCacheFailure)


/**
 * This is the second entry in each settings-menu file. The ranges end at ja 262 + 159 = 421, zh
 * 162 + 79 = 241 and default 194 + 91 = 285, and clear_web_cache_in_progress begins one byte
 * later in each file: 422, 242, 286.
 */
private fun buildClearWebCacheFailure(): StringResource = StringResource(
    id = "string:clear_web_cache_failure",
    key = "clear_web_cache_failure",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            offset = 262,
            size = 159,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            offset = 162,
            size = 79,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            offset = 194,
            size = 91,
        ),
    ),
)


/**
 * With the default synchronized lazy, two threads reading this field at the same time still run
 * buildClearWebCacheInProgress only once, and both get the same instance.
 */
@field:ResourceContentHash(1603581521)
private val clearWebCacheInProgressLazy: Lazy<StringResource> = lazy(::buildClearWebCacheInProgress)


/**
 * This is the third entry in each settings-menu file. In the default file, 286 + 63 = 349, and
 * clear_web_cache_success follows at 350; in ja, 422 + 87 = 509, and the next entry is at 510.
 */
private fun buildClearWebCacheInProgress(): StringResource = StringResource(
    id = "string:clear_web_cache_in_progress",
    key = "clear_web_cache_in_progress",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            offset = 422,
            size = 87,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            offset = 242,
            size = 71,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            offset = 286,
            size = 63,
        ),
    ),
)


/**
 * Under kotlin.lazy semantics, if the builder throws, the Lazy stays uninitialized and the next
 * read calls the builder again.
 */
@field:ResourceContentHash(-479357559)
private val clearWebCacheSuccessLazy: Lazy<StringResource> = lazy(::buildClearWebCacheSuccess)


/**
 * This is the fourth entry in each settings-menu file. It ends at zh 314 + 59 = 373 and ja 510 +
 * 91 = 601, one byte before clear_web_cache at 374 and 602.
 */
private fun buildClearWebCacheSuccess(): StringResource = StringResource(
    id = "string:clear_web_cache_success",
    key = "clear_web_cache_success",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            offset = 510,
            size = 91,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            offset = 314,
            size = 59,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            offset = 350,
            size = 55,
        ),
    ),
)


/**
 * click_to_set is the first strings_pure key in this object. Its builder points at strings_pure
 * files rather than the settings-menu files, so its offsets are unrelated to those above.
 */
@field:ResourceContentHash(907818077)
private val clickToSetLazy: Lazy<StringResource> = lazy(::buildClickToSet)


/**
 * From here through contain_folder, strings_pure entries follow each other with a one-byte gap.
 * In ja, 7268 + 48 = 7316, so close starts at 7317; in zh, 5483 + 36 = 5519, with close at 5520.
 */
private fun buildClickToSet(): StringResource = StringResource(
    id = "string:click_to_set",
    key = "click_to_set",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7268,
            size = 48,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5483,
            size = 36,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 5908,
            size = 36,
        ),
    ),
)


/**
 * No builder in this object reads another field, so each Lazy can be initialized on its own, in
 * any order.
 */
@field:ResourceContentHash(1848383856)
private val closeLazy: Lazy<StringResource> = lazy(::buildClose)


/**
 * The ja text here takes 25 bytes and the default takes 21. In the default file the range ends
 * at 5945 + 21 = 5966, so cloud_files starts at 5967.
 */
private fun buildClose(): StringResource = StringResource(
    id = "string:close",
    key = "close",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7317,
            size = 25,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5520,
            size = 21,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 5945,
            size = 21,
        ),
    ),
)


/**
 * This property is typed Lazy<StringResource> rather than delegated, so code in this object
 * reads cloudFilesLazy.value to get the resource.
 */
@field:ResourceContentHash(1893631524)
private val cloudFilesLazy: Lazy<StringResource> = lazy(::buildCloudFiles)


/**
 * In the default file, 5967 + 35 = 6002, so color_amber starts at 6003. The ja variant is 51
 * bytes, and every later ja offset moves by that length plus the one-byte gap.
 */
private fun buildCloudFiles(): StringResource = StringResource(
    id = "string:cloud_files",
    key = "cloud_files",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7343,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5542,
            size = 31,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 5967,
            size = 35,
        ),
    ),
)


/**
 * color_amber is the first of five colour keys whose builders differ only in key, id and byte
 * ranges.
 */
@field:ResourceContentHash(-534822576)
private val colorAmberLazy: Lazy<StringResource> = lazy(::buildColorAmber)


/**
 * Amber sizes are 35, 31 and 27 bytes for ja, zh and default. In ja, 7395 + 35 = 7430, so
 * color_black begins at 7431.
 */
private fun buildColorAmber(): StringResource = StringResource(
    id = "string:color_amber",
    key = "color_amber",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7395,
            size = 35,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5574,
            size = 31,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 6003,
            size = 27,
        ),
    ),
)


/**
 * The Lazy wrapper is created when the object initializes, but the StringResource inside it
 * waits until .value is first read.
 */
@field:ResourceContentHash(290541015)
private val colorBlackLazy: Lazy<StringResource> = lazy(::buildColorBlack)


/**
 * In zh, 5606 + 27 = 5633, so color_blue starts at 5634; in the default file, 6031 + 27 = 6058,
 * with blue at 6059.
 */
private fun buildColorBlack(): StringResource = StringResource(
    id = "string:color_black",
    key = "color_black",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7431,
            size = 23,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5606,
            size = 27,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 6031,
            size = 27,
        ),
    ),
)


/**
 * Like its neighbours, this resource is built on demand. Until .value is read, none of its three
 * ResourceItem objects is allocated.
 */
@field:ResourceContentHash(1405357877)
private val colorBlueLazy: Lazy<StringResource> = lazy(::buildColorBlue)


/**
 * Blue is the shortest colour entry, at 22, 26 and 26 bytes. In ja, 7455 + 22 = 7477, and
 * color_green follows at 7478.
 */
private fun buildColorBlue(): StringResource = StringResource(
    id = "string:color_blue",
    key = "color_blue",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7455,
            size = 22,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5634,
            size = 26,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 6059,
            size = 26,
        ),
    ),
)


/**
 * Adding another colour key here means adding a Lazy field, a builder, and byte ranges that fit
 * the same offset chain in all three strings_pure files.
 */
@field:ResourceContentHash(2100497502)
private val colorGreenLazy: Lazy<StringResource> = lazy(::buildColorGreen)


/**
 * Green ranges end at ja 7478 + 23 = 7501, zh 5661 + 27 = 5688 and default 6086 + 27 = 6113. In
 * each file, color_white starts one byte later.
 */
private fun buildColorGreen(): StringResource = StringResource(
    id = "string:color_green",
    key = "color_green",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7478,
            size = 23,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5661,
            size = 27,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 6086,
            size = 27,
        ),
    ),
)


/**
 * color_white is the last of the five colour keys, and its ranges lead straight into
 * contain_folder.
 */
@field:ResourceContentHash(479467082)
private val colorWhiteLazy: Lazy<StringResource> = lazy(::buildColorWhite)


/**
 * White ends at ja 7502 + 23 = 7525, zh 5689 + 27 = 5716 and default 6114 + 27 = 6141.
 * contain_folder then picks up at 7526, 5717 and 6142.
 */
private fun buildColorWhite(): StringResource = StringResource(
    id = "string:color_white",
    key = "color_white",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7502,
            size = 23,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5689,
            size = 27,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 6114,
            size = 27,
        ),
    ),
)


/**
 * contain_folder is the last strings_pure key held in this object.
 */
@field:ResourceContentHash(-2126410850)
private val containFolderLazy: Lazy<StringResource> = lazy(::buildContainFolder)


/**
 * The zh and default variants are both 42 bytes but start at different offsets, 5717 and 6142,
 * because earlier entries in the two files have different lengths. The ja variant takes 54
 * bytes.
 */
private fun buildContainFolder(): StringResource = StringResource(
    id = "string:contain_folder",
    key = "contain_folder",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 7526,
            size = 54,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 5717,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 6142,
            size = 42,
        ),
    ),
)


/**
 * coupon_code is the only key here that reads from the strings_vip files, so its offsets form a
 * chain separate from the settings-menu and strings_pure entries.
 */
@field:ResourceContentHash(710436486)
private val couponCodeLazy: Lazy<StringResource> = lazy(::buildCouponCode)


/**
 * The zh and default items both start at offset 684, but in different files, so the path is what
 * tells them apart. Their sizes are 31 and 35 bytes, and the ja variant spans 928 + 47 = 975 in
 * its own file.
 */
private fun buildCouponCode(): StringResource = StringResource(
    id = "string:coupon_code",
    key = "coupon_code",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            offset = 928,
            size = 47,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            offset = 684,
            size = 31,
        ),
        ResourceItem(
            qualifiers = setOf(
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            offset = 684,
            size = 35,
        ),
    ),
)


/**
 * The annotation is attached to this field declaration and not to the builder, so a hash moves
 * with its field when fields are reordered.
 */
@ResourceContentHash(hash = 1818987999)
private val coverApiForAlbumLazy = lazy { coverApiForAlbum() }


/**
 * Each ResourceItem pairs a qualifier set with a .cvr path, an offset and a size within that
 * file. Here the ja-JP entry covers 7581 through 7635 (55 bytes), and the next key,
 * cover_api_for_artist, starts at 7637. Entries that share a file must not overlap.
 */
private fun coverApiForAlbum(): StringResource =
        StringResource(
  id = "string:cover_api_for_album",
  key = "cover_api_for_album",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7581, 55),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5760, 43),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6185, 43),
          ),
        )


@ResourceContentHash(hash = -743446025)
private val coverApiForArtistLazy = lazy { coverApiForArtist() }


/**
 * The id is always the key with a "string:" prefix. The three sizes (64, 44, 44) differ
 * because each locale's text is stored separately, so one locale's size says nothing about
 * another's.
 */
private fun coverApiForArtist(): StringResource =
        StringResource(
  id = "string:cover_api_for_artist",
  key = "cover_api_for_artist",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7637, 64),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5804, 44),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6229, 44),
          ),
        )


@ResourceContentHash(hash = -811892481)
private val coverApiTitleLazy = lazy { coverApiTitle() }


/**
 * Calling this builder directly creates a fresh StringResource every time. Only the lazy field
 * above caches a single instance.
 */
private fun coverApiTitle(): StringResource =
        StringResource(
  id = "string:cover_api_title",
  key = "cover_api_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7702, 43),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5849, 35),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6274, 35),
          ),
        )


/**
 * Reading this field a second time returns the same StringResource instance that the first
 * read created.
 */
@ResourceContentHash(hash = 291960718)
private val createPlaylistSuccessLazy = lazy { createPlaylistSuccess() }


/**
 * In the unqualified file, this entry runs from 6310 for 63 bytes and ends at 6372.
 * current_cache_size then begins at 6374, which keeps the ranges disjoint.
 */
private fun createPlaylistSuccess(): StringResource =
        StringResource(
  id = "string:create_playlist_success",
  key = "create_playlist_success",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7746, 83),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5885, 55),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6310, 63),
          ),
        )


@ResourceContentHash(hash = -936318868)
private val currentCacheSizeLazy = lazy { currentCacheSize() }


/**
 * The ja-JP item starts at 7830. That is right after custom_theme_bg_hint's neighbour,
 * create_playlist_success, which ends at 7746 + 83 = 7829.
 */
private fun currentCacheSize(): StringResource =
        StringResource(
  id = "string:current_cache_size",
  key = "current_cache_size",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7830, 62),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5941, 46),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6374, 42),
          ),
        )


@ResourceContentHash(hash = 1128061261)
private val customEqualizerLazy = lazy { customEqualizer() }


/**
 * The ja-JP entry ends at 7893 + 64 − 1 = 7956. custom_theme_bg_hint starts at 7958.
 */
private fun customEqualizer(): StringResource =
        StringResource(
  id = "string:custom_equalizer",
  key = "custom_equalizer",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7893, 64),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5988, 48),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6417, 48),
          ),
        )


@ResourceContentHash(hash = -1013833489)
private val customThemeBgHintLazy = lazy { customThemeBgHint() }


/**
 * This key has the largest sizes in the object (216, 136, 168 bytes). Nothing here limits
 * length; the size only has to match the stored text.
 */
private fun customThemeBgHint(): StringResource =
        StringResource(
  id = "string:custom_theme_bg_hint",
  key = "custom_theme_bg_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7958, 216),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6037, 136),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6466, 168),
          ),
        )


@ResourceContentHash(hash = -618972668)
private val dailyLazy = lazy { daily() }


/**
 * Offsets follow each key's position in the .cvr file, not the order of functions in this
 * object. In ja-JP, daily_listener_rank covers 8175 + 71 → 8245, daily_recommendations covers
 * 8247 + 57 → 8303, and daily starts at 8305.
 */
private fun daily(): StringResource =
        StringResource(
  id = "string:daily",
  key = "daily",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8305, 17),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6272, 17),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6765, 21),
          ),
        )


@ResourceContentHash(hash = -925663698)
private val dailyListenerRankLazy = lazy { dailyListenerRank() }


/**
 * The unqualified entry covers 6635 through 6705. daily_recommendations follows at 6707 in the
 * same file.
 */
private fun dailyListenerRank(): StringResource =
        StringResource(
  id = "string:daily_listener_rank",
  key = "daily_listener_rank",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8175, 71),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6174, 51),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6635, 71),
          ),
        )


@ResourceContentHash(hash = -1786480573)
private val dailyRecommendationsLazy = lazy { dailyRecommendations() }


/**
 * The zh-CN item at 6226 follows daily_listener_rank, which ends at 6174 + 51 − 1 = 6224.
 */
private fun dailyRecommendations(): StringResource =
        StringResource(
  id = "string:daily_recommendations",
  key = "daily_recommendations",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8247, 57),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6226, 45),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6707, 57),
          ),
        )


@ResourceContentHash(hash = -1329796357)
private val darkThemeNameLazy = lazy { darkThemeName() }


/**
 * This builder reads strings.commonMain.cvr rather than strings_pure. Its offsets (1246, 1022,
 * 1057) therefore index a different file and cannot be compared with the builders around it.
 */
private fun darkThemeName(): StringResource =
        StringResource(
  id = "string:dark_theme_name",
  key = "dark_theme_name",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",1246, 35),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",1022, 31),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",1057, 39),
          ),
        )


/**
 * This field builds from a strings_vip file, unlike most neighbours, but it is cached the same
 * way.
 */
@ResourceContentHash(hash = -957070111)
private val deleteAccountLazy = lazy { deleteAccount() }


/**
 * Within the ja-JP strings_vip file, delete_account_confirm covers 976 through 1165 and
 * delete_account_hint covers 1167 through 1325. This entry then starts at 1327, after both of
 * them.
 */
private fun deleteAccount(): StringResource =
        StringResource(
  id = "string:delete_account",
  key = "delete_account",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",1327, 54),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",947, 38),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",999, 42),
          ),
        )


@ResourceContentHash(hash = 1778358835)
private val deleteAccountConfirmLazy = lazy { deleteAccountConfirm() }


/**
 * All three items point to strings_vip files. The ja-JP text (190 bytes) is the longest of the
 * three.
 */
private fun deleteAccountConfirm(): StringResource =
        StringResource(
  id = "string:delete_account_confirm",
  key = "delete_account_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",976, 190),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",716, 134),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",720, 150),
          ),
        )


@ResourceContentHash(hash = 1995283091)
private val deleteAccountHintLazy = lazy { deleteAccountHint() }


/**
 * The zh-CN entry starts at 851, after delete_account_confirm, which ends at 716 + 134 − 1 =
 * 849.
 */
private fun deleteAccountHint(): StringResource =
        StringResource(
  id = "string:delete_account_hint",
  key = "delete_account_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",1167, 159),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",851, 95),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",871, 127),
          ),
        )


@ResourceContentHash(hash = -645132203)
private val deletePlaylistConfirmLazy = lazy { deletePlaylistConfirm() }


/**
 * This builder returns to strings_pure. Its ja-JP entry begins at 8323, just after daily's
 * 17-byte entry that starts at 8305.
 */
private fun deletePlaylistConfirm(): StringResource =
        StringResource(
  id = "string:delete_playlist_confirm",
  key = "delete_playlist_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8323, 87),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6290, 59),
            ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6787, 91),
          ),
        )


/**
 * Kotlin's lazy defaults to synchronized mode. If two threads read value for the first time at
 * once, deleteSuccess() still runs once and both threads get the same instance.
 */
@ResourceContentHash(hash = -244565568)
private val deleteSuccess: Lazy<StringResource> = lazy { deleteSuccess() }


/**
 * The id is always "string:" followed by the key. The loader picks the item whose qualifiers
 * match the current language and region, and falls back to the item with the empty qualifier
 * set. Worked example: the ja-JP item reads 38 bytes starting at 8411, so its last byte is
 * 8448. The deselect_all entry starts at 8450, which leaves byte 8449 outside both regions.
 */
private fun deleteSuccess(): StringResource =
    StringResource(
        id = "string:delete_success",
        key = "delete_success",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8411L,
                size = 38L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6350L,
                size = 38L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 6879L,
                size = 42L,
            )
        ),
    )


/**
 * The first read of value calls deselectAll(). Later reads return the cached StringResource
 * without building its three-item set again.
 */
@ResourceContentHash(hash = -1142177150)
private val deselectAll: Lazy<StringResource> = lazy { deselectAll() }


/**
 * Sizes differ by locale (40, 36, 36), so each item carries its own length. The zh-CN item
 * covers bytes 6389 to 6424. The next zh entry, font size, starts at 6426. The default item
 * covers bytes 6922 to 6957, and font size follows at 6959.
 */
private fun deselectAll(): StringResource =
    StringResource(
        id = "string:deselect_all",
        key = "deselect_all",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8450L,
                size = 40L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6389L,
                size = 36L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 6922L,
                size = 36L,
            )
        ),
    )


/**
 * The fields are declared in key order, but the byte offsets follow the order of the entries
 * in the files. The items for desktop_lyric come last in each strings_pure file: 9060 in ja,
 * 6969 in zh and 7594 in the default.
 */
@ResourceContentHash(hash = 636532669)
private val desktopLyric: Lazy<StringResource> = lazy { desktopLyric() }


/**
 * Its items are the last entries in each strings_pure file. In ja, the region runs from 9060
 * for 53 bytes and ends at 9112. The zh item is 37 bytes and the default is 41. Moving or
 * resizing any earlier entry in these files would shift these offsets.
 */
private fun desktopLyric(): StringResource =
    StringResource(
        id = "string:desktop_lyric",
        key = "desktop_lyric",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 9060L,
                size = 53L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6969L,
                size = 37L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7594L,
                size = 41L,
            )
        ),
    )


/**
 * The first read builds a resource whose default item starts at byte 6959. That is just after
 * the region used by deselect_all.
 */
@ResourceContentHash(hash = -564587305)
private val desktopLyricFontSize: Lazy<StringResource> = lazy { desktopLyricFontSize() }


/**
 * The ja item is 87 bytes long, against 55 for zh and 63 for the default. The default region
 * starts at 6959 and ends at 7021. In that file, keep_screen_on_summary starts at 7023.
 */
private fun desktopLyricFontSize(): StringResource =
    StringResource(
        id = "string:desktop_lyric_font_size",
        key = "desktop_lyric_font_size",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8491L,
                size = 87L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6426L,
                size = 55L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 6959L,
                size = 63L,
            )
        ),
    )


/**
 * The resource behind this field has only two items, zh-CN and the default. It has no ja-JP
 * entry.
 */
@ResourceContentHash(hash = 907898898)
private val desktopLyricKeepScreenOn: Lazy<StringResource> = lazy { desktopLyricKeepScreenOn() }


/**
 * With no ja-JP item, a Japanese environment can only match the unqualified item, which is 80
 * bytes at 7152. The zh item spans bytes 6579 to 6646. Adding a ja entry would mean adding
 * text to the ja strings_pure file and recording its new offset and size here.
 */
private fun desktopLyricKeepScreenOn(): StringResource =
    StringResource(
        id = "string:desktop_lyric_keep_screen_on",
        key = "desktop_lyric_keep_screen_on",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6579L,
                size = 68L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7152L,
                size = 80L,
            )
        ),
    )


/**
 * The initializer is split over two lines only because of its length. It is the same
 * lazy-to-builder pattern as the other fields.
 */
@ResourceContentHash(hash = -1289227456)
private val desktopLyricKeepScreenOnSummary: Lazy<StringResource> =
    lazy { desktopLyricKeepScreenOnSummary() }


/**
 * This also has only the zh-CN and default items. In both files its region comes just before
 * keep_screen_on: 6482 plus 96 is 6578 in zh, and 7023 plus 128 is 7151 in the default file.
 * The next region starts one byte later in each case.
 */
private fun desktopLyricKeepScreenOnSummary(): StringResource =
    StringResource(
        id = "string:desktop_lyric_keep_screen_on_summary",
        key = "desktop_lyric_keep_screen_on_summary",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6482L,
                size = 96L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7023L,
                size = 128L,
            )
        ),
    )


/**
 * It is built on first read like its neighbours. Its offsets fall between lock_summary and
 * summary in every strings_pure file.
 */
@ResourceContentHash(hash = 994630701)
private val desktopLyricLock: Lazy<StringResource> = lazy { desktopLyricLock() }


/**
 * The ja region starts at 8762, one byte after lock_summary's region ends (8579 plus 182 is
 * 8761). The default item runs from 7376 to 7429, and summary begins at 7431.
 */
private fun desktopLyricLock(): StringResource =
    StringResource(
        id = "string:desktop_lyric_lock",
        key = "desktop_lyric_lock",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8762L,
                size = 74L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6763L,
                size = 50L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7376L,
                size = 54L,
            )
        ),
    )


/**
 * This lazy holds the longest ja-JP entry among the strings_pure keys here, 182 bytes.
 */
@ResourceContentHash(hash = -1108681162)
private val desktopLyricLockSummary: Lazy<StringResource> = lazy { desktopLyricLockSummary() }


/**
 * Its entries come before desktop_lyric_lock in every file, even though this key sorts after
 * it. The zh item spans 6648 to 6761, and desktop_lyric_lock's zh item starts at 6763.
 */
private fun desktopLyricLockSummary(): StringResource =
    StringResource(
        id = "string:desktop_lyric_lock_summary",
        key = "desktop_lyric_lock_summary",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8579L,
                size = 182L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6648L,
                size = 114L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7233L,
                size = 142L,
            )
        ),
    )


/**
 * The first read calls desktopLyricSummary(). The result is cached for the life of the object.
 */
@ResourceContentHash(hash = -1459262414)
private val desktopLyricSummary: Lazy<StringResource> = lazy { desktopLyricSummary() }


/**
 * The three items are 149, 97 and 101 bytes long. In the default file the region runs from
 * 7431 to 7531, and text_color starts at 7533.
 */
private fun desktopLyricSummary(): StringResource =
    StringResource(
        id = "string:desktop_lyric_summary",
        key = "desktop_lyric_summary",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8837L,
                size = 149L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6814L,
                size = 97L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7431L,
                size = 101L,
            )
        ),
    )


/**
 * The lazy wraps desktopLyricTextColor(). In each strings_pure file its region sits just
 * before desktop_lyric's.
 */
@ResourceContentHash(hash = -930042163)
private val desktopLyricTextColor: Lazy<StringResource> = lazy { desktopLyricTextColor() }


/**
 * Its zh item is 56 bytes from 6912, ending at 6967. The desktop_lyric entry follows at 6969.
 * The ja and default items follow the same layout.
 */
private fun desktopLyricTextColor(): StringResource =
    StringResource(
        id = "string:desktop_lyric_text_color",
        key = "desktop_lyric_text_color",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                offset = 8987L,
                size = 72L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                offset = 6912L,
                size = 56L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                offset = 7533L,
                size = 60L,
            )
        ),
    )


/**
 * From here on, the desktopShortcut fields point into strings.commonMain.cvr, not
 * strings_pure.commonMain.cvr. Their offsets, around 1000 to 1750, count from the start of
 * that other file.
 */
@ResourceContentHash(hash = -219604914)
private val desktopShortcutClearLazy: Lazy<StringResource> = lazy { desktopShortcutClear() }


/**
 * Each path here names strings.commonMain.cvr, so these offsets do not relate to the
 * strings_pure ones. The zh item covers bytes 1054 to 1091, and the conflict entry starts at
 * 1093.
 */
private fun desktopShortcutClear(): StringResource =
    StringResource(
        id = "string:desktop_shortcut_clear",
        key = "desktop_shortcut_clear",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1282L,
                size = 42L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1054L,
                size = 38L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 1097L,
                size = 38L,
            )
        ),
    )


/**
 * The first read of value builds the conflict resource, and that instance is cached.
 */
@ResourceContentHash(hash = -433583900)
private val desktopShortcutConflictLazy: Lazy<StringResource> = lazy { desktopShortcutConflict() }


/**
 * The ja item is 113 bytes from 1325 and ends at 1437, leaving one byte before
 * cycle_repeat_mode at 1439. The default item runs from 1136 to 1200.
 */
private fun desktopShortcutConflict(): StringResource =
    StringResource(
        id = "string:desktop_shortcut_conflict",
        key = "desktop_shortcut_conflict",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1325L,
                size = 113L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1093L,
                size = 77L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 1136L,
                size = 65L,
            )
        ),
    )


/**
 * Wrapped over two lines only for length. It behaves like the other lazy fields.
 */
@ResourceContentHash(hash = -875117020)
private val desktopShortcutCycleRepeatModeLazy: Lazy<StringResource> =
    lazy { desktopShortcutCycleRepeatMode() }


/**
 * The ja region is 82 bytes from 1439. The zh region is 66 bytes from 1171 and ends at 1236.
 * The default region is 70 bytes from 1202 and ends at 1271, one byte before need_modifier.
 */
private fun desktopShortcutCycleRepeatMode(): StringResource =
    StringResource(
        id = "string:desktop_shortcut_cycle_repeat_mode",
        key = "desktop_shortcut_cycle_repeat_mode",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1439L,
                size = 82L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1171L,
                size = 66L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 1202L,
                size = 70L,
            )
        ),
    )


/**
 * The resource for this key has the longest entries among the shortcut keys: 182, 146 and 138
 * bytes.
 */
@ResourceContentHash(hash = -547389492)
private val desktopShortcutNeedModifier: Lazy<StringResource> =
    lazy { desktopShortcutNeedModifier() }


/**
 * These are the largest regions in the strings files shown here. The ja region runs from 1522
 * to 1703 and next starts at 1705. In the default file, 1273 plus 138 is 1411, so next starts
 * at 1412.
 */
private fun desktopShortcutNeedModifier(): StringResource =
    StringResource(
        id = "string:desktop_shortcut_need_modifier",
        key = "desktop_shortcut_need_modifier",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1522L,
                size = 182L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1238L,
                size = 146L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 1273L,
                size = 138L,
            )
        ),
    )


/**
 * It is the last lazy in the object. In all three strings files it points at the region that
 * comes after need_modifier.
 */
@ResourceContentHash(hash = 1938027165)
private val desktopShortcutNextLazy: Lazy<StringResource> = lazy { desktopShortcutNext() }


/**
 * This is the last resource built here. Its ja region is 41 bytes from 1705 and ends at 1745.
 * The zh region is 41 bytes from 1385, and the default region is 45 bytes from 1412.
 */
private fun desktopShortcutNext(): StringResource =
    StringResource(
        id = "string:desktop_shortcut_next",
        key = "desktop_shortcut_next",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1705L,
                size = 41L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1385L,
                size = 41L,
            ),
            ResourceItem(
                setOf(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 1412L,
                size = 45L,
            )
        ),
    )


/**
 * The last entry in the table, initialized the same way on first read.
 */
@ResourceContentHash(hash=1451968774)
private val desktopShortcutNotSetLazy : Lazy<StringResource> = lazy(::createDesktopShortcutNotSet)


/**
 * All three items have length 44, at offsets 1747, 1427 and 1458 in their respective files. As
 * elsewhere, each offset applies only to the path in the same item.
 */
private fun createDesktopShortcutNotSet() : StringResource = StringResource(
            id = "string:desktop_shortcut_not_set",
            key = "desktop_shortcut_not_set",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1747L, 44L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1427L, 44L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1458L, 44L)
            )
)


/**
 * Deferred creation keeps the object's setup cheap: only the entries that are actually read
 * build their item sets.
 */
@ResourceContentHash(hash=317807614)
private val desktopShortcutPlayPauseLazy : Lazy<StringResource> = lazy(::createDesktopShortcutPlayPause)


/**
 * Example: a ja-JP environment reads bytes 1792 through 1854 (63 bytes) from the values-ja-rJP
 * file for this key.
 */
private fun createDesktopShortcutPlayPause() : StringResource = StringResource(
            id = "string:desktop_shortcut_play_pause",
            key = "desktop_shortcut_play_pause",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1792L, 63L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1472L, 55L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1503L, 51L)
            )
)


/**
 * Same lazy pattern: the first read runs createDesktopShortcutPressKeys, and later reads reuse
 * its result.
 */
@ResourceContentHash(hash=590647648)
private val desktopShortcutPressKeysLazy : Lazy<StringResource> = lazy(::createDesktopShortcutPressKeys)


/**
 * The default item, at offset 1555 with length 67, is read for any environment that matches
 * neither the ja-JP set nor the zh-CN set.
 */
private fun createDesktopShortcutPressKeys() : StringResource = StringResource(
            id = "string:desktop_shortcut_press_keys",
            key = "desktop_shortcut_press_keys",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1856L, 71L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1528L, 63L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1555L, 67L)
            )
)


/**
 * Follows the same field-and-factory pairing. The Lazy must stay typed as StringResource for
 * the reference to compile.
 */
@ResourceContentHash(hash=1770557410)
private val desktopShortcutPreviousLazy : Lazy<StringResource> = lazy(::createDesktopShortcutPrevious)


/**
 * The zh-CN slice starts at 1592 and spans 45 bytes, ending just before 1637. The default file
 * holds a 53-byte slice at 1623.
 */
private fun createDesktopShortcutPrevious() : StringResource = StringResource(
            id = "string:desktop_shortcut_previous",
            key = "desktop_shortcut_previous",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1928L, 45L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1592L, 45L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1623L, 53L)
            )
)


/**
 * The field name and the key differ only in spelling style (camelCase versus snake_case).
 * Lookup uses the key and id strings, not the Kotlin name.
 */
@ResourceContentHash(hash=-1970159492)
private val desktopShortcutRecordHintLazy : Lazy<StringResource> = lazy(::createDesktopShortcutRecordHint)


/**
 * This is the largest entry in the table: 208 bytes in the ja-JP file, 172 in zh-CN and 144 in
 * the default. Each item names the same relative path pattern, differing only in the values
 * folder suffix.
 */
private fun createDesktopShortcutRecordHint() : StringResource = StringResource(
            id = "string:desktop_shortcut_record_hint",
            key = "desktop_shortcut_record_hint",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1974L, 208L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1638L, 172L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1677L, 144L)
            )
)


/**
 * Another lazily built entry. The StringResource it yields only describes where the text
 * lives; loading the text happens later, through the resource system, using these item
 * records.
 */
@ResourceContentHash(hash=1279806717)
private val desktopShortcutResetDefaults : Lazy<StringResource> = lazy(::createDesktopShortcutResetDefaults)


/**
 * Worked slice: the default item starts at 1822 and spans 63 bytes, so it ends just before
 * 1885 in values/strings.commonMain.cvr.
 */
private fun createDesktopShortcutResetDefaults() : StringResource = StringResource(
            id = "string:desktop_shortcut_reset_defaults",
            key = "desktop_shortcut_reset_defaults",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2183L, 71L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1811L, 67L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1822L, 63L)
            )
)


/**
 * Built on demand like the others. Nothing is read from any .cvr file when this field is
 * merely created.
 */
@ResourceContentHash(hash=-935316578)
private val desktopShortcutSaveLazy : Lazy<StringResource> = lazy(::createDesktopShortcutSave)


/**
 * All three items have length 37. The offsets still differ (2255, 1879, 1886), so each item
 * must keep its own offset.
 */
private fun createDesktopShortcutSave() : StringResource = StringResource(
            id = "string:desktop_shortcut_save",
            key = "desktop_shortcut_save",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2255L, 37L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1879L, 37L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1886L, 37L)
            )
)


/**
 * Like every field here, this one is private to the object, so the lazy cell is reachable only
 * from code inside StringResources.
 */
@ResourceContentHash(hash=386632083)
private val desktopShortcutToggleFavoriteLazy : Lazy<StringResource> = lazy(::createDesktopShortcutToggleFavorite)


/**
 * The ja-JP and zh-CN items both have length 68 but different offsets (2293 and 1917).
 * Matching lengths do not imply matching positions across files.
 */
private fun createDesktopShortcutToggleFavorite() : StringResource = StringResource(
            id = "string:desktop_shortcut_toggle_favorite",
            key = "desktop_shortcut_toggle_favorite",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2293L, 68L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1917L, 68L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1924L, 60L)
            )
)


/**
 * The initializer is a function reference, not a lambda. Renaming the create function below
 * therefore means updating this reference, or the code will not compile.
 */
@ResourceContentHash(hash=-1710443497)
private val desktopShortcutVolumeDownLazy : Lazy<StringResource> = lazy(::createDesktopShortcutVolumeDown)


/**
 * The qualified items pair a LanguageQualifier with a RegionQualifier in one set. For example,
 * a zh-CN environment selects the second item and reads 52 bytes from offset 1986 of the
 * values-zh-rCN file.
 */
private fun createDesktopShortcutVolumeDown() : StringResource = StringResource(
            id = "string:desktop_shortcut_volume_down",
            key = "desktop_shortcut_volume_down",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2362L, 60L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1986L, 52L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 1985L, 52L)
            )
)


/**
 * Each field is read through its Lazy wrapper, so holding the field does not force the
 * StringResource to be built.
 */
@ResourceContentHash(hash=712535260)
private val desktopShortcutVolumeUpLazy : Lazy<StringResource> = lazy(::createDesktopShortcutVolumeUp)


/**
 * Lengths differ per locale (58, 50 and 46 bytes here) because each slice is that file's own
 * copy of the entry. Each length must be paired with its own offset and path.
 */
private fun createDesktopShortcutVolumeUp() : StringResource = StringResource(
            id = "string:desktop_shortcut_volume_up",
            key = "desktop_shortcut_volume_up",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2423L, 58L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2039L, 50L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2038L, 46L)
            )
)


/**
 * Same shape as the fields above: a private Lazy cell whose initializer is the create function
 * directly below it.
 */
@ResourceContentHash(hash=-1593643999)
private val desktopShortcutsEnableLazy : Lazy<StringResource> = lazy(::createDesktopShortcutsEnable)


/**
 * Only the default item has an empty qualifier set. That makes it the one chosen when no
 * language-and-region pair fits. Without it, an environment outside ja-JP and zh-CN would have
 * no matching item for this key.
 */
private fun createDesktopShortcutsEnable() : StringResource = StringResource(
            id = "string:desktop_shortcuts_enable",
            key = "desktop_shortcuts_enable",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2631L, 104L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2211L, 60L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2222L, 64L)
            )
)


/**
 * Reading the field's value is what triggers the factory below. Until then, isInitialized() on
 * this Lazy reports false.
 */
@ResourceContentHash(hash=-1699514528)
private val desktopShortcutsEnableSummaryLazy : Lazy<StringResource> = lazy(::createDesktopShortcutsEnableSummary)


/**
 * Because items is a Set, the order of the three entries has no effect on selection: matching
 * uses each item's qualifier set, not its position. The ja-JP slice here covers bytes 2482 up
 * to but not including 2630 (2482 + 148).
 */
private fun createDesktopShortcutsEnableSummary() : StringResource = StringResource(
            id = "string:desktop_shortcuts_enable_summary",
            key = "desktop_shortcuts_enable_summary",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2482L, 148L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2090L, 120L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2085L, 136L)
            )
)


/**
 * Each field must reference its own factory. Pointing it at another create function would show
 * another entry's text, since nothing here checks that the field name and the key agree.
 */
@ResourceContentHash(hash=-614378069)
private val desktopShortcutsSummary : Lazy<StringResource> = lazy(::createDesktopShortcutsSummary)


/**
 * Offsets belong to one file only. This entry sits at 2736 in the ja-JP file, 2272 in the
 * zh-CN file and 2287 in the default file, so an item's offset and length mean nothing when
 * paired with a different path.
 */
private fun createDesktopShortcutsSummary() : StringResource = StringResource(
            id = "string:desktop_shortcuts_summary",
            key = "desktop_shortcuts_summary",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2736L, 129L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2272L, 97L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2287L, 97L)
            )
)


/**
 * With Kotlin's default lazy mode, the factory runs at most once even if several threads read
 * the field together. Every later read returns the same StringResource instance.
 */
@ResourceContentHash(hash=1454299667)
private val desktopShortcutsTitleLazy : Lazy<StringResource> = lazy(::createDesktopShortcutsTitle)


/**
 * The id is the key prefixed with "string:", and the key is the entry name shared by all three
 * files. Example: with a ja-JP locale the first item matches, so 67 bytes starting at offset
 * 2866 are read from the values-ja-rJP file. A locale such as fr-FR matches neither qualified
 * item and falls back to the default item at offset 2385, length 55.
 */
private fun createDesktopShortcutsTitle() : StringResource = StringResource(
            id = "string:desktop_shortcuts_title",
            key = "desktop_shortcuts_title",
            items = setOf(
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2866L, 67L),
                ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2370L, 51L),
                ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2385L, 55L)
            )
)

private val deviceTypeCarLazy: Lazy<StringResource> = lazy(::deviceTypeCar)


/**
 * ja-JP, zh-CN
 */
private fun deviceTypeCar(): StringResource =
    StringResource(
    id = "string:device_type_car", 
    key = "device_type_car",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9114, 35),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7007, 31),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7636, 27),
    )
  )

private val deviceTypePadLazy: Lazy<StringResource> = lazy(::deviceTypePad)



/**
 * ja-JP, zh-CN
 */
private fun deviceTypePad(): StringResource =
    StringResource(
    id = "string:device_type_pad", 
    key = "device_type_pad",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9150, 27),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7039, 27),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7664, 27),
    )
  )

private val deviceTypePhoneLazy: Lazy<StringResource> = lazy(::deviceTypePhone)



/**
 * ja-JP, zh-CN
 */
private fun deviceTypePhone(): StringResource =
    StringResource(
    id = "string:device_type_phone", 
    key = "device_type_phone",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9178, 53),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7067, 33),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7692, 33),
    )
  )

private val deviceTypeSettingLazy: Lazy<StringResource> = lazy(::deviceTypeSetting)



/**
 * ja-JP, zh-CN
 */
private fun deviceTypeSetting(): StringResource =
    StringResource(
    id = "string:device_type_setting", 
    key = "device_type_setting",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9232, 67),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7101, 51),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7726, 71),
    )
  )

private val deviceTypeTvLazy: Lazy<StringResource> = lazy(::deviceTypeTv)



/**
 * ja-JP, zh-CN
 */
private fun deviceTypeTv(): StringResource =
    StringResource(
    id = "string:device_type_tv", 
    key = "device_type_tv",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9300, 34),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7153, 30),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7798, 26),
    )
  )

private val disableArtistScrapedImageLazy: Lazy<StringResource> = lazy(::disableArtistScrapedImage)



/**
 * ja-JP, zh-CN
 */
private fun disableArtistScrapedImage(): StringResource =
    StringResource(
    id = "string:disable_artist_scraped_image", 
    key = "disable_artist_scraped_image",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
          2934, 108),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
          2422, 68),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
          2441, 68),
    )
  )

private val downloadLazy: Lazy<StringResource> = lazy(::download)



/**
 * ja-JP, zh-CN
 */
private fun download(): StringResource =
    StringResource(
    id = "string:download", 
    key = "download",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9470, 40),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7283, 24),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7928, 28),
    )
  )

private val downloadOpenlistAppLazy: Lazy<StringResource> = lazy(::downloadOpenlistApp)



/**
 * ja-JP, zh-CN
 */
private fun downloadOpenlistApp(): StringResource =
    StringResource(
    id = "string:download_openlist_app", 
    key = "download_openlist_app",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9335, 77),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7184, 57),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7825, 57),
    )
  )

private val downloadPermissionUnauthorizedLazy: Lazy<StringResource> = lazy(::downloadPermissionUnauthorized)



/**
 * ja-JP, zh-CN
 */
private fun downloadPermissionUnauthorized(): StringResource =
    StringResource(
    id = "string:download_permission_unauthorized", 
    key = "download_permission_unauthorized",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
          3043, 72),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
          2491, 68),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
          2510, 68),
    )
  )

private val downloadSuccessLazy: Lazy<StringResource> = lazy(::downloadSuccess)



/**
 * ja-JP, zh-CN
 */
private fun downloadSuccess(): StringResource =
    StringResource(
    id = "string:download_success", 
    key = "download_success",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9413, 56),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7242, 40),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7883, 44),
    )
  )

private val dynamicEqualizerSummaryLazy: Lazy<StringResource> = lazy(::dynamicEqualizerSummary)



/**
 * ja-JP, zh-CN
 */
private fun dynamicEqualizerSummary(): StringResource =
    StringResource(
    id = "string:dynamic_equalizer_summary", 
    key = "dynamic_equalizer_summary",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9511, 305),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7308, 189),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          7957, 197),
    )
  )

private val editLazy: Lazy<StringResource> = lazy(::edit)



/**
 * ja-JP, zh-CN
 */
private fun edit(): StringResource =
    StringResource(
    id = "string:edit", 
    key = "edit",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9817, 20),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7498, 20),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          8155, 20),
    )
  )

private val emailLazy: Lazy<StringResource> = lazy(::email)



/**
 * ja-JP, zh-CN
 */
private fun email(): StringResource =
    StringResource(
    id = "string:email", 
    key = "email",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
          1382, 41),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
          986, 21),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
          1042, 21),
    )
  )

private val embyStrmReadSongMetadataSummaryLazy: Lazy<StringResource> = lazy(::embyStrmReadSongMetadataSummary)



/**
 * ja-JP, zh-CN
 */
private fun embyStrmReadSongMetadataSummary(): StringResource =
    StringResource(
    id = "string:emby_strm_read_song_metadata_summary", 
    key = "emby_strm_read_song_metadata_summary",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
          9838, 208),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
          7519, 148),
      ResourceItem(emptySet(),
          "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
          8176, 168),
    )
  )


/**
 * The field holds a Lazy<StringResource> rather than a delegated property, so callers must
 * read .value. Default lazy mode is synchronized, so if several threads make the first read at
 * once, embyStrmReadSongMetadataTitle() still runs only once.
 */
@field:ResourceContentHash(1035953021)
private val embyStrmReadSongMetadataTitle = lazy { embyStrmReadSongMetadataTitle() }


/**
 * The ja-JP entry covers bytes 10047 to 10152 (10047 + 106 = 10153, exclusive).
 * equalizerSystem's ja-JP entry starts at 10154, so in this file the ranges follow one another
 * without overlap.
 */
private fun embyStrmReadSongMetadataTitle(): StringResource =
    StringResource("string:emby_strm_read_song_metadata_title", "emby_strm_read_song_metadata_title", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10047L, 106L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7668L, 90L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8345L, 82L),
            ))


/**
 * The property and the function are both named equalizerSystem. Inside the lambda the call
 * resolves to the function because Lazy has no invoke operator. Renaming the function without
 * updating this call stops the code compiling.
 */
@field:ResourceContentHash(-1348951281)
private val equalizerSystem = lazy { equalizerSystem() }


/**
 * The default entry ends before 8428 + 44 = 8472, just below errorAuth's default start at
 * 8473. The unqualified file has the same back-to-back layout as the ja-JP and zh-CN files.
 */
private fun equalizerSystem(): StringResource =
    StringResource("string:equalizer_system", "equalizer_system", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10154L, 48L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7759L, 40L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8428L, 44L),
            ))


/**
 * The errorAuth() factory runs only on the first errorAuth.value read. Every later read
 * returns that same StringResource instance.
 */
@field:ResourceContentHash(1193836633)
private val errorAuth = lazy { errorAuth() }


/**
 * The empty qualifier set makes the last entry the one left when the locale is neither ja-JP
 * nor zh-CN. For example, a fr-FR device gets bytes 8473 to 8534 of values/strings_pure.
 */
private fun errorAuth(): StringResource =
    StringResource("string:error_auth", "error_auth", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10203L, 102L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7800L, 46L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8473L, 62L),
            ))


@field:ResourceContentHash(-1403215944)
private val errorNetWorkOrHost = lazy { errorNetWorkOrHost() }


/**
 * Each entry is ResourceItem(qualifiers, path, offset, size). The qualifiers pick the locale,
 * not the order inside the set, so the three entries can be listed in any order.
 */
private fun errorNetWorkOrHost(): StringResource =
    StringResource("string:error_net_work_or_host", "error_net_work_or_host", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10306L, 138L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7847L, 86L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8536L, 158L),
            ))


@field:ResourceContentHash(-1922191183)
private val errorNotFound = lazy { errorNotFound() }


/**
 * The zh-CN range ends before 7934 + 43 = 7977, one byte below errorServer's zh-CN start at
 * 7978.
 */
private fun errorNotFound(): StringResource =
    StringResource("string:error_not_found", "error_not_found", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10445L, 71L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7934L, 43L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8695L, 75L),
            ))


@field:ResourceContentHash(463688074)
private val errorServer = lazy { errorServer() }


/**
 * The key is the name prefixed with "string:", and the second argument is the bare name. Every
 * factory here keeps the two identical apart from that prefix.
 */
private fun errorServer(): StringResource =
    StringResource("string:error_server", "error_server", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10517L, 52L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7978L, 44L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8771L, 40L),
            ))


@field:ResourceContentHash(183972593)
private val errorSync = lazy { errorSync() }


/**
 * The default range runs from 8812 to 8845 (8812 + 34 = 8846, exclusive), ahead of
 * exportLogFileSum's default start at 8847.
 */
private fun errorSync(): StringResource =
    StringResource("string:error_sync", "error_sync", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10570L, 50L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8023L, 42L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8812L, 34L),
            ))


/**
 * Of the holders here, only this one wraps a factory whose entries point at strings_vip files
 * rather than strings_pure.
 */
@field:ResourceContentHash(-671194365)
private val expirationDate = lazy { expirationDate() }


/**
 * Offsets count from the start of each named file. The strings_vip offsets 1424, 1008 and 1064
 * are therefore unrelated to the strings_pure offsets above.
 */
private fun expirationDate(): StringResource =
    StringResource("string:expiration_date", "expiration_date", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr", 1424L, 39L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr", 1008L, 35L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr", 1064L, 43L),
            ))

private val exportLogFileSumLazy: Lazy<StringResource> = lazy(::exportLogFileSum)


/**
 * Each call to a factory builds a fresh StringResource; only the lazy holders above cache one.
 */
private fun exportLogFileSum(): StringResource =
    StringResource("string:export_log_file_sum", "export_log_file_sum", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10621L, 71L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8066L, 55L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8847L, 103L),
            ))

private val exportLogFileTitleLazy: Lazy<StringResource> = lazy(::exportLogFileTitle)


/**
 * The ja-JP range ends before 10693 + 73 = 10766, and the next range, feedbackSummary's,
 * starts at 10767.
 */
private fun exportLogFileTitle(): StringResource =
    StringResource("string:export_log_file_title", "export_log_file_title", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10693L, 73L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8122L, 53L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8951L, 53L),
            ))

private val favoritesLazy: Lazy<StringResource> = lazy(::favorites)


/**
 * These entries use the plain strings files, not strings_pure. The zh-CN and default entries
 * are both 29 bytes, at 2560 and 2579, but they sit in different files.
 */
private fun favorites(): StringResource =
    StringResource("string:favorites", "favorites", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 3116L, 37L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2560L, 29L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 2579L, 29L),
            ))

private val feedbackLazy: Lazy<StringResource> = lazy(::feedback)


/**
 * This factory is listed before feedbackSummary, yet its ranges come after it in every file.
 * For ja-JP, feedbackSummary ends before 10767 + 116 = 10883 and feedback starts at 10884.
 */
private fun feedback(): StringResource =
    StringResource("string:feedback", "feedback", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10884L, 44L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8277L, 24L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 9094L, 28L),
            ))

private val feedbackSummaryLazy: Lazy<StringResource> = lazy(::feedbackSummary)


/**
 * The default range runs from 9005 to 9092 (9005 + 88 = 9093, exclusive), before feedback's
 * 9094. This matches the order in the ja-JP and zh-CN files.
 */
private fun feedbackSummary(): StringResource =
    StringResource("string:feedback_summary", "feedback_summary", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10767L, 116L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8176L, 100L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 9005L, 88L),
            ))

private val feiniuLazy: Lazy<StringResource> = lazy(::feiniu)


/**
 * All three entries have the same size, 22 bytes, at offsets 10985, 8350 and 9167 of their own
 * files.
 */
private fun feiniu(): StringResource =
    StringResource("string:feiniu", "feiniu", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10985L, 22L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8350L, 22L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 9167L, 22L),
            ))

private val feiniuAccessCodeLazy: Lazy<StringResource> = lazy(::feiniuAccessCode)


/**
 * These entries read the strings_feiniu files, which have their own offsets. The ja-JP range
 * runs from 623 to 692 (623 + 70 = 693, exclusive).
 */
private fun feiniuAccessCode(): StringResource =
    StringResource("string:feiniu_access_code", "feiniu_access_code", setOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 623L, 70L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 427L, 54L),
            ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 479L, 58L),
            ))

val Res.string.cant_ignore_update: StringResource
    get() = cantIgnoreUpdate.value
val Res.string.car_lyric_mode: StringResource
    get() = carLyricMode.value
val Res.string.car_lyric_mode_summary: StringResource
    get() = carLyricModeSummary.value
val Res.string.carplay_lyric_show_type: StringResource
    get() = carplayLyricShowType.value
val Res.string.carplay_lyric_show_type_summary: StringResource
    get() = carplayLyricShowTypeSummary.value
val Res.string.carplay_lyric_summary: StringResource
    get() = carplayLyricSummary.value
val Res.string.carplay_lyric_title: StringResource
    get() = resourceLazy.value
val Res.string.choose_method: StringResource
    get() = chooseMethodLazy.value
val Res.string.clean_cache: StringResource
    get() = cleanCacheLazy.value
val Res.string.clear: StringResource
    get() = clearLazy.value
val Res.string.clear_cache_hint: StringResource
    get() = clearCacheHintLazy.value
val Res.string.clear_search_history_hint: StringResource
    get() = clearSearchHistoryHintLazy.value
val Res.string.clear_web_cache: StringResource
    get() = clearWebCacheLazy.value
val Res.string.clear_web_cache_description: StringResource
    get() = clearWebCacheDescriptionLazy.value
val Res.string.clear_web_cache_failure: StringResource
    get() = clearWebCacheFailureLazy.value
val Res.string.clear_web_cache_in_progress: StringResource
    get() = clearWebCacheInProgressLazy.value
val Res.string.clear_web_cache_success: StringResource
    get() = clearWebCacheSuccessLazy.value
val Res.string.click_to_set: StringResource
    get() = clickToSetLazy.value
val Res.string.close: StringResource
    get() = closeLazy.value
val Res.string.cloud_files: StringResource
    get() = cloudFilesLazy.value
val Res.string.color_amber: StringResource
    get() = colorAmberLazy.value
val Res.string.color_black: StringResource
    get() = colorBlackLazy.value
val Res.string.color_blue: StringResource
    get() = colorBlueLazy.value
val Res.string.color_green: StringResource
    get() = colorGreenLazy.value
val Res.string.color_white: StringResource
    get() = colorWhiteLazy.value
val Res.string.contain_folder: StringResource
    get() = containFolderLazy.value
val Res.string.coupon_code: StringResource
    get() = couponCodeLazy.value
val Res.string.cover_api_for_album: StringResource
    get() = coverApiForAlbumLazy.value
val Res.string.cover_api_for_artist: StringResource
    get() = coverApiForArtistLazy.value
val Res.string.cover_api_title: StringResource
    get() = coverApiTitleLazy.value
val Res.string.create_playlist_success: StringResource
    get() = createPlaylistSuccessLazy.value
val Res.string.current_cache_size: StringResource
    get() = currentCacheSizeLazy.value
val Res.string.custom_equalizer: StringResource
    get() = customEqualizerLazy.value
val Res.string.custom_theme_bg_hint: StringResource
    get() = customThemeBgHintLazy.value
val Res.string.daily: StringResource
    get() = dailyLazy.value
val Res.string.daily_listener_rank: StringResource
    get() = dailyListenerRankLazy.value
val Res.string.daily_recommendations: StringResource
    get() = dailyRecommendationsLazy.value
val Res.string.dark_theme_name: StringResource
    get() = darkThemeNameLazy.value
val Res.string.delete_account: StringResource
    get() = deleteAccountLazy.value
val Res.string.delete_account_confirm: StringResource
    get() = deleteAccountConfirmLazy.value
val Res.string.delete_account_hint: StringResource
    get() = deleteAccountHintLazy.value
val Res.string.delete_playlist_confirm: StringResource
    get() = deletePlaylistConfirmLazy.value
val Res.string.delete_success: StringResource
    get() = deleteSuccess.value
val Res.string.deselect_all: StringResource
    get() = deselectAll.value
val Res.string.desktop_lyric: StringResource
    get() = desktopLyric.value
val Res.string.desktop_lyric_font_size: StringResource
    get() = desktopLyricFontSize.value
val Res.string.desktop_lyric_keep_screen_on: StringResource
    get() = desktopLyricKeepScreenOn.value
val Res.string.desktop_lyric_keep_screen_on_summary: StringResource
    get() = desktopLyricKeepScreenOnSummary.value
val Res.string.desktop_lyric_lock: StringResource
    get() = desktopLyricLock.value
val Res.string.desktop_lyric_lock_summary: StringResource
    get() = desktopLyricLockSummary.value
val Res.string.desktop_lyric_summary: StringResource
    get() = desktopLyricSummary.value
val Res.string.desktop_lyric_text_color: StringResource
    get() = desktopLyricTextColor.value
val Res.string.desktop_shortcut_clear: StringResource
    get() = desktopShortcutClearLazy.value
val Res.string.desktop_shortcut_conflict: StringResource
    get() = desktopShortcutConflictLazy.value
val Res.string.desktop_shortcut_cycle_repeat_mode: StringResource
    get() = desktopShortcutCycleRepeatModeLazy.value
val Res.string.desktop_shortcut_need_modifier: StringResource
    get() = desktopShortcutNeedModifier.value
val Res.string.desktop_shortcut_next: StringResource
    get() = desktopShortcutNextLazy.value
val Res.string.desktop_shortcut_not_set: StringResource
    get() = desktopShortcutNotSetLazy.value
val Res.string.desktop_shortcut_play_pause: StringResource
    get() = desktopShortcutPlayPauseLazy.value
val Res.string.desktop_shortcut_press_keys: StringResource
    get() = desktopShortcutPressKeysLazy.value
val Res.string.desktop_shortcut_previous: StringResource
    get() = desktopShortcutPreviousLazy.value
val Res.string.desktop_shortcut_record_hint: StringResource
    get() = desktopShortcutRecordHintLazy.value
val Res.string.desktop_shortcut_reset_defaults: StringResource
    get() = desktopShortcutResetDefaults.value
val Res.string.desktop_shortcut_save: StringResource
    get() = desktopShortcutSaveLazy.value
val Res.string.desktop_shortcut_toggle_favorite: StringResource
    get() = desktopShortcutToggleFavoriteLazy.value
val Res.string.desktop_shortcut_volume_down: StringResource
    get() = desktopShortcutVolumeDownLazy.value
val Res.string.desktop_shortcut_volume_up: StringResource
    get() = desktopShortcutVolumeUpLazy.value
val Res.string.desktop_shortcuts_enable: StringResource
    get() = desktopShortcutsEnableLazy.value
val Res.string.desktop_shortcuts_enable_summary: StringResource
    get() = desktopShortcutsEnableSummaryLazy.value
val Res.string.desktop_shortcuts_summary: StringResource
    get() = desktopShortcutsSummary.value
val Res.string.desktop_shortcuts_title: StringResource
    get() = desktopShortcutsTitleLazy.value
val Res.string.device_type_car: StringResource
    get() = deviceTypeCarLazy.value
val Res.string.device_type_pad: StringResource
    get() = deviceTypePadLazy.value
val Res.string.device_type_phone: StringResource
    get() = deviceTypePhoneLazy.value
val Res.string.device_type_setting: StringResource
    get() = deviceTypeSettingLazy.value
val Res.string.device_type_tv: StringResource
    get() = deviceTypeTvLazy.value
val Res.string.disable_artist_scraped_image: StringResource
    get() = disableArtistScrapedImageLazy.value
val Res.string.download: StringResource
    get() = downloadLazy.value
val Res.string.download_openlist_app: StringResource
    get() = downloadOpenlistAppLazy.value
val Res.string.download_permission_unauthorized: StringResource
    get() = downloadPermissionUnauthorizedLazy.value
val Res.string.download_success: StringResource
    get() = downloadSuccessLazy.value
val Res.string.dynamic_equalizer_summary: StringResource
    get() = dynamicEqualizerSummaryLazy.value
val Res.string.edit: StringResource
    get() = editLazy.value
val Res.string.email: StringResource
    get() = emailLazy.value
val Res.string.emby_strm_read_song_metadata_summary: StringResource
    get() = embyStrmReadSongMetadataSummaryLazy.value
val Res.string.emby_strm_read_song_metadata_title: StringResource
    get() = embyStrmReadSongMetadataTitle.value
val Res.string.equalizer_system: StringResource
    get() = equalizerSystem.value
val Res.string.error_auth: StringResource
    get() = errorAuth.value
val Res.string.error_net_work_or_host: StringResource
    get() = errorNetWorkOrHost.value
val Res.string.error_not_found: StringResource
    get() = errorNotFound.value
val Res.string.error_server: StringResource
    get() = errorServer.value
val Res.string.error_sync: StringResource
    get() = errorSync.value
val Res.string.expiration_date: StringResource
    get() = expirationDate.value
val Res.string.export_log_file_sum: StringResource
    get() = exportLogFileSumLazy.value
val Res.string.export_log_file_title: StringResource
    get() = exportLogFileTitleLazy.value
val Res.string.favorites: StringResource
    get() = favoritesLazy.value
val Res.string.feedback: StringResource
    get() = feedbackLazy.value
val Res.string.feedback_summary: StringResource
    get() = feedbackSummaryLazy.value
val Res.string.feiniu: StringResource
    get() = feiniuLazy.value
val Res.string.feiniu_access_code: StringResource
    get() = feiniuAccessCodeLazy.value

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
object StringResources {
    // Built by stringEntry(), which is declared with the other members of this object.
    @ResourceContentHash(hash = -1854100072)
    private val stringEntry: Lazy<StringResource> = lazy { stringEntry() }

    private fun stringEntry(): StringResource = Res.string.carplay_lyric_title


    /**
     * Declared without an initializer, so the compiler requires the init block to assign it
     * exactly once. Every later field with no initializer follows the same rule.
     */
    @ResourceContentHash(hash = 1098334145)
    private val cleanCacheLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -566584945)
    private val clearLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -681269645)
    private val clearCacheHintLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1206585292)
    private val clearSearchHistoryHintLazy: Lazy<StringResource>

    @ResourceContentHash(907818077)
    private val clickToSetLazy: Lazy<StringResource>

    /**
     * The close and cloudFiles fields hold one Lazy StringResource each, like the rest of this
     * run.
     */
    @ResourceContentHash(1848383856)
    private val closeLazy: Lazy<StringResource>

    @ResourceContentHash(1893631524)
    private val cloudFilesLazy: Lazy<StringResource>

    /**
     * The color fields hold one resource per color name, each under its own content hash.
     */
    @ResourceContentHash(-534822576)
    private val colorAmberLazy: Lazy<StringResource>

    @ResourceContentHash(290541015)
    private val colorBlackLazy: Lazy<StringResource>

    @ResourceContentHash(1405357877)
    private val colorBlueLazy: Lazy<StringResource>

    @ResourceContentHash(2100497502)
    private val colorGreenLazy: Lazy<StringResource>

    @ResourceContentHash(479467082)
    private val colorWhiteLazy: Lazy<StringResource>

    @ResourceContentHash(-2126410850)
    private val containFolderLazy: Lazy<StringResource>

    @ResourceContentHash(710436486)
    private val couponCodeLazy: Lazy<StringResource>

    @ResourceContentHash(1818987999)
    private val coverApiForAlbumLazy: Lazy<StringResource>

    @ResourceContentHash(-743446025)
    private val coverApiForArtistLazy: Lazy<StringResource>

    @ResourceContentHash(-811892481)
    private val coverApiTitleLazy: Lazy<StringResource>

    /**
     * createPlaylistSuccessLazy and the fields after it continue the same one-key, one-hash
     * pattern.
     */
    @ResourceContentHash(291960718)
    private val createPlaylistSuccessLazy: Lazy<StringResource>

    @ResourceContentHash(-936318868)
    private val currentCacheSizeLazy: Lazy<StringResource>

    @ResourceContentHash(1128061261)
    private val customEqualizerLazy: Lazy<StringResource>

    @ResourceContentHash(-1013833489)
    private val customThemeBgHintLazy: Lazy<StringResource>

    @ResourceContentHash(-618972668)
    private val dailyLazy: Lazy<StringResource>

    @ResourceContentHash(-925663698)
    private val dailyListenerRankLazy: Lazy<StringResource>

    @ResourceContentHash(-1786480573)
    private val dailyRecommendationsLazy: Lazy<StringResource>

    @ResourceContentHash(-1329796357)
    private val darkThemeNameLazy: Lazy<StringResource>

    @ResourceContentHash(-957070111)
    private val deleteAccountLazy: Lazy<StringResource>

    @ResourceContentHash(1778358835)
    private val deleteAccountConfirmLazy: Lazy<StringResource>

    @ResourceContentHash(1995283091)
    private val deleteAccountHintLazy: Lazy<StringResource>

    @ResourceContentHash(-645132203)
    private val deletePlaylistConfirmLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -564587305)
    private val desktopShortcutClearLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907898898)
    private val desktopShortcutConflictLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1289227456)
    private val desktopShortcutCycleRepeatModeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1108681162)
    private val desktopShortcutNextLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1459262414)
    private val desktopShortcutNotSetLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -930042163)
    private val desktopShortcutPlayPauseLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -219604914)
    private val desktopShortcutPressKeysLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -433583900)
    private val desktopShortcutPreviousLazy: Lazy<StringResource>

    /**
     * Last field declared here. Its lazy is assigned from desktopShortcutRecordHintResource in the
     * init block.
     */
    @ResourceContentHash(hash = -875117020)
    private val desktopShortcutRecordHintLazy: Lazy<StringResource>
    private val desktopShortcutResetDefaultsLazy: Lazy<StringResource>
    private val desktopShortcutSaveLazy: Lazy<StringResource>
    private val desktopShortcutToggleFavoriteLazy: Lazy<StringResource>
    private val desktopShortcutVolumeDownLazy: Lazy<StringResource>
    private val desktopShortcutVolumeUpLazy: Lazy<StringResource>
    private val desktopShortcutsEnableLazy: Lazy<StringResource>
    private val desktopShortcutsEnableSummaryLazy: Lazy<StringResource>
    private val desktopShortcutsSummaryLazy: Lazy<StringResource>
    private val desktopShortcutsTitleLazy: Lazy<StringResource>

    /**
     * The deviceType fields hold one Lazy StringResource per device kind, plus the setting entry.
     */
    @ResourceContentHash(-1120234092)
    private val deviceTypeCarLazy: Lazy<StringResource>

    @ResourceContentHash(-1320579839)
    private val deviceTypePadLazy: Lazy<StringResource>

    @ResourceContentHash(-1094205391)
    private val deviceTypePhoneLazy: Lazy<StringResource>

    @ResourceContentHash(-667606288)
    private val deviceTypeSettingLazy: Lazy<StringResource>

    @ResourceContentHash(695667760)
    private val deviceTypeTvLazy: Lazy<StringResource>

    @ResourceContentHash(2109260660)
    private val disableArtistScrapedImageLazy: Lazy<StringResource>

    /**
     * This is the first field read by a getter. getDownload and the getters after it read this
     * field and those declared below it.
     */
    @ResourceContentHash(1027777972)
    private val downloadLazy: Lazy<StringResource>

    @ResourceContentHash(-1330249091)
    private val downloadOpenlistAppLazy: Lazy<StringResource>

    @ResourceContentHash(-667339462)
    private val downloadPermissionUnauthorizedLazy: Lazy<StringResource>

    @ResourceContentHash(-766523203)
    private val downloadSuccessLazy: Lazy<StringResource>

    /**
     * Backs getDynamicEqualizerSummary.
     */
    @ResourceContentHash(-1445294898)
    private val dynamicEqualizerSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(1599483613)
    private val editLazy: Lazy<StringResource>

    @ResourceContentHash(782172642)
    private val emailLazy: Lazy<StringResource>

    /**
     * Backs getEmbyStrmReadSongMetadataSummary.
     */
    @ResourceContentHash(-78525789)
    private val embyStrmReadSongMetadataSummaryLazy: Lazy<StringResource>
    private val embyStrmReadSongMetadataTitleLazy: Lazy<StringResource>
    private val equalizerSystemLazy: Lazy<StringResource>
    private val errorAuthLazy: Lazy<StringResource>
    private val errorNetWorkOrHostLazy: Lazy<StringResource>
    private val errorNotFoundLazy: Lazy<StringResource>
    private val errorServerLazy: Lazy<StringResource>
    private val errorSyncLazy: Lazy<StringResource>
    private val expirationDateLazy: Lazy<StringResource>
    private val exportLogFileSumLazy: Lazy<StringResource>
    private val exportLogFileTitleLazy: Lazy<StringResource>
    private val favoritesLazy: Lazy<StringResource>
    private val feedbackLazy: Lazy<StringResource>
    private val feedbackSummaryLazy: Lazy<StringResource>
    private val feiniuLazy: Lazy<StringResource>
    private val feiniuAccessCodeLazy: Lazy<StringResource>
    /*
     * Hands out Compose Multiplatform StringResource objects, one per numbered accessor, each built on
     * demand and then reused. Every accessor reads the value of a private Lazy whose initializer is a
     * create function reference, so setting up the object only wraps those references and builds no
     * resource. The first read through a given accessor runs its create function once, and every later
     * read returns that same instance. Accessors do not depend on one another, so they can be called
     * in any order. Because lazy with no mode argument is synchronized, concurrent first reads still
     * run each create function at most once.
     */
    // Lazily created string resources. Each accessor returns the resource held by its Lazy.


    /**
     * The annotation attaches an Int hash to the field it marks, and each Lazy field carries its
     * own value. Nothing inside this object reads these values, so the accessors behave the same
     * whatever they hold. When editing, keep each value with the field it was written for rather
     * than recomputing or moving it.
     */
    @ResourceContentHash(hash = -653600799)
    private val string02Lazy: Lazy<StringResource> = lazy(::createString02)

    @ResourceContentHash(hash = 1269601159)
    private val string03Lazy: Lazy<StringResource> = lazy(::createString03)

    @ResourceContentHash(hash = 1697489990)
    private val string04Lazy: Lazy<StringResource> = lazy(::createString04)

    @ResourceContentHash(hash = 311237036)
    private val string05Lazy: Lazy<StringResource> = lazy(::createString05)

    @ResourceContentHash(hash = -24572485)
    private val string06Lazy: Lazy<StringResource> = lazy(::createString06)

    @ResourceContentHash(hash = -1854100072)
    private val string07Lazy: Lazy<StringResource> = lazy(::createString07)

    @ResourceContentHash(hash = 1098334145)
    private val string08Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -566584945)
    private val string09Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -681269645)
    private val string10Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1206585292)
    private val string11Lazy: Lazy<StringResource>


    @ResourceContentHash(hash = 1660746460)
    private val string13Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 446053810)
    private val string14Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 530667495)
    private val string15Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1603581521)
    private val string16Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -479357559)
    private val string17Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907818077)
    private val string18Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1848383856)
    private val string19Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1893631524)
    private val string20Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -534822576)
    private val string21Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 290541015)
    private val string22Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1405357877)
    private val string23Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 2100497502)
    private val string24Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 479467082)
    private val string25Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -2126410850)
    private val string26Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 710436486)
    private val string27Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1818987999)
    private val string28Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -743446025)
    private val string29Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -811892481)
    private val string30Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 291960718)
    private val string31Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -936318868)
    private val string32Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1128061261)
    private val string33Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1013833489)
    private val string34Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -618972668)
    private val string35Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -925663698)
    private val string36Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1786480573)
    private val string37Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1329796357)
    private val string38Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -957070111)
    private val string39Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1778358835)
    private val string40Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1995283091)
    private val string41Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -645132203)
    private val string42Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -244565568)
    private val string43Lazy: Lazy<StringResource>


    @ResourceContentHash(hash = 636532669)
    private val string45Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -564587305)
    private val string46Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907898898)
    private val string47Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1289227456)
    private val string48Lazy: Lazy<StringResource>

    @ResourceContentHash(hash = 565225984)
    private val string01Lazy: Lazy<StringResource> = lazy(::createString01)

    @JvmStatic
    fun string01(strings: Resources.Strings): StringResource = string01Lazy.value

    /**
     * Each accessor maps to exactly one Lazy by its number, so string02 always yields the resource
     * built by createString02. Renaming or renumbering a field without updating its accessor to
     * match would change which resource a caller receives, and this would happen without any
     * visible error at the call site.
     */
    @JvmStatic
    fun string02(strings: Resources.Strings): StringResource = string02Lazy.value

    @JvmStatic
    fun string03(strings: Resources.Strings): StringResource = string03Lazy.value

    @JvmStatic
    fun string04(strings: Resources.Strings): StringResource = string04Lazy.value

    @JvmStatic
    fun string05(strings: Resources.Strings): StringResource = string05Lazy.value

    @JvmStatic
    fun string06(strings: Resources.Strings): StringResource = string06Lazy.value

    @JvmStatic
    fun string07(strings: Resources.Strings): StringResource = string07Lazy.value

    @JvmStatic
    fun string08(strings: Resources.Strings): StringResource = string08Lazy.value

    @JvmStatic
    fun string09(strings: Resources.Strings): StringResource = string09Lazy.value

    @JvmStatic
    fun string10(strings: Resources.Strings): StringResource = string10Lazy.value

    @JvmStatic
    fun string11(strings: Resources.Strings): StringResource = string11Lazy.value


    @JvmStatic
    fun string13(strings: Resources.Strings): StringResource = string13Lazy.value

    @JvmStatic
    fun string14(strings: Resources.Strings): StringResource = string14Lazy.value

    @JvmStatic
    fun string15(strings: Resources.Strings): StringResource = string15Lazy.value

    @JvmStatic
    fun string16(strings: Resources.Strings): StringResource = string16Lazy.value

    @JvmStatic
    fun string17(strings: Resources.Strings): StringResource = string17Lazy.value

    @JvmStatic
    fun string18(strings: Resources.Strings): StringResource = string18Lazy.value

    @JvmStatic
    fun string19(strings: Resources.Strings): StringResource = string19Lazy.value

    @JvmStatic
    fun string20(strings: Resources.Strings): StringResource = string20Lazy.value

    @JvmStatic
    fun string21(strings: Resources.Strings): StringResource = string21Lazy.value

    @JvmStatic
    fun string22(strings: Resources.Strings): StringResource = string22Lazy.value

    @JvmStatic
    fun string23(strings: Resources.Strings): StringResource = string23Lazy.value

    @JvmStatic
    fun string24(strings: Resources.Strings): StringResource = string24Lazy.value

    @JvmStatic
    fun string25(strings: Resources.Strings): StringResource = string25Lazy.value

    @JvmStatic
    fun string26(strings: Resources.Strings): StringResource = string26Lazy.value

    @JvmStatic
    fun string27(strings: Resources.Strings): StringResource = string27Lazy.value

    @JvmStatic
    fun string28(strings: Resources.Strings): StringResource = string28Lazy.value

    @JvmStatic
    fun string29(strings: Resources.Strings): StringResource = string29Lazy.value

    /**
     * The return type is the shared StringResource rather than a type specific to each string, so
     * the compiler cannot tell the accessors apart. Callers select a string only by which function
     * they call. Swapping string30 for string31 at a call site still compiles and silently shows
     * the other text.
     */
    @JvmStatic
    fun string30(strings: Resources.Strings): StringResource = string30Lazy.value

    @JvmStatic
    fun string31(strings: Resources.Strings): StringResource = string31Lazy.value

    @JvmStatic
    fun string32(strings: Resources.Strings): StringResource = string32Lazy.value

    @JvmStatic
    fun string33(strings: Resources.Strings): StringResource = string33Lazy.value

    @JvmStatic
    fun string34(strings: Resources.Strings): StringResource = string34Lazy.value

    @JvmStatic
    fun string35(strings: Resources.Strings): StringResource = string35Lazy.value

    @JvmStatic
    fun string36(strings: Resources.Strings): StringResource = string36Lazy.value

    @JvmStatic
    fun string37(strings: Resources.Strings): StringResource = string37Lazy.value

    @JvmStatic
    fun string38(strings: Resources.Strings): StringResource = string38Lazy.value

    @JvmStatic
    fun string39(strings: Resources.Strings): StringResource = string39Lazy.value

    @JvmStatic
    fun string40(strings: Resources.Strings): StringResource = string40Lazy.value

    @JvmStatic
    fun string41(strings: Resources.Strings): StringResource = string41Lazy.value

    @JvmStatic
    fun string42(strings: Resources.Strings): StringResource = string42Lazy.value

    @JvmStatic
    fun string43(strings: Resources.Strings): StringResource = string43Lazy.value


    @JvmStatic
    fun string45(strings: Resources.Strings): StringResource = string45Lazy.value

    @JvmStatic
    fun string46(strings: Resources.Strings): StringResource = string46Lazy.value

    @JvmStatic
    fun string47(strings: Resources.Strings): StringResource = string47Lazy.value

    @JvmStatic
    fun string48(strings: Resources.Strings): StringResource = string48Lazy.value






























    /*
     * Builds localized string resources for the Compose Multiplatform resource library on demand and
     * hands them out through static getters. Each key has a Lazy field tagged with a
     * ResourceContentHash and a private factory. The factory lists where each translation of that key
     * lives: a Japanese-Japan file, a Chinese-China file and an unqualified default file, each
     * addressed by byte offset and length inside a packed strings file. A getter reads its field's
     * value, so the factory runs once on the first call and every later call returns that same
     * StringResource.
     */
    // Lazily built string resources and their accessors.

    /**
     * JvmStatic makes this a real static method on StringResources, so Java code calls
     * StringResources.getDownload directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun getDownload(key: StringKeys): StringResource {
        // The first read of value runs the initializer of downloadLazy. Every later read returns
        // the identical instance, so repeated calls allocate nothing new.
        return downloadLazy.value
    }

    /**
     * Each getter is tied to one field by name only, so renaming a field means updating the getter
     * that reads it, here downloadOpenlistAppLazy.
     */
    @JvmStatic
    fun getDownloadOpenlistApp(key: StringKeys): StringResource {
        return downloadOpenlistAppLazy.value
    }

    /**
     * Returns the cached resource from downloadPermissionUnauthorizedLazy and builds it on the
     * first call.
     */
    @JvmStatic
    fun getDownloadPermissionUnauthorized(key: StringKeys): StringResource {
        return downloadPermissionUnauthorizedLazy.value
    }

    /**
     * Returns the cached resource from downloadSuccessLazy and builds it on the first call.
     */
    @JvmStatic
    fun getDownloadSuccess(key: StringKeys): StringResource {
        return downloadSuccessLazy.value
    }

    /**
     * Same pattern as the getters above: one field read, with no work after the first call.
     */
    @JvmStatic
    fun getDynamicEqualizerSummary(key: StringKeys): StringResource {
        return dynamicEqualizerSummaryLazy.value
    }

    /**
     * Returns the cached resource from editLazy.
     */
    @JvmStatic
    fun getEdit(key: StringKeys): StringResource {
        return editLazy.value
    }

    /**
     * Returns the cached resource from emailLazy.
     */
    @JvmStatic
    fun getEmail(key: StringKeys): StringResource {
        return emailLazy.value
    }

    /**
     * Reads embyStrmReadSongMetadataSummaryLazy, while its title counterpart below reads a field
     * without the Lazy suffix. Both fields hold the same kind of Lazy value.
     */
    @JvmStatic
    fun getEmbyStrmReadSongMetadataSummary(key: StringKeys): StringResource {
        return embyStrmReadSongMetadataSummaryLazy.value
    }

    /**
     * From here to the last getter the backing fields drop the Lazy suffix, but value is read the
     * same way.
     */
    @JvmStatic
    fun getEmbyStrmReadSongMetadataTitle(key: StringKeys): StringResource {
        return embyStrmReadSongMetadataTitle.value
    }

    /**
     * Returns the cached resource from equalizerSystem.
     */
    @JvmStatic
    fun getEqualizerSystem(key: StringKeys): StringResource {
        return equalizerSystem.value
    }

    /**
     * The error getters that follow each map to one field with the matching name.
     */
    @JvmStatic
    fun getErrorAuth(key: StringKeys): StringResource {
        return errorAuth.value
    }

    /**
     * Returns the cached resource from errorNetWorkOrHost, keeping that field's capitalization.
     */
    @JvmStatic
    fun getErrorNetWorkOrHost(key: StringKeys): StringResource {
        return errorNetWorkOrHost.value
    }

    /**
     * Returns the cached resource from errorNotFound.
     */
    @JvmStatic
    fun getErrorNotFound(key: StringKeys): StringResource {
        return errorNotFound.value
    }

    /**
     * Returns the cached resource from errorServer.
     */
    @JvmStatic
    fun getErrorServer(key: StringKeys): StringResource {
        return errorServer.value
    }

    /**
     * Returns the cached resource from errorSync.
     */
    @JvmStatic
    fun getErrorSync(key: StringKeys): StringResource {
        return errorSync.value
    }

    /**
     * The last getter. It reads expirationDate, the final field declared in the object.
     */
    @JvmStatic
    fun getExpirationDate(key: StringKeys): StringResource {
        return expirationDate.value
    }

    /**
     * The fields from cleanCache onward carry only their type and content hash annotation. Each
     * still holds one Lazy StringResource per key.
     */
    @ResourceContentHash(1098334145)
    private val cleanCache: Lazy<StringResource>

    @ResourceContentHash(-566584945)
    private val clear: Lazy<StringResource>

    @ResourceContentHash(-681269645)
    private val clearCacheHint: Lazy<StringResource>

    @ResourceContentHash(-1206585292)
    private val clearSearchHistoryHint: Lazy<StringResource>


    @ResourceContentHash(-219604914)
    private val desktopShortcutClear: Lazy<StringResource>

    /**
     * Each shortcut field holds one string, such as conflict, modifier or key-press text, under
     * its own hash.
     */
    @ResourceContentHash(-433583900)
    private val desktopShortcutConflict: Lazy<StringResource>

    @ResourceContentHash(-875117020)
    private val desktopShortcutCycleRepeatMode: Lazy<StringResource>

    @ResourceContentHash(1938027165)
    private val desktopShortcutNext: Lazy<StringResource>

    @ResourceContentHash(1451968774)
    private val desktopShortcutNotSet: Lazy<StringResource>

    @ResourceContentHash(317807614)
    private val desktopShortcutPlayPause: Lazy<StringResource>

    @ResourceContentHash(590647648)
    private val desktopShortcutPressKeys: Lazy<StringResource>

    @ResourceContentHash(1770557410)
    private val desktopShortcutPrevious: Lazy<StringResource>

    @ResourceContentHash(-1970159492)
    private val desktopShortcutRecordHint: Lazy<StringResource>

    @ResourceContentHash(-935316578)
    private val desktopShortcutSave: Lazy<StringResource>

    @ResourceContentHash(386632083)
    private val desktopShortcutToggleFavorite: Lazy<StringResource>

    @ResourceContentHash(-1710443497)
    private val desktopShortcutVolumeDown: Lazy<StringResource>

    @ResourceContentHash(712535260)
    private val desktopShortcutVolumeUp: Lazy<StringResource>

    @ResourceContentHash(-1593643999)
    private val desktopShortcutsEnable: Lazy<StringResource>

    @ResourceContentHash(-1699514528)
    private val desktopShortcutsEnableSummary: Lazy<StringResource>

    @ResourceContentHash(1454299667)
    private val desktopShortcutsTitle: Lazy<StringResource>

    /*
     * Maps string keys used by the app to where their translations are stored, keeping one lazily
     * built StringResource per key. Each private builder lists that key's text for Japanese (Japan),
     * Chinese (China) and the unqualified default, as a packed file path plus a byte offset and
     * length, and wraps them with the key's id and name. No builder runs up front: each is passed by
     * reference to lazy, so it runs only on the first read of its holder's value, and the result is
     * then cached. Fields declared without an initializer get their lazy in the init block, so every
     * holder exists once construction finishes.
     */
    /**
     * As a Kotlin object, its property initializers and init block run once, in source order, the
     * first time anything touches StringResources. Creating a lazy there costs only a small wrapper,
     * not the resource itself.
     */

    @ResourceContentHash(hash = -1786480573)
    private val deleteSuccessLazy: Lazy<StringResource>

    /**
     * Gets its lazy from darkThemeNameResource in the init block, separately from
     * darkThemeNameLazy, which uses darkThemeName.
     */
    @ResourceContentHash(hash = -1329796357)
    private val darkThemeNameResourceLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -957070111)
    private val desktopLyricLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1778358835)
    private val desktopLyricFontSizeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1995283091)
    private val desktopLyricKeepScreenOnLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -645132203)
    private val desktopLyricKeepScreenOnSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -244565568)
    private val desktopLyricLockLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1142177150)
    private val desktopLyricLockSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 636532669)
    private val desktopLyricSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 994630701)
    private val desktopShortcutNeedModifierLazy: Lazy<StringResource>

    /**
     * Pairs each unassigned field with its builder by function reference. No builder runs here, so
     * the block only allocates Lazy wrappers. The default lazy mode is synchronized, so under
     * concurrent first reads each builder still runs at most once.
     */
    init {
        // Some lazies are created without being stored
        lazy(::chooseMethod)
        // Builder names vary between plain, build-prefixed and Resource-suffixed forms. All share
        // the shape () -> StringResource that lazy expects, and each reference must name an
        // existing function exactly or compilation fails.
        lazy(::buildClearWebCache)
        lazy(::buildClearWebCacheDescription)
        lazy(::buildClearWebCacheFailure)
        lazy(::buildClearWebCacheInProgress)
        lazy(::buildClearWebCacheSuccess)
        clickToSetLazy = lazy(::buildClickToSet)
        closeLazy = lazy(::buildClose)
        cloudFilesLazy = lazy(::buildCloudFiles)
        colorAmberLazy = lazy(::buildColorAmber)
        colorBlackLazy = lazy(::buildColorBlack)
        colorBlueLazy = lazy(::buildColorBlue)
        colorGreenLazy = lazy(::buildColorGreen)
        colorWhiteLazy = lazy(::buildColorWhite)
        containFolderLazy = lazy(::buildContainFolder)
        couponCodeLazy = lazy(::buildCouponCode)
        coverApiForAlbumLazy = lazy(::coverApiForAlbum)
        coverApiForArtistLazy = lazy(::coverApiForArtist)
        coverApiTitleLazy = lazy(::coverApiTitle)
        createPlaylistSuccessLazy = lazy(::createPlaylistSuccess)
        currentCacheSizeLazy = lazy(::currentCacheSize)
        customEqualizerLazy = lazy(::customEqualizer)
        customThemeBgHintLazy = lazy(::customThemeBgHint)
        dailyLazy = lazy(::daily)
        dailyListenerRankLazy = lazy(::dailyListenerRank)
        dailyRecommendationsLazy = lazy(::dailyRecommendations)
        darkThemeNameLazy = lazy(::darkThemeName)
        deleteAccountLazy = lazy(::deleteAccount)
        deleteAccountConfirmLazy = lazy(::deleteAccountConfirm)
        deleteAccountHintLazy = lazy(::deleteAccountHint)
        deletePlaylistConfirmLazy = lazy(::deletePlaylistConfirm)
        deleteSuccessLazy = lazy(::buildDeleteSuccess)
        darkThemeNameResourceLazy = lazy(::darkThemeNameResource)
        desktopLyricLazy = lazy(::buildDesktopLyric)
        desktopLyricFontSizeLazy = lazy(::buildDesktopLyricFontSize)
        desktopLyricKeepScreenOnLazy = lazy(::buildDesktopLyricKeepScreenOn)
        desktopLyricKeepScreenOnSummaryLazy = lazy(::buildDesktopLyricKeepScreenOnSummary)
        desktopLyricLockLazy = lazy(::buildDesktopLyricLock)
        desktopLyricLockSummaryLazy = lazy(::buildDesktopLyricLockSummary)
        desktopLyricSummaryLazy = lazy(::buildDesktopLyricSummary)
        lazy(::buildDesktopLyricTextColor)
        desktopShortcutClearLazy = lazy(::buildDesktopShortcutClear)
        desktopShortcutConflictLazy = lazy(::buildDesktopShortcutConflict)
        desktopShortcutCycleRepeatModeLazy = lazy(::buildDesktopShortcutCycleRepeatMode)
        desktopShortcutNeedModifierLazy = lazy(::buildDesktopShortcutNeedModifier)
        desktopShortcutNextLazy = lazy(::buildDesktopShortcutNext)
        desktopShortcutNotSetLazy = lazy(::desktopShortcutNotSetResource)
        desktopShortcutPlayPauseLazy = lazy(::desktopShortcutPlayPauseResource)
        desktopShortcutPressKeysLazy = lazy(::desktopShortcutPressKeysResource)
        desktopShortcutPreviousLazy = lazy(::desktopShortcutPreviousResource)
        desktopShortcutRecordHintLazy = lazy(::desktopShortcutRecordHintResource)
        desktopShortcutResetDefaultsLazy = lazy(::desktopShortcutResetDefaultsResource)
        desktopShortcutSaveLazy = lazy(::desktopShortcutSaveResource)
        desktopShortcutToggleFavoriteLazy = lazy(::desktopShortcutToggleFavoriteResource)
        desktopShortcutVolumeDownLazy = lazy(::desktopShortcutVolumeDownResource)
        desktopShortcutVolumeUpLazy = lazy(::desktopShortcutVolumeUpResource)
        desktopShortcutsEnableLazy = lazy(::desktopShortcutsEnableResource)
        desktopShortcutsEnableSummaryLazy = lazy(::desktopShortcutsEnableSummaryResource)
        desktopShortcutsSummaryLazy = lazy(::desktopShortcutsSummaryResource)
        desktopShortcutsTitleLazy = lazy(::desktopShortcutsTitleResource)
        deviceTypeCarLazy = lazy(::deviceTypeCar)
        deviceTypePadLazy = lazy(::deviceTypePad)
        deviceTypePhoneLazy = lazy(::deviceTypePhone)
        deviceTypeSettingLazy = lazy(::deviceTypeSetting)
        deviceTypeTvLazy = lazy(::deviceTypeTv)
        disableArtistScrapedImageLazy = lazy(::disableArtistScrapedImage)
        downloadLazy = lazy(::download)
        downloadOpenlistAppLazy = lazy(::downloadOpenlistApp)
        downloadPermissionUnauthorizedLazy = lazy(::downloadPermissionUnauthorized)
        downloadSuccessLazy = lazy(::downloadSuccess)
        dynamicEqualizerSummaryLazy = lazy(::dynamicEqualizerSummary)
        editLazy = lazy(::edit)
        emailLazy = lazy(::email)
        embyStrmReadSongMetadataSummaryLazy = lazy(::embyStrmReadSongMetadataSummary)
        exportLogFileSumLazy = lazy(::exportLogFileSum)
        exportLogFileTitleLazy = lazy(::exportLogFileTitle)
        favoritesLazy = lazy(::favorites)
        feedbackLazy = lazy(::feedback)
        feedbackSummaryLazy = lazy(::feedbackSummary)
        feiniuLazy = lazy(::feiniu)
        // Last assignment. When the block ends, each assigned field holds an unevaluated lazy and
        // no resource file has been read.
        feiniuAccessCodeLazy = lazy(::feiniuAccessCode)
    }

    /*
     * Describes localized strings as Compose Multiplatform StringResource values that are built only
     * on demand. Each string has a private Lazy field and a builder: reading the Lazy's value runs the
     * builder once under the default synchronized mode, and later reads return the same instance.
     * Every builder returns three variants of one key, ja-JP, zh-CN, and an item with no qualifiers
     * that serves as the default variant. Builders share no state, but within each .cvr file the
     * offsets form one chain, so resizing one entry moves every later entry. The file-level OptIn is
     * needed because these resource types are marked InternalResourceApi.
     */
    // Lazily built string resources, each pointing at its offset and size in the per-locale .cvr files.

    /*
     * Defines localized strings for the Compose Multiplatform resources library. Each private builder
     * returns a StringResource whose items point to ja-JP, zh-CN and unqualified .cvr files. Each
     * builder is wrapped in a Kotlin lazy delegate held in a private field, so each StringResource is
     * built at most once, when its field is first read, and then reused. The builders share no state
     * and can run in any order. At lookup the library picks the item whose language and region match
     * the environment, and falls back to the item with an empty qualifier set.
     */
    // Lazily created string resource entries, each one built from its per-language resource files.

    /*
     * Describes where the localized text for a group of string keys can be found, as Compose
     * Multiplatform StringResource values. Each private Lazy field hands off to a private builder
     * function of the same name. The StringResource is therefore built on the first read of the
     * field's value and reused after that. Each resource lists ResourceItems for ja-JP, zh-CN and an
     * unqualified default. Every item names a .cvr file, a byte offset and a byte length. These
     * numbers depend on the exact layout of those files, so the files and the numbers must change
     * together. The lazy caches are the only state held here.
     */
    /**
     * Every member is private, so only code inside this object can reach these resources. Because each
     * field is a lazy, loading the object builds none of the StringResource values; each is built when
     * its field's value is first read.
     */


    /*
     * Builds a fixed table of localized strings for the desktop shortcut settings as Compose
     * Multiplatform StringResource values. Each value is held in a private Lazy field whose factory
     * runs on first read. Every factory lists one ResourceItem per variant: Japanese with region JP,
     * Chinese with region CN, and a default with no qualifiers. Each item names a packed
     * strings.commonMain.cvr file plus the byte offset and length of that entry inside it. The
     * resource system picks the item whose qualifiers best match the current environment and reads
     * only that slice. The file-wide opt-in covers the InternalResourceApi-marked APIs these
     * constructors and annotations use.
     */
    /**
     * Holds no mutable state beyond the Lazy cells. As a Kotlin object it is created once per process,
     * but each StringResource inside is built only when its own field is first read.
     */

    /*
     * Describes a group of localized strings as StringResource values that the Compose resources
     * library can resolve at runtime. Each value carries a string id, a key and three ResourceItem
     * entries: one qualified for Japanese in Japan, one for Chinese in China, and one with no
     * qualifiers that serves as the default. Each item names a .cvr file under composeResources with a
     * byte offset and a byte length, so resolving a string reads only that slice of the file for the
     * chosen locale. Private builder functions create the descriptors, and private Lazy fields wrap
     * them so each descriptor is built at most once, on the first read of its field.
     */
    /**
     * Every member is private, so the descriptors and their Lazy wrappers can be reached only from
     * code inside this singleton.
     */

    /*
     * Builds localized string handles for Compose Multiplatform resources. Each private factory
     * returns a StringResource made of a key, a name and three ResourceItem entries. Each entry points
     * to a byte offset and size inside a ja-JP, zh-CN or unqualified .cvr file. The private fields
     * wrap these factories in Kotlin lazy holders, so a StringResource is created only on the first
     * read of the holder's value and is then reused. Nothing here reads the files; the library matches
     * an entry to the current locale when the string is loaded.
     */
    // String resources, each built lazily from its ja-JP, zh-CN and default entries.
    // Members used here, declared elsewhere in this object:
    //   private fun carplayLyricTitle(): StringResource

    /*
     * Describes localized strings for the Compose Multiplatform resource system. Each private builder
     * creates a StringResource whose items point into a compiled .cvr strings file: one item for
     * Japanese (Japan), one for Chinese (China) and one unqualified default. The builders run only
     * through Kotlin lazy delegates, so each StringResource is created on first read and then reused.
     * The Res.string extension getters only read those lazies. Because the getters are members of this
     * object, callers need StringResources in scope as a receiver, for example inside
     * with(StringResources). The offsets match the exact layout of the generated files, so they must
     * change together with those files.
     */
    // Lazily built string resources and the Res.string accessors for some of them, with the
    // builders for the recent artists, recommendation, refresh and registration strings.

    /**
     * Passing the function reference ::buildRecentArtists does not call it. Kotlin's default lazy
     * is synchronized, so the builder runs at most once even if threads race on the first .value.
     * If the builder throws, the lazy stays uninitialized and the next read tries again.
     */
    @ResourceContentHash(280698380)
    private val firstResourceLazy: Lazy<StringResource> = lazy(::buildRecentArtists)

    /**
     * Caches the result of buildRemindLater. Like every lazy here, reading .value builds it on
     * first use and returns the same instance after that.
     */
    @ResourceContentHash(634875447)
    private val allStrings: Lazy<StringResource> = lazy(::buildRemindLater)











































    /**
     * The id is always "string:" followed by the key. Each ResourceItem gives the qualifier set,
     * the .cvr path, a byte offset and a byte length. On a ja-JP device the text is the 54 bytes
     * starting at 6073 in the values-ja-rJP file. When neither qualified item fits the
     * environment, the empty qualifier set is the default and its 42 bytes at 4980 are read.
     */
    private fun buildRecentArtists(): StringResource = StringResource(
  id = "string:recent_artists", 
    key = "recent_artists",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 6073, 54), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 4809, 38), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 4980, 42)
    )
)

    /**
     * Declared between builders instead of with the other lazies. The order has no effect, because
     * the initializer only stores a function reference.
     */
    @ResourceContentHash(-636423705)
    private val lazyStringResource01: Lazy<StringResource> = lazy(::buildRecommendAlbums)

    /**
     * Reads from strings_pure rather than strings. In the default file this entry covers bytes
     * 23660 to 23707 (23660 + 48 = 23708), and the next entry, recommend_artists, starts at 23709.
     * Entries sit one byte apart.
     */
    private fun buildRecommendAlbums(): StringResource = StringResource(
  id = "string:recommend_albums", 
    key = "recommend_albums",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 29547, 56), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 21876, 40), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 23660, 48)
    )
)

    /**
     * Built on first access, independently of lazyStringResource01, even though both builders read
     * the same files.
     */
    @ResourceContentHash(-1506671626)
    private val lazyStringResource02: Lazy<StringResource> = lazy(::buildRecommendArtists)

    /**
     * Follows recommend_albums in every locale file. For ja-JP, 29547 + 56 = 29603, and this entry
     * starts at 29604. For zh-CN, 21876 + 40 = 21916, and this entry starts at 21917.
     */
    private fun buildRecommendArtists(): StringResource = StringResource(
  id = "string:recommend_artists", 
    key = "recommend_artists",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 29604, 65), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 21917, 41), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 23709, 49)
    )
)

    /**
     * Refers to a builder whose items live in the strings_vip files, not strings_pure.
     */
    @ResourceContentHash(1777056805)
    private val lazyStringResource03: Lazy<StringResource> = lazy(::buildRefreshOrderState)

    /**
     * In the default strings_vip file this entry ends at 3532 + 55 = 3587, and register_account
     * starts at 3588. The same one-byte spacing holds for zh-CN (3191 + 51 = 3242, next 3243) and
     * ja-JP (4551 + 59 = 4610, next 4611).
     */
    private fun buildRefreshOrderState(): StringResource = StringResource(
  id = "string:refresh_order_state", 
    key = "refresh_order_state",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr", 4551, 59), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr", 3191, 51), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr", 3532, 55)
    )
)

    /**
     * Each lazy builds its own StringResource. Separate lazies never share a StringResource
     * instance.
     */
    @ResourceContentHash(-1179836849)
    private val lazyStringResource04: Lazy<StringResource> = lazy(::buildRefreshSongInfoByCharset)

    /**
     * This is the longest item in this group for ja-JP, at 112 bytes. Sizes differ per locale
     * because each item covers its own translation's bytes, for example 88 for zh-CN and 92 for
     * the default.
     */
    private fun buildRefreshSongInfoByCharset(): StringResource = StringResource(
  id = "string:refresh_song_info_by_charset", 
    key = "refresh_song_info_by_charset",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 29670, 112), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 21959, 88), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 23759, 92)
    )
)

    /**
     * Builds on first access, like the other lazies in this object.
     */
    @ResourceContentHash(1384034115)
    private val lazyStringResource05: Lazy<StringResource> = lazy(::buildRefreshSongTag)

    /**
     * In the ja-JP file this entry spans 29783 + 68 = 29851, so the next entry in the file starts
     * at 29852. That next entry is refresh_songs_metadata_start, not the builder that follows in
     * this object.
     */
    private fun buildRefreshSongTag(): StringResource = StringResource(
  id = "string:refresh_song_tag", 
    key = "refresh_song_tag",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 29783, 68), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 22048, 56), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 23852, 52)
    )
)

    /**
     * The builder below reads bytes that come after refresh_songs_metadata_start in every file,
     * even though it is declared first here.
     */
    @ResourceContentHash(182249261)
    private val lazyStringResource06: Lazy<StringResource> = lazy(::buildRefreshSongsMetadata)

    /**
     * Its offsets follow the "start" entry. For ja-JP, 29852 + 168 = 30020, and this entry starts
     * at 30021. For the default file, 23905 + 104 = 24009, and this entry starts at 24010.
     */
    private fun buildRefreshSongsMetadata(): StringResource = StringResource(
  id = "string:refresh_songs_metadata", 
    key = "refresh_songs_metadata",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 30021, 82), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 22210, 62), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 24010, 62)
    )
)

    /**
     * Declared after refresh_songs_metadata, but its data sits before it in the .cvr files.
     * Declaration order here does not need to follow file order.
     */
    @ResourceContentHash(-773121013)
    private val lazyStringResource07: Lazy<StringResource> = lazy(::buildRefreshSongsMetadataStart)

    /**
     * For zh-CN, 22048 + 56 = 22104 after refresh_song_tag, so this entry starts at 22105. It runs
     * for 104 bytes up to 22208, leaving 22209 free before refresh_songs_metadata at 22210.
     */
    private fun buildRefreshSongsMetadataStart(): StringResource = StringResource(
  id = "string:refresh_songs_metadata_start", 
    key = "refresh_songs_metadata_start",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 29852, 168), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 22105, 104), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 23905, 104)
    )
)

    /**
     * Backs a strings_vip entry and is built only when first read.
     */
    @ResourceContentHash(-750084452)
    private val lazyStringResource08: Lazy<StringResource> = lazy(::buildRegisterAccount)

    /**
     * These are the last offsets shown in the strings_vip files. Each one directly follows
     * refresh_order_state in its locale. Changing that entry's length in a regenerated file shifts
     * these offsets.
     */
    private fun buildRegisterAccount(): StringResource = StringResource(
  id = "string:register_account", 
    key = "register_account",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr", 4611, 52), 
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr", 3243, 40), 
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr", 3588, 48)
    )
)

    /**
     * buildReject is referenced here but not called. It runs on the first .value, and until then
     * no StringResource for this entry exists.
     */
    @ResourceContentHash(-191803280)
    private val lazyStringReject: Lazy<StringResource> = lazy(::buildReject)

    /*
     * Records, for each settings label, play button style and settings caption string, where its text
     * sits inside the Compose resource .cvr files for three locales: Japanese in Japan, Chinese in
     * China, and an item with no qualifiers. Each property wraps its StringResource in Kotlin's lazy,
     * so the object is built on the first read of value and that same instance is returned afterwards.
     * The default lazy mode locks during that first read, so the initializer runs once even if several
     * threads read at the same moment. Labels and play button styles point into the strings_pure file,
     * while captions, the hero title and the sign-off point into the strings_settings_menu file. When
     * a string is looked up, the resources library matches the current locale against each item's
     * qualifiers, uses the item with the empty set when neither locale matches, and reads only the
     * byte range that item names.
     */
    // Lazily built string resources for the settings labels, play button styles and settings captions.

  /**
   * Unlike the other properties, this one builds its StringResource through buildRemindLater(),
   * which runs on the first read of value; the result is then cached like the rest.
   */
  @ResourceContentHash(634875447)
  private val remindLater: Lazy<StringResource> = lazy { buildRemindLater() }

  /**
   * The two numbers after each path are the byte offset and the byte length of the string inside
   * that file. Entries in one file sit almost back to back. For example, the ja-JP title starts at
   * 33596 and runs 38 bytes, through 33633. The next ja-JP entry, setting_music_label, starts at
   * 33635, leaving one byte between them.
   */
  @ResourceContentHash(-877157576)
  private val settingLanguageTitle: Lazy<StringResource> = lazy {
    // id is always the key with a "string:" prefix, and every property in this object follows that
    // pattern.
    StringResource(
      id = "string:setting_language_title",
      key = "setting_language_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33596, 38),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25045, 38),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27017, 42),
      )
    )
  }

  /**
   * The zh-CN and default items follow the same packing. In zh-CN the title ends at 25045 + 38 - 1
   * = 25082 and this item starts at 25084. In the default file the title ends at 27058 and this
   * item starts at 27060.
   */
  @ResourceContentHash(195090394)
  private val settingMusicLabel: Lazy<StringResource> = lazy {
    // Byte lengths differ per locale (31, 35 and 35 here), so each locale needs its own offset and
    // size; reusing one locale's numbers for another would read the wrong bytes.
    StringResource(
      id = "string:setting_music_label",
      key = "setting_music_label",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33635, 31),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25084, 35),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27060, 35),
      )
    )
  }

  /**
   * In ja-JP this item covers 33667 to 33705, and the next entry, the circle style, begins at
   * 33707.
   */
  @ResourceContentHash(-1556957658)
  private val settingOtherLabel: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_other_label",
      key = "setting_other_label",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33667, 39),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25120, 35),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27096, 35),
      )
    )
  }

  /**
   * The play button style entries are not laid out in the order they are declared. In ja-JP, the
   * circle style (33707) is followed by default_no_elevation (33764), then default (33855), no_bg
   * (33913) and title (33973). Only each item's own offset decides where it is read from.
   */
  @ResourceContentHash(-429594024)
  private val settingPlayButtonStyleCircle: Lazy<StringResource> = lazy {
    // The zh-CN text for this style takes 84 bytes against 64 for the default item, so the zh-CN
    // offsets drift further from the default file's offsets with each entry.
    StringResource(
      id = "string:setting_play_botton_style_circle",
      key = "setting_play_botton_style_circle",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33707, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25156, 84),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27132, 64),
      )
    )
  }

  /**
   * Default style in ja-JP: 33855 + 57 = 33912, one short of no_bg at 33913, which keeps the
   * one-byte spacing used throughout the file.
   */
  @ResourceContentHash(1851184989)
  private val settingPlayButtonStyleDefault: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_default",
      key = "setting_play_botton_style_default",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33855, 57),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25340, 69),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27292, 65),
      )
    )
  }

  /**
   * This entry comes before the plain default style in every locale. For example, in zh-CN it
   * covers 25241 to 25338 and the default style starts at 25340.
   */
  @ResourceContentHash(261351355)
  private val settingPlayButtonStyleDefaultNoElevation: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_default_no_elevation",
      key = "setting_play_botton_style_default_no_elevation",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33764, 90),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25241, 98),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27197, 94),
      )
    )
  }

  /**
   * In zh-CN this entry covers 25410 to 25464, and the style title follows at 25466.
   */
  @ResourceContentHash(1390750252)
  private val settingPlayButtonStyleNoBg: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_no_bg",
      key = "setting_play_botton_style_no_bg",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33913, 59),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25410, 55),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27358, 59),
      )
    )
  }

  /**
   * At 99 bytes, the ja-JP title is the longest ja-JP item pointing into strings_pure here; it
   * covers 33973 to 34071.
   */
  @ResourceContentHash(1020436410)
  private val settingPlayButtonStyleTitle: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_title",
      key = "setting_play_botton_style_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33973, 99),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25466, 83),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27418, 63),
      )
    )
  }

  /**
   * From here on, items point into strings_settings_menu. That file has its own offset space,
   * which is why the offsets drop to a few hundred bytes. In ja-JP this caption covers 670 to 748,
   * and the hero title starts at 750.
   */
  @ResourceContentHash(-1713092355)
  private val settingsDeviceCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_device_caption",
      key = "settings_device_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            670, 79),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            422, 75),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            450, 91),
      )
    )
  }

  /**
   * The ja-JP hero title is 147 bytes, against 83 in zh-CN and 91 in the default file; each length
   * is fixed for its own locale.
   */
  @ResourceContentHash(1921380127)
  private val settingsHeroTitle: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_hero_title",
      key = "settings_hero_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            750, 147),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            498, 83),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            542, 91),
      )
    )
  }

  /**
   * In the default file this caption covers 634 to 701, and the other caption follows at 703.
   */
  @ResourceContentHash(1342449683)
  private val settingsLibraryCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_library_caption",
      key = "settings_library_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            898, 84),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            582, 56),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            634, 68),
      )
    )
  }

  /**
   * In zh-CN this caption covers 639 to 708, and the playback caption starts at 710.
   */
  @ResourceContentHash(-454584051)
  private val settingsOtherCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_other_caption",
      key = "settings_other_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            983, 94),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            639, 70),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            703, 74),
      )
    )
  }

  /**
   * In ja-JP this caption covers 1078 to 1166, and the sign-off starts at 1168.
   */
  @ResourceContentHash(753172529)
  private val settingsPlaybackCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_playback_caption",
      key = "settings_playback_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            1078, 89),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            710, 73),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            778, 69),
      )
    )
  }

  /**
   * The sign-off is the last strings_settings_menu entry declared here. Its default item covers
   * 848 to 907, its ja-JP item ends at 1255, and its zh-CN item ends at 839.
   */
  @ResourceContentHash(-1968966304)
  private val settingsSignoff: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_signoff",
      key = "settings_signoff",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            1168, 88),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            784, 56),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            848, 60),
      )
    )
  }

    init {
        string08Lazy = lazy { Res.string.clean_cache }
        string09Lazy = lazy { Res.string.clear }
        string10Lazy = lazy { Res.string.clear_cache_hint }
        string11Lazy = lazy { Res.string.clear_search_history_hint }
        string13Lazy = lazy { Res.string.clear_web_cache }
        string14Lazy = lazy { Res.string.clear_web_cache_description }
        string15Lazy = lazy { Res.string.clear_web_cache_failure }
        string16Lazy = lazy { Res.string.clear_web_cache_in_progress }
        string17Lazy = lazy { Res.string.clear_web_cache_success }
        string18Lazy = lazy { Res.string.click_to_set }
        string19Lazy = lazy { Res.string.close }
        string20Lazy = lazy { Res.string.cloud_files }
        string21Lazy = lazy { Res.string.color_amber }
        string22Lazy = lazy { Res.string.color_black }
        string23Lazy = lazy { Res.string.color_blue }
        string24Lazy = lazy { Res.string.color_green }
        string25Lazy = lazy { Res.string.color_white }
        string26Lazy = lazy { Res.string.contain_folder }
        string27Lazy = lazy { Res.string.coupon_code }
        string28Lazy = lazy { Res.string.cover_api_for_album }
        string29Lazy = lazy { Res.string.cover_api_for_artist }
        string30Lazy = lazy { Res.string.cover_api_title }
        string31Lazy = lazy { Res.string.create_playlist_success }
        string32Lazy = lazy { Res.string.current_cache_size }
        string33Lazy = lazy { Res.string.custom_equalizer }
        string34Lazy = lazy { Res.string.custom_theme_bg_hint }
        string35Lazy = lazy { Res.string.daily }
        string36Lazy = lazy { Res.string.daily_listener_rank }
        string37Lazy = lazy { Res.string.daily_recommendations }
        string38Lazy = lazy { Res.string.dark_theme_name }
        string39Lazy = lazy { Res.string.delete_account }
        string40Lazy = lazy { Res.string.delete_account_confirm }
        string41Lazy = lazy { Res.string.delete_account_hint }
        string42Lazy = lazy { Res.string.delete_playlist_confirm }
        string43Lazy = lazy { Res.string.delete_success }
        string45Lazy = lazy { Res.string.desktop_lyric }
        string46Lazy = lazy { Res.string.desktop_lyric_font_size }
        string47Lazy = lazy { Res.string.desktop_lyric_keep_screen_on }
        string48Lazy = lazy { Res.string.desktop_lyric_keep_screen_on_summary }
        cleanCache = lazy { Res.string.clean_cache }
        clear = lazy { Res.string.clear }
        clearCacheHint = lazy { Res.string.clear_cache_hint }
        clearSearchHistoryHint = lazy { Res.string.clear_search_history_hint }
        desktopShortcutClear = lazy { Res.string.desktop_shortcut_clear }
        desktopShortcutConflict = lazy { Res.string.desktop_shortcut_conflict }
        desktopShortcutCycleRepeatMode = lazy { Res.string.desktop_shortcut_cycle_repeat_mode }
        desktopShortcutNext = lazy { Res.string.desktop_shortcut_next }
        desktopShortcutNotSet = lazy { Res.string.desktop_shortcut_not_set }
        desktopShortcutPlayPause = lazy { Res.string.desktop_shortcut_play_pause }
        desktopShortcutPressKeys = lazy { Res.string.desktop_shortcut_press_keys }
        desktopShortcutPrevious = lazy { Res.string.desktop_shortcut_previous }
        desktopShortcutRecordHint = lazy { Res.string.desktop_shortcut_record_hint }
        desktopShortcutSave = lazy { Res.string.desktop_shortcut_save }
        desktopShortcutToggleFavorite = lazy { Res.string.desktop_shortcut_toggle_favorite }
        desktopShortcutVolumeDown = lazy { Res.string.desktop_shortcut_volume_down }
        desktopShortcutVolumeUp = lazy { Res.string.desktop_shortcut_volume_up }
        desktopShortcutsEnable = lazy { Res.string.desktop_shortcuts_enable }
        desktopShortcutsEnableSummary = lazy { Res.string.desktop_shortcuts_enable_summary }
        desktopShortcutsTitle = lazy { Res.string.desktop_shortcuts_title }
    }
    init {
        cleanCacheLazy = lazy { Res.string.clean_cache }
        clearLazy = lazy { Res.string.clear }
        clearCacheHintLazy = lazy { Res.string.clear_cache_hint }
        clearSearchHistoryHintLazy = lazy { Res.string.clear_search_history_hint }
        embyStrmReadSongMetadataTitleLazy = lazy { Res.string.emby_strm_read_song_metadata_title }
        equalizerSystemLazy = lazy { Res.string.equalizer_system }
        errorAuthLazy = lazy { Res.string.error_auth }
        errorNetWorkOrHostLazy = lazy { Res.string.error_net_work_or_host }
        errorNotFoundLazy = lazy { Res.string.error_not_found }
        errorServerLazy = lazy { Res.string.error_server }
        errorSyncLazy = lazy { Res.string.error_sync }
        expirationDateLazy = lazy { Res.string.expiration_date }
    }

    /**
     * Like the accessors above, this one keeps no state of its own. The cached instance lives in
     * the Lazy it reads, so its first call and every later call share one StringResource.
     */
    @JvmStatic
    fun string49(strings: Resources.Strings): StringResource = string49Lazy.value

    private val string49Lazy: Lazy<StringResource> = lazy { Res.string.desktop_lyric_lock }

    @JvmStatic
    fun string50(strings: Resources.Strings): StringResource = string50Lazy.value

    private val string50Lazy: Lazy<StringResource> = lazy { Res.string.desktop_lyric_lock_summary }

    @JvmStatic
    fun string51(strings: Resources.Strings): StringResource = string51Lazy.value

    private val string51Lazy: Lazy<StringResource> = lazy { Res.string.desktop_lyric_summary }

    @JvmStatic
    fun string52(strings: Resources.Strings): StringResource = string52Lazy.value

    private val string52Lazy: Lazy<StringResource> = lazy { Res.string.desktop_lyric_text_color }

    @JvmStatic
    fun string53(strings: Resources.Strings): StringResource = string53Lazy.value

    private val string53Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_clear }

    @JvmStatic
    fun string54(strings: Resources.Strings): StringResource = string54Lazy.value

    private val string54Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_conflict }

    @JvmStatic
    fun string55(strings: Resources.Strings): StringResource = string55Lazy.value

    private val string55Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_cycle_repeat_mode }

    @JvmStatic
    fun string56(strings: Resources.Strings): StringResource = string56Lazy.value

    private val string56Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_need_modifier }

    @JvmStatic
    fun string57(strings: Resources.Strings): StringResource = string57Lazy.value

    private val string57Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_next }

    @JvmStatic
    fun string58(strings: Resources.Strings): StringResource = string58Lazy.value

    private val string58Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_not_set }

    @JvmStatic
    fun string59(strings: Resources.Strings): StringResource = string59Lazy.value

    private val string59Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_play_pause }

    @JvmStatic
    fun string60(strings: Resources.Strings): StringResource = string60Lazy.value

    private val string60Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_press_keys }

    @JvmStatic
    fun string61(strings: Resources.Strings): StringResource = string61Lazy.value

    private val string61Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_previous }

    @JvmStatic
    fun string62(strings: Resources.Strings): StringResource = string62Lazy.value

    private val string62Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_record_hint }

    @JvmStatic
    fun string63(strings: Resources.Strings): StringResource = string63Lazy.value

    private val string63Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_reset_defaults }

    @JvmStatic
    fun string64(strings: Resources.Strings): StringResource = string64Lazy.value

    private val string64Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_save }

    @JvmStatic
    fun string65(strings: Resources.Strings): StringResource = string65Lazy.value

    private val string65Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_toggle_favorite }

    @JvmStatic
    fun string66(strings: Resources.Strings): StringResource = string66Lazy.value

    private val string66Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_volume_down }

    @JvmStatic
    fun string67(strings: Resources.Strings): StringResource = string67Lazy.value

    private val string67Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcut_volume_up }

    @JvmStatic
    fun string68(strings: Resources.Strings): StringResource = string68Lazy.value

    private val string68Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcuts_enable }

    @JvmStatic
    fun string69(strings: Resources.Strings): StringResource = string69Lazy.value

    private val string69Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcuts_enable_summary }

    @JvmStatic
    fun string70(strings: Resources.Strings): StringResource = string70Lazy.value

    private val string70Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcuts_summary }

    @JvmStatic
    fun string71(strings: Resources.Strings): StringResource = string71Lazy.value

    private val string71Lazy: Lazy<StringResource> = lazy { Res.string.desktop_shortcuts_title }

    @JvmStatic
    fun string72(strings: Resources.Strings): StringResource = string72Lazy.value

    private val string72Lazy: Lazy<StringResource> = lazy { Res.string.device_type_car }

    @JvmStatic
    fun string73(strings: Resources.Strings): StringResource = string73Lazy.value

    private val string73Lazy: Lazy<StringResource> = lazy { Res.string.device_type_pad }

    @JvmStatic
    fun string74(strings: Resources.Strings): StringResource = string74Lazy.value

    private val string74Lazy: Lazy<StringResource> = lazy { Res.string.device_type_phone }

    @JvmStatic
    fun string75(strings: Resources.Strings): StringResource = string75Lazy.value

    private val string75Lazy: Lazy<StringResource> = lazy { Res.string.device_type_setting }

    @JvmStatic
    fun string76(strings: Resources.Strings): StringResource = string76Lazy.value

    private val string76Lazy: Lazy<StringResource> = lazy { Res.string.device_type_tv }

    /**
     * The last accessor follows the same rule as the first. value is read on every call, but
     * creation happens only on the first. Calling it repeatedly, for instance from a UI function
     * that re-runs often, costs one Lazy check per call after the initial build.
     */
    @JvmStatic
    fun string77(strings: Resources.Strings): StringResource = string77Lazy.value
    private val string77Lazy: Lazy<StringResource> = lazy { Res.string.disable_artist_scraped_image }

    // The following lazies are assigned in the object's init block.
    @ResourceContentHash(-1027254338)
    private val lazyStringHashMinus1027254338: Lazy<StringResource>


    /**
     * Lazies declared without an initializer like this one must be definitely assigned before the
     * object finishes initializing, or the code does not compile. The annotation's integer travels
     * with the field and is not read by anything in this object.
     */
    @ResourceContentHash(-1983711072)
    private val lazyStringHashMinus1983711072: Lazy<StringResource>


    @ResourceContentHash(-1649531014)
    private val lazyStringHashMinus1649531014: Lazy<StringResource>


    @ResourceContentHash(-1065266562)
    private val lazyStringHashMinus1065266562: Lazy<StringResource>


    @ResourceContentHash(-1178744074)
    private val lazyStringHashMinus1178744074: Lazy<StringResource>


    @ResourceContentHash(-637229987)
    private val lazyStringHashMinus637229987: Lazy<StringResource>


    @ResourceContentHash(2110900022)
    private val lazyStringHash2110900022: Lazy<StringResource>


    @ResourceContentHash(1574717581)
    private val lazyStringHash1574717581: Lazy<StringResource>


    @ResourceContentHash(1779222195)
    private val lazyStringHash1779222195: Lazy<StringResource>


    @ResourceContentHash(841215786)
    private val lazyStringHash841215786: Lazy<StringResource>


    @ResourceContentHash(318958674)
    private val lazyStringHash318958674: Lazy<StringResource>


    @ResourceContentHash(206798740)
    private val lazyStringHash206798740: Lazy<StringResource>


    @ResourceContentHash(1834013665)
    private val lazyStringHash1834013665: Lazy<StringResource>


    @ResourceContentHash(-583506367)
    private val lazyStringHashMinus583506367: Lazy<StringResource>


    @ResourceContentHash(58280479)
    private val lazyStringHash58280479: Lazy<StringResource>


    @ResourceContentHash(1370734180)
    private val lazyStringHash1370734180: Lazy<StringResource>


    @ResourceContentHash(58280479)
    private val lazyDuplicateStringHash58280479: Lazy<StringResource>


    @ResourceContentHash(-366970451)
    private val lazyStringHashMinus366970451: Lazy<StringResource>


    @ResourceContentHash(-607774448)
    private val lazyStringHashMinus607774448: Lazy<StringResource>


    @ResourceContentHash(712488455)
    private val lazyStringHash712488455: Lazy<StringResource>


    @ResourceContentHash(169104699)
    private val lazyStringHash169104699: Lazy<StringResource>


    /**
     * Member extension on Res.string. Each read goes through .value, so the first read from
     * anywhere triggers construction, and later reads return the cached StringResource.
     */
    public val Res.string.stringHashMinus1027254338: StringResource
        get() = lazyStringHashMinus1027254338.value


    public val Res.string.stringHashMinus1983711072: StringResource
        get() = lazyStringHashMinus1983711072.value


    public val Res.string.stringHashMinus1649531014: StringResource
        get() = lazyStringHashMinus1649531014.value


    public val Res.string.stringHashMinus1065266562: StringResource
        get() = lazyStringHashMinus1065266562.value


    public val Res.string.stringHashMinus1178744074: StringResource
        get() = lazyStringHashMinus1178744074.value


    public val Res.string.stringHashMinus637229987: StringResource
        get() = lazyStringHashMinus637229987.value


    public val Res.string.stringHash2110900022: StringResource
        get() = lazyStringHash2110900022.value


    public val Res.string.stringHash1574717581: StringResource
        get() = lazyStringHash1574717581.value


    public val Res.string.stringHash1779222195: StringResource
        get() = lazyStringHash1779222195.value


    public val Res.string.stringHash841215786: StringResource
        get() = lazyStringHash841215786.value


    public val Res.string.stringHash318958674: StringResource
        get() = lazyStringHash318958674.value


    public val Res.string.stringHash206798740: StringResource
        get() = lazyStringHash206798740.value


    public val Res.string.stringHash1834013665: StringResource
        get() = lazyStringHash1834013665.value


    public val Res.string.stringHashMinus583506367: StringResource
        get() = lazyStringHashMinus583506367.value


    public val Res.string.stringHash58280479: StringResource
        get() = lazyStringHash58280479.value


    public val Res.string.stringHash1370734180: StringResource
        get() = lazyStringHash1370734180.value


    public val Res.string.stringHashMinus366970451: StringResource
        get() = lazyStringHashMinus366970451.value


    public val Res.string.stringHashMinus607774448: StringResource
        get() = lazyStringHashMinus607774448.value


    public val Res.string.stringHash712488455: StringResource
        get() = lazyStringHash712488455.value


    /**
     * Last accessor in the set. Every lazy field declared without an initializer above has exactly
     * one getter like this.
     */
    public val Res.string.stringHash169104699: StringResource
        get() = lazyStringHash169104699.value

    init {
        lazyStringHashMinus1027254338 = lazy { Res.string.show_chrome_cast_summary }
        lazyStringHashMinus1983711072 = lazy { Res.string.show_folder_songs }
        lazyStringHashMinus1649531014 = lazy { Res.string.show_letter_index }
        lazyStringHashMinus1065266562 = lazy { Res.string.show_letter_index_summary }
        lazyStringHashMinus1178744074 = lazy { Res.string.show_player_file_info }
        lazyStringHashMinus637229987 = lazy { Res.string.show_player_file_info_summary }
        lazyStringHash2110900022 = lazy { Res.string.show_song_hint }
        lazyStringHash1574717581 = lazy { Res.string.shuffle }
        lazyStringHash1779222195 = lazy { Res.string.shuffle_short }
        lazyStringHash841215786 = lazy { Res.string.sleep_hour }
        lazyStringHash318958674 = lazy { Res.string.sleep_min }
        lazyStringHash206798740 = lazy { Res.string.sleep_timer_finish_type_desc }
        lazyStringHash1834013665 = lazy { Res.string.sleep_timer_summary }
        lazyStringHashMinus583506367 = lazy { Res.string.slider_style_simple }
        lazyStringHash58280479 = lazy { Res.string.slider_style_standard }
        lazyStringHash1370734180 = lazy { Res.string.slider_style_wavy }
        lazyDuplicateStringHash58280479 = lazy { Res.string.smb_url_hint }
        lazyStringHashMinus366970451 = lazy { Res.string.song }
        lazyStringHashMinus607774448 = lazy { Res.string.song_blacklist }
        lazyStringHash712488455 = lazy { Res.string.song_cache }
        lazyStringHash169104699 = lazy { Res.string.song_info_error }
    }
}

private fun createString02(): StringResource = Res.string.car_lyric_mode
private fun createString03(): StringResource = Res.string.car_lyric_mode_summary
private fun createString04(): StringResource = Res.string.carplay_lyric_show_type
private fun createString05(): StringResource = Res.string.carplay_lyric_show_type_summary
private fun createString06(): StringResource = Res.string.carplay_lyric_summary
private fun createString07(): StringResource = Res.string.carplay_lyric_title
private fun createString01(): StringResource = Res.string.cant_ignore_update
private fun buildDeleteSuccess(): StringResource = Res.string.delete_success
private fun darkThemeNameResource(): StringResource = Res.string.dark_theme_name
private fun buildDesktopLyric(): StringResource = Res.string.desktop_lyric
private fun buildDesktopLyricFontSize(): StringResource = Res.string.desktop_lyric_font_size
private fun buildDesktopLyricKeepScreenOn(): StringResource = Res.string.desktop_lyric_keep_screen_on
private fun buildDesktopLyricKeepScreenOnSummary(): StringResource = Res.string.desktop_lyric_keep_screen_on_summary
private fun buildDesktopLyricLock(): StringResource = Res.string.desktop_lyric_lock
private fun buildDesktopLyricLockSummary(): StringResource = Res.string.desktop_lyric_lock_summary
private fun buildDesktopLyricSummary(): StringResource = Res.string.desktop_lyric_summary
private fun buildDesktopLyricTextColor(): StringResource = Res.string.desktop_lyric_text_color
private fun buildDesktopShortcutClear(): StringResource = Res.string.desktop_shortcut_clear
private fun buildDesktopShortcutConflict(): StringResource = Res.string.desktop_shortcut_conflict
private fun buildDesktopShortcutCycleRepeatMode(): StringResource = Res.string.desktop_shortcut_cycle_repeat_mode
private fun buildDesktopShortcutNeedModifier(): StringResource = Res.string.desktop_shortcut_need_modifier
private fun buildDesktopShortcutNext(): StringResource = Res.string.desktop_shortcut_next
private fun desktopShortcutNotSetResource(): StringResource = Res.string.desktop_shortcut_not_set
private fun desktopShortcutPlayPauseResource(): StringResource = Res.string.desktop_shortcut_play_pause
private fun desktopShortcutPressKeysResource(): StringResource = Res.string.desktop_shortcut_press_keys
private fun desktopShortcutPreviousResource(): StringResource = Res.string.desktop_shortcut_previous
private fun desktopShortcutRecordHintResource(): StringResource = Res.string.desktop_shortcut_record_hint
private fun desktopShortcutResetDefaultsResource(): StringResource = Res.string.desktop_shortcut_reset_defaults
private fun desktopShortcutSaveResource(): StringResource = Res.string.desktop_shortcut_save
private fun desktopShortcutToggleFavoriteResource(): StringResource = Res.string.desktop_shortcut_toggle_favorite
private fun desktopShortcutVolumeDownResource(): StringResource = Res.string.desktop_shortcut_volume_down
private fun desktopShortcutVolumeUpResource(): StringResource = Res.string.desktop_shortcut_volume_up
private fun desktopShortcutsEnableResource(): StringResource = Res.string.desktop_shortcuts_enable
private fun desktopShortcutsEnableSummaryResource(): StringResource = Res.string.desktop_shortcuts_enable_summary
private fun desktopShortcutsSummaryResource(): StringResource = Res.string.desktop_shortcuts_summary
private fun desktopShortcutsTitleResource(): StringResource = Res.string.desktop_shortcuts_title
private fun buildRemindLater(): StringResource = Res.string.remind_later
private fun buildReject(): StringResource = Res.string.reject
