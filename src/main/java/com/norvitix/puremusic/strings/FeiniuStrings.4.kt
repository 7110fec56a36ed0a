/*
 * Declares localized string resources for the Compose Multiplatform resource system as private,
 * lazily built StringResource values held in one object. Each property delegates to a builder
 * function that assembles the resource's id, its key and a set of ResourceItem entries. Each entry
 * pairs a locale qualifier set with a slice of a compiled .cvr string file. Because the delegates
 * are lazy, a builder runs the first time its property is read, and the result is cached for the
 * life of the object. At lookup time the resource library picks the item whose language and region
 * qualifiers match the current environment, falling back to the item with no qualifiers.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a Kotlin object, its property initializers and init blocks run once, on first access, in
 * source order. The init blocks therefore run between the property declarations that surround
 * them, and each delegate's Lazy wrapper is created at that point without its builder being
 * called.
 */
object FeiniuStrings {

    /**
     * ResourceContentHash attaches an opaque value to the property. Nothing in this object reads
     * it, so it is carried along unchanged whenever an entry here is edited.
     */
    @ResourceContentHash(1073361836)
    private val connectionIpv6Hint: StringResource by lazy(::createConnectionIpv6Hint)

    // The lazy holder is created but never kept
    init {
        // Calling lazy only wraps the function reference. The builder itself is not invoked here,
        // so this line reads no resource file and builds no StringResource.
        lazy(::getFeiniuLocalNetworkPermissionDenied)
    }

    /**
     * The first read of this property calls getFeiniuMusicConfig under lazy's default synchronized
     * mode, so concurrent first reads still produce a single instance. Later reads return the
     * cached value without touching the builder.
     */
    @ResourceContentHash(576405926)
    private val feiniuMusicConfig: StringResource by lazy(::getFeiniuMusicConfig)

    @ResourceContentHash(1936845476)
    private val feiniuRetry: StringResource by lazy(::getFeiniuRetry)

    @ResourceContentHash(2005587564)
    private val feiniuUrlHint: StringResource by lazy(::getFeiniuUrlHint)

    @ResourceContentHash(964196489)
    private val feiniuUseHttps: StringResource by lazy(::getFeiniuUseHttps)

    @ResourceContentHash(-667387746)
    private val feiniuUseHttpsHint: StringResource by lazy(::getFeiniuUseHttpsHint)

    @ResourceContentHash(980104943)
    private val fileFormatError: StringResource by lazy(::createFileFormatError)

    @ResourceContentHash(1238715006)
    private val fileFormatVersionError: StringResource by lazy(::createFileFormatVersionError)

    @ResourceContentHash(-1426903455)
    private val fitDeviceScreen: StringResource by lazy(::createFitDeviceScreen)

    @ResourceContentHash(-1272325080)
    private val fitDeviceScreenSummary: StringResource by lazy(::createFitDeviceScreenSummary)

    @ResourceContentHash(1155750676)
    private val folderEmpty: StringResource by lazy(::createFolderEmpty)

    @ResourceContentHash(-1063936680)
    private val folderHided: StringResource by lazy(::createFolderHided)

    @ResourceContentHash(1245305728)
    private val folderSetNoteName: StringResource by lazy(::createFolderSetNoteName)

    @ResourceContentHash(-1146845984)
    private val folderSwapPlaylist: StringResource by lazy(::createFolderSwapPlaylist)

    @ResourceContentHash(1801376884)
    private val folderSwapPlaylistSummary: StringResource by lazy(::createFolderSwapPlaylistSummary)

    @ResourceContentHash(1407729759)
    private val folders: StringResource by lazy(::createFolders)

    @ResourceContentHash(-1433097164)
    private val followSystem: StringResource by lazy(::createFollowSystem)

    @ResourceContentHash(1614200567)
    private val fontSize: StringResource by lazy(::createFontSize)

    @ResourceContentHash(447892035)
    private val fontWeight: StringResource by lazy(::createFontWeight)

    @ResourceContentHash(1707191504)
    private val forMeRecommendSummary: StringResource by lazy(::createForMeRecommendSummary)

    @ResourceContentHash(1769191260)
    private val forMeRecommendTitle: StringResource by lazy(::createForMeRecommendTitle)

    @ResourceContentHash(458806486)
    private val forMeShowAllInfo: StringResource by lazy(::buildForMeShowAllInfo)

    @ResourceContentHash(2062065368)
    private val forMeShowAllInfoSummary: StringResource by lazy(::buildForMeShowAllInfoSummary)

    @ResourceContentHash(-1141691155)
    private val forYou: StringResource by lazy(::buildForYou)

    @ResourceContentHash(-1382369779)
    private val forYouHint: StringResource by lazy(::buildForYouHint)

    @ResourceContentHash(1642953967)
    private val formatType: StringResource by lazy(::buildFormatType)

    @ResourceContentHash(-485490431)
    private val formatTypeHint: StringResource by lazy(::buildFormatTypeHint)

    @ResourceContentHash(-1553060800)
    private val generalSettingsSummary: StringResource by lazy(::buildGeneralSettingsSummary)

    @ResourceContentHash(1224854763)
    private val generalSettingsTitle: StringResource by lazy(::buildGeneralSettingsTitle)

    @ResourceContentHash(295160711)
    private val genre: StringResource by lazy(::buildGenre)

    @ResourceContentHash(1854902755)
    private val genreSeparatorLabel: StringResource by lazy(::buildGenreSeparatorLabel)

    @ResourceContentHash(-604921198)
    private val genreSeparatorSetting: StringResource by lazy(::buildGenreSeparatorSetting)

    @ResourceContentHash(-1908724903)
    private val genreSeparatorSettingSummary: StringResource by
        lazy(::buildGenreSeparatorSettingSummary)

    @ResourceContentHash(-2089172822)
    private val genreWhiteLabel: StringResource by lazy(::buildGenreWhiteLabel)

    @ResourceContentHash(813303410)
    private val getVerifyCode: StringResource by lazy(::buildGetVerifyCode)

    @ResourceContentHash(-1799024251)
    private val gridItemSizeDialogHint: StringResource by lazy(::buildGridItemSizeDialogHint)

    @ResourceContentHash(-493979711)
    private val gridItemSizeSummary: StringResource by lazy(::createGridItemSizeSummary)

    @ResourceContentHash(-1414564576)
    private val gridItemSizeTitle: StringResource by lazy(::createGridItemSizeTitle)

    @ResourceContentHash(-1662333281)
    private val hideFolderSongs: StringResource by lazy(::createHideFolderSongs)

    @ResourceContentHash(-350751249)
    private val history: StringResource by lazy(::createHistory)

    // The lazy holders are created but never kept
    init {
        // As in the earlier init block, these calls only create Lazy wrappers. Neither builder
        // runs during object initialization.
        lazy(::createUnusedStringAfterHistory)
        lazy(::createUnusedStringBeforeHour)
    }

    @ResourceContentHash(2110900022)
    private val hour: StringResource by lazy(::createHour)

    @ResourceContentHash(1661371919)
    private val imageCache: StringResource by lazy(::createImageCache)

    @ResourceContentHash(-1413778828)
    private val iosLibrary: StringResource by lazy(::createIosLibrary)

    @ResourceContentHash(-1126514282)
    private val iosStatusBarLyrics: StringResource by lazy(::createIosStatusBarLyrics)

    @ResourceContentHash(-1981778585)
    private val iosStatusBarLyricsSummary: StringResource by lazy(::createIosStatusBarLyricsSummary)

    // The lazy holder is created but never kept
    init {
        lazy(::createUnusedStringBeforeIp)
    }

    @ResourceContentHash(-1755432417)
    private val ip: StringResource by lazy(::createIp)

    @ResourceContentHash(-1710909955)
    private val itemDetailLoadAll: StringResource by lazy(::createItemDetailLoadAll)

    @ResourceContentHash(-1773711799)
    private val itemDetailLoadAllSummary: StringResource by lazy(::createItemDetailLoadAllSummary)

    @ResourceContentHash(-1577318008)
    private val labelBitRate: StringResource by lazy(::createLabelBitRate)

    @ResourceContentHash(429613351)
    private val labelFilePath: StringResource by lazy(::createLabelFilePath)

    /**
     * From here on the properties carry no ResourceContentHash annotation. The lazy delegation
     * behaves the same without it.
     */
    private val labelFileSize: StringResource by lazy(::createLabelFileSize)

    private val labelSamplingRate: StringResource by lazy(::createLabelSamplingRate)

    private val labelTrackLength: StringResource by lazy(::createLabelTrackLength)

    private val languageAuto: StringResource by lazy(::createLanguageAuto)

    private val libraryCategories: StringResource by lazy(::createLibraryCategories)

    private val lightThemeName: StringResource by lazy(::createLightThemeName)

    private val listenBrainzAccount: StringResource by lazy(::createListenBrainzAccount)

    private val listenBrainzAccountConnected: StringResource by
        lazy(::createListenBrainzAccountConnected)

    private val listenBrainzAccountNotConnected: StringResource by
        lazy(::createListenBrainzAccountNotConnected)

    private val listenBrainzTokenInvalid: StringResource by lazy(::createListenBrainzTokenInvalid)

    private val listenBrainzTokenSaved: StringResource by lazy(::createListenBrainzTokenSaved)

    private val listenerSong: StringResource by lazy(::createListenerSong)

    private val listeningDuration: StringResource by lazy(::createListeningDuration)

    private val listeningRangeDays: StringResource by lazy(::buildListeningRangeDays)

    private val localDevice: StringResource by lazy(::buildLocalDevice)

    private val localFileMatched: StringResource by lazy(::buildLocalFileMatched)

    private val localIpErrorHint: StringResource by lazy(::buildLocalIpErrorHint)

    private val locatedTitle: StringResource by lazy(::buildLocatedTitle)

    private val login: StringResource by lazy(::buildLogin)

    private val loginAgain: StringResource by lazy(::buildLoginAgain)

    private val loginBindAccountHint: StringResource by lazy(::buildLoginBindAccountHint)

    private val loginDeviceCurrent: StringResource by lazy(::buildLoginDeviceCurrent)

    private val loginDeviceLoggingOut: StringResource by lazy(::buildLoginDeviceLoggingOut)

    private val loginDeviceLogoutError: StringResource by lazy(::buildLoginDeviceLogoutError)

    private val loginDeviceTime: StringResource by lazy(::buildLoginDeviceTime)

    private val loginDeviceUnknown: StringResource by lazy(::buildLoginDeviceUnknown)

    private val loginDevices: StringResource by lazy(::buildLoginDevices)

    private val loginDevicesEmpty: StringResource by lazy(::buildLoginDevicesEmpty)

    /**
     * Builds the feiniu_load_failed resource from three entries: ja-JP, zh-CN and the unqualified
     * default. Each entry sits in a strings_feiniu.commonMain.cvr file under its own locale
     * directory.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuLoadFailed(): StringResource {
  // Each ResourceItem takes the qualifier set, the .cvr path, then the byte offset and size of the
  // entry inside that file. For example, the ja-JP text starts at offset 1836 and spans 134 bytes,
  // so a shifted pair would read part of a neighbouring entry.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1836, 134),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1348, 78),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1520, 90),
  )
  // The id is the key with a "string:" prefix. The array is turned into a set because
  // StringResource takes its items as a Set.
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_load_failed",
    key = "feiniu_load_failed",
    items = items.toSet(),
  )
}

    /**
     * Its entries follow the previous ones in each file: ja-JP 1836 + 134 = 1970 and this entry
     * starts at 1971, while zh-CN 1348 + 78 = 1426 and this one starts at 1427.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuLocalNetworkPermissionDenied(): StringResource {
  // In the files shown, entries lie back to back with a one-byte gap. Here ja-JP ends at 1971 +
  // 298 = 2269, and feiniu_music_config's ja-JP entry starts at 2270, so resizing one entry means
  // shifting every later offset in the same file.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1971, 298),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1427, 222),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1611, 226),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_local_network_permission_denied",
    key = "feiniu_local_network_permission_denied",
    items = items.toSet(),
  )
}

    /**
     * Same three-locale layout. The default entry begins at 1838, which is one past 1611 + 226 =
     * 1837, the end of the previous default entry.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuMusicConfig(): StringResource {
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2270, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1650, 51),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1838, 63),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_music_config",
    key = "feiniu_music_config",
    items = items.toSet(),
  )
}

    /**
     * The zh-CN and default entries are both 28 bytes long, yet their offsets differ (1702 and
     * 1902). Each locale file packs its own sequence of entries, so offsets are never shared
     * across files.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuRetry(): StringResource {
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2326, 32),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1702, 28),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1902, 28),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_retry",
    key = "feiniu_retry",
    items = items.toSet(),
  )
}

    /**
     * Builds feiniu_url_hint with the same id/key/items shape as the other builders.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuUrlHint(): StringResource {
  // These entries come from the strings_pure .cvr files rather than strings_feiniu. Their offsets,
  // 10929, 8302 and 9123, therefore index into those files and are not part of the feiniu sequence
  // traced above.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10929, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8302, 47),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 9123, 43),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_url_hint",
    key = "feiniu_url_hint",
    items = items.toSet(),
  )
}

    /**
     * The ja-JP offset 2533 is one past 2359 + 173 = 2532, the end of feiniu_use_https_hint's
     * entry. In the ja-JP file, then, the hint comes first even though its builder is declared
     * after this one.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuUseHttps(): StringResource {
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2533, 44),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1841, 40),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 2061, 36),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_use_https",
    key = "feiniu_use_https",
    items = items.toSet(),
  )
}

    /**
     * Its entries start right after feiniu_retry's in every file: ja-JP 2326 + 32 = 2358 → 2359,
     * zh-CN 1702 + 28 = 1730 → 1731, and default 1902 + 28 = 1930 → 1931.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuUseHttpsHint(): StringResource {
  // These are the longest entries after the permission text: 173, 109 and 129 bytes. Any edit to
  // their sizes moves the start of feiniu_use_https in all three files.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2359, 173),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1731, 109),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1931, 129),
  )
  // The set holds three entries. A device whose locale matches neither ja-JP nor zh-CN, say fr-FR,
  // is therefore served the 129-byte default entry at offset 1931.
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_use_https_hint",
    key = "feiniu_use_https_hint",
    items = items.toSet(),
  )
}

}
