/*
 * Describes localized strings for the Compose Multiplatform resource system. Each private builder
 * creates a StringResource whose items point into a compiled .cvr strings file: one item for
 * Japanese (Japan), one for Chinese (China) and one unqualified default. The builders run only
 * through Kotlin lazy delegates, so each StringResource is created on first read and then reused.
 * The Res.string extension getters only read those lazies. Because the getters are members of this
 * object, callers need StringResources in scope as a receiver, for example inside
 * with(StringResources). The offsets match the exact layout of the generated files, so they must
 * change together with those files.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources and the Res.string accessors for some of them, with the
// builders for the recent artists, recommendation, refresh and registration strings.
internal object StringResources {
    /**
     * Passing the function reference ::buildRecentArtists does not call it. Kotlin's default lazy
     * is synchronized, so the builder runs at most once even if threads race on the first .value.
     * If the builder throws, the lazy stays uninitialized and the next read tries again.
     */
    @ResourceContentHash(280698380)
    private val firstResourceLazy: Lazy<StringResource> = lazy(::buildRecentArtists)

    /**
     * Caches the result of buildRemindLater. Like every lazy here, reading .value builds it on
     * first use and returns the same instance after that.
     */
    @ResourceContentHash(634875447)
    private val allStrings: Lazy<StringResource> = lazy(::buildRemindLater)

    // The following lazies are assigned in the object's init block.
    @ResourceContentHash(-1027254338)
    private val lazyStringHashMinus1027254338: Lazy<StringResource>

    /**
     * Lazies declared without an initializer like this one must be definitely assigned before the
     * object finishes initializing, or the code does not compile. The annotation's integer travels
     * with the field and is not read by anything in this object.
     */
    @ResourceContentHash(-1983711072)
    private val lazyStringHashMinus1983711072: Lazy<StringResource>

    @ResourceContentHash(-1649531014)
    private val lazyStringHashMinus1649531014: Lazy<StringResource>

    @ResourceContentHash(-1065266562)
    private val lazyStringHashMinus1065266562: Lazy<StringResource>

    @ResourceContentHash(-1178744074)
    private val lazyStringHashMinus1178744074: Lazy<StringResource>

    @ResourceContentHash(-637229987)
    private val lazyStringHashMinus637229987: Lazy<StringResource>

    @ResourceContentHash(2110900022)
    private val lazyStringHash2110900022: Lazy<StringResource>

    @ResourceContentHash(1574717581)
    private val lazyStringHash1574717581: Lazy<StringResource>

    @ResourceContentHash(1779222195)
    private val lazyStringHash1779222195: Lazy<StringResource>

    @ResourceContentHash(841215786)
    private val lazyStringHash841215786: Lazy<StringResource>

    @ResourceContentHash(318958674)
    private val lazyStringHash318958674: Lazy<StringResource>

    @ResourceContentHash(206798740)
    private val lazyStringHash206798740: Lazy<StringResource>

    @ResourceContentHash(1834013665)
    private val lazyStringHash1834013665: Lazy<StringResource>

    @ResourceContentHash(-583506367)
    private val lazyStringHashMinus583506367: Lazy<StringResource>

    @ResourceContentHash(58280479)
    private val lazyStringHash58280479: Lazy<StringResource>

    @ResourceContentHash(1370734180)
    private val lazyStringHash1370734180: Lazy<StringResource>

    @ResourceContentHash(58280479)
    private val lazyDuplicateStringHash58280479: Lazy<StringResource>

    @ResourceContentHash(-366970451)
    private val lazyStringHashMinus366970451: Lazy<StringResource>

    @ResourceContentHash(-607774448)
    private val lazyStringHashMinus607774448: Lazy<StringResource>

    @ResourceContentHash(712488455)
    private val lazyStringHash712488455: Lazy<StringResource>

    @ResourceContentHash(169104699)
    private val lazyStringHash169104699: Lazy<StringResource>

    /**
     * Member extension on Res.string. Each read goes through .value, so the first read from
     * anywhere triggers construction, and later reads return the cached StringResource.
     */
    public val Res.string.stringHashMinus1027254338: StringResource
        get() = lazyStringHashMinus1027254338.value

    public val Res.string.stringHashMinus1983711072: StringResource
        get() = lazyStringHashMinus1983711072.value

    public val Res.string.stringHashMinus1649531014: StringResource
        get() = lazyStringHashMinus1649531014.value

    public val Res.string.stringHashMinus1065266562: StringResource
        get() = lazyStringHashMinus1065266562.value

    public val Res.string.stringHashMinus1178744074: StringResource
        get() = lazyStringHashMinus1178744074.value

    public val Res.string.stringHashMinus637229987: StringResource
        get() = lazyStringHashMinus637229987.value

    public val Res.string.stringHash2110900022: StringResource
        get() = lazyStringHash2110900022.value

    public val Res.string.stringHash1574717581: StringResource
        get() = lazyStringHash1574717581.value

    public val Res.string.stringHash1779222195: StringResource
        get() = lazyStringHash1779222195.value

    public val Res.string.stringHash841215786: StringResource
        get() = lazyStringHash841215786.value

    public val Res.string.stringHash318958674: StringResource
        get() = lazyStringHash318958674.value

    public val Res.string.stringHash206798740: StringResource
        get() = lazyStringHash206798740.value

    public val Res.string.stringHash1834013665: StringResource
        get() = lazyStringHash1834013665.value

    public val Res.string.stringHashMinus583506367: StringResource
        get() = lazyStringHashMinus583506367.value

    public val Res.string.stringHash58280479: StringResource
        get() = lazyStringHash58280479.value

    public val Res.string.stringHash1370734180: StringResource
        get() = lazyStringHash1370734180.value

    /**
     * Backed by lazyDuplicateStringHash58280479, so it can return a different StringResource
     * instance from stringHash58280479.
     */
    public val Res.string.duplicateStringHash58280479: StringResource
        get() = lazyDuplicateStringHash58280479.value

    public val Res.string.stringHashMinus366970451: StringResource
        get() = lazyStringHashMinus366970451.value

    public val Res.string.stringHashMinus607774448: StringResource
        get() = lazyStringHashMinus607774448.value

    public val Res.string.stringHash712488455: StringResource
        get() = lazyStringHash712488455.value

    /**
     * Last accessor in the set. Every lazy field declared without an initializer above has exactly
     * one getter like this.
     */
    public val Res.string.stringHash169104699: StringResource
        get() = lazyStringHash169104699.value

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
     * Declared between builders instead of with the other lazies. The order has no effect, because
     * the initializer only stores a function reference.
     */
    @ResourceContentHash(-636423705)
    private val lazyStringResource01: Lazy<StringResource> = lazy(::buildRecommendAlbums)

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
     * Built on first access, independently of lazyStringResource01, even though both builders read
     * the same files.
     */
    @ResourceContentHash(-1506671626)
    private val lazyStringResource02: Lazy<StringResource> = lazy(::buildRecommendArtists)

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
     * Refers to a builder whose items live in the strings_vip files, not strings_pure.
     */
    @ResourceContentHash(1777056805)
    private val lazyStringResource03: Lazy<StringResource> = lazy(::buildRefreshOrderState)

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

    /**
     * Each lazy builds its own StringResource. Separate lazies never share a StringResource
     * instance.
     */
    @ResourceContentHash(-1179836849)
    private val lazyStringResource04: Lazy<StringResource> = lazy(::buildRefreshSongInfoByCharset)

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

    /**
     * Builds on first access, like the other lazies in this object.
     */
    @ResourceContentHash(1384034115)
    private val lazyStringResource05: Lazy<StringResource> = lazy(::buildRefreshSongTag)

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

    /**
     * The builder below reads bytes that come after refresh_songs_metadata_start in every file,
     * even though it is declared first here.
     */
    @ResourceContentHash(182249261)
    private val lazyStringResource06: Lazy<StringResource> = lazy(::buildRefreshSongsMetadata)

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

    /**
     * Declared after refresh_songs_metadata, but its data sits before it in the .cvr files.
     * Declaration order here does not need to follow file order.
     */
    @ResourceContentHash(-773121013)
    private val lazyStringResource07: Lazy<StringResource> = lazy(::buildRefreshSongsMetadataStart)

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

    /**
     * Backs a strings_vip entry and is built only when first read.
     */
    @ResourceContentHash(-750084452)
    private val lazyStringResource08: Lazy<StringResource> = lazy(::buildRegisterAccount)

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
     * buildReject is referenced here but not called. It runs on the first .value, and until then
     * no StringResource for this entry exists.
     */
    @ResourceContentHash(-191803280)
    private val lazyStringReject: Lazy<StringResource> = lazy(::buildReject)
}
