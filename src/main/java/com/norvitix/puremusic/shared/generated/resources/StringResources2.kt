/*
 * Hands out Compose Multiplatform StringResource objects through Res.string getters, each backed by
 * its own Lazy holder so that a resource's build function runs only when that resource is first
 * requested. Every getter reads exactly one holder's value. The first read runs the build function
 * under Kotlin's default synchronized lazy mode and caches the result, and later reads return that
 * same instance. Holders are independent, so reading one never builds another, and the getters may
 * be called in any order. A getter is named after the key of the holder it reads.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import kotlin.Lazy
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import com.norvitix.puremusic.shared.generated.resources.Res.string as StringKeys

// Accessors for string resources; each resource is built lazily on first access.


/**
 * firstResourceLazy backs Res.string.recent_artists, the resource built by buildRecentArtists. Declaration order has no effect because
 * each holder builds only when it is read.
 */
@ResourceContentHash(hash = 280698380)
private val firstResourceLazy: Lazy<StringResource> = lazy { buildRecentArtists() }


/**
 * Built by buildRecentArtists on first read only. Kotlin's default lazy mode synchronizes that
 * first build, so concurrent first readers still end up sharing one instance.
 */
@ResourceContentHash(280698380 )
private val `recent_artists`: StringResource by lazy { buildRecentArtists() }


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
 * Each holder pairs a ResourceContentHash annotation with a Lazy whose initializer calls one
 * build function. A successful build happens at most once per holder. If the build function
 * throws, the exception reaches the caller of the getter, and the next read of value runs the
 * build function again instead of caching the failure.
 */
@ResourceContentHash(hash = -636423705)
private val lazyStringResource01: Lazy<StringResource> = lazy { buildRecommendAlbums() }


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
 * Each holder is read by exactly one Res.string getter, so renaming a field means editing
 * exactly one getter.
 */
@ResourceContentHash(hash = -1506671626)
private val lazyStringResource02: Lazy<StringResource> = lazy { buildRecommendArtists() }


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
 * The holders are private, so code outside this object can reach a resource only through its
 * getter. This keeps the single cached instance per resource.
 */
@ResourceContentHash(hash = 1777056805)
private val lazyStringResource03: Lazy<StringResource> = lazy { buildRefreshOrderState() }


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


@ResourceContentHash(hash = -1179836849)
private val lazyStringResource04: Lazy<StringResource> = lazy { buildRefreshSongInfoByCharset() }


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


@ResourceContentHash(hash = 1384034115)
private val lazyStringResource05: Lazy<StringResource> = lazy { buildRefreshSongTag() }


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


@ResourceContentHash(hash = 182249261)
private val lazyStringResource06: Lazy<StringResource> = lazy { buildRefreshSongsMetadata() }


/**
 * Same lazy pattern for refresh_songs_metadata. The annotation value is an opaque number carried
 * with the property; no code in this object reads it.
 */
@ResourceContentHash(182249261 )
private val `refresh_songs_metadata`: StringResource by lazy { buildRefreshSongsMetadata() }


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


@ResourceContentHash(hash = -773121013)
private val lazyStringResource07: Lazy<StringResource> = lazy { buildRefreshSongsMetadataStart() }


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


@ResourceContentHash(hash = -750084452)
private val lazyStringResource08: Lazy<StringResource> = lazy { buildRegisterAccount() }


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
 * lazyStringJ breaks the numbered naming; Res.string.reject returns the resource built by
 * buildReject.
 */
@ResourceContentHash(hash = -191803280)
private val lazyStringJ: Lazy<StringResource> = lazy { buildReject() }


/**
 * buildReject is referenced here but not called. It runs on the first .value, and until then
 * no StringResource for this entry exists.
 */
@ResourceContentHash(-191803280)
private val lazyStringReject: Lazy<StringResource> = lazy(::buildReject)


/**
 * Read-only and built once. Every access after the first returns the cached StringResource, so
 * its item set is never rebuilt.
 */
@ResourceContentHash(-191803280 )
private val `reject`: StringResource by lazy { buildReject() }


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
 * allStrings holds a single resource, the one built by buildRemindLater, for
 * Res.string.remind_later. It does not collect the other holders.
 */
// Lazily built string resource definitions for the saving, scan, screen orientation,
// scrollbar, search, selection and folder strings, plus their holders.
@ResourceContentHash(634875447)
private val allStrings: Lazy<StringResource> = lazy(::buildRemindLater)


/**
 * Lazy holder for remind_later. The builder above runs only when this property is first
 * accessed.
 */
@ResourceContentHash(634875447 )
private val `remind_later`: StringResource by lazy { buildRemindLater() }


@ResourceContentHash(634875447)
private val remindLater: Lazy<StringResource> = lazy {
  // Delegates to buildRemindLater on first access. Kotlin's default lazy is synchronized, so
  // concurrent first reads still build the StringResource once, and every later read gets that
  // same instance.
  buildRemindLater()
}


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


@ResourceContentHash(hash = 1191593597)
private val lazyStringResource11: Lazy<StringResource> = lazy { buildRemoveFromFavorites() }


/**
 * Holds remove_from_favorites. Each item's qualifier set decides which locale it serves; its
 * position in the setOf call does not.
 */
@ResourceContentHash(1191593597 )
private val `remove_from_favorites`: StringResource by lazy { buildRemoveFromFavorites() }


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


@ResourceContentHash(hash = 2035213372)
private val lazyStringResource12: Lazy<StringResource> = lazy { buildRemoveFromPlaylist() }


/**
 * Lazily built from buildRemoveFromPlaylist on first read.
 */
@ResourceContentHash(2035213372 )
private val `remove_from_playlist`: StringResource by lazy { buildRemoveFromPlaylist() }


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


@ResourceContentHash(hash = -1258771791)
private val lazyStringResource13: Lazy<StringResource> = lazy { buildRenamePlaylistTitle() }


/**
 * Lazy holder for rename_playlist_title; it is built only on first access.
 */
@ResourceContentHash(-1258771791 )
private val `rename_playlist_title`: StringResource by lazy { buildRenamePlaylistTitle() }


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


@ResourceContentHash(hash = 1404067283)
private val lazyStringResource14: Lazy<StringResource> = lazy { buildReplayGainAlbum() }


/**
 * Lazily built from buildReplayGainAlbum.
 */
@ResourceContentHash(1404067283 )
private val `replay_gain_album`: StringResource by lazy { buildReplayGainAlbum() }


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


@ResourceContentHash(hash = 2119374788)
private val lazyStringResource15: Lazy<StringResource> = lazy { buildReplayGainOff() }


/**
 * Lazily built from buildReplayGainOff and cached after the first read.
 */
@ResourceContentHash(2119374788 )
private val `replay_gain_off`: StringResource by lazy { buildReplayGainOff() }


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


@ResourceContentHash(hash = -490302155)
private val lazyStringResource16: Lazy<StringResource> = lazy { buildReplayGainSummary() }


/**
 * Lazy holder for replay_gain_summary.
 */
@ResourceContentHash(-490302155 )
private val `replay_gain_summary`: StringResource by lazy { buildReplayGainSummary() }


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


@ResourceContentHash(hash = 1456806644)
private val lazyStringResource17: Lazy<StringResource> = lazy { buildReplayGainTitle() }


/**
 * Lazily built from buildReplayGainTitle.
 */
@ResourceContentHash(1456806644 )
private val `replay_gain_title`: StringResource by lazy { buildReplayGainTitle() }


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


@ResourceContentHash(hash = -1176160540)
private val lazyStringResource18: Lazy<StringResource> = lazy { buildReplayGainTrack() }


/**
 * Lazy holder for replay_gain_track.
 */
@ResourceContentHash(-1176160540 )
private val `replay_gain_track`: StringResource by lazy { buildReplayGainTrack() }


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


@ResourceContentHash(hash = -1004156814)
private val lazyStringResource19: Lazy<StringResource> = lazy { buildReset() }


/**
 * Lazily built from buildReset on first read.
 */
@ResourceContentHash(-1004156814 )
private val `reset`: StringResource by lazy { buildReset() }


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


@ResourceContentHash(hash = 1242970948)
private val lazyStringResource20: Lazy<StringResource> = lazy { buildResetPassword() }


/**
 * Lazy holder for reset_password.
 */
@ResourceContentHash(1242970948 )
private val `reset_password`: StringResource by lazy { buildResetPassword() }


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


@ResourceContentHash(hash = -1043296429)
private val lazyStringResource21: Lazy<StringResource> = lazy { buildResetPasswordHint() }


/**
 * Lazily built from buildResetPasswordHint.
 */
@ResourceContentHash(-1043296429 )
private val `reset_password_hint`: StringResource by lazy { buildResetPasswordHint() }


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


@ResourceContentHash(hash = 2119374788)
private val lazyStringResource22: Lazy<StringResource> = lazy { buildResetThemeBg() }


/**
 * Lazy holder for reset_theme_bg. Like every property here it is private, so it can only be read
 * inside this object.
 */
@ResourceContentHash(2119374788 )
private val `reset_theme_bg`: StringResource by lazy { buildResetThemeBg() }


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


@ResourceContentHash(hash = 916006571)
private val lazyStringResource23: Lazy<StringResource> = lazy { buildRestore() }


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


@ResourceContentHash(hash = -1383725836)
private val lazyStringResource24: Lazy<StringResource> = lazy { buildRestoreAlbumPlayPositionSummary() }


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


@ResourceContentHash(hash = -727993878)
private val lazyStringResource25: Lazy<StringResource> = lazy { buildRestoreAlbumPlayPositionTitle() }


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


@ResourceContentHash(hash = 1373735526)
private val lazyStringResource26: Lazy<StringResource> = lazy { buildRestoreFolderFilePlayPositionSummary() }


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


@ResourceContentHash(hash = -733081100)
private val lazyStringResource27: Lazy<StringResource> = lazy { buildRestoreFolderFilePlayPositionTitle() }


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


@ResourceContentHash(hash = 954277484)
private val lazyStringResource28: Lazy<StringResource> = lazy { buildRestorePlayProgressSummary() }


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


@ResourceContentHash(hash = 1084597977)
private val lazyStringResource29: Lazy<StringResource> = lazy { buildRestorePlayProgressTitle() }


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
private val restore_play_recordLazy: Lazy<StringResource> = lazy {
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
private val restore_playlist_play_position_summaryLazy: Lazy<StringResource> = lazy {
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
private val restore_playlist_play_position_titleLazy: Lazy<StringResource> = lazy {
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
private val restore_successLazy: Lazy<StringResource> = lazy {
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
private val resynchronize_hintLazy: Lazy<StringResource> = lazy {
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
private val run_backgroundLazy: Lazy<StringResource> = lazy {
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


/**
 * The ResourceContentHash annotation attaches a fixed integer to this property. Nothing in this
 * object reads it, so changing the resource text does not update it here.
 */
@ResourceContentHash(hash = 731649016)
private val select_folder_okLazy: Lazy<StringResource> =
  lazy { buildSelectFolderOk() }


/**
 * The id is "string:" followed by the key, and it must stay in step with the key. The item with
 * an empty qualifier set is the one Compose falls back to when neither ja-JP nor zh-CN matches
 * the environment. All three regions are 0x20 (32) bytes, but each sits at its own offset in its
 * own file; the ja region spans 0x8008 through 0x8027.
 */
private fun buildSelectFolderOk(): StringResource = StringResource(
    id = "string:select_folder_ok",
    key = "select_folder_ok",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x8008,
            size = 0x20,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x5f65,
            size = 0x20,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x66e9,
            size = 0x20,
        ),
    ),
)


/**
 * Wraps buildSelectLibrary. The descriptor is created on the first read of value and reused
 * after that.
 */
@ResourceContentHash(hash = 465943114)
private val select_libraryLazy: Lazy<StringResource> =
  lazy { buildSelectLibrary() }


/**
 * The sizes differ by language: the ja region is 0x46 (70) bytes, while the zh and default
 * regions are 0x2a (42) bytes. Each item's offset and size describe only its own file, so
 * editing one locale's text requires new values for that item alone.
 */
private fun buildSelectLibrary(): StringResource = StringResource(
    id = "string:select_library",
    key = "select_library",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x806b,
            size = 0x46,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x5fb8,
            size = 0x2a,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x6734,
            size = 0x2a,
        ),
    ),
)


/**
 * Wraps buildSelectMusicFolderSafTypeSummary, which builds on the first read of value.
 */
@ResourceContentHash(hash = -823424265)
private val select_music_folder_saf_type_summaryLazy: Lazy<StringResource> =
  lazy { buildSelectMusicFolderSafTypeSummary() }


/**
 * The regions in this object are packed closely. The ja region runs from 0x80b2 for 0x11c bytes
 * and ends at 0x81ce, and the next ja entry below starts at 0x81cf. Enlarging a size without
 * moving the later offsets would make the read run into the neighbouring entry.
 */
private fun buildSelectMusicFolderSafTypeSummary(): StringResource = StringResource(
    id = "string:select_music_folder_saf_type_summary",
    key = "select_music_folder_saf_type_summary",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x80b2,
            size = 0x11c,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x5fe3,
            size = 0xbc,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x675f,
            size = 0xe8,
        ),
    ),
)


/**
 * Wraps buildSelectMusicFolderSafTypeTitle. The property is private, so only members of this
 * object can read it.
 */
@ResourceContentHash(hash = -1086959509)
private val select_music_folder_saf_type_titleLazy: Lazy<StringResource> =
  lazy { buildSelectMusicFolderSafTypeTitle() }


/**
 * Worked bound for the default file: 0x6848 plus 0x72 gives 0x68ba, and select_success's default
 * entry begins one byte later at 0x68bb. The zh region is 0x62 (98) bytes.
 */
private fun buildSelectMusicFolderSafTypeTitle(): StringResource = StringResource(
    id = "string:select_music_folder_saf_type_title",
    key = "select_music_folder_saf_type_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x81cf,
            size = 0x7e,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x60a0,
            size = 0x62,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x6848,
            size = 0x72,
        ),
    ),
)


/**
 * Wraps buildSelectSettingHint. Like the others, it does no work until value is read.
 */
@ResourceContentHash(hash = 231758658)
private val select_setting_hintLazy: Lazy<StringResource> =
  lazy { buildSelectSettingHint() }


/**
 * Unlike its neighbours, all three items read from strings.commonMain.cvr instead of
 * strings_pure.commonMain.cvr. These offsets, such as 0x1346 for zh, therefore belong to a
 * different file and cannot be compared with the strings_pure offsets around them.
 */
private fun buildSelectSettingHint(): StringResource = StringResource(
    id = "string:select_setting_hint",
    key = "select_setting_hint",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            offset = 0x1876,
            size = 0x5f,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            offset = 0x1346,
            size = 0x3f,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
            offset = 0x13f5,
            size = 0x43,
        ),
    ),
)


/**
 * Wraps buildSelectSuccess, which is built once on the first read of value.
 */
@ResourceContentHash(hash = -1205256424)
private val select_successLazy: Lazy<StringResource> =
  lazy { buildSelectSuccess() }


/**
 * The same close packing holds in the zh file: 0x6103 plus 0x26 ends at 0x6129, and
 * select_the_fastest_server's zh entry starts at 0x612a.
 */
private fun buildSelectSuccess(): StringResource = StringResource(
    id = "string:select_success",
    key = "select_success",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x824e,
            size = 0x2e,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x6103,
            size = 0x26,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x68bb,
            size = 0x2a,
        ),
    ),
)


/**
 * Wraps buildSelectTheFastestServer. The Lazy object is created when this object loads, but the
 * builder does not run until value is read.
 */
@ResourceContentHash(hash = 924476213)
private val select_the_fastest_serverLazy: Lazy<StringResource> =
  lazy { buildSelectTheFastestServer() }


/**
 * Here ja and zh are both 0x51 (81) bytes, while the default region is 0x4d (77) bytes. Equal
 * sizes across locales are a coincidence of the stored data, not a rule the code relies on.
 */
private fun buildSelectTheFastestServer(): StringResource = StringResource(
    id = "string:select_the_fastest_server",
    key = "select_the_fastest_server",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x827d,
            size = 0x51,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x612a,
            size = 0x51,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x68e6,
            size = 0x4d,
        ),
    ),
)


/**
 * Wraps buildSetAlbumCover, which builds on the first read of value.
 */
@ResourceContentHash(hash = -1467323974)
private val set_album_coverLazy: Lazy<StringResource> =
  lazy { buildSetAlbumCover() }


/**
 * There are three items, one per locale file. Because items is a Set, two items built with equal
 * arguments would collapse into one entry.
 */
private fun buildSetAlbumCover(): StringResource = StringResource(
    id = "string:set_album_cover",
    key = "set_album_cover",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x82cf,
            size = 0x3f,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x617c,
            size = 0x33,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x6934,
            size = 0x2f,
        ),
    ),
)


/**
 * Wraps buildSettingDeviceLabel, which is built once and then cached.
 */
@ResourceContentHash(hash = 1469026111)
private val setting_device_labelLazy: Lazy<StringResource> =
  lazy { buildSettingDeviceLabel() }


/**
 * The zh and default regions are both 0x24 (36) bytes, at 0x61b0 and 0x6964 respectively. The ja
 * region is 0x2c (44) bytes, starting at 0x830f.
 */
private fun buildSettingDeviceLabel(): StringResource = StringResource(
    id = "string:setting_device_label",
    key = "setting_device_label",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("ja"),
                org.jetbrains.compose.resources.RegionQualifier("JP"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            offset = 0x830f,
            size = 0x2c,
        ),
        ResourceItem(
            qualifiers = setOf(
                org.jetbrains.compose.resources.LanguageQualifier("zh"),
                org.jetbrains.compose.resources.RegionQualifier("CN"),
            ),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            offset = 0x61b0,
            size = 0x24,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            offset = 0x6964,
            size = 0x24,
        ),
    ),
)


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


/**
 * This range begins exactly one byte past the summary's range in every file. In the default
 * file the summary covers 10 + 156 = 166 (exclusive) and this starts at 167. In the Japanese
 * file it is 10 + 200 = 210 and this starts at 211. Lengthening the summary text therefore
 * shifts this offset.
 */
@delegate:ResourceContentHash(hash = 453290835)
@OptIn(ExperimentalResourceApi::class)
private val show_album_song_progressLazy: StringResource by lazy { StringResource("string:show_album_song_progress", "show_album_song_progress",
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
private val show_album_song_progress_summaryLazy: StringResource by lazy { StringResource("string:show_album_song_progress_summary", "show_album_song_progress_summary",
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
private val show_chrome_castLazy: StringResource by lazy { StringResource("string:show_chrome_cast", "show_chrome_cast",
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
private val show_chrome_cast_summaryLazy: StringResource by lazy { StringResource("string:show_chrome_cast_summary", "show_chrome_cast_summary",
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
private val show_folder_songsLazy: StringResource by lazy { StringResource("string:show_folder_songs", "show_folder_songs",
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
private val show_letter_indexLazy: StringResource by lazy { StringResource("string:show_letter_index", "show_letter_index",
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
private val show_letter_index_summaryLazy: StringResource by lazy { StringResource("string:show_letter_index_summary", "show_letter_index_summary",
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
private val show_player_file_infoLazy: StringResource by lazy { StringResource("string:show_player_file_info", "show_player_file_info",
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
private val show_player_file_info_summaryLazy: StringResource by lazy { StringResource("string:show_player_file_info_summary", "show_player_file_info_summary",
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
private val show_song_hintLazy: StringResource by lazy { StringResource("string:show_song_hint", "show_song_hint",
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
private val shuffleLazy: StringResource by lazy { StringResource("string:shuffle", "shuffle",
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
private val shuffle_shortLazy: StringResource by lazy { StringResource("string:shuffle_short", "shuffle_short",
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
private val sleep_hourLazy: StringResource by lazy { StringResource("string:sleep_hour", "sleep_hour",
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
private val sleep_minLazy: StringResource by lazy { StringResource("string:sleep_min", "sleep_min",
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


/**
 * Wraps buildSleepTimerFinishTypeDesc, which is deferred until use.
 */
@ResourceContentHash(hash = 1779222195)
private val sleep_timer_finish_type_descLazy: Lazy<StringResource> =
  lazy { buildSleepTimerFinishTypeDesc() }


/**
 * Kotlin's lazy with a function reference uses the synchronized mode. The builder therefore runs
 * at most once, on the first read of value, and every later read returns that same
 * StringResource instance.
 */
@ResourceContentHash(hash = 206798740)
private val lazyStringAJ: Lazy<StringResource> = lazy(::buildSleepTimerFinishTypeDesc)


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
 * Wraps buildSleepTimerSummary, which is deferred until use.
 */
@ResourceContentHash(hash = 841215786)
private val sleep_timer_summaryLazy: Lazy<StringResource> =
  lazy { buildSleepTimerSummary() }


/**
 * Each holder is wired to exactly one builder below. The builder's id and key identify the
 * string, not the holder's short name.
 */
@ResourceContentHash(hash = 1834013665)
private val lazyStringAK: Lazy<StringResource> = lazy(::buildSleepTimerSummary)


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
 * Wraps buildSliderStyleSimple. Each slider-style property caches its own descriptor.
 */
@ResourceContentHash(hash = 318958674)
private val slider_style_simpleLazy: Lazy<StringResource> =
  lazy { buildSliderStyleSimple() }


/**
 * The three slider style holders point at builders whose entries sit next to each other in every
 * .cvr file.
 */
@ResourceContentHash(hash = -583506367)
private val lazyStringAL: Lazy<StringResource> = lazy(::buildSliderStyleSimple)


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
 * Wraps buildSliderStyleStandard, which is called on the first read of value.
 */
@ResourceContentHash(hash = 206798740)
private val slider_style_standardLazy: Lazy<StringResource> =
  lazy { buildSliderStyleStandard() }


@ResourceContentHash(hash = 58280479)
private val lazyStringAM: Lazy<StringResource> = lazy(::buildSliderStyleStandard)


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
 * Wraps buildSliderStyleWavy, which is called on the first read of value.
 */
@ResourceContentHash(hash = 1834013665)
private val slider_style_wavyLazy: Lazy<StringResource> =
  lazy { buildSliderStyleWavy() }


@ResourceContentHash(hash = 1370734180)
private val lazyStringAN: Lazy<StringResource> = lazy(::buildSliderStyleWavy)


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
 * Wraps buildSmbUrlHint, which is built once and cached.
 */
@ResourceContentHash(hash = -583506367)
private val smb_url_hintLazy: Lazy<StringResource> =
  lazy { buildSmbUrlHint() }


@ResourceContentHash(hash = 58280479)
private val lazyStringAO: Lazy<StringResource> = lazy(::buildSmbUrlHint)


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
 * Wraps buildSong. The annotation value 58280479 also appears on song_cache below.
 */
@ResourceContentHash(hash = 58280479)
private val songLazy: Lazy<StringResource> =
  lazy { buildSong() }


/**
 * Resolves the song key through buildSong, whose offsets lie further into each file than those
 * of its neighbours.
 */
@ResourceContentHash(hash = -366970451)
private val lazyStringAP: Lazy<StringResource> = lazy(::buildSong)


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
 * Wraps buildSongBlacklist, which is called on the first read of value.
 */
@ResourceContentHash(hash = 1370734180)
private val song_blacklistLazy: Lazy<StringResource> =
  lazy { buildSongBlacklist() }


@ResourceContentHash(hash = -607774448)
private val lazyStringAQ: Lazy<StringResource> = lazy(::buildSongBlacklist)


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
 * Wraps buildSongCache. Its Lazy is separate from song's, so the two are built and cached
 * independently even though they carry equal annotation values.
 */
@ResourceContentHash(hash = 58280479)
private val song_cacheLazy: Lazy<StringResource> =
  lazy { buildSongCache() }


@ResourceContentHash(hash = 712488455)
private val lazyStringAR: Lazy<StringResource> = lazy(::buildSongCache)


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
 * Wraps buildSongInfoError, which is deferred until value is read.
 */
@ResourceContentHash(hash = -366970451)
private val song_info_errorLazy: Lazy<StringResource> =
  lazy { buildSongInfoError() }


/**
 * The only holder here whose builder reads strings.commonMain.cvr instead of
 * strings_pure.commonMain.cvr.
 */
@ResourceContentHash(hash = 169104699)
private val lazyStringAS: Lazy<StringResource> = lazy(::buildSongInfoError)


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
 * Wraps buildSongInfoNotFound, which is deferred until value is read.
 */
@ResourceContentHash(hash = -607774448)
private val song_info_not_foundLazy: Lazy<StringResource> =
  lazy { buildSongInfoNotFound() }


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
 * Wraps buildSongNameFormatRule, which is built once on the first read.
 */
@ResourceContentHash(hash = 712488455)
private val song_name_format_ruleLazy: Lazy<StringResource> =
  lazy { buildSongNameFormatRule() }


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
 * Wraps buildSongPlaybackCompleted, the last property. Its wrapper is allocated at the end of
 * object setup, and the builder runs only when value is read.
 */
@ResourceContentHash(hash = 169104699)
private val song_playback_completedLazy: Lazy<StringResource> =
  lazy { buildSongPlaybackCompleted() }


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

val Res.string.recent_artists: StringResource
    get() = firstResourceLazy.value
val Res.string.recommend_albums: StringResource
    get() = lazyStringResource01.value
val Res.string.recommend_artists: StringResource
    get() = lazyStringResource02.value
val Res.string.refresh_order_state: StringResource
    get() = lazyStringResource03.value
val Res.string.refresh_song_info_by_charset: StringResource
    get() = lazyStringResource04.value
val Res.string.refresh_song_tag: StringResource
    get() = lazyStringResource05.value
val Res.string.refresh_songs_metadata: StringResource
    get() = lazyStringResource06.value
val Res.string.refresh_songs_metadata_start: StringResource
    get() = lazyStringResource07.value
val Res.string.register_account: StringResource
    get() = lazyStringResource08.value
val Res.string.reject: StringResource
    get() = lazyStringJ.value
val Res.string.remind_later: StringResource
    get() = allStrings.value
val Res.string.remove_from_favorites: StringResource
    get() = lazyStringResource11.value
val Res.string.remove_from_playlist: StringResource
    get() = lazyStringResource12.value
val Res.string.rename_playlist_title: StringResource
    get() = lazyStringResource13.value
val Res.string.replay_gain_album: StringResource
    get() = lazyStringResource14.value
val Res.string.replay_gain_off: StringResource
    get() = lazyStringResource15.value
val Res.string.replay_gain_summary: StringResource
    get() = lazyStringResource16.value
val Res.string.replay_gain_title: StringResource
    get() = lazyStringResource17.value
val Res.string.replay_gain_track: StringResource
    get() = lazyStringResource18.value
val Res.string.reset: StringResource
    get() = lazyStringResource19.value
val Res.string.reset_password: StringResource
    get() = lazyStringResource20.value
val Res.string.reset_password_hint: StringResource
    get() = lazyStringResource21.value
val Res.string.reset_theme_bg: StringResource
    get() = lazyStringResource22.value
val Res.string.restore: StringResource
    get() = lazyStringResource23.value
val Res.string.restore_album_play_position_summary: StringResource
    get() = lazyStringResource24.value
val Res.string.restore_album_play_position_title: StringResource
    get() = lazyStringResource25.value
val Res.string.restore_folder_file_play_position_summary: StringResource
    get() = lazyStringResource26.value
val Res.string.restore_folder_file_play_position_title: StringResource
    get() = lazyStringResource27.value
val Res.string.restore_play_progress_summary: StringResource
    get() = lazyStringResource28.value
val Res.string.restore_play_progress_title: StringResource
    get() = lazyStringResource29.value
val Res.string.restore_play_record: StringResource
    get() = restore_play_recordLazy.value
val Res.string.restore_playlist_play_position_summary: StringResource
    get() = restore_playlist_play_position_summaryLazy.value
val Res.string.restore_playlist_play_position_title: StringResource
    get() = restore_playlist_play_position_titleLazy.value
val Res.string.restore_success: StringResource
    get() = restore_successLazy.value
val Res.string.resynchronize_hint: StringResource
    get() = resynchronize_hintLazy.value
val Res.string.run_background: StringResource
    get() = run_backgroundLazy.value
val Res.string.saving: StringResource
    get() = lastStringCache.value
val Res.string.scan_files_size: StringResource
    get() = scanFilesSizeLazy.value
val Res.string.scan_folder_depth: StringResource
    get() = scanFolderDepthLazy.value
val Res.string.scrap_cover: StringResource
    get() = scrapCoverLazy.value
val Res.string.screen_orientation: StringResource
    get() = screenOrientationLazy.value
val Res.string.screen_orientation_landscape: StringResource
    get() = screenOrientationLandscapeLazy.value
val Res.string.screen_orientation_portrait: StringResource
    get() = screenOrientationPortraitLazy.value
val Res.string.screen_orientation_system: StringResource
    get() = screenOrientationSystemLazy.value
val Res.string.scrollbar_enable: StringResource
    get() = scrollbarEnableLazy.value
val Res.string.scrollbar_enable_summary: StringResource
    get() = scrollbarEnableSummaryLazy.value
val Res.string.search_history: StringResource
    get() = searchHistoryLazy.value
val Res.string.select_all: StringResource
    get() = selectAllLazy.value
val Res.string.select_device_type: StringResource
    get() = selectDeviceTypeLazy.value
val Res.string.select_folder: StringResource
    get() = selectFolderLazy.value
val Res.string.select_folder_ok: StringResource
    get() = select_folder_okLazy.value
val Res.string.select_library: StringResource
    get() = select_libraryLazy.value
val Res.string.select_music_folder_saf_type_summary: StringResource
    get() = select_music_folder_saf_type_summaryLazy.value
val Res.string.select_music_folder_saf_type_title: StringResource
    get() = select_music_folder_saf_type_titleLazy.value
val Res.string.select_setting_hint: StringResource
    get() = select_setting_hintLazy.value
val Res.string.select_success: StringResource
    get() = select_successLazy.value
val Res.string.select_the_fastest_server: StringResource
    get() = select_the_fastest_serverLazy.value
val Res.string.set_album_cover: StringResource
    get() = set_album_coverLazy.value
val Res.string.setting_device_label: StringResource
    get() = setting_device_labelLazy.value
val Res.string.setting_language_title: StringResource
    get() = settingLanguageTitle.value
val Res.string.setting_music_label: StringResource
    get() = settingMusicLabel.value
val Res.string.setting_other_label: StringResource
    get() = settingOtherLabel.value
val Res.string.setting_play_botton_style_circle: StringResource
    get() = settingPlayButtonStyleCircle.value
val Res.string.setting_play_botton_style_default: StringResource
    get() = settingPlayButtonStyleDefault.value
val Res.string.setting_play_botton_style_default_no_elevation: StringResource
    get() = settingPlayButtonStyleDefaultNoElevation.value
val Res.string.setting_play_botton_style_no_bg: StringResource
    get() = settingPlayButtonStyleNoBg.value
val Res.string.setting_play_botton_style_title: StringResource
    get() = settingPlayButtonStyleTitle.value
val Res.string.settings_device_caption: StringResource
    get() = settingsDeviceCaption.value
val Res.string.settings_hero_title: StringResource
    get() = settingsHeroTitle.value
val Res.string.settings_library_caption: StringResource
    get() = settingsLibraryCaption.value
val Res.string.settings_other_caption: StringResource
    get() = settingsOtherCaption.value
val Res.string.settings_playback_caption: StringResource
    get() = settingsPlaybackCaption.value
val Res.string.settings_signoff: StringResource
    get() = settingsSignoff.value
val Res.string.show_album_song_progress: StringResource
    get() = show_album_song_progressLazy
val Res.string.show_album_song_progress_summary: StringResource
    get() = show_album_song_progress_summaryLazy
val Res.string.show_chrome_cast: StringResource
    get() = show_chrome_castLazy
val Res.string.show_chrome_cast_summary: StringResource
    get() = show_chrome_cast_summaryLazy
val Res.string.show_folder_songs: StringResource
    get() = show_folder_songsLazy
val Res.string.show_letter_index: StringResource
    get() = show_letter_indexLazy
val Res.string.show_letter_index_summary: StringResource
    get() = show_letter_index_summaryLazy
val Res.string.show_player_file_info: StringResource
    get() = show_player_file_infoLazy
val Res.string.show_player_file_info_summary: StringResource
    get() = show_player_file_info_summaryLazy
val Res.string.show_song_hint: StringResource
    get() = show_song_hintLazy
val Res.string.shuffle: StringResource
    get() = shuffleLazy
val Res.string.shuffle_short: StringResource
    get() = shuffle_shortLazy
val Res.string.sleep_hour: StringResource
    get() = sleep_hourLazy
val Res.string.sleep_min: StringResource
    get() = sleep_minLazy
val Res.string.sleep_timer_finish_type_desc: StringResource
    get() = sleep_timer_finish_type_descLazy.value
val Res.string.sleep_timer_summary: StringResource
    get() = sleep_timer_summaryLazy.value
val Res.string.slider_style_simple: StringResource
    get() = slider_style_simpleLazy.value
val Res.string.slider_style_standard: StringResource
    get() = slider_style_standardLazy.value
val Res.string.slider_style_wavy: StringResource
    get() = slider_style_wavyLazy.value
val Res.string.smb_url_hint: StringResource
    get() = smb_url_hintLazy.value
val Res.string.song: StringResource
    get() = songLazy.value
val Res.string.song_blacklist: StringResource
    get() = song_blacklistLazy.value
val Res.string.song_cache: StringResource
    get() = song_cacheLazy.value
val Res.string.song_info_error: StringResource
    get() = song_info_errorLazy.value
val Res.string.song_info_not_found: StringResource
    get() = song_info_not_foundLazy.value
val Res.string.song_name_format_rule: StringResource
    get() = song_name_format_ruleLazy.value
val Res.string.song_playback_completed: StringResource
    get() = song_playback_completedLazy.value

/*
 * Each key pairs a private Lazy holder with a builder that returns a StringResource listing three
 * ResourceItem variants: ja-JP, zh-CN and an unqualified default. A builder runs only when its
 * holder is first read. Kotlin's default lazy is synchronized, so each resource object is built
 * once and then reused. At lookup, the Compose resources runtime matches the current locale
 * against each item's qualifiers, falls back to the empty-qualifier item, and reads the string
 * from the named .cvr file using the item's offset and size.
 */

/*
 * Declares localized Compose string resources. Each one is built by a private function and held
 * behind a Lazy, so its StringResource object is created only on first read. Every builder lists
 * one ResourceItem per locale: Japanese (ja-JP), Simplified Chinese (zh-CN), and a default with no
 * qualifiers. Each item names a .cvr file under the generated resources directory, plus a byte
 * offset and length inside that file. The resources library picks the item matching the current
 * language and region and reads that byte range, and the unqualified item is the one left when
 * neither locale matches. The builders share no state and can run in any order.
 */

object StringResources2 {
    /**
     * allStrings holds a single resource, the one built by buildRemindLater, and fills slot 10 for
     * getStringResource10. It does not collect the other holders.
     */
    @ResourceContentHash(hash = 634875447)
    private val allStrings: Lazy<StringResource> = lazy { buildRemindLater() }
    @ResourceContentHash(-1049327511)
    private val lastStringCache: Lazy<StringResource> = lazy {
      // Delegates to savingResource on first access. That call must return a StringResource to
      // satisfy the declared Lazy type, and its result is cached like every other entry.
      savingResource()
    }

    /*
     * Hands out Compose Multiplatform StringResource objects through numbered getters, each backed by
     * its own Lazy holder so that a resource's build function runs only when that resource is first
     * requested. Every getter reads exactly one holder's value. The first read runs the build function
     * under Kotlin's default synchronized lazy mode and caches the result, and later reads return that
     * same instance. Holders are independent, so reading one never builds another, and the getters may
     * be called in any order. The number in a getter's name selects which holder it reads.
     */
    // Accessors for string resources; each resource is built lazily on first access.

    /**
     * Returns the cached resource for slot 00, building it on the first call and returning the
     * identical object on every later call.
     */
    fun getStringResource00(accessor: StringKeys): StringResource {
        return firstResourceLazy.value
    }

    /**
     * When two threads call this at the same moment before the holder is built, the synchronized
     * lazy lets only one of them run buildRecommendAlbums. The other waits and receives the same
     * instance.
     */
    fun getStringResource01(accessor: StringKeys): StringResource {
        return lazyStringResource01.value
    }

    fun getStringResource02(accessor: StringKeys): StringResource {
        return lazyStringResource02.value
    }

    fun getStringResource03(accessor: StringKeys): StringResource {
        return lazyStringResource03.value
    }

    fun getStringResource04(accessor: StringKeys): StringResource {
        return lazyStringResource04.value
    }

    /**
     * Worked case: the first call runs buildRefreshSongTag once and stores the result. A second
     * call reads the stored value, skips the build function, and returns the very same object, so
     * comparing the two results by reference gives true.
     */
    fun getStringResource05(accessor: StringKeys): StringResource {
        return lazyStringResource05.value
    }

    fun getStringResource06(accessor: StringKeys): StringResource {
        return lazyStringResource06.value
    }

    fun getStringResource07(accessor: StringKeys): StringResource {
        return lazyStringResource07.value
    }

    fun getStringResource08(accessor: StringKeys): StringResource {
        return lazyStringResource08.value
    }

    /**
     * Slot 09 is where the numbered holder names first skip a number. The getter still reads a
     * single holder, lazyStringJ.
     */
    fun getStringResource09(accessor: StringKeys): StringResource {
        return lazyStringJ.value
    }

    /**
     * Slot 10 reads allStrings, which stands for one resource like any other holder.
     */
    fun getStringResource10(accessor: StringKeys): StringResource {
        return allStrings.value
    }

    fun getStringResource11(accessor: StringKeys): StringResource {
        return lazyStringResource11.value
    }

    fun getStringResource12(accessor: StringKeys): StringResource {
        return lazyStringResource12.value
    }

    fun getStringResource13(accessor: StringKeys): StringResource {
        return lazyStringResource13.value
    }

    fun getStringResource14(accessor: StringKeys): StringResource {
        return lazyStringResource14.value
    }

    fun getStringResource15(accessor: StringKeys): StringResource {
        return lazyStringResource15.value
    }

    fun getStringResource16(accessor: StringKeys): StringResource {
        return lazyStringResource16.value
    }

    fun getStringResource17(accessor: StringKeys): StringResource {
        return lazyStringResource17.value
    }

    fun getStringResource18(accessor: StringKeys): StringResource {
        return lazyStringResource18.value
    }

    fun getStringResource19(accessor: StringKeys): StringResource {
        return lazyStringResource19.value
    }

    fun getStringResource20(accessor: StringKeys): StringResource {
        return lazyStringResource20.value
    }

    fun getStringResource21(accessor: StringKeys): StringResource {
        return lazyStringResource21.value
    }

    fun getStringResource22(accessor: StringKeys): StringResource {
        return lazyStringResource22.value
    }

    fun getStringResource23(accessor: StringKeys): StringResource {
        return lazyStringResource23.value
    }

    fun getStringResource24(accessor: StringKeys): StringResource {
        return lazyStringResource24.value
    }

    fun getStringResource25(accessor: StringKeys): StringResource {
        return lazyStringResource25.value
    }

    fun getStringResource26(accessor: StringKeys): StringResource {
        return lazyStringResource26.value
    }

    fun getStringResource27(accessor: StringKeys): StringResource {
        return lazyStringResource27.value
    }

    fun getStringResource28(accessor: StringKeys): StringResource {
        return lazyStringResource28.value
    }

    /**
     * Slot 29 is the last getter whose holder carries the same number in its name.
     */
    fun getStringResource29(accessor: StringKeys): StringResource {
        return lazyStringResource29.value
    }

    /**
     * From slot 30 onward, the getters read holders named after their resources, such as
     * restorePlayRecord, instead of numbered fields. The same rule applies: the first read builds
     * and caches the resource.
     */
    fun getStringResource30(accessor: StringKeys): StringResource {
        return restorePlayRecord.value
    }

    fun getStringResource31(accessor: StringKeys): StringResource {
        return restorePlaylistPlayPositionSummary.value
    }

    fun getStringResource32(accessor: StringKeys): StringResource {
        return restorePlaylistPlayPositionTitle.value
    }

    fun getStringResource33(accessor: StringKeys): StringResource {
        return restoreSuccess.value
    }

    fun getStringResource34(accessor: StringKeys): StringResource {
        return resynchronizeHint.value
    }

    fun getStringResource35(accessor: StringKeys): StringResource {
        return runBackground.value
    }

    /**
     * lastStringCache backs slot 36 and is read through value in the same way. Its name says
     * nothing about being the final holder.
     */
    fun getStringResource36(accessor: StringKeys): StringResource {
        return lastStringCache.value
    }

    /**
     * Slots 37 to 44 read holders ending in Lazy, such as scanFilesSizeLazy. The suffix only names
     * the holder and does not change how it is read.
     */
    fun getStringResource37(accessor: StringKeys): StringResource {
        return scanFilesSizeLazy.value
    }

    fun getStringResource38(accessor: StringKeys): StringResource {
        return scanFolderDepthLazy.value
    }

    fun getStringResource39(accessor: StringKeys): StringResource {
        return scrapCoverLazy.value
    }

    fun getStringResource40(accessor: StringKeys): StringResource {
        return screenOrientationLazy.value
    }

    fun getStringResource41(accessor: StringKeys): StringResource {
        return screenOrientationLandscapeLazy.value
    }

    fun getStringResource42(accessor: StringKeys): StringResource {
        return screenOrientationPortraitLazy.value
    }


    fun getStringResource44(accessor: StringKeys): StringResource {
        return scrollbarEnableLazy.value
    }

    fun getStringResource45(accessor: StringKeys): StringResource {
        return scrollbarEnableSummaryLazy.value
    }

    fun getStringResource46(accessor: StringKeys): StringResource {
        return searchHistoryLazy.value
    }

    fun getStringResource47(accessor: StringKeys): StringResource {
        return selectAllLazy.value
    }

    fun getStringResource48(accessor: StringKeys): StringResource {
        return selectDeviceTypeLazy.value
    }

    fun getStringResource49(accessor: StringKeys): StringResource {
        return selectFolderLazy.value
    }

    /**
     * From slot 50 the holder names drop the Lazy suffix again, as with selectFolderOk. Each
     * holder is still read through value and built on first access.
     */
    fun getStringResource50(accessor: StringKeys): StringResource {
        return selectFolderOk.value
    }

    fun getStringResource51(accessor: StringKeys): StringResource {
        return selectLibrary.value
    }

    fun getStringResource52(accessor: StringKeys): StringResource {
        return selectMusicFolderSafTypeSummary.value
    }

    fun getStringResource53(accessor: StringKeys): StringResource {
        return selectMusicFolderSafTypeTitle.value
    }

    fun getStringResource54(accessor: StringKeys): StringResource {
        return selectSettingHint.value
    }

    fun getStringResource55(accessor: StringKeys): StringResource {
        return selectSuccess.value
    }

    fun getStringResource56(accessor: StringKeys): StringResource {
        return selectTheFastestServer.value
    }

    fun getStringResource57(accessor: StringKeys): StringResource {
        return setAlbumCover.value
    }

    fun getStringResource58(accessor: StringKeys): StringResource {
        return settingDeviceLabel.value
    }

    fun getStringResource59(accessor: StringKeys): StringResource {
        return settingLanguageTitle.value
    }

    fun getStringResource60(accessor: StringKeys): StringResource {
        return settingMusicLabel.value
    }

    fun getStringResource61(accessor: StringKeys): StringResource {
        return settingOtherLabel.value
    }

    /**
     * Slots 62 to 66 cover play button styles, each with its own holder. Reading one style's text
     * never builds the others.
     */
    fun getStringResource62(accessor: StringKeys): StringResource {
        return settingPlayButtonStyleCircle.value
    }

    fun getStringResource63(accessor: StringKeys): StringResource {
        return settingPlayButtonStyleDefault.value
    }

    fun getStringResource64(accessor: StringKeys): StringResource {
        return settingPlayButtonStyleDefaultNoElevation.value
    }

    fun getStringResource65(accessor: StringKeys): StringResource {
        return settingPlayButtonStyleNoBg.value
    }

    fun getStringResource66(accessor: StringKeys): StringResource {
        return settingPlayButtonStyleTitle.value
    }

    fun getStringResource67(accessor: StringKeys): StringResource {
        return settingsDeviceCaption.value
    }

    fun getStringResource68(accessor: StringKeys): StringResource {
        return settingsHeroTitle.value
    }

    fun getStringResource69(accessor: StringKeys): StringResource {
        return settingsLibraryCaption.value
    }

    fun getStringResource70(accessor: StringKeys): StringResource {
        return settingsOtherCaption.value
    }

    fun getStringResource71(accessor: StringKeys): StringResource {
        return settingsPlaybackCaption.value
    }

    fun getStringResource72(accessor: StringKeys): StringResource {
        return settingsSignoff.value
    }

    fun getStringResource73(accessor: StringKeys): StringResource {
        return showAlbumSongProgress.value
    }

    fun getStringResource74(accessor: StringKeys): StringResource {
        return showAlbumSongProgressSummary.value
    }

    /**
     * Slot 75 is the highest slot. Adding a resource takes a new holder plus a getter numbered 76
     * that reads it.
     */
    fun getStringResource75(accessor: StringKeys): StringResource {
        return showChromeCast.value
    }

    /*
     * Declares Compose Multiplatform string resources for a run of keys, each mapping a key to byte
     * ranges inside locale-specific .cvr files. Every builder returns a StringResource whose id is the
     * key prefixed with "string:" and whose items hold one ja-JP entry, one zh-CN entry and one entry
     * with no qualifiers. Each private property wraps its builder in a lazy delegate, so nothing is
     * constructed until that property is first read, and later reads return the same instance. At
     * lookup the resource library picks the item whose qualifiers match the current locale and reads
     * size bytes starting at offset in that item's path.
     */
    // Lazily built string resources, each pointing at its ja-JP, zh-CN and default .cvr entry.

    /*
     * Holds lazily created StringResource descriptors for a group of restore, resynchronize and
     * background-run strings. Each one maps a resource id and key to byte ranges inside strings_pure
     * cvr files. Each private Lazy property wraps a build function, so its StringResource is built on
     * first read and cached for every later read. A build function lists one ResourceItem per
     * qualifier set, giving the file path, a start offset and a byte length. At lookup the Compose
     * resources library picks the item whose qualifiers match the current environment and reads only
     * that slice. The properties share no mutable state and need no call order.
     */
    // Lazily built string resources; each entry points at its ja-JP, zh-CN and default cvr slices.

    @ResourceContentHash(-1968902607)
    private val restore_play_record: Lazy<StringResource> = lazy {
      buildRestorePlayRecord()
    }

    @ResourceContentHash(-1567965211)
    private val restore_playlist_play_position_summary: Lazy<StringResource> = lazy {
      buildRestorePlaylistPlayPositionSummary()
    }

    @ResourceContentHash(1436658441)
    private val restore_playlist_play_position_title: Lazy<StringResource> = lazy {
      buildRestorePlaylistPlayPositionTitle()
    }

    @ResourceContentHash(-1379409314)
    private val restore_success: Lazy<StringResource> = lazy {
      buildRestoreSuccess()
    }

    @ResourceContentHash(648048569)
    private val resynchronize_hint: Lazy<StringResource> = lazy {
      buildResynchronizeHint()
    }

    @ResourceContentHash(-1358518042)
    private val run_background: Lazy<StringResource> = lazy {
      buildRunBackground()
    }

    /*
     * Describes localized strings as Compose Multiplatform StringResource values and builds each one
     * only when it is first needed. Each private property wraps a builder call in Kotlin's lazy.
     * Loading the object therefore allocates only the Lazy wrappers, and a descriptor is built on the
     * first read of its value. Each descriptor names an id, a key and a set of ResourceItems. Each
     * item points at a region, given by offset and size, of a per-locale .cvr file: one for ja-JP, one
     * for zh-CN and one unqualified. The init blocks placed between the properties run in declaration
     * order along with the property initializers.
     */
    /**
     * Lazily built string resources.
     */

  /**
   * The ResourceContentHash annotation attaches a fixed integer to this property. Nothing in this
   * object reads it, so changing the resource text does not update it here.
   */
  @ResourceContentHash(hash = 731649016)
  private val select_folder_ok: Lazy<StringResource> =
    lazy { buildSelectFolderOk() }

  /**
   * Wraps buildSelectLibrary. The descriptor is created on the first read of value and reused
   * after that.
   */
  @ResourceContentHash(hash = 465943114)
  private val select_library: Lazy<StringResource> =
    lazy { buildSelectLibrary() }

  /**
   * Wraps buildSelectMusicFolderSafTypeSummary, which builds on the first read of value.
   */
  @ResourceContentHash(hash = -823424265)
  private val select_music_folder_saf_type_summary: Lazy<StringResource> =
    lazy { buildSelectMusicFolderSafTypeSummary() }

  /**
   * Wraps buildSelectMusicFolderSafTypeTitle. The property is private, so only members of this
   * object can read it.
   */
  @ResourceContentHash(hash = -1086959509)
  private val select_music_folder_saf_type_title: Lazy<StringResource> =
    lazy { buildSelectMusicFolderSafTypeTitle() }

  /**
   * Wraps buildSelectSettingHint. Like the others, it does no work until value is read.
   */
  @ResourceContentHash(hash = 231758658)
  private val select_setting_hint: Lazy<StringResource> =
    lazy { buildSelectSettingHint() }

  /**
   * Wraps buildSelectSuccess, which is built once on the first read of value.
   */
  @ResourceContentHash(hash = -1205256424)
  private val select_success: Lazy<StringResource> =
    lazy { buildSelectSuccess() }

  /**
   * Wraps buildSelectTheFastestServer. The Lazy object is created when this object loads, but the
   * builder does not run until value is read.
   */
  @ResourceContentHash(hash = 924476213)
  private val select_the_fastest_server: Lazy<StringResource> =
    lazy { buildSelectTheFastestServer() }

  /**
   * Wraps buildSetAlbumCover, which builds on the first read of value.
   */
  @ResourceContentHash(hash = -1467323974)
  private val set_album_cover: Lazy<StringResource> =
    lazy { buildSetAlbumCover() }

  /**
   * Wraps buildSettingDeviceLabel, which is built once and then cached.
   */
  @ResourceContentHash(hash = 1469026111)
  private val setting_device_label: Lazy<StringResource> =
    lazy { buildSettingDeviceLabel() }

  /**
   * The initializer calls loadSettingLanguageTitle rather than a build function. The lazy wrapping
   * is the same, so the call still happens only on the first read of value.
   */
  @ResourceContentHash(hash = -877157576)
  private val setting_language_title: Lazy<StringResource> =
    lazy { loadSettingLanguageTitle() }

  /**
   * Kotlin runs this block in source order, after setting_language_title's initializer and before
   * setting_other_label's. Here the lambda is only wrapped, never called, so loadSettingMusicLabel
   * does not run during object setup.
   */
  init {
    // Created, but the result is not kept.
    lazy { loadSettingMusicLabel() }
  }

  /**
   * Wraps loadSettingOtherLabel and defers the call until value is read.
   */
  @ResourceContentHash(hash = 195090394)
  private val setting_other_label: Lazy<StringResource> =
    lazy { loadSettingOtherLabel() }






  /**
   * Wraps loadSettingsDeviceCaption, which is built once on the first read.
   */
  @ResourceContentHash(hash = 1020436410)
  private val settings_device_caption: Lazy<StringResource> =
    lazy { loadSettingsDeviceCaption() }

  /**
   * Wraps loadSettingsHeroTitle. A failure while building is not cached, so a later read retries.
   */
  @ResourceContentHash(hash = -1713092355)
  private val settings_hero_title: Lazy<StringResource> =
    lazy { loadSettingsHeroTitle() }

  /**
   * Wraps loadSettingsLibraryCaption, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1921380127)
  private val settings_library_caption: Lazy<StringResource> =
    lazy { loadSettingsLibraryCaption() }

  /**
   * Wraps loadSettingsOtherCaption, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1342449683)
  private val settings_other_caption: Lazy<StringResource> =
    lazy { loadSettingsOtherCaption() }

  /**
   * Wraps loadSettingsPlaybackCaption, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -454584051)
  private val settings_playback_caption: Lazy<StringResource> =
    lazy { loadSettingsPlaybackCaption() }

  /**
   * Wraps loadSettingsSignoff, the last of the load-prefixed initializers. The properties after it
   * call build-prefixed functions again.
   */
  @ResourceContentHash(hash = 753172529)
  private val settings_signoff: Lazy<StringResource> =
    lazy { loadSettingsSignoff() }

  /**
   * Wraps buildShowAlbumSongProgress. This property and the summary below are separate Lazy
   * values, so reading one does not build the other.
   */
  @ResourceContentHash(hash = -1968966304)
  private val show_album_song_progress: Lazy<StringResource> =
    lazy { buildShowAlbumSongProgress() }

  /**
   * Wraps buildShowAlbumSongProgressSummary, which is built once on the first read.
   */
  @ResourceContentHash(hash = 453290835)
  private val show_album_song_progress_summary: Lazy<StringResource> =
    lazy { buildShowAlbumSongProgressSummary() }

  /**
   * Wraps buildShowChromeCast, which is deferred until value is read.
   */
  @ResourceContentHash(hash = 1387278898)
  private val show_chrome_cast: Lazy<StringResource> =
    lazy { buildShowChromeCast() }

  /**
   * Wraps buildShowChromeCastSummary, which is deferred until value is read.
   */
  @ResourceContentHash(hash = -2075570108)
  private val show_chrome_cast_summary: Lazy<StringResource> =
    lazy { buildShowChromeCastSummary() }

  /**
   * Wraps buildShowFolderSongs, which is built once and cached.
   */
  @ResourceContentHash(hash = -1027254338)
  private val show_folder_songs: Lazy<StringResource> =
    lazy { buildShowFolderSongs() }

  /**
   * Wraps buildShowLetterIndex, which is independent of its summary property below.
   */
  @ResourceContentHash(hash = -1983711072)
  private val show_letter_index: Lazy<StringResource> =
    lazy { buildShowLetterIndex() }

  /**
   * Wraps buildShowLetterIndexSummary, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -1649531014)
  private val show_letter_index_summary: Lazy<StringResource> =
    lazy { buildShowLetterIndexSummary() }

  /**
   * Wraps buildShowPlayerFileInfo, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -1065266562)
  private val show_player_file_info: Lazy<StringResource> =
    lazy { buildShowPlayerFileInfo() }

  /**
   * Wraps buildShowPlayerFileInfoSummary, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -1178744074)
  private val show_player_file_info_summary: Lazy<StringResource> =
    lazy { buildShowPlayerFileInfoSummary() }

  /**
   * This runs between show_player_file_info_summary's and shuffle's initializers.
   * buildShowSongHint is wrapped but not invoked, so it has no effect on setup.
   */
  init {
    // Created, but the result is not kept.
    lazy { buildShowSongHint() }
  }

  /**
   * Wraps buildShuffle, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -637229987)
  private val shuffle: Lazy<StringResource> =
    lazy { buildShuffle() }

  /**
   * This runs after shuffle's initializer. The lambda is constructed and then dropped, and
   * buildShuffleShort is not called here.
   */
  init {
    // Created, but the result is not kept.
    lazy { buildShuffleShort() }
  }

  /**
   * Wraps buildSleepHour. This property and sleep_min are independent Lazy values.
   */
  @ResourceContentHash(hash = 2110900022)
  private val sleep_hour: Lazy<StringResource> =
    lazy { buildSleepHour() }

  /**
   * Wraps buildSleepMin, which is built once on the first read.
   */
  @ResourceContentHash(hash = 1574717581)
  private val sleep_min: Lazy<StringResource> =
    lazy { buildSleepMin() }

  /**
   * Wraps buildSleepTimerFinishTypeDesc, which is deferred until use.
   */
  @ResourceContentHash(hash = 1779222195)
  private val sleep_timer_finish_type_desc: Lazy<StringResource> =
    lazy { buildSleepTimerFinishTypeDesc() }

  /**
   * Wraps buildSleepTimerSummary, which is deferred until use.
   */
  @ResourceContentHash(hash = 841215786)
  private val sleep_timer_summary: Lazy<StringResource> =
    lazy { buildSleepTimerSummary() }

  /**
   * Wraps buildSliderStyleSimple. Each slider-style property caches its own descriptor.
   */
  @ResourceContentHash(hash = 318958674)
  private val slider_style_simple: Lazy<StringResource> =
    lazy { buildSliderStyleSimple() }

  /**
   * Wraps buildSliderStyleStandard, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 206798740)
  private val slider_style_standard: Lazy<StringResource> =
    lazy { buildSliderStyleStandard() }

  /**
   * Wraps buildSliderStyleWavy, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1834013665)
  private val slider_style_wavy: Lazy<StringResource> =
    lazy { buildSliderStyleWavy() }

  /**
   * Wraps buildSmbUrlHint, which is built once and cached.
   */
  @ResourceContentHash(hash = -583506367)
  private val smb_url_hint: Lazy<StringResource> =
    lazy { buildSmbUrlHint() }

  /**
   * Wraps buildSong. The annotation value 58280479 also appears on song_cache below.
   */
  @ResourceContentHash(hash = 58280479)
  private val song: Lazy<StringResource> =
    lazy { buildSong() }

  /**
   * Wraps buildSongBlacklist, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1370734180)
  private val song_blacklist: Lazy<StringResource> =
    lazy { buildSongBlacklist() }

  /**
   * Wraps buildSongCache. Its Lazy is separate from song's, so the two are built and cached
   * independently even though they carry equal annotation values.
   */
  @ResourceContentHash(hash = 58280479)
  private val song_cache: Lazy<StringResource> =
    lazy { buildSongCache() }

  /**
   * Wraps buildSongInfoError, which is deferred until value is read.
   */
  @ResourceContentHash(hash = -366970451)
  private val song_info_error: Lazy<StringResource> =
    lazy { buildSongInfoError() }

  /**
   * Wraps buildSongInfoNotFound, which is deferred until value is read.
   */
  @ResourceContentHash(hash = -607774448)
  private val song_info_not_found: Lazy<StringResource> =
    lazy { buildSongInfoNotFound() }

  /**
   * Wraps buildSongNameFormatRule, which is built once on the first read.
   */
  @ResourceContentHash(hash = 712488455)
  private val song_name_format_rule: Lazy<StringResource> =
    lazy { buildSongNameFormatRule() }

  /**
   * Wraps buildSongPlaybackCompleted, the last property. Its wrapper is allocated at the end of
   * object setup, and the builder runs only when value is read.
   */
  @ResourceContentHash(hash = 169104699)
  private val song_playback_completed: Lazy<StringResource> =
    lazy { buildSongPlaybackCompleted() }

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
    // Lazily built string resources, each with Japanese, Chinese and default variants.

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

}

private val restorePlayRecord: Lazy<StringResource> = lazy { Res.string.restore_play_record }
private val restorePlaylistPlayPositionSummary: Lazy<StringResource> = lazy { Res.string.restore_playlist_play_position_summary }
private val restorePlaylistPlayPositionTitle: Lazy<StringResource> = lazy { Res.string.restore_playlist_play_position_title }
private val restoreSuccess: Lazy<StringResource> = lazy { Res.string.restore_success }
private val resynchronizeHint: Lazy<StringResource> = lazy { Res.string.resynchronize_hint }
private val runBackground: Lazy<StringResource> = lazy { Res.string.run_background }
private val selectFolderOk: Lazy<StringResource> = lazy { Res.string.select_folder_ok }
private val selectLibrary: Lazy<StringResource> = lazy { Res.string.select_library }
private val selectMusicFolderSafTypeSummary: Lazy<StringResource> = lazy { Res.string.select_music_folder_saf_type_summary }
private val selectMusicFolderSafTypeTitle: Lazy<StringResource> = lazy { Res.string.select_music_folder_saf_type_title }
private val selectSettingHint: Lazy<StringResource> = lazy { Res.string.select_setting_hint }
private val selectSuccess: Lazy<StringResource> = lazy { Res.string.select_success }
private val selectTheFastestServer: Lazy<StringResource> = lazy { Res.string.select_the_fastest_server }
private val setAlbumCover: Lazy<StringResource> = lazy { Res.string.set_album_cover }
private val settingDeviceLabel: Lazy<StringResource> = lazy { Res.string.setting_device_label }
private val showAlbumSongProgress: Lazy<StringResource> = lazy { Res.string.show_album_song_progress }
private val showAlbumSongProgressSummary: Lazy<StringResource> = lazy { Res.string.show_album_song_progress_summary }
private val showChromeCast: Lazy<StringResource> = lazy { Res.string.show_chrome_cast }
private fun loadSettingLanguageTitle(): StringResource = Res.string.setting_language_title
private fun loadSettingMusicLabel(): StringResource = Res.string.setting_music_label
private fun loadSettingOtherLabel(): StringResource = Res.string.setting_other_label
private fun loadSettingsDeviceCaption(): StringResource = Res.string.settings_device_caption
private fun loadSettingsHeroTitle(): StringResource = Res.string.settings_hero_title
private fun loadSettingsLibraryCaption(): StringResource = Res.string.settings_library_caption
private fun loadSettingsOtherCaption(): StringResource = Res.string.settings_other_caption
private fun loadSettingsPlaybackCaption(): StringResource = Res.string.settings_playback_caption
private fun loadSettingsSignoff(): StringResource = Res.string.settings_signoff
private fun buildShowAlbumSongProgress(): StringResource = Res.string.show_album_song_progress
private fun buildShowAlbumSongProgressSummary(): StringResource = Res.string.show_album_song_progress_summary
private fun buildShowChromeCast(): StringResource = Res.string.show_chrome_cast
private fun buildShowChromeCastSummary(): StringResource = Res.string.show_chrome_cast_summary
private fun buildShowFolderSongs(): StringResource = Res.string.show_folder_songs
private fun buildShowLetterIndex(): StringResource = Res.string.show_letter_index
private fun buildShowLetterIndexSummary(): StringResource = Res.string.show_letter_index_summary
private fun buildShowPlayerFileInfo(): StringResource = Res.string.show_player_file_info
private fun buildShowPlayerFileInfoSummary(): StringResource = Res.string.show_player_file_info_summary
private fun buildShowSongHint(): StringResource = Res.string.show_song_hint
private fun buildShuffle(): StringResource = Res.string.shuffle
private fun buildShuffleShort(): StringResource = Res.string.shuffle_short
private fun buildSleepHour(): StringResource = Res.string.sleep_hour
private fun buildSleepMin(): StringResource = Res.string.sleep_min
private fun savingResource(): StringResource = Res.string.saving
