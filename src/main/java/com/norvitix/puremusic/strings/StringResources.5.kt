/*
 * Defines localized strings for the Compose Multiplatform resources library. Each private builder
 * returns a StringResource whose items point to ja-JP, zh-CN and unqualified .cvr files. Each
 * builder is wrapped in a Kotlin lazy delegate held in a private field, so each StringResource is
 * built at most once, when its field is first read, and then reused. The builders share no state
 * and can run in any order. At lookup the library picks the item whose language and region match
 * the environment, and falls back to the item with an empty qualifier set.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resource entries, each one built from its per-language resource files.
public object StringResources {
    /**
     * The lazy delegate defers carplayLyricTitle() until the value is first read. Kotlin's default
     * lazy mode is synchronized, so concurrent first reads still run the builder only once. Every
     * field below follows the same pattern, pairing a builder of matching name with its own
     * content hash annotation.
     */
    @ResourceContentHash(hash = -1854100072)
    private val resourceLazy = lazy { carplayLyricTitle() }

    /**
     * The annotation is attached to this field declaration and not to the builder, so a hash moves
     * with its field when fields are reordered.
     */
    @ResourceContentHash(hash = 1818987999)
    private val coverApiForAlbumLazy = lazy { coverApiForAlbum() }

    @ResourceContentHash(hash = -743446025)
    private val coverApiForArtistLazy = lazy { coverApiForArtist() }

    @ResourceContentHash(hash = -811892481)
    private val coverApiTitleLazy = lazy { coverApiTitle() }

    /**
     * Reading this field a second time returns the same StringResource instance that the first
     * read created.
     */
    @ResourceContentHash(hash = 291960718)
    private val createPlaylistSuccessLazy = lazy { createPlaylistSuccess() }

    @ResourceContentHash(hash = -936318868)
    private val currentCacheSizeLazy = lazy { currentCacheSize() }

    @ResourceContentHash(hash = 1128061261)
    private val customEqualizerLazy = lazy { customEqualizer() }

    @ResourceContentHash(hash = -1013833489)
    private val customThemeBgHintLazy = lazy { customThemeBgHint() }

    @ResourceContentHash(hash = -618972668)
    private val dailyLazy = lazy { daily() }

    @ResourceContentHash(hash = -925663698)
    private val dailyListenerRankLazy = lazy { dailyListenerRank() }

    @ResourceContentHash(hash = -1786480573)
    private val dailyRecommendationsLazy = lazy { dailyRecommendations() }

    @ResourceContentHash(hash = -1329796357)
    private val darkThemeNameLazy = lazy { darkThemeName() }

    /**
     * This field builds from a strings_vip file, unlike most neighbours, but it is cached the same
     * way.
     */
    @ResourceContentHash(hash = -957070111)
    private val deleteAccountLazy = lazy { deleteAccount() }

    @ResourceContentHash(hash = 1778358835)
    private val deleteAccountConfirmLazy = lazy { deleteAccountConfirm() }

    @ResourceContentHash(hash = 1995283091)
    private val deleteAccountHintLazy = lazy { deleteAccountHint() }

    @ResourceContentHash(hash = -645132203)
    private val deletePlaylistConfirmLazy = lazy { deletePlaylistConfirm() }

    /**
     * Each ResourceItem pairs a qualifier set with a .cvr path, an offset and a size within that
     * file. Here the ja-JP entry covers 7581 through 7635 (55 bytes), and the next key,
     * cover_api_for_artist, starts at 7637. Entries that share a file must not overlap.
     */
    private fun coverApiForAlbum(): StringResource =
            StringResource(
      id = "string:cover_api_for_album",
      key = "cover_api_for_album",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7581, 55),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5760, 43),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6185, 43),
              ),
            )

    /**
     * The id is always the key with a "string:" prefix. The three sizes (64, 44, 44) differ
     * because each locale's text is stored separately, so one locale's size says nothing about
     * another's.
     */
    private fun coverApiForArtist(): StringResource =
            StringResource(
      id = "string:cover_api_for_artist",
      key = "cover_api_for_artist",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7637, 64),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5804, 44),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6229, 44),
              ),
            )

    /**
     * Calling this builder directly creates a fresh StringResource every time. Only the lazy field
     * above caches a single instance.
     */
    private fun coverApiTitle(): StringResource =
            StringResource(
      id = "string:cover_api_title",
      key = "cover_api_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7702, 43),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5849, 35),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6274, 35),
              ),
            )

    /**
     * In the unqualified file, this entry runs from 6310 for 63 bytes and ends at 6372.
     * current_cache_size then begins at 6374, which keeps the ranges disjoint.
     */
    private fun createPlaylistSuccess(): StringResource =
            StringResource(
      id = "string:create_playlist_success",
      key = "create_playlist_success",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7746, 83),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5885, 55),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6310, 63),
              ),
            )

    /**
     * The ja-JP item starts at 7830. That is right after custom_theme_bg_hint's neighbour,
     * create_playlist_success, which ends at 7746 + 83 = 7829.
     */
    private fun currentCacheSize(): StringResource =
            StringResource(
      id = "string:current_cache_size",
      key = "current_cache_size",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7830, 62),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5941, 46),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6374, 42),
              ),
            )

    /**
     * The ja-JP entry ends at 7893 + 64 − 1 = 7956. custom_theme_bg_hint starts at 7958.
     */
    private fun customEqualizer(): StringResource =
            StringResource(
      id = "string:custom_equalizer",
      key = "custom_equalizer",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7893, 64),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",5988, 48),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6417, 48),
              ),
            )

    /**
     * This key has the largest sizes in the object (216, 136, 168 bytes). Nothing here limits
     * length; the size only has to match the stored text.
     */
    private fun customThemeBgHint(): StringResource =
            StringResource(
      id = "string:custom_theme_bg_hint",
      key = "custom_theme_bg_hint",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",7958, 216),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6037, 136),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6466, 168),
              ),
            )

    /**
     * Offsets follow each key's position in the .cvr file, not the order of functions in this
     * object. In ja-JP, daily_listener_rank covers 8175 + 71 → 8245, daily_recommendations covers
     * 8247 + 57 → 8303, and daily starts at 8305.
     */
    private fun daily(): StringResource =
            StringResource(
      id = "string:daily",
      key = "daily",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8305, 17),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6272, 17),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6765, 21),
              ),
            )

    /**
     * The unqualified entry covers 6635 through 6705. daily_recommendations follows at 6707 in the
     * same file.
     */
    private fun dailyListenerRank(): StringResource =
            StringResource(
      id = "string:daily_listener_rank",
      key = "daily_listener_rank",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8175, 71),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6174, 51),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6635, 71),
              ),
            )

    /**
     * The zh-CN item at 6226 follows daily_listener_rank, which ends at 6174 + 51 − 1 = 6224.
     */
    private fun dailyRecommendations(): StringResource =
            StringResource(
      id = "string:daily_recommendations",
      key = "daily_recommendations",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8247, 57),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6226, 45),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6707, 57),
              ),
            )

    /**
     * This builder reads strings.commonMain.cvr rather than strings_pure. Its offsets (1246, 1022,
     * 1057) therefore index a different file and cannot be compared with the builders around it.
     */
    private fun darkThemeName(): StringResource =
            StringResource(
      id = "string:dark_theme_name",
      key = "dark_theme_name",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",1246, 35),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",1022, 31),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",1057, 39),
              ),
            )

    /**
     * Within the ja-JP strings_vip file, delete_account_confirm covers 976 through 1165 and
     * delete_account_hint covers 1167 through 1325. This entry then starts at 1327, after both of
     * them.
     */
    private fun deleteAccount(): StringResource =
            StringResource(
      id = "string:delete_account",
      key = "delete_account",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",1327, 54),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",947, 38),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",999, 42),
              ),
            )

    /**
     * All three items point to strings_vip files. The ja-JP text (190 bytes) is the longest of the
     * three.
     */
    private fun deleteAccountConfirm(): StringResource =
            StringResource(
      id = "string:delete_account_confirm",
      key = "delete_account_confirm",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",976, 190),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",716, 134),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",720, 150),
              ),
            )

    /**
     * The zh-CN entry starts at 851, after delete_account_confirm, which ends at 716 + 134 − 1 =
     * 849.
     */
    private fun deleteAccountHint(): StringResource =
            StringResource(
      id = "string:delete_account_hint",
      key = "delete_account_hint",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",1167, 159),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",851, 95),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",871, 127),
              ),
            )

    /**
     * This builder returns to strings_pure. Its ja-JP entry begins at 8323, just after daily's
     * 17-byte entry that starts at 8305.
     */
    private fun deletePlaylistConfirm(): StringResource =
            StringResource(
      id = "string:delete_playlist_confirm",
      key = "delete_playlist_confirm",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",8323, 87),
                ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),"composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",6290, 59),
                ResourceItem(setOf(),"composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",6787, 91),
              ),
            )

}
