/*
 * Holds the localized text entries for the Feiniu screens as private, lazily created
 * StringResource values. Each value ties a string key to the byte ranges where its text sits in
 * per-locale .cvr files. Every inline entry lists three ResourceItem variants: Japanese for Japan,
 * Chinese for mainland China, and an unqualified default. All three use the same composeResources
 * path except for the values folder. Nothing is built when the object loads; each StringResource
 * is assembled on the first read of its Lazy and then reused. Some entries call a function from
 * their lazy block instead of listing items inline.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built Feiniu string resources.
@Suppress("Unused", "UnderscoresInNumericLiterals")
@InternalResourceApi
internal object FeiniuStrings {
  /**
   * Delegates construction to createConnectionIpv6Hint(), which runs on the first read of
   * lazyResource. The default Kotlin lazy mode synchronizes that first call, so concurrent first
   * reads get one shared instance. If the function throws, no value is cached and the next read
   * calls it again.
   */
  @ResourceContentHash(1073361836)
  private val lazyResource: Lazy<StringResource> = lazy { createConnectionIpv6Hint() }

  /**
   * Every inline entry follows this shape: an integer annotation value, then a lazy block that
   * builds the StringResource only when the field is first read and returns the same object
   * afterwards.
   */
  @ResourceContentHash(-1992198832)
  private val connectionMoveDown: Lazy<StringResource> = lazy {
      // The first argument is the key with a "string:" prefix and the second is the bare key. The
      // ResourceItem arguments are qualifiers, file path, byte offset and byte length, so the
      // ja-JP text here is read from bytes 1133 through 1183 (51 bytes) of the ja-rJP file. At
      // lookup the library picks the variant whose qualifiers match the current locale and falls
      // back to the empty-qualifier item when none does. A de-DE device therefore gets bytes 921
      // through 967 of the default file.
      StringResource(
  "string:feiniu_connection_move_down", "feiniu_connection_move_down",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1133, 51),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 813, 43),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 921, 47),
    )
)
  }

  /**
   * Ranges in each file sit one byte apart in sequence. The move_down ja-JP range ends at 1133 +
   * 51 = 1184 and move_up starts at 1185. The zh-CN file (813 + 43 = 856, then 857) and the
   * default file (921 + 47 = 968, then 969) follow the same step. Changing one string's length in
   * a .cvr file shifts every later offset, so these numbers must change together with the file.
   */
  @ResourceContentHash(713065266)
  private val connectionMoveUp: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_move_up", "feiniu_connection_move_up",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1185, 49),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 857, 41),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 969, 45),
    )
)
  }

  /**
   * Lengths differ per locale (144, 108 and 120 bytes) because each item points into its own file.
   * A length copied from one locale into another would cut the text short or read past it.
   */
  @ResourceContentHash(-584410335)
  private val connectionOrderHint: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_order_hint", "feiniu_connection_order_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1235, 144),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 899, 108),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1015, 120),
    )
)
  }

  /**
   * The offsets show this entry is stored after connection_relay_hint in every file. In the
   * default file, relay_hint spans 1136 + 88 = 1224 and relay starts at 1225. Declaration order in
   * this object has no tie to file order; only each item's own offset and length are used.
   */
  @ResourceContentHash(-128164616)
  private val connectionRelay: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_relay", "feiniu_connection_relay",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1477, 43),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1081, 39),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1225, 39),
    )
)
  }

  /**
   * The ja-JP range ends at 1380 + 96 = 1476, one byte before connection_relay starts at 1477,
   * which matches the file order seen in the default file.
   */
  @ResourceContentHash(714030921)
  private val connectionRelayHint: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_relay_hint", "feiniu_connection_relay_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1380, 96),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1008, 72),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1136, 88),
    )
)
  }

  @ResourceContentHash(1981500270)
  private val connectionRequired: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_required", "feiniu_connection_required",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1521, 118),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1121, 78),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1265, 94),
    )
)
  }

  /**
   * The zh-CN and ja-JP texts are both 47 bytes, yet they start at 1200 and 1640, because each
   * offset counts from the start of its own locale's file.
   */
  @ResourceContentHash(1228473973)
  private val connectionTitle: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_title", "feiniu_connection_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1640, 47),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1200, 47),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1360, 63),
    )
)
  }

  /**
   * This is the last inline entry, and its ranges reach the highest offsets listed here. They end
   * at 1688 + 147 = 1835 (ja-JP), 1248 + 99 = 1347 (zh-CN) and 1424 + 95 = 1519 (default).
   */
  @ResourceContentHash(1402261162)
  private val credentialsRequired: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_credentials_required", "feiniu_credentials_required",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1688, 147),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1248, 99),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1424, 95),
    )
)
  }

  /**
   * Like lazyResource, this entry is built by a called function rather than an inline item list,
   * so its key, paths and ranges are set inside getFeiniuLoadFailed(). The result is cached after
   * the first call that returns without throwing.
   */
  @ResourceContentHash(-1848921572)
  private val feiniuLoadFailed: Lazy<StringResource> = lazy { getFeiniuLoadFailed() }

  /**
   * Each of the following fields has the same private Lazy<StringResource> type and its own
   * annotation value. Because they are private, only code inside FeiniuStrings can read them.
   */
  @ResourceContentHash(576405926)
  private val feiniuMusicConfig: Lazy<StringResource>

  @ResourceContentHash(1936845476)
  private val feiniuRetry: Lazy<StringResource>

  @ResourceContentHash(2005587564)
  private val feiniuNameConfig: Lazy<StringResource>

  @ResourceContentHash(964196489)
  private val feiniuUseDefaultConfig: Lazy<StringResource>

  @ResourceContentHash(-667387746)
  private val feiniuManualConfig: Lazy<StringResource>

  @ResourceContentHash(980104943)
  private val feiniuDefaultConfig: Lazy<StringResource>

  @ResourceContentHash(1238715006)
  private val feiniuPickConfigUrl: Lazy<StringResource>

  @ResourceContentHash(-1426903455)
  private val feiniuConfigError: Lazy<StringResource>

  @ResourceContentHash(-1272325080)
  private val feiniuCurrentHost: Lazy<StringResource>

  @ResourceContentHash(1155750676)
  private val feiniuCurrentPort: Lazy<StringResource>

  @ResourceContentHash(-1063936680)
  private val feiniuPickConfig: Lazy<StringResource>

  @ResourceContentHash(1245305728)
  private val feiniuSingleBaseUrl: Lazy<StringResource>

  @ResourceContentHash(-1146845984)
  private val feiniuUseSecureTransport: Lazy<StringResource>

  @ResourceContentHash(1801376884)
  private val feiniuForeignUrl: Lazy<StringResource>

  @ResourceContentHash(1407729759)
  private val feiniuLanUrl: Lazy<StringResource>

  @ResourceContentHash(-1433097164)
  private val feiniuQuickConfig: Lazy<StringResource>

  @ResourceContentHash(1614200567)
  private val feiniuQuickDescription: Lazy<StringResource>

  @ResourceContentHash(447892035)
  private val feiniuConnectionDivider: Lazy<StringResource>

  @ResourceContentHash(1707191504)
  private val feiniuNameForeign: Lazy<StringResource>

  @ResourceContentHash(1769191260)
  private val feiniuNameLan: Lazy<StringResource>

  @ResourceContentHash(458806486)
  private val feiniuNameCurrent: Lazy<StringResource>

  @ResourceContentHash(2062065368)
  private val feiniuLanding: Lazy<StringResource>

  @ResourceContentHash(-1141691155)
  private val feiniuLandingDescription: Lazy<StringResource>

  @ResourceContentHash(-1382369779)
  private val feiniuManual: Lazy<StringResource>

  @ResourceContentHash(1642953967)
  private val feiniuManualDescription: Lazy<StringResource>

  @ResourceContentHash(-485490431)
  private val feiniuCurrentConfig: Lazy<StringResource>

  @ResourceContentHash(-1553060800)
  private val feiniuDiscardChanges: Lazy<StringResource>

  @ResourceContentHash(1224854763)
  private val feiniuKeepEditing: Lazy<StringResource>

  @ResourceContentHash(295160711)
  private val feiniuUseCurrentConfig: Lazy<StringResource>

  @ResourceContentHash(1854902755)
  private val feiniuUseFallbackConfig: Lazy<StringResource>

  @ResourceContentHash(-604921198)
  private val feiniuUseLanConfig: Lazy<StringResource>

  @ResourceContentHash(-1908724903)
  private val feiniuSelectConfigBeforeSave: Lazy<StringResource>

  @ResourceContentHash(-2089172822)
  private val feiniuStartupValidating: Lazy<StringResource>

  @ResourceContentHash(813303410)
  private val feiniuSaveAfterPassed: Lazy<StringResource>

  @ResourceContentHash(-1799024251)
  private val feiniuGetAddress: Lazy<StringResource>

  @ResourceContentHash(-493979711)
  private val feiniuLoginFirst: Lazy<StringResource>

  @ResourceContentHash(-1414564576)
  private val feiniuCallMusicConfig: Lazy<StringResource>

  @ResourceContentHash(-1662333281)
  private val feiniuPasswordEncrypted: Lazy<StringResource>

  @ResourceContentHash(-350751249)
  private val feiniuMusicPath: Lazy<StringResource>

  @ResourceContentHash(2110900022)
  private val feiniuMusicPathHint: Lazy<StringResource>

  @ResourceContentHash(1661371919)
  private val feiniuAlbumName: Lazy<StringResource>

  @ResourceContentHash(-1413778828)
  private val feiniuAlbumCount: Lazy<StringResource>

  @ResourceContentHash(-1126514282)
  private val feiniuArtistName: Lazy<StringResource>

  @ResourceContentHash(-1981778585)
  private val feiniuPlaylistWriteHint: Lazy<StringResource>

  @ResourceContentHash(-1755432417)
  private val feiniuCreatePlaylist: Lazy<StringResource>

  @ResourceContentHash(-1710909955)
  private val feiniuPlaylistName: Lazy<StringResource>

  @ResourceContentHash(-1773711799)
  private val feiniuPlaylistNameHint: Lazy<StringResource>

  @ResourceContentHash(-1577318008)
  private val feiniuPlaylistLibrary: Lazy<StringResource>

  @ResourceContentHash(429613351)
  private val feiniuPlaylistLibraryHint: Lazy<StringResource>

  @ResourceContentHash(-1931281345)
  private val feiniuInvalidConfigUrl: Lazy<StringResource>

  @ResourceContentHash(823646296)
  private val feiniuInvalidIpHost: Lazy<StringResource>

  @ResourceContentHash(1323816818)
  private val feiniuAddConnection: Lazy<StringResource>

  @ResourceContentHash(-89346473)
  private val feiniuRemoveConnection: Lazy<StringResource>

  @ResourceContentHash(-82095850)
  private val feiniuAddUrlLine: Lazy<StringResource>

  @ResourceContentHash(1227171602)
  private val feiniuRemoveUrlLine: Lazy<StringResource>

  @ResourceContentHash(-686013101)
  private val feiniuConnectionIpHostLabel: Lazy<StringResource>

  @ResourceContentHash(-1063117136)
  private val feiniuConnectionHostLabel: Lazy<StringResource>

  @ResourceContentHash(-1974359368)
  private val feiniuConnectionPortLabel: Lazy<StringResource>

  @ResourceContentHash(90518548)
  private val feiniuConnectionIpHostDetail: Lazy<StringResource>

  @ResourceContentHash(-1560188255)
  private val feiniuConnectionRemoveHint: Lazy<StringResource>

  @ResourceContentHash(-2110803164)
  private val feiniuCurrentConnection: Lazy<StringResource>

  @ResourceContentHash(-1669922605)
  private val optFeiniuStatus: Lazy<StringResource>

  @ResourceContentHash(-307028459)
  private val optFeiniuStatusTitle: Lazy<StringResource>

  @ResourceContentHash(-1529485072)
  private val optFeiniuMusicRoot: Lazy<StringResource>

  @ResourceContentHash(895481097)
  private val optFeiniuAutoUseConfigUrl: Lazy<StringResource>

  @ResourceContentHash(-1781578058)
  private val optFeiniuMusicRootTitle: Lazy<StringResource>

  @ResourceContentHash(1258287870)
  private val optFeiniuHost: Lazy<StringResource>

  @ResourceContentHash(1448770344)
  private val optFeiniuPort: Lazy<StringResource>

  @ResourceContentHash(-1954661945)
  private val optFeiniuHostPortTitle: Lazy<StringResource>

  @ResourceContentHash(-949501139)
  private val optFeiniuConnectionTitle: Lazy<StringResource>

  @ResourceContentHash(1839537902)
  private val optFeiniuManualSwitch: Lazy<StringResource>

  @ResourceContentHash(151941301)
  private val optFeiniuRevert: Lazy<StringResource>

  @ResourceContentHash(608730860)
  private val optFeiniuRevertTitle: Lazy<StringResource>

  @ResourceContentHash(-1390571252)
  private val optFeiniuCredentialsRequired: Lazy<StringResource>

  @ResourceContentHash(2004975733)
  private val optFeiniuCredentialsTitle: Lazy<StringResource>

  @ResourceContentHash(-1974149311)
  private val optFeiniuPlaylistNameCollision: Lazy<StringResource>

  @ResourceContentHash(-1647037053)
  private val optFeiniuPlaylistNameCollisionTitle: Lazy<StringResource>
}
