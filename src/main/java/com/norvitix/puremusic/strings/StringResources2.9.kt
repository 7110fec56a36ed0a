/*
 * Declares localized Compose string resources. Each one is built by a private function and held
 * behind a Lazy, so its StringResource object is created only on first read. Every builder lists
 * one ResourceItem per locale: Japanese (ja-JP), Simplified Chinese (zh-CN), and a default with no
 * qualifiers. Each item names a .cvr file under the generated resources directory, plus a byte
 * offset and length inside that file. The resources library picks the item matching the current
 * language and region and reads that byte range, and the unqualified item is the one left when
 * neither locale matches. The builders share no state and can run in any order.
 */
package com.norvitix.puremusic.strings

import kotlin.Lazy
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources for the sleep timer, slider style, SMB and song entries.
@ResourceContentHash(hash = 634875447)
private val allStrings: Lazy<StringResource> = lazy(::buildRemindLater)

  /**
   * Kotlin's lazy with a function reference uses the synchronized mode. The builder therefore runs
   * at most once, on the first read of value, and every later read returns that same
   * StringResource instance.
   */
  @ResourceContentHash(hash = 206798740)
  private val lazyStringAJ: Lazy<StringResource> = lazy(::buildSleepTimerFinishTypeDesc)

  /**
   * Each holder is wired to exactly one builder below. The builder's id and key identify the
   * string, not the holder's short name.
   */
  @ResourceContentHash(hash = 1834013665)
  private val lazyStringAK: Lazy<StringResource> = lazy(::buildSleepTimerSummary)

  /**
   * The three slider style holders point at builders whose entries sit next to each other in every
   * .cvr file.
   */
  @ResourceContentHash(hash = -583506367)
  private val lazyStringAL: Lazy<StringResource> = lazy(::buildSliderStyleSimple)

  @ResourceContentHash(hash = 58280479)
  private val lazyStringAM: Lazy<StringResource> = lazy(::buildSliderStyleStandard)

  @ResourceContentHash(hash = 1370734180)
  private val lazyStringAN: Lazy<StringResource> = lazy(::buildSliderStyleWavy)

  @ResourceContentHash(hash = 58280479)
  private val lazyStringAO: Lazy<StringResource> = lazy(::buildSmbUrlHint)

  /**
   * Resolves the song key through buildSong, whose offsets lie further into each file than those
   * of its neighbours.
   */
  @ResourceContentHash(hash = -366970451)
  private val lazyStringAP: Lazy<StringResource> = lazy(::buildSong)

  @ResourceContentHash(hash = -607774448)
  private val lazyStringAQ: Lazy<StringResource> = lazy(::buildSongBlacklist)

  @ResourceContentHash(hash = 712488455)
  private val lazyStringAR: Lazy<StringResource> = lazy(::buildSongCache)

  /**
   * The only holder here whose builder reads strings.commonMain.cvr instead of
   * strings_pure.commonMain.cvr.
   */
  @ResourceContentHash(hash = 169104699)
  private val lazyStringAS: Lazy<StringResource> = lazy(::buildSongInfoError)

/**
 * Builds the sleep_timer_finish_type_desc entry. In the Japanese file its text takes 84 bytes from
 * offset 35013, so its last byte is 35096, and the next key, sleep_timer_summary, starts at 35098.
 */
private fun buildSleepTimerFinishTypeDesc(): StringResource
{
    // The array order does not decide which item is used; the qualifier set on each ResourceItem
    // does. Each trailing Long pair is offset then size in bytes, and it is valid only for the one
    // file named beside it.
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35013L, 84L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26258L, 80L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28310L, 88L),
)
    // The id carries the string: type prefix, while the key is the bare name. The spread turns the
    // three items into the set of variants the library chooses from.
    return StringResource("string:sleep_timer_finish_type_desc", "sleep_timer_finish_type_desc", setOf(*items))
}

/**
 * The summary's length differs by locale: 135 bytes in Japanese and 115 in the other two. That is
 * why every item keeps its own size.
 */
private fun buildSleepTimerSummary(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35098L, 135L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26339L, 115L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28399L, 115L),
)
    return StringResource("string:sleep_timer_summary", "sleep_timer_summary", setOf(*items))
}

/**
 * The slider style strings are stored back to back. In the default file, simple spans from 28515
 * for 35 bytes, ending at byte 28549, and standard starts at 28551. The zh-CN file shows the same
 * step: 26455 plus 35, then 26491.
 */
private fun buildSliderStyleSimple(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35234L, 43L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26455L, 35L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28515L, 35L),
)
    return StringResource("string:slider_style_simple", "slider_style_simple", setOf(*items))
}

/**
 * Sizes differ here too: the default text is 41 bytes against 37 in both qualified files. In the
 * default file, wavy therefore starts at 28593, which is 28551 plus 41 plus one.
 */
private fun buildSliderStyleStandard(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35278L, 37L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26491L, 37L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28551L, 41L),
)
    return StringResource("string:slider_style_standard", "slider_style_standard", setOf(*items))
}

/**
 * The last of the slider styles. Its 33-byte length happens to be the same in all three files, but
 * the offsets still differ per file.
 */
private fun buildSliderStyleWavy(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35316L, 33L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26529L, 33L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28593L, 33L),
)
    return StringResource("string:slider_style_wavy", "slider_style_wavy", setOf(*items))
}

/**
 * Builds smb_url_hint with three lengths, 76, 68 and 72 bytes. A change to any one string shifts
 * every later offset in that file only.
 */
private fun buildSmbUrlHint(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35350L, 76L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26563L, 68L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28627L, 72L),
)
    return StringResource("string:smb_url_hint", "smb_url_hint", setOf(*items))
}

/**
 * Offsets are not in the order of these functions. This entry starts at 36103 in Japanese, beyond
 * song_blacklist at 35427 and song_info_not_found at 35505.
 */
private fun buildSong(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        36103L, 16L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        27124L, 20L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        29276L, 20L),
)
    return StringResource("string:song", "song", setOf(*items))
}

/**
 * The Japanese entry is 54 bytes, the other two 42. Japanese song_cache then begins at 35482, just
 * past 35427 plus 54.
 */
private fun buildSongBlacklist(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35427L, 54L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26632L, 42L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28700L, 42L),
)
    return StringResource("string:song_blacklist", "song_blacklist", setOf(*items))
}

/**
 * Builds the song_cache entry. The Japanese text here is shorter than the default (22 against 26
 * bytes), so sizes cannot be copied between locales.
 */
private fun buildSongCache(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35482L, 22L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26675L, 26L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28743L, 26L),
)
    return StringResource("string:song_cache", "song_cache", setOf(*items))
}

/**
 * This builder reads strings.commonMain.cvr rather than strings_pure.commonMain.cvr. Its offsets
 * 6444, 5060 and 5239 therefore index a different file and cannot be compared with the offsets of
 * its neighbours.
 */
private fun buildSongInfoError(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        6444L, 59L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        5060L, 51L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
        5239L, 51L),
)
    return StringResource("string:song_info_error", "song_info_error", setOf(*items))
}

/**
 * Builds song_info_not_found from the strings_pure files. In zh-CN it follows song_cache: 26675
 * plus 26 is 26701, and this entry starts at 26702.
 */
private fun buildSongInfoNotFound(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35505L, 63L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26702L, 47L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28770L, 55L),
)
    return StringResource("string:song_info_not_found", "song_info_not_found", setOf(*items))
}

/**
 * This is the longest entry in the set, 269 bytes in Japanese, 169 in Chinese and 233 by default.
 * The default entry starts at 28826, which is one byte after song_info_not_found ends at 28770
 * plus 55.
 */
private fun buildSongNameFormatRule(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        35569L, 269L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        26750L, 169L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        28826L, 233L),
)
    return StringResource("string:song_name_format_rule", "song_name_format_rule", setOf(*items))
}

/**
 * Reads a third file family, strings_song_progress, where offsets are small: 300, 256 and 240.
 * They count only from the start of each of those files.
 */
private fun buildSongPlaybackCompleted(): StringResource
{
    val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_song_progress.commonMain.cvr",
        300L, 47L),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_song_progress.commonMain.cvr",
        256L, 47L),
    ResourceItem(setOf(),
        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_song_progress.commonMain.cvr",
        240L, 55L),
)
    // Like every builder here, it returns a fresh StringResource on each call. Only a Lazy holder
    // in front of it would make the object shared.
    return StringResource("string:song_playback_completed", "song_playback_completed", setOf(*items))
}
