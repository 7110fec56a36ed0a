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
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds no mutable state beyond the Lazy cells. As a Kotlin object it is created once per process,
 * but each StringResource inside is built only when its own field is first read.
 */
object StringResources {

    /**
     * The lazy initializer is a function reference to carplayLyricTitle, so that function runs on
     * the first read of this field and its result is cached. The annotation places a content hash
     * on the field, as on every field below.
     */
    @ResourceContentHash(hash=-1854100072)
    private val carplayLyricTitleResource : Lazy<StringResource> = lazy(::carplayLyricTitle)

    /**
     * With Kotlin's default lazy mode, the factory runs at most once even if several threads read
     * the field together. Every later read returns the same StringResource instance.
     */
    @ResourceContentHash(hash=1454299667)
    private val desktopShortcutsTitle : Lazy<StringResource> = lazy(::createDesktopShortcutsTitle)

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
     * Reading the field's value is what triggers the factory below. Until then, isInitialized() on
     * this Lazy reports false.
     */
    @ResourceContentHash(hash=-1699514528)
    private val desktopShortcutsEnableSummary : Lazy<StringResource> = lazy(::createDesktopShortcutsEnableSummary)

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
     * Same shape as the fields above: a private Lazy cell whose initializer is the create function
     * directly below it.
     */
    @ResourceContentHash(hash=-1593643999)
    private val desktopShortcutsEnable : Lazy<StringResource> = lazy(::createDesktopShortcutsEnable)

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
     * Each field is read through its Lazy wrapper, so holding the field does not force the
     * StringResource to be built.
     */
    @ResourceContentHash(hash=712535260)
    private val desktopShortcutVolumeUp : Lazy<StringResource> = lazy(::createDesktopShortcutVolumeUp)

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
     * The initializer is a function reference, not a lambda. Renaming the create function below
     * therefore means updating this reference, or the code will not compile.
     */
    @ResourceContentHash(hash=-1710443497)
    private val desktopShortcutVolumeDown : Lazy<StringResource> = lazy(::createDesktopShortcutVolumeDown)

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
     * Like every field here, this one is private to the object, so the lazy cell is reachable only
     * from code inside StringResources.
     */
    @ResourceContentHash(hash=386632083)
    private val desktopShortcutToggleFavorite : Lazy<StringResource> = lazy(::createDesktopShortcutToggleFavorite)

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
     * Built on demand like the others. Nothing is read from any .cvr file when this field is
     * merely created.
     */
    @ResourceContentHash(hash=-935316578)
    private val desktopShortcutSave : Lazy<StringResource> = lazy(::createDesktopShortcutSave)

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
     * The field name and the key differ only in spelling style (camelCase versus snake_case).
     * Lookup uses the key and id strings, not the Kotlin name.
     */
    @ResourceContentHash(hash=-1970159492)
    private val desktopShortcutRecordHint : Lazy<StringResource> = lazy(::createDesktopShortcutRecordHint)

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
     * Same lazy pattern: the first read runs createDesktopShortcutPressKeys, and later reads reuse
     * its result.
     */
    @ResourceContentHash(hash=590647648)
    private val desktopShortcutPressKeys : Lazy<StringResource> = lazy(::createDesktopShortcutPressKeys)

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
     * Deferred creation keeps the object's setup cheap: only the entries that are actually read
     * build their item sets.
     */
    @ResourceContentHash(hash=317807614)
    private val desktopShortcutPlayPause : Lazy<StringResource> = lazy(::createDesktopShortcutPlayPause)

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
     * Follows the same field-and-factory pairing. The Lazy must stay typed as StringResource for
     * the reference to compile.
     */
    @ResourceContentHash(hash=1770557410)
    private val desktopShortcutPrevious : Lazy<StringResource> = lazy(::createDesktopShortcutPrevious)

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
     * The last entry in the table, initialized the same way on first read.
     */
    @ResourceContentHash(hash=1451968774)
    private val desktopShortcutNotSet : Lazy<StringResource> = lazy(::createDesktopShortcutNotSet)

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

}
