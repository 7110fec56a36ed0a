/*
 * Builds localized string handles for Compose Multiplatform resources. Each private factory
 * returns a StringResource made of a key, a name and three ResourceItem entries. Each entry points
 * to a byte offset and size inside a ja-JP, zh-CN or unqualified .cvr file. The private fields
 * wrap these factories in Kotlin lazy holders, so a StringResource is created only on the first
 * read of the holder's value and is then reused. Nothing here reads the files; the library matches
 * an entry to the current locale when the string is loaded.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resources, each built lazily from its ja-JP, zh-CN and default entries.
// Members used here, declared elsewhere in this object:
//   private fun carplayLyricTitle(): StringResource
object StringResources {
    /**
     * This holder does not share its factory's name: it wraps carplayLyricTitle(), so find it by
     * the factory it calls.
     */
    @field:ResourceContentHash(-1854100072)
    private val resourceLazy = lazy { carplayLyricTitle() }

    /**
     * The field holds a Lazy<StringResource> rather than a delegated property, so callers must
     * read .value. Default lazy mode is synchronized, so if several threads make the first read at
     * once, embyStrmReadSongMetadataTitle() still runs only once.
     */
    @field:ResourceContentHash(1035953021)
    private val embyStrmReadSongMetadataTitle = lazy { embyStrmReadSongMetadataTitle() }

    /**
     * The property and the function are both named equalizerSystem. Inside the lambda the call
     * resolves to the function because Lazy has no invoke operator. Renaming the function without
     * updating this call stops the code compiling.
     */
    @field:ResourceContentHash(-1348951281)
    private val equalizerSystem = lazy { equalizerSystem() }

    /**
     * The errorAuth() factory runs only on the first errorAuth.value read. Every later read
     * returns that same StringResource instance.
     */
    @field:ResourceContentHash(1193836633)
    private val errorAuth = lazy { errorAuth() }

    @field:ResourceContentHash(-1403215944)
    private val errorNetWorkOrHost = lazy { errorNetWorkOrHost() }

    @field:ResourceContentHash(-1922191183)
    private val errorNotFound = lazy { errorNotFound() }

    @field:ResourceContentHash(463688074)
    private val errorServer = lazy { errorServer() }

    @field:ResourceContentHash(183972593)
    private val errorSync = lazy { errorSync() }

    /**
     * Of the holders here, only this one wraps a factory whose entries point at strings_vip files
     * rather than strings_pure.
     */
    @field:ResourceContentHash(-671194365)
    private val expirationDate = lazy { expirationDate() }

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
     * The empty qualifier set makes the last entry the one left when the locale is neither ja-JP
     * nor zh-CN. For example, a fr-FR device gets bytes 8473 to 8534 of values/strings_pure.
     */
    private fun errorAuth(): StringResource =
        StringResource("string:error_auth", "error_auth", setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10203L, 102L),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 7800L, 46L),
                ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8473L, 62L),
                ))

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
     * Offsets count from the start of each named file. The strings_vip offsets 1424, 1008 and 1064
     * are therefore unrelated to the strings_pure offsets above.
     */
    private fun expirationDate(): StringResource =
        StringResource("string:expiration_date", "expiration_date", setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr", 1424L, 39L),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr", 1008L, 35L),
                ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr", 1064L, 43L),
                ))

    /**
     * Each call to a factory builds a fresh StringResource; only the lazy holders above cache one.
     */
    private fun exportLogFileSum(): StringResource =
        StringResource("string:export_log_file_sum", "export_log_file_sum", setOf(
                ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10621L, 71L),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8066L, 55L),
                ResourceItem(emptySet<Qualifier>(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 8847L, 103L),
                ))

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
}
