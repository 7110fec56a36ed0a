/*
 * Describes sixteen localized strings as Compose Multiplatform StringResource values. Each one is
 * built by a factory function and held in a private Lazy field, so the object keeps at most one
 * instance per key. The file-level opt-in lets this code construct StringResource and ResourceItem
 * directly. A factory runs only on the first read of its field's value. Every factory packs the
 * same three ResourceItem entries: one for ja-JP, one for zh-CN and one with no qualifiers. Each
 * entry names a .cvr file, a start byte and a byte length. The fields never read one another, so
 * no call order is required.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources, each found in a Japanese, a Chinese and a default resource file.


@ResourceContentHash(-493979711)
private val gridItemSizeSummary: StringResource by lazy(::createGridItemSizeSummary)


/**
 * Holds the grid_item_size_summary resource. The first read of value calls
 * createGridItemSizeSummary, and every later read returns that same StringResource instance.
 */
@ResourceContentHash(-1414564576)
private val `gridItemSizeSummaryLazy`: Lazy<StringResource> = lazy(::createGridItemSizeSummary)


/**
 * Builds grid_item_size_summary, whose id is its key with a string: prefix. Each ResourceItem
 * gives qualifiers, a .cvr path, a start byte and a byte length. The Japanese slice covers
 * bytes 13210 through 13451, since 13210 + 242 = 13452 is one past the end. The next entry in
 * that file, grid_item_size_title, starts at 13453, one byte later. Resizing any value
 * therefore shifts every later offset in the same file. The library chooses ja-JP or zh-CN by
 * the current locale, and the empty qualifier set is the default.
 */
@OptIn(InternalResourceApi::class)
private fun createGridItemSizeSummary(): StringResource =
        StringResource(
                id = "string:grid_item_size_summary",
                key = "grid_item_size_summary",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13210,
                                        242
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        9923,
                                        170
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        10800,
                                        138
                                )
                        )
        )


@ResourceContentHash(-1414564576)
private val gridItemSizeTitle: StringResource by lazy(::createGridItemSizeTitle)


/**
 * Caches the grid_item_size_title resource from createGridItemSizeTitle, built once on first
 * access under the same synchronized lazy rules as the other fields.
 */
@ResourceContentHash(-1662333281)
private val `gridItemSizeTitleLazy`: Lazy<StringResource> = lazy(::createGridItemSizeTitle)


/**
 * Builds grid_item_size_title. Each slice begins one byte after the summary's slice ends in
 * the same file: zh-CN 9923 + 170 = 10093, so it starts at 10094; default 10800 + 138 = 10938,
 * so it starts at 10939. The zh-CN and default values are both 48 bytes, while ja-JP is 64.
 * Keep the id equal to string: plus the key whenever either is renamed.
 */
@OptIn(InternalResourceApi::class)
private fun createGridItemSizeTitle(): StringResource =
        StringResource(
                id = "string:grid_item_size_title",
                key = "grid_item_size_title",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13453,
                                        64
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10094,
                                        48
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        10939,
                                        48
                                )
                        )
        )


@ResourceContentHash(-1662333281)
private val hideFolderSongs: StringResource by lazy(::createHideFolderSongs)


/**
 * Caches the hide_folder_songs resource. Its factory runs only when value is first read, not
 * when SharedStrings itself is initialized.
 */
@ResourceContentHash(-350751249)
private val `hideFolderSongsLazy`: Lazy<StringResource> = lazy(::createHideFolderSongs)


/**
 * Builds hide_folder_songs. Its offsets follow the grid title with a one-byte gap: ja-JP 13453
 * + 64 + 1 = 13518, zh-CN 10094 + 48 + 1 = 10143, default 10939 + 48 + 1 = 10988. The Japanese
 * value is 37 bytes and the other two are 33.
 */
@OptIn(InternalResourceApi::class)
private fun createHideFolderSongs(): StringResource =
        StringResource(
                id = "string:hide_folder_songs",
                key = "hide_folder_songs",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13518,
                                        37
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10143,
                                        33
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        10988,
                                        33
                                )
                        )
        )


@ResourceContentHash(-350751249)
private val historyHolder: StringResource by lazy(::createHistory)


/**
 * Caches the history resource. Unlike most entries here, its factory points into
 * strings.commonMain.cvr rather than strings_pure, so its offsets follow that file's layout.
 */
@ResourceContentHash(2110900022)
private val `historyLazy`: Lazy<StringResource> = lazy(::createHistory)


/**
 * Builds history from strings.commonMain.cvr in each locale folder. Its offsets 3416, 2804 and
 * 2843 index that file and have no relation to the strings_pure offsets used elsewhere in this
 * object. Here the zh-CN value, at 31 bytes, is longer than the 27-byte default.
 */
@OptIn(InternalResourceApi::class)
private fun createHistory(): StringResource =
        StringResource(
                id = "string:history",
                key = "history",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                                        3416,
                                        23
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                                        2804,
                                        31
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
                                        2843,
                                        27
                                )
                        )
        )


/**
 * Caches the home_list_top_bar_scroll_with_content resource. Its paired summary string has its
 * own field and factory, and the two are built independently.
 */
@ResourceContentHash(1661371919)
private val `homeListTopBarScrollWithContentLazy`: Lazy<StringResource> =
        lazy(::createHomeListTopBarScrollWithContent)


/**
 * Builds home_list_top_bar_scroll_with_content. In every file its bytes come right after the
 * summary's: ja-JP 13556 + 161 + 1 = 13718, zh-CN 10177 + 117 + 1 = 10295, default 11022 + 121
 * + 1 = 11144. The file layout, not the order of these functions, fixes which offsets depend
 * on which.
 */
@OptIn(InternalResourceApi::class)
private fun createHomeListTopBarScrollWithContent(): StringResource =
        StringResource(
                id = "string:home_list_top_bar_scroll_with_content",
                key = "home_list_top_bar_scroll_with_content",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13718,
                                        141
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10295,
                                        89
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11144,
                                        97
                                )
                        )
        )


/**
 * Caches the summary text that pairs with home_list_top_bar_scroll_with_content. Reading this
 * field never builds the title resource, nor the reverse.
 */
@ResourceContentHash(-1413778828)
private val `homeListTopBarScrollWithContentSummaryLazy`: Lazy<StringResource> =
        lazy(::createHomeListTopBarScrollWithContentSummary)


/**
 * Builds the summary for the home list top bar setting. It starts one byte after
 * hide_folder_songs ends: ja-JP 13518 + 37 + 1 = 13556, zh-CN 10143 + 33 + 1 = 10177, default
 * 10988 + 33 + 1 = 11022. The Japanese summary is the longest at 161 bytes.
 */
@OptIn(InternalResourceApi::class)
private fun createHomeListTopBarScrollWithContentSummary(): StringResource =
        StringResource(
                id = "string:home_list_top_bar_scroll_with_content_summary",
                key = "home_list_top_bar_scroll_with_content_summary",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13556,
                                        161
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10177,
                                        117
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11022,
                                        121
                                )
                        )
        )


@ResourceContentHash(2110900022)
private val hourHolder: StringResource by lazy(::createHour)


/**
 * Caches the hour resource, built by createHour on first access.
 */
@ResourceContentHash(-1126514282)
private val `hourLazy`: Lazy<StringResource> = lazy(::createHour)


/**
 * Builds hour, a 20-byte value in all three locales. It sits after the scroll-with-content
 * entry: ja-JP 13718 + 141 + 1 = 13860, zh-CN 10295 + 89 + 1 = 10385, default 11144 + 97 + 1 =
 * 11242.
 */
@OptIn(InternalResourceApi::class)
private fun createHour(): StringResource =
        StringResource(
                id = "string:hour",
                key = "hour",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13860,
                                        20
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10385,
                                        20
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11242,
                                        20
                                )
                        )
        )


@ResourceContentHash(1661371919)
private val imageCache: StringResource by lazy(::createImageCache)


/**
 * Caches the image_cache resource, built by createImageCache on first access.
 */
@ResourceContentHash(-1981778585)
private val `imageCacheLazy`: Lazy<StringResource> = lazy(::createImageCache)


/**
 * Builds image_cache, 27 bytes in each locale. Every start is the hour slice's end plus one
 * byte: 13860 + 20 + 1 = 13881 for ja-JP, 10406 for zh-CN and 11263 for the default.
 */
@OptIn(InternalResourceApi::class)
private fun createImageCache(): StringResource =
        StringResource(
                id = "string:image_cache",
                key = "image_cache",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13881,
                                        27
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10406,
                                        27
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11263,
                                        27
                                )
                        )
        )


@ResourceContentHash(-1413778828)
private val iosLibrary: StringResource by lazy(::createIosLibrary)


/**
 * Caches the ios_library resource. The key name aside, nothing in this object limits which
 * platform may read it.
 */
@ResourceContentHash(-1755432417)
private val `iosLibraryLazy`: Lazy<StringResource> = lazy(::createIosLibrary)


/**
 * Builds ios_library. Its slices follow image_cache: ja-JP 13881 + 27 + 1 = 13909, zh-CN 10434
 * and default 11291. Japanese takes 39 bytes against 31 for the other two.
 */
@OptIn(InternalResourceApi::class)
private fun createIosLibrary(): StringResource =
        StringResource(
                id = "string:ios_library",
                key = "ios_library",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13909,
                                        39
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10434,
                                        31
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11291,
                                        31
                                )
                        )
        )


@ResourceContentHash(-1126514282)
private val iosStatusBarLyrics: StringResource by lazy(::createIosStatusBarLyrics)


/**
 * Caches the ios_status_bar_lyrics resource. Its summary text has a separate lazy field.
 */
@ResourceContentHash(-1710909955)
private val `iosStatusBarLyricsLazy`: Lazy<StringResource> = lazy(::createIosStatusBarLyrics)


/**
 * Builds ios_status_bar_lyrics, whose bytes follow its summary in each file: ja-JP 13949 + 193
 * + 1 = 14143, zh-CN 10466 + 105 + 1 = 10572, default 11323 + 153 + 1 = 11477. The lengths are
 * 81, 53 and 65 bytes.
 */
@OptIn(InternalResourceApi::class)
private fun createIosStatusBarLyrics(): StringResource =
        StringResource(
                id = "string:ios_status_bar_lyrics",
                key = "ios_status_bar_lyrics",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        14143,
                                        81
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10572,
                                        53
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11477,
                                        65
                                )
                        )
        )


@ResourceContentHash(-1981778585)
private val iosStatusBarLyricsSummary: StringResource by lazy(::createIosStatusBarLyricsSummary)


/**
 * Caches the summary for ios_status_bar_lyrics. In each strings_pure file, this summary's
 * bytes sit just before the title's bytes.
 */
@ResourceContentHash(-1773711799)
private val `iosStatusBarLyricsSummaryLazy`: Lazy<StringResource> =
        lazy(::createIosStatusBarLyricsSummary)


/**
 * Builds the ios_status_bar_lyrics summary, starting after ios_library: ja-JP 13909 + 39 + 1 =
 * 13949, zh-CN 10434 + 31 + 1 = 10466, default 11291 + 31 + 1 = 11323. At 193 bytes, the
 * Japanese text is the longest value in the strings_pure entries here.
 */
@OptIn(InternalResourceApi::class)
private fun createIosStatusBarLyricsSummary(): StringResource =
        StringResource(
                id = "string:ios_status_bar_lyrics_summary",
                key = "ios_status_bar_lyrics_summary",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        13949,
                                        193
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10466,
                                        105
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11323,
                                        153
                                )
                        )
        )


/**
 * Caches the ios_subscribing_end_hint resource. Its factory reads from the strings_vip files
 * rather than strings_pure.
 */
@ResourceContentHash(-1577318008)
private val `iosSubscribingEndHintLazy`: Lazy<StringResource> = lazy(::createIosSubscribingEndHint)


/**
 * Builds ios_subscribing_end_hint from the strings_vip files. Its lengths of 804, 544 and 592
 * bytes are the largest in this object. The Japanese slice spans 1520 through 2323 (1520 + 804
 * = 2324 is one past the end). These offsets move only when strings_vip changes.
 */
@OptIn(InternalResourceApi::class)
private fun createIosSubscribingEndHint(): StringResource =
        StringResource(
                id = "string:ios_subscribing_end_hint",
                key = "ios_subscribing_end_hint",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
                                        1520,
                                        804
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
                                        1088,
                                        544
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
                                        1144,
                                        592
                                )
                        )
        )


@ResourceContentHash(-1755432417)
private val ipHolder: StringResource by lazy(::createIp)


/**
 * Caches the ip resource, built by createIp on first access.
 */
@ResourceContentHash(429613351)
private val `ipLazy`: Lazy<StringResource> = lazy(::createIp)


/**
 * Builds ip, 14 bytes in each locale. It follows ios_status_bar_lyrics: ja-JP 14143 + 81 + 1 =
 * 14225, zh-CN 10572 + 53 + 1 = 10626, default 11477 + 65 + 1 = 11543.
 */
@OptIn(InternalResourceApi::class)
private fun createIp(): StringResource =
        StringResource(
                id = "string:ip",
                key = "ip",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        14225,
                                        14
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10626,
                                        14
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11543,
                                        14
                                )
                        )
        )


@ResourceContentHash(-1710909955)
private val itemDetailLoadAll: StringResource by lazy(::createItemDetailLoadAll)


/**
 * Caches the item_detail_load_all resource, built by createItemDetailLoadAll on first access.
 */
@ResourceContentHash(-1931281345)
private val `itemDetailLoadAllLazy`: Lazy<StringResource> = lazy(::createItemDetailLoadAll)


/**
 * Builds item_detail_load_all, placed after its summary in every file: ja-JP 14240 + 180 + 1 =
 * 14421, zh-CN 10641 + 132 + 1 = 10774, default 11558 + 168 + 1 = 11727. Here Japanese is 224
 * bytes while the default is only 112.
 */
@OptIn(InternalResourceApi::class)
private fun createItemDetailLoadAll(): StringResource =
        StringResource(
                id = "string:item_detail_load_all",
                key = "item_detail_load_all",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        14421,
                                        224
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10774,
                                        140
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11727,
                                        112
                                )
                        )
        )


@ResourceContentHash(-1773711799)
private val itemDetailLoadAllSummary: StringResource by lazy(::createItemDetailLoadAllSummary)


/**
 * Caches the item_detail_load_all_summary resource. Like the other fields, a failed first
 * build leaves it uninitialized so a later read retries.
 */
@ResourceContentHash(823646296)
private val `itemDetailLoadAllSummaryLazy`: Lazy<StringResource> = lazy(::createItemDetailLoadAllSummary)


/**
 * Builds item_detail_load_all_summary, which starts one byte past ip: ja-JP 14225 + 14 + 1 =
 * 14240, zh-CN 10626 + 14 + 1 = 10641, default 11543 + 14 + 1 = 11558. The default text, at
 * 168 bytes, is longer than the zh-CN text at 132.
 */
@OptIn(InternalResourceApi::class)
private fun createItemDetailLoadAllSummary(): StringResource =
        StringResource(
                id = "string:item_detail_load_all_summary",
                key = "item_detail_load_all_summary",
                items =
                        setOf(
                                ResourceItem(
                                        setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                                        14240,
                                        180
                                ),
                                ResourceItem(
                                        setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                                        10641,
                                        132
                                ),
                                ResourceItem(
                                        setOf(),
                                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                                        11558,
                                        168
                                )
                        )
        )

val Res.string.grid_item_size_summary: StringResource
    get() = gridItemSizeSummary
val Res.string.grid_item_size_title: StringResource
    get() = gridItemSizeTitle
val Res.string.hide_folder_songs: StringResource
    get() = hideFolderSongs
val Res.string.history: StringResource
    get() = historyHolder
val Res.string.home_list_top_bar_scroll_with_content: StringResource
    get() = homeListTopBarScrollWithContentLazy.value
val Res.string.home_list_top_bar_scroll_with_content_summary: StringResource
    get() = homeListTopBarScrollWithContentSummaryLazy.value
val Res.string.hour: StringResource
    get() = hourHolder
val Res.string.image_cache: StringResource
    get() = imageCache
val Res.string.ios_library: StringResource
    get() = iosLibrary
val Res.string.ios_status_bar_lyrics: StringResource
    get() = iosStatusBarLyrics
val Res.string.ios_status_bar_lyrics_summary: StringResource
    get() = iosStatusBarLyricsSummary
val Res.string.ios_subscribing_end_hint: StringResource
    get() = iosSubscribingEndHintLazy.value
val Res.string.ip: StringResource
    get() = ipHolder
val Res.string.item_detail_load_all: StringResource
    get() = itemDetailLoadAll
val Res.string.item_detail_load_all_summary: StringResource
    get() = itemDetailLoadAllSummary

object SharedStrings {

    /**
     * Defers the call to createConnectionIpv6Hint until value is first read. Kotlin's default lazy
     * mode is synchronized, so several threads racing on the first read still run the factory once
     * and share one result. If the factory throws, nothing is stored and the next read tries
     * again.
     */
    @ResourceContentHash(1073361836)
    private val `lazyResource`: Lazy<StringResource> = lazy(::createConnectionIpv6Hint)

}

private fun createConnectionIpv6Hint(): StringResource = Res.string.feiniu_connection_ipv6_hint
