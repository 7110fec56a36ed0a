/*
 * Declares Compose Multiplatform string resources for a run of keys, each mapping a key to byte
 * ranges inside locale-specific .cvr files. Every builder returns a StringResource whose id is the
 * key prefixed with "string:" and whose items hold one ja-JP entry, one zh-CN entry and one entry
 * with no qualifiers. Each private property wraps its builder in a lazy delegate, so nothing is
 * constructed until that property is first read, and later reads return the same instance. At
 * lookup the resource library picks the item whose qualifiers match the current locale and reads
 * size bytes starting at offset in that item's path.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources, each pointing at its ja-JP, zh-CN and default .cvr entry.
object StringResources2 {

  /**
   * Built by buildRecentArtists on first read only. Kotlin's default lazy mode synchronizes that
   * first build, so concurrent first readers still end up sharing one instance.
   */
  @ResourceContentHash(280698380 )
  private val `recent_artists`: StringResource by lazy { buildRecentArtists() }

  /**
   * Same lazy pattern for refresh_songs_metadata. The annotation value is an opaque number carried
   * with the property; no code in this object reads it.
   */
  @ResourceContentHash(182249261 )
  private val `refresh_songs_metadata`: StringResource by lazy { buildRefreshSongsMetadata() }

  /**
   * Every locale has the same size, 22. Offset plus size gives the first byte past an entry, and
   * the next key in the same file starts one byte later: the default entry here stops before 24073
   * + 22 = 24095, and the next default entry starts at 24096. Changing a size without shifting
   * every later offset in that file would make neighbouring reads overlap or come up short.
   */
  private fun buildReject(): StringResource = StringResource(
    id = "string:reject",
    key = "reject",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30104,
        size = 22,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22273,
        size = 22,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24073,
        size = 22,
      ),
    )
  )

  /**
   * Read-only and built once. Every access after the first returns the cached StringResource, so
   * its item set is never rebuilt.
   */
  @ResourceContentHash(-191803280 )
  private val `reject`: StringResource by lazy { buildReject() }

  /**
   * Offsets continue from reject in each file: ja 30104 + 22 = 30126, so this entry starts at
   * 30127; zh 22273 + 22 = 22295, so this entry starts at 22296. An offset only has meaning within
   * its own path, so a ja offset is never compared with a zh or default one.
   */
  private fun buildRemindLater(): StringResource = StringResource(
    id = "string:remind_later",
    key = "remind_later",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30127,
        size = 36,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22296,
        size = 36,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24096,
        size = 36,
      ),
    )
  )

  /**
   * Lazy holder for remind_later. The builder above runs only when this property is first
   * accessed.
   */
  @ResourceContentHash(634875447 )
  private val `remind_later`: StringResource by lazy { buildRemindLater() }

  /**
   * Sizes differ by locale (65 ja, 49 zh, 57 default) because each size is the byte length of that
   * locale's encoded entry, not a character count. Translations of the same text can therefore
   * occupy ranges of different lengths.
   */
  private fun buildRemoveFromFavorites(): StringResource = StringResource(
    id = "string:remove_from_favorites",
    key = "remove_from_favorites",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30164,
        size = 65,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22333,
        size = 49,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24133,
        size = 57,
      ),
    )
  )

  /**
   * Holds remove_from_favorites. Each item's qualifier set decides which locale it serves; its
   * position in the setOf call does not.
   */
  @ResourceContentHash(1191593597 )
  private val `remove_from_favorites`: StringResource by lazy { buildRemoveFromFavorites() }

  /**
   * Each range begins one byte after remove_from_favorites ends: ja 30164 + 65 = 30229, so 30230;
   * zh 22333 + 49 = 22382, so 22383; default 24133 + 57 = 24190, so 24191.
   */
  private fun buildRemoveFromPlaylist(): StringResource = StringResource(
    id = "string:remove_from_playlist",
    key = "remove_from_playlist",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30230,
        size = 68,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22383,
        size = 52,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24191,
        size = 56,
      ),
    )
  )

  /**
   * Lazily built from buildRemoveFromPlaylist on first read.
   */
  @ResourceContentHash(2035213372 )
  private val `remove_from_playlist`: StringResource by lazy { buildRemoveFromPlaylist() }

  /**
   * Unlike its neighbours, this resource reads strings.commonMain.cvr instead of strings_pure. Its
   * offsets (6128, 4848, 5023) follow that file's layout and break the sequence seen in the
   * surrounding builders. Moving the key to another file means replacing both the path and the
   * offset of every item.
   */
  private fun buildRenamePlaylistTitle(): StringResource = StringResource(
    id = "string:rename_playlist_title",
    key = "rename_playlist_title",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        offset = 6128,
        size = 69,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 4848,
        size = 49,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
        offset = 5023,
        size = 49,
      ),
    )
  )

  /**
   * Lazy holder for rename_playlist_title; it is built only on first access.
   */
  @ResourceContentHash(-1258771791 )
  private val `rename_playlist_title`: StringResource by lazy { buildRenamePlaylistTitle() }

  /**
   * Back in strings_pure, continuing after remove_from_playlist. The ja entry starts at 30230 + 68
   * + 1 = 30299, and the default entry at 24191 + 56 + 1 = 24248.
   */
  private fun buildReplayGainAlbum(): StringResource = StringResource(
    id = "string:replay_gain_album",
    key = "replay_gain_album",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30299,
        size = 41,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22436,
        size = 37,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24248,
        size = 33,
      ),
    )
  )

  /**
   * Lazily built from buildReplayGainAlbum.
   */
  @ResourceContentHash(1404067283 )
  private val `replay_gain_album`: StringResource by lazy { buildReplayGainAlbum() }

  /**
   * The item with an empty qualifier set is the fallback, used when the locale matches neither
   * ja-JP nor zh-CN. Its 27-byte range at 24282 follows replay_gain_album's default range, since
   * 24248 + 33 = 24281.
   */
  private fun buildReplayGainOff(): StringResource = StringResource(
    id = "string:replay_gain_off",
    key = "replay_gain_off",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30341,
        size = 31,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22474,
        size = 31,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24282,
        size = 27,
      ),
    )
  )

  /**
   * Lazily built from buildReplayGainOff and cached after the first read.
   */
  @ResourceContentHash(2119374788 )
  private val `replay_gain_off`: StringResource by lazy { buildReplayGainOff() }

  /**
   * These are the longest entries among the strings_pure ranges here, at 123, 103 and 99 bytes.
   * The ja range runs up to 30373 + 123 = 30496, and replay_gain_title starts at 30497.
   */
  private fun buildReplayGainSummary(): StringResource = StringResource(
    id = "string:replay_gain_summary",
    key = "replay_gain_summary",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30373,
        size = 123,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22506,
        size = 103,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24310,
        size = 99,
      ),
    )
  )

  /**
   * Lazy holder for replay_gain_summary.
   */
  @ResourceContentHash(-490302155 )
  private val `replay_gain_summary`: StringResource by lazy { buildReplayGainSummary() }

  /**
   * The size is 41 bytes in all three files, but equal sizes do not let entries share a position.
   * Each locale keeps its own offset: 30497, 22610 and 24410.
   */
  private fun buildReplayGainTitle(): StringResource = StringResource(
    id = "string:replay_gain_title",
    key = "replay_gain_title",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30497,
        size = 41,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22610,
        size = 41,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24410,
        size = 41,
      ),
    )
  )

  /**
   * Lazily built from buildReplayGainTitle.
   */
  @ResourceContentHash(1456806644 )
  private val `replay_gain_title`: StringResource by lazy { buildReplayGainTitle() }

  /**
   * In each .cvr file the entry after this one is reset_theme_bg, not reset. For ja, 30539 + 41 =
   * 30580 leads to reset_theme_bg at 30581, and 30581 + 30 = 30611 leads to reset at 30612.
   * Because file order differs from the order of builders here, check offsets against the file
   * rather than against the next builder.
   */
  private fun buildReplayGainTrack(): StringResource = StringResource(
    id = "string:replay_gain_track",
    key = "replay_gain_track",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30539,
        size = 41,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22652,
        size = 37,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24452,
        size = 33,
      ),
    )
  )

  /**
   * Lazy holder for replay_gain_track.
   */
  @ResourceContentHash(-1176160540 )
  private val `replay_gain_track`: StringResource by lazy { buildReplayGainTrack() }

  /**
   * The zh and default entries are both 21 bytes, while ja is 29. The zh entry starts at 22721,
   * right after reset_theme_bg's zh range ends at 22690 + 30 = 22720.
   */
  private fun buildReset(): StringResource = StringResource(
    id = "string:reset",
    key = "reset",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30612,
        size = 29,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22721,
        size = 21,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24513,
        size = 21,
      ),
    )
  )

  /**
   * Lazily built from buildReset on first read.
   */
  @ResourceContentHash(-1004156814 )
  private val `reset`: StringResource by lazy { buildReset() }

  /**
   * Reads strings_vip.commonMain.cvr, where reset_password_hint comes first. The hint's ja range
   * ends at 4664 + 163 = 4827, just before this entry's 4828. Its default range ends at 3637 + 131
   * = 3768, just before 3769.
   */
  private fun buildResetPassword(): StringResource = StringResource(
    id = "string:reset_password",
    key = "reset_password",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
        offset = 4828,
        size = 62,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
        offset = 3380,
        size = 38,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
        offset = 3769,
        size = 42,
      ),
    )
  )

  /**
   * Lazy holder for reset_password.
   */
  @ResourceContentHash(1242970948 )
  private val `reset_password`: StringResource by lazy { buildResetPassword() }

  /**
   * The ja entry is 163 bytes, compared with 95 for zh and 131 for default. The zh range ends at
   * 3284 + 95 = 3379, one before reset_password's zh offset of 3380.
   */
  private fun buildResetPasswordHint(): StringResource = StringResource(
    id = "string:reset_password_hint",
    key = "reset_password_hint",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
        offset = 4664,
        size = 163,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
        offset = 3284,
        size = 95,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
        offset = 3637,
        size = 131,
      ),
    )
  )

  /**
   * Lazily built from buildResetPasswordHint.
   */
  @ResourceContentHash(-1043296429 )
  private val `reset_password_hint`: StringResource by lazy { buildResetPasswordHint() }

  /**
   * Sits in strings_pure between replay_gain_track and reset. For the default file, 24452 + 33 =
   * 24485 leads to this entry at 24486, and 24486 + 26 = 24512 leads to reset at 24513.
   */
  private fun buildResetThemeBg(): StringResource = StringResource(
    id = "string:reset_theme_bg",
    key = "reset_theme_bg",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("ja"),
          RegionQualifier("JP"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
        offset = 30581,
        size = 30,
      ),
      ResourceItem(
        qualifiers = setOf(
          LanguageQualifier("zh"),
          RegionQualifier("CN"),
        ),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
        offset = 22690,
        size = 30,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
        offset = 24486,
        size = 26,
      ),
    )
  )

  /**
   * Lazy holder for reset_theme_bg. Like every property here it is private, so it can only be read
   * inside this object.
   */
  @ResourceContentHash(2119374788 )
  private val `reset_theme_bg`: StringResource by lazy { buildResetThemeBg() }

}
