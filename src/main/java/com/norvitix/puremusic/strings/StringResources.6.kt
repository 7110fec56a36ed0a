/*
 * Describes where the localized text for a group of string keys can be found, as Compose
 * Multiplatform StringResource values. Each private Lazy field hands off to a private builder
 * function of the same name. The StringResource is therefore built on the first read of the
 * field's value and reused after that. Each resource lists ResourceItems for ja-JP, zh-CN and an
 * unqualified default. Every item names a .cvr file, a byte offset and a byte length. These
 * numbers depend on the exact layout of those files, so the files and the numbers must change
 * together. The lazy caches are the only state held here.
 */
package com.norvitix.puremusic.strings

import kotlin.Lazy
import kotlin.collections.setOf
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every member is private, so only code inside this object can reach these resources. Because each
 * field is a lazy, loading the object builds none of the StringResource values; each is built when
 * its field's value is first read.
 */
object StringResources {
    // Built by stringEntry(), which is declared with the other members of this object.
    @ResourceContentHash(hash = -1854100072)
    private val stringEntry: Lazy<StringResource> = lazy { stringEntry() }

    /**
     * Kotlin's lazy defaults to synchronized mode. If two threads read value for the first time at
     * once, deleteSuccess() still runs once and both threads get the same instance.
     */
    @ResourceContentHash(hash = -244565568)
    private val deleteSuccess: Lazy<StringResource> = lazy { deleteSuccess() }

    /**
     * The first read of value calls deselectAll(). Later reads return the cached StringResource
     * without building its three-item set again.
     */
    @ResourceContentHash(hash = -1142177150)
    private val deselectAll: Lazy<StringResource> = lazy { deselectAll() }

    /**
     * The fields are declared in key order, but the byte offsets follow the order of the entries
     * in the files. The items for desktop_lyric come last in each strings_pure file: 9060 in ja,
     * 6969 in zh and 7594 in the default.
     */
    @ResourceContentHash(hash = 636532669)
    private val desktopLyric: Lazy<StringResource> = lazy { desktopLyric() }

    /**
     * The first read builds a resource whose default item starts at byte 6959. That is just after
     * the region used by deselect_all.
     */
    @ResourceContentHash(hash = -564587305)
    private val desktopLyricFontSize: Lazy<StringResource> = lazy { desktopLyricFontSize() }

    /**
     * The resource behind this field has only two items, zh-CN and the default. It has no ja-JP
     * entry.
     */
    @ResourceContentHash(hash = 907898898)
    private val desktopLyricKeepScreenOn: Lazy<StringResource> = lazy { desktopLyricKeepScreenOn() }

    /**
     * The initializer is split over two lines only because of its length. It is the same
     * lazy-to-builder pattern as the other fields.
     */
    @ResourceContentHash(hash = -1289227456)
    private val desktopLyricKeepScreenOnSummary: Lazy<StringResource> =
        lazy { desktopLyricKeepScreenOnSummary() }

    /**
     * It is built on first read like its neighbours. Its offsets fall between lock_summary and
     * summary in every strings_pure file.
     */
    @ResourceContentHash(hash = 994630701)
    private val desktopLyricLock: Lazy<StringResource> = lazy { desktopLyricLock() }

    /**
     * This lazy holds the longest ja-JP entry among the strings_pure keys here, 182 bytes.
     */
    @ResourceContentHash(hash = -1108681162)
    private val desktopLyricLockSummary: Lazy<StringResource> = lazy { desktopLyricLockSummary() }

    /**
     * The first read calls desktopLyricSummary(). The result is cached for the life of the object.
     */
    @ResourceContentHash(hash = -1459262414)
    private val desktopLyricSummary: Lazy<StringResource> = lazy { desktopLyricSummary() }

    /**
     * The lazy wraps desktopLyricTextColor(). In each strings_pure file its region sits just
     * before desktop_lyric's.
     */
    @ResourceContentHash(hash = -930042163)
    private val desktopLyricTextColor: Lazy<StringResource> = lazy { desktopLyricTextColor() }

    /**
     * From here on, the desktopShortcut fields point into strings.commonMain.cvr, not
     * strings_pure.commonMain.cvr. Their offsets, around 1000 to 1750, count from the start of
     * that other file.
     */
    @ResourceContentHash(hash = -219604914)
    private val desktopShortcutClear: Lazy<StringResource> = lazy { desktopShortcutClear() }

    /**
     * The first read of value builds the conflict resource, and that instance is cached.
     */
    @ResourceContentHash(hash = -433583900)
    private val desktopShortcutConflict: Lazy<StringResource> = lazy { desktopShortcutConflict() }

    /**
     * Wrapped over two lines only for length. It behaves like the other lazy fields.
     */
    @ResourceContentHash(hash = -875117020)
    private val desktopShortcutCycleRepeatMode: Lazy<StringResource> =
        lazy { desktopShortcutCycleRepeatMode() }

    /**
     * The resource for this key has the longest entries among the shortcut keys: 182, 146 and 138
     * bytes.
     */
    @ResourceContentHash(hash = -547389492)
    private val desktopShortcutNeedModifier: Lazy<StringResource> =
        lazy { desktopShortcutNeedModifier() }

    /**
     * It is the last lazy in the object. In all three strings files it points at the region that
     * comes after need_modifier.
     */
    @ResourceContentHash(hash = 1938027165)
    private val desktopShortcutNext: Lazy<StringResource> = lazy { desktopShortcutNext() }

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
}
