/*
 * Fourteen UI strings are described here, each as a key plus three byte ranges (offset and size)
 * inside packed .cvr string files, one range per locale variant. Compose Resources resolves a
 * StringResource by choosing the ResourceItem whose language and region qualifiers match the
 * running environment (Japanese in Japan, Chinese in China) and otherwise uses the entry with an
 * empty qualifier set. Each lazy delegate builds its descriptor once, on first access, and no file
 * is read at that point. The offsets and sizes must agree with the current .cvr contents, because
 * entries within one file sit back to back and a longer or shorter string moves every later offset
 * in that file.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources, each with Japanese, Chinese and default variants.
object StringResources2 {

    @delegate:ResourceContentHash(hash = 634875447)
    @OptIn(ExperimentalResourceApi::class)
    private val `remind_later`: StringResource by lazy { StringResource("string:remind_later", "remind_later",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_song_progress.commonMain.cvr",
        430L, 63L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_song_progress.commonMain.cvr",
        346L, 49L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_song_progress.commonMain.cvr",
        312L, 49L),
        )
        ) }

    /**
     * This range begins exactly one byte past the summary's range in every file. In the default
     * file the summary covers 10 + 156 = 166 (exclusive) and this starts at 167. In the Japanese
     * file it is 10 + 200 = 210 and this starts at 211. Lengthening the summary text therefore
     * shifts this offset.
     */
    @delegate:ResourceContentHash(hash = 453290835)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_album_song_progress`: StringResource by lazy { StringResource("string:show_album_song_progress", "show_album_song_progress",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_song_progress.commonMain.cvr",
        211L, 88L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_song_progress.commonMain.cvr",
        183L, 72L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_song_progress.commonMain.cvr",
        167L, 72L),
        )
        ) }

    /**
     * This starts at byte 10 in all three files, but the sizes differ (200, 172 and 156 bytes).
     * Because of that, only the starting positions coincide across languages, and every later
     * entry in the song-progress files is placed relative to where this one ends.
     */
    @delegate:ResourceContentHash(hash = 1387278898)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_album_song_progress_summary`: StringResource by lazy { StringResource("string:show_album_song_progress_summary", "show_album_song_progress_summary",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_song_progress.commonMain.cvr",
        10L, 200L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_song_progress.commonMain.cvr",
        10L, 172L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_song_progress.commonMain.cvr",
        10L, 156L),
        )
        ) }

    /**
     * The Japanese, Chinese and default offsets (34226, 25659 and 27599) differ widely, so each
     * language file has its own layout and an offset is never reused across variants. In each file
     * this entry follows its summary by one byte, for example 34073 + 152 = 34225 in the Japanese
     * file.
     */
    @delegate:ResourceContentHash(hash = -2075570108)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_chrome_cast`: StringResource by lazy { StringResource("string:show_chrome_cast", "show_chrome_cast",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34226L, 64L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        25659L, 60L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        27599L, 48L),
        )
        ) }

    /**
     * In the default file this covers bytes 27482 through 27597. The title entry starts at 27599,
     * so the summary comes before its title in the file even though it is declared after it here.
     */
    @delegate:ResourceContentHash(hash = -1027254338)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_chrome_cast_summary`: StringResource by lazy { StringResource("string:show_chrome_cast_summary", "show_chrome_cast_summary",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34073L, 152L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        25550L, 108L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        27482L, 116L),
        )
        ) }

    /**
     * Every variant is 33 bytes long, so only the offsets differ. The default range 27648 through
     * 27680 begins one byte after show_chrome_cast ends (27599 + 48 = 27647).
     */
    @delegate:ResourceContentHash(hash = -1983711072)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_folder_songs`: StringResource by lazy { StringResource("string:show_folder_songs", "show_folder_songs",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34291L, 33L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        25720L, 33L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        27648L, 33L),
        )
        ) }

    /**
     * The Japanese text is 77 bytes, while the Chinese and default texts are 61 bytes each. In the
     * default file the range 27864 through 27924 follows the letter-index summary, which ends at
     * 27682 + 181 = 27863.
     */
    @delegate:ResourceContentHash(hash = -1649531014)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_letter_index`: StringResource by lazy { StringResource("string:show_letter_index", "show_letter_index",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34503L, 77L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        25876L, 61L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        27864L, 61L),
        )
        ) }

    /**
     * In both the default and Japanese files this comes right after show_folder_songs plus one
     * byte: 27648 + 33 = 27681 leads to 27682, and 34291 + 33 = 34324 leads to 34325. At 181 bytes
     * the default text is longer than the Japanese one at 177.
     */
    @delegate:ResourceContentHash(hash = -1065266562)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_letter_index_summary`: StringResource by lazy { StringResource("string:show_letter_index_summary", "show_letter_index_summary",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34325L, 177L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        25754L, 121L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        27682L, 181L),
        )
        ) }

    /**
     * This starts one byte after its summary in every file. For example, in the Japanese file
     * 34581 + 161 = 34742 leads to 34743, and in the default file 27926 + 137 = 28063 leads to
     * 28064.
     */
    @delegate:ResourceContentHash(hash = -1178744074)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_player_file_info`: StringResource by lazy { StringResource("string:show_player_file_info", "show_player_file_info",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34743L, 73L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26048L, 61L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28064L, 65L),
        )
        ) }

    /**
     * The summary is declared after the title but stored before it, as with the other summaries in
     * strings_pure. Resizing it therefore moves the title's offset as well as every entry after
     * it.
     */
    @delegate:ResourceContentHash(hash = -637229987)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_player_file_info_summary`: StringResource by lazy { StringResource("string:show_player_file_info_summary", "show_player_file_info_summary",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34581L, 161L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        25938L, 109L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        27926L, 137L),
        )
        ) }

    /**
     * In the default file the range is bytes 28130 through 28259. The next entry, sleep_hour,
     * starts at 28261, so any change to this string's size shifts both sleep entries.
     */
    @delegate:ResourceContentHash(hash = 2110900022)
    @OptIn(ExperimentalResourceApi::class)
    private val `show_song_hint`: StringResource by lazy { StringResource("string:show_song_hint", "show_song_hint",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34817L, 146L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26110L, 94L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28130L, 130L),
        )
        ) }

    /**
     * This one reads from the strings files rather than strings_pure, so its offsets are
     * independent of the entries above. It starts one byte after shuffle_short, for example 5177 +
     * 33 = 5210 leads to 5211 in the default file.
     */
    @delegate:ResourceContentHash(hash = 1574717581)
    @OptIn(ExperimentalResourceApi::class)
    private val `shuffle`: StringResource by lazy { StringResource("string:shuffle", "shuffle",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        6400L, 43L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        5028L, 31L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
        5211L, 27L),
        )
        ) }

    /**
     * It precedes shuffle in all three files. In the Chinese file, for instance, it covers bytes
     * 4998 through 5026, and shuffle starts at 5028.
     */
    @delegate:ResourceContentHash(hash = 1779222195)
    @OptIn(ExperimentalResourceApi::class)
    private val `shuffle_short`: StringResource by lazy { StringResource("string:shuffle_short", "shuffle_short",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        6358L, 41L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        4998L, 29L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
        5177L, 33L),
        )
        ) }

    /**
     * Each variant is 26 bytes. The Chinese and default offsets are exactly 8056 apart, since
     * 28261 − 26205 = 8056, because the default and Chinese texts before it differ in total length
     * by that much.
     */
    @delegate:ResourceContentHash(hash = 841215786)
    @OptIn(ExperimentalResourceApi::class)
    private val `sleep_hour`: StringResource by lazy { StringResource("string:sleep_hour", "sleep_hour",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34964L, 26L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26205L, 26L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28261L, 26L),
        )
        ) }

    /**
     * This follows sleep_hour by one byte in every file, for example 28261 + 26 = 28287 leads to
     * 28288 in the default file. Its Chinese variant is 25 bytes, against 21 for the Japanese and
     * default variants.
     */
    @delegate:ResourceContentHash(hash = 318958674)
    @OptIn(ExperimentalResourceApi::class)
    private val `sleep_min`: StringResource by lazy { StringResource("string:sleep_min", "sleep_min",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        34991L, 21L),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26232L, 25L),
        ResourceItem(emptySet(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28288L, 21L),
        )
        ) }
}
