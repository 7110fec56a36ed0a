/*
 * Holds lazily created StringResource descriptors for a group of restore, resynchronize and
 * background-run strings. Each one maps a resource id and key to byte ranges inside strings_pure
 * cvr files. Each private Lazy property wraps a build function, so its StringResource is built on
 * first read and cached for every later read. A build function lists one ResourceItem per
 * qualifier set, giving the file path, a start offset and a byte length. At lookup the Compose
 * resources library picks the item whose qualifiers match the current environment and reads only
 * that slice. The properties share no mutable state and need no call order.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources; each entry points at its ja-JP, zh-CN and default cvr slices.
object StringResources2 {

    @ResourceContentHash(634875447)
    private val remindLater: Lazy<StringResource> = lazy {
      // Delegates to buildRemindLater on first access. Kotlin's default lazy is synchronized, so
      // concurrent first reads still build the StringResource once, and every later read gets that
      // same instance.
      buildRemindLater()
    }

    @ResourceContentHash(916006571)
    private val restore: Lazy<StringResource> = lazy {
      // The lambda only forwards to buildRestore, which keeps each property's declaration short
      // while the qualifier table sits in its own function.
      buildRestore()
    }

    /**
     * The first argument is the typed id ("string:" plus the key) and the second is the bare key.
     * For a zh-CN environment the zh item is chosen, reading 23 bytes from offset 23725, which
     * ends just before 23748. A locale with no match falls back to the empty qualifier set and
     * reads 27 bytes from 25553.
     */
    private fun buildRestore(): StringResource = StringResource(
        "string:restore", "restore", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31892L, 23L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23725L, 23L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25553L, 27L))
        )

    @ResourceContentHash(-1383725836)
    private val restore_album_play_position_summary: Lazy<StringResource> = lazy {
      buildRestoreAlbumPlayPositionSummary()
    }

    /**
     * Within one cvr file the slices sit back to back with a one-byte gap. For example, ja
     * 30642+211 ends at 30853, and the title entry starts at 30854. Lengthening any string
     * therefore shifts every later offset in that same file.
     */
    private fun buildRestoreAlbumPlayPositionSummary(): StringResource = StringResource(
        "string:restore_album_play_position_summary",
        "restore_album_play_position_summary", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
30642L, 211L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
22743L, 147L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
24535L, 183L))
        )

    @ResourceContentHash(-727993878)
    private val restore_album_play_position_title: Lazy<StringResource> = lazy {
      buildRestoreAlbumPlayPositionTitle()
    }

    /**
     * Lengths differ per locale (93, 81 and 89 bytes) because each item addresses bytes in its own
     * file. Offsets and sizes from one locale never apply to another.
     */
    private fun buildRestoreAlbumPlayPositionTitle(): StringResource = StringResource(
        "string:restore_album_play_position_title",
        "restore_album_play_position_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
30854L, 93L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
22891L, 81L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
24719L, 89L))
        )

    @ResourceContentHash(1373735526)
    private val restore_folder_file_play_position_summary: Lazy<StringResource> = lazy {
      buildRestoreFolderFilePlayPositionSummary()
    }

    /**
     * The ja start 30948 follows the album title slice, 30854+93=30947. The zh start 22973 follows
     * 22891+81=22972, so the order is the same in both locale files.
     */
    private fun buildRestoreFolderFilePlayPositionSummary(): StringResource = StringResource(
        "string:restore_folder_file_play_position_summary",
        "restore_folder_file_play_position_summary", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
30948L, 213L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
22973L, 153L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
24809L, 153L))
        )

    @ResourceContentHash(-733081100)
    private val restore_folder_file_play_position_title: Lazy<StringResource> = lazy {
      buildRestoreFolderFilePlayPositionTitle()
    }

    /**
     * The default slice starts at 24963, directly after the folder summary's default range
     * 24809+153=24962. The zh and default lengths are both 91 bytes, but they are still read from
     * different files.
     */
    private fun buildRestoreFolderFilePlayPositionTitle(): StringResource = StringResource(
        "string:restore_folder_file_play_position_title",
        "restore_folder_file_play_position_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31162L, 103L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23127L, 91L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
24963L, 91L))
        )

    @ResourceContentHash(954277484)
    private val restore_play_progress_summary: Lazy<StringResource> = lazy {
      buildRestorePlayProgressSummary()
    }

    /**
     * The ja range begins at 31266, one byte past the folder title's 31162+103=31265. If the
     * offsets are edited by hand, keep this spacing so neighbouring ranges never overlap.
     */
    private fun buildRestorePlayProgressSummary(): StringResource = StringResource(
        "string:restore_play_progress_summary", "restore_play_progress_summary",
            setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31266L, 145L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23219L, 117L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25055L, 109L))
        )

    @ResourceContentHash(1084597977)
    private val restore_play_progress_title: Lazy<StringResource> = lazy {
      buildRestorePlayProgressTitle()
    }

    /**
     * The zh slice at 23337 follows the summary's 23219+117=23336. The default text is the longest
     * of the three at 87 bytes, so locale lengths do not track one another.
     */
    private fun buildRestorePlayProgressTitle(): StringResource = StringResource(
        "string:restore_play_progress_title", "restore_play_progress_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31412L, 71L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23337L, 67L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25165L, 87L))
        )

    @ResourceContentHash(-1968902607)
    private val restore_play_record: Lazy<StringResource> = lazy {
      buildRestorePlayRecord()
    }

    /**
     * The default range at 25253 comes right after the progress title's 25165+87=25252. The ja
     * length of 55 equals the default length, while the zh length is 51.
     */
    private fun buildRestorePlayRecord(): StringResource = StringResource(
        "string:restore_play_record", "restore_play_record", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31484L, 55L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23405L, 51L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25253L, 55L))
        )

    @ResourceContentHash(-1567965211)
    private val restore_playlist_play_position_summary: Lazy<StringResource> = lazy {
      buildRestorePlaylistPlayPositionSummary()
    }

    /**
     * The ja start 31540 follows the play record slice, 31484+55=31539. Note that the ja slice
     * (206) is nearly twice the default slice (114), so buffer sizes cannot be inferred from the
     * default entry.
     */
    private fun buildRestorePlaylistPlayPositionSummary(): StringResource = StringResource(
        "string:restore_playlist_play_position_summary",
        "restore_playlist_play_position_summary", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31540L, 206L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23457L, 142L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25309L, 114L))
        )

    @ResourceContentHash(1436658441)
    private val restore_playlist_play_position_title: Lazy<StringResource> = lazy {
      buildRestorePlaylistPlayPositionTitle()
    }

    /**
     * The ja offset 31747 equals the playlist summary's 31540+206 plus the one-byte gap. The zh
     * and default items share the length 84 but sit at 23600 and 25424 in their own files.
     */
    private fun buildRestorePlaylistPlayPositionTitle(): StringResource = StringResource(
        "string:restore_playlist_play_position_title",
        "restore_playlist_play_position_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31747L, 104L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23600L, 84L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25424L, 84L))
        )

    @ResourceContentHash(-1379409314)
    private val restore_success: Lazy<StringResource> = lazy {
      buildRestoreSuccess()
    }

    /**
     * The ja range ends at 31852+39=31891, and restore's ja slice starts at 31892. So within the
     * ja file this entry sits before restore, even though restore's property is declared first
     * here.
     */
    private fun buildRestoreSuccess(): StringResource = StringResource(
        "string:restore_success", "restore_success", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31852L, 39L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23685L, 39L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25509L, 43L))
        )

    @ResourceContentHash(648048569)
    private val resynchronize_hint: Lazy<StringResource> = lazy {
      buildResynchronizeHint()
    }

    /**
     * The ja start 31916 follows restore's ja range, 31892+23=31915. The default start 25581
     * follows 25553+27=25580, so the ordering holds in every locale file.
     */
    private fun buildResynchronizeHint(): StringResource = StringResource(
        "string:resynchronize_hint", "resynchronize_hint", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
31916L, 110L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23749L, 78L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25581L, 106L))
        )

    @ResourceContentHash(-1358518042)
    private val run_background: Lazy<StringResource> = lazy {
      buildRunBackground()
    }

    /**
     * The ja range 32027 to 32092 is the highest ja offset in this object, starting one byte after
     * resynchronize_hint's 31916+110=32026.
     */
    private fun buildRunBackground(): StringResource = StringResource(
        "string:run_background", "run_background", setOf(
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
32027L, 66L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
23828L, 38L),
      ResourceItem(setOf(),
"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
25688L, 42L))
        )

    @ResourceContentHash(-1049327511)
    private val lastStringCache: Lazy<StringResource> = lazy {
      // Delegates to savingResource on first access. That call must return a StringResource to
      // satisfy the declared Lazy type, and its result is cached like every other entry.
      savingResource()
    }
}
