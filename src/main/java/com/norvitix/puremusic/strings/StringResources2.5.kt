/*
 * Each key pairs a private Lazy holder with a builder that returns a StringResource listing three
 * ResourceItem variants: ja-JP, zh-CN and an unqualified default. A builder runs only when its
 * holder is first read. Kotlin's default lazy is synchronized, so each resource object is built
 * once and then reused. At lookup, the Compose resources runtime matches the current locale
 * against each item's qualifiers, falls back to the empty-qualifier item, and reads the string
 * from the named .cvr file using the item's offset and size.
 */
package com.norvitix.puremusic.strings

import kotlin.Lazy
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource definitions for the saving, scan, screen orientation,
// scrollbar, search, selection and folder strings, plus their holders.
@ResourceContentHash(634875447)
private val allStrings: Lazy<StringResource> = lazy(::buildRemindLater)

/**
 * Reading this holder yields the saving resource from buildSaving below, not anything else;
 * nothing is built until the first read.
 */
@ResourceContentHash(-1049327511)
private val lastStringCache: Lazy<StringResource> = lazy(::buildSaving)

/**
 * The id is always "string:" followed by the key, so keep the two in step when renaming. The last
 * two numbers of each item are the byte offset and length of the entry inside its .cvr file; for
 * example, the ja-JP entry starts at 32094 and spans 30 bytes.
 */
private fun buildSaving(): StringResource = StringResource(
    id = "string:saving", 
    key = "saving",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32094, 30),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 23867, 34),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 25731, 26),
    )
)

@ResourceContentHash(300286764)
private val scanFilesSizeLazy: Lazy<StringResource> = lazy(::buildScanFilesSize)

/**
 * Offsets chain across keys with one byte between entries. The saving ja-JP entry ends at
 * 32094+30=32124 and this one starts at 32125; zh-CN (23867+34+1=23902) and the default
 * (25731+26+1=25758) follow the same rule. Resizing one entry therefore moves every later offset
 * in that file.
 */
private fun buildScanFilesSize(): StringResource = StringResource(
    id = "string:scan_files_size", 
    key = "scan_files_size",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32125, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 23902, 43),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 25758, 47),
    )
)

@ResourceContentHash(-1002752899)
private val scanFolderDepthLazy: Lazy<StringResource> = lazy(::buildScanFolderDepth)

/**
 * The same key has a different length per locale: 73 bytes in ja-JP, 49 in zh-CN and 61 in the
 * default. Each item's size must come from its own file, not be copied from a sibling.
 */
private fun buildScanFolderDepth(): StringResource = StringResource(
    id = "string:scan_folder_depth", 
    key = "scan_folder_depth",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32173, 73),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 23946, 49),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 25806, 61),
    )
)

@ResourceContentHash(1005619002)
private val scrapCoverLazy: Lazy<StringResource> = lazy(::buildScrapCover)

/**
 * This key points at strings.commonMain.cvr rather than strings_pure.commonMain.cvr. Its offsets
 * (6198, 4898, 5073) therefore index a different file and stand outside the chain the neighbouring
 * keys form.
 */
private fun buildScrapCover(): StringResource = StringResource(
    id = "string:scrap_cover", 
    key = "scrap_cover",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr", 6198, 63),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr", 4898, 35),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr", 5073, 35),
    )
)

@ResourceContentHash(-1093350225)
private val screenOrientationLazy: Lazy<StringResource> = lazy(::buildScreenOrientation)

/**
 * Although this key is declared before its landscape, portrait and system variants, its entry sits
 * after them in each file. The ja-JP system entry ends at 32344+49=32393, and this one begins at
 * 32394.
 */
private fun buildScreenOrientation(): StringResource = StringResource(
    id = "string:screen_orientation", 
    key = "screen_orientation",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32394, 46),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24127, 42),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26007, 50),
    )
)

@ResourceContentHash(1899847002)
private val screenOrientationLandscapeLazy: Lazy<StringResource> = lazy(::buildScreenOrientationLandscape)

/**
 * The ja-JP offset continues from scan_folder_depth, whose entry ends at 32173+73=32246, so
 * landscape begins at 32247. The default file gives the same step: 25806+61+1=25868.
 */
private fun buildScreenOrientationLandscape(): StringResource = StringResource(
    id = "string:screen_orientation_landscape", 
    key = "screen_orientation_landscape",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32247, 48),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 23996, 44),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 25868, 48),
    )
)

@ResourceContentHash(1785397055)
private val screenOrientationPortraitLazy: Lazy<StringResource> = lazy(::buildScreenOrientationPortrait)

/**
 * Portrait directly follows landscape: 32247+48+1 gives the ja-JP start of 32296, and 23996+44+1
 * gives the zh-CN start of 24041.
 */
private fun buildScreenOrientationPortrait(): StringResource = StringResource(
    id = "string:screen_orientation_portrait", 
    key = "screen_orientation_portrait",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32296, 47),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24041, 43),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 25917, 47),
    )
)

@ResourceContentHash(97900274)
private val screenOrientationSystemLazy: Lazy<StringResource> = lazy(::buildScreenOrientationSystem)

/**
 * System follows portrait: 32296+47+1=32344 in ja-JP and 25917+47+1=25965 in the default file. Its
 * zh-CN length of 41 matches the default's length only by coincidence of content.
 */
private fun buildScreenOrientationSystem(): StringResource = StringResource(
    id = "string:screen_orientation_system", 
    key = "screen_orientation_system",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32344, 49),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24085, 41),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 25965, 41),
    )
)

@ResourceContentHash(1218216147)
private val scrollbarEnableLazy: Lazy<StringResource> = lazy(::buildScrollbarEnable)

/**
 * The summary entry precedes this one in every file. So scrollbar_enable begins at
 * 32441+72+1=32514 in ja-JP and at 24170+60+1=24231 in zh-CN.
 */
private fun buildScrollbarEnable(): StringResource = StringResource(
    id = "string:scrollbar_enable", 
    key = "scrollbar_enable",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32514, 80),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24231, 52),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26135, 48),
    )
)

@ResourceContentHash(-856115720)
private val scrollbarEnableSummaryLazy: Lazy<StringResource> = lazy(::buildScrollbarEnableSummary)

/**
 * This entry starts right after screen_orientation: 32394+46+1=32441 in ja-JP and 26007+50+1=26058
 * in the default file. Its default entry (76 bytes) is longer than its zh-CN entry (60).
 */
private fun buildScrollbarEnableSummary(): StringResource = StringResource(
    id = "string:scrollbar_enable_summary", 
    key = "scrollbar_enable_summary",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32441, 72),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24170, 60),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26058, 76),
    )
)

@ResourceContentHash(1244537607)
private val searchHistoryLazy: Lazy<StringResource> = lazy(::buildSearchHistory)

/**
 * Follows scrollbar_enable in each file: 32514+80+1=32595 in ja-JP and 26135+48+1=26184 in the
 * default.
 */
private fun buildSearchHistory(): StringResource = StringResource(
    id = "string:search_history", 
    key = "search_history",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32595, 38),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24284, 38),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26184, 42),
    )
)

@ResourceContentHash(434575266)
private val selectAllLazy: Lazy<StringResource> = lazy(::buildSelectAll)

/**
 * Follows search_history: 32595+38+1=32634 in ja-JP, 24284+38+1=24323 in zh-CN and
 * 26184+42+1=26227 in the default.
 */
private fun buildSelectAll(): StringResource = StringResource(
    id = "string:select_all", 
    key = "select_all",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32634, 38),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24323, 26),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26227, 34),
    )
)

@ResourceContentHash(2005242104)
private val selectDeviceTypeLazy: Lazy<StringResource> = lazy(::buildSelectDeviceType)

/**
 * Follows select_all: 32634+38+1=32673, 24323+26+1=24350 and 26227+34+1=26262. Its 102-byte ja-JP
 * entry is the longest in this group.
 */
private fun buildSelectDeviceType(): StringResource = StringResource(
    id = "string:select_device_type", 
    key = "select_device_type",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32673, 102),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24350, 70),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26262, 82),
    )
)

@ResourceContentHash(1025668465)
private val selectFolderLazy: Lazy<StringResource> = lazy(::buildSelectFolder)

/**
 * The chain breaks here. select_device_type ends at 32673+102=32775 in ja-JP, yet this entry
 * starts at 32809, and the zh-CN (24420 to 24454) and default (26344 to 26378) files show similar
 * gaps. Other entries fill those bytes, so offsets here cannot be derived from the previous key.
 */
private fun buildSelectFolder(): StringResource = StringResource(
    id = "string:select_folder", 
    key = "select_folder",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 32809, 65),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 24454, 49),
        ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 26378, 41),
    )
)
