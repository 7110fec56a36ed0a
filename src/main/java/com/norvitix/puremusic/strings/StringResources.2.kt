/*
 * Builds localized string resources for the Compose Multiplatform resource library on demand and
 * hands them out through static getters. Each key has a Lazy field tagged with a
 * ResourceContentHash and a private factory. The factory lists where each translation of that key
 * lives: a Japanese-Japan file, a Chinese-China file and an unqualified default file, each
 * addressed by byte offset and length inside a packed strings file. A getter reads its field's
 * value, so the factory runs once on the first call and every later call returns that same
 * StringResource.
 */
package com.norvitix.puremusic.strings

import com.norvitix.puremusic.strings.ResourceIds.StringKeys
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources and their accessors.
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
object StringResources {
    /**
     * Kotlin's lazy uses the synchronized mode by default, so createCantIgnoreUpdate runs at most
     * once even if several threads read the value at the same moment. The built StringResource is
     * then kept for as long as the object lives.
     */
    @ResourceContentHash(565225984)
    private val cantIgnoreUpdate: Lazy<StringResource> = lazy(::createCantIgnoreUpdate)

    /**
     * JvmStatic makes this a real static method on StringResources, so Java code calls
     * StringResources.getDownload directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun getDownload(key: StringKeys): StringResource {
        // The first read of value runs the initializer of downloadLazy. Every later read returns
        // the identical instance, so repeated calls allocate nothing new.
        return downloadLazy.value
    }

    /**
     * Each getter is tied to one field by name only, so renaming a field means updating the getter
     * that reads it, here downloadOpenlistAppLazy.
     */
    @JvmStatic
    fun getDownloadOpenlistApp(key: StringKeys): StringResource {
        return downloadOpenlistAppLazy.value
    }

    /**
     * Returns the cached resource from downloadPermissionUnauthorizedLazy and builds it on the
     * first call.
     */
    @JvmStatic
    fun getDownloadPermissionUnauthorized(key: StringKeys): StringResource {
        return downloadPermissionUnauthorizedLazy.value
    }

    /**
     * Returns the cached resource from downloadSuccessLazy and builds it on the first call.
     */
    @JvmStatic
    fun getDownloadSuccess(key: StringKeys): StringResource {
        return downloadSuccessLazy.value
    }

    /**
     * Same pattern as the getters above: one field read, with no work after the first call.
     */
    @JvmStatic
    fun getDynamicEqualizerSummary(key: StringKeys): StringResource {
        return dynamicEqualizerSummaryLazy.value
    }

    /**
     * Returns the cached resource from editLazy.
     */
    @JvmStatic
    fun getEdit(key: StringKeys): StringResource {
        return editLazy.value
    }

    /**
     * Returns the cached resource from emailLazy.
     */
    @JvmStatic
    fun getEmail(key: StringKeys): StringResource {
        return emailLazy.value
    }

    /**
     * Reads embyStrmReadSongMetadataSummaryLazy, while its title counterpart below reads a field
     * without the Lazy suffix. Both fields hold the same kind of Lazy value.
     */
    @JvmStatic
    fun getEmbyStrmReadSongMetadataSummary(key: StringKeys): StringResource {
        return embyStrmReadSongMetadataSummaryLazy.value
    }

    /**
     * From here to the last getter the backing fields drop the Lazy suffix, but value is read the
     * same way.
     */
    @JvmStatic
    fun getEmbyStrmReadSongMetadataTitle(key: StringKeys): StringResource {
        return embyStrmReadSongMetadataTitle.value
    }

    /**
     * Returns the cached resource from equalizerSystem.
     */
    @JvmStatic
    fun getEqualizerSystem(key: StringKeys): StringResource {
        return equalizerSystem.value
    }

    /**
     * The error getters that follow each map to one field with the matching name.
     */
    @JvmStatic
    fun getErrorAuth(key: StringKeys): StringResource {
        return errorAuth.value
    }

    /**
     * Returns the cached resource from errorNetWorkOrHost, keeping that field's capitalization.
     */
    @JvmStatic
    fun getErrorNetWorkOrHost(key: StringKeys): StringResource {
        return errorNetWorkOrHost.value
    }

    /**
     * Returns the cached resource from errorNotFound.
     */
    @JvmStatic
    fun getErrorNotFound(key: StringKeys): StringResource {
        return errorNotFound.value
    }

    /**
     * Returns the cached resource from errorServer.
     */
    @JvmStatic
    fun getErrorServer(key: StringKeys): StringResource {
        return errorServer.value
    }

    /**
     * Returns the cached resource from errorSync.
     */
    @JvmStatic
    fun getErrorSync(key: StringKeys): StringResource {
        return errorSync.value
    }

    /**
     * The last getter. It reads expirationDate, the final field declared in the object.
     */
    @JvmStatic
    fun getExpirationDate(key: StringKeys): StringResource {
        return expirationDate.value
    }

    /**
     * Each ResourceItem gives the qualifiers it applies to, the path of the packed strings file,
     * and the byte offset and length of the entry in that file. For example, the ja-JP text
     * occupies 230 bytes starting at byte 5790, so it ends at byte 6019.
     */
    private fun createCantIgnoreUpdate(): StringResource {
        // The id is the string: prefix followed by the key, and it matches the key argument at the
        // end of this call.
        return StringResource(
                id = "string:cant_ignore_update",
                items = setOf(
                    ResourceItem(
                        setOf(
                            LanguageQualifier("ja"),
                            RegionQualifier("JP"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                        5790, 230
                    ),
                    ResourceItem(
                        setOf(
                            LanguageQualifier("zh"),
                            RegionQualifier("CN"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                        4457, 122
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                        4730, 186
                    ),
                ),
                key = "cant_ignore_update",
            )
    }

    /**
     * Holds car_lyric_mode, built by createCarLyricMode on first access.
     */
    @ResourceContentHash(-653600799)
    private val carLyricMode: Lazy<StringResource> = lazy(::createCarLyricMode)

    /**
     * Translations differ in byte length, so each file carries its own offset and size. Here the
     * zh-CN text takes 46 bytes at 4691, while the default takes 50 bytes at 5044.
     */
    private fun createCarLyricMode(): StringResource {
        // The item with an empty qualifier set is the default. The library falls back to it when
        // neither the ja-JP nor the zh-CN item matches the current locale.
        return StringResource(
                id = "string:car_lyric_mode",
                items = setOf(
                    ResourceItem(
                        setOf(
                            LanguageQualifier("ja"),
                            RegionQualifier("JP"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                        6176, 50
                    ),
                    ResourceItem(
                        setOf(
                            LanguageQualifier("zh"),
                            RegionQualifier("CN"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                        4691, 46
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                        5044, 50
                    ),
                ),
                key = "car_lyric_mode",
            )
    }

    /**
     * Holds car_lyric_mode_summary, built by createCarLyricModeSummary on first access.
     */
    @ResourceContentHash(1269601159)
    private val carLyricModeSummary: Lazy<StringResource> = lazy(::createCarLyricModeSummary)

    /**
     * Offsets in each file follow on from one another. In the default file this entry runs from
     * 4917 for 126 bytes to byte 5042, and car_lyric_mode starts at 5044, one byte later. Changing
     * a length without shifting the later offsets makes reads take bytes from the neighbouring
     * entry.
     */
    private fun createCarLyricModeSummary(): StringResource {
        // The same chaining holds in the other files. cant_ignore_update's ja-JP entry ends at
        // 6019 and this one starts at 6021. Its zh-CN entry ends at 4578 and this one starts at
        // 4580.
        return StringResource(
                id = "string:car_lyric_mode_summary",
                items = setOf(
                    ResourceItem(
                        setOf(
                            LanguageQualifier("ja"),
                            RegionQualifier("JP"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                        6021, 154
                    ),
                    ResourceItem(
                        setOf(
                            LanguageQualifier("zh"),
                            RegionQualifier("CN"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                        4580, 110
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                        4917, 126
                    ),
                ),
                key = "car_lyric_mode_summary",
            )
    }

    /**
     * Holds carplay_lyric_show_type, built by createCarplayLyricShowType on first access.
     */
    @ResourceContentHash(1697489990)
    private val carplayLyricShowType: Lazy<StringResource> = lazy(::createCarplayLyricShowType)

    /**
     * The ja-JP entry spans 6531 to 6581, 51 bytes. carplay_lyric_summary's ja-JP entry starts at
     * 6583, so the two keep the same one-byte spacing as the other entries.
     */
    private fun createCarplayLyricShowType(): StringResource {
        // The zh-CN entry (4918 plus 63 ends at 4980) and the default entry (5323 plus 67 ends at
        // 5389) are likewise followed by carplay_lyric_summary at 4982 and 5391.
        return StringResource(
                id = "string:carplay_lyric_show_type",
                items = setOf(
                    ResourceItem(
                        setOf(
                            LanguageQualifier("ja"),
                            RegionQualifier("JP"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                        6531, 51
                    ),
                    ResourceItem(
                        setOf(
                            LanguageQualifier("zh"),
                            RegionQualifier("CN"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                        4918, 63
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                        5323, 67
                    ),
                ),
                key = "carplay_lyric_show_type",
            )
    }

    /**
     * Holds carplay_lyric_show_type_summary, built by createCarplayLyricShowTypeSummary on first
     * access.
     */
    @ResourceContentHash(311237036)
    private val carplayLyricShowTypeSummary: Lazy<StringResource> = lazy(::createCarplayLyricShowTypeSummary)

    /**
     * This is the longest of the shown entries in every file. For example, the ja-JP entry is 303
     * bytes from 6227, ending at 6529, just before carplay_lyric_show_type at 6531.
     */
    private fun createCarplayLyricShowTypeSummary(): StringResource {
        // Its default entry starts at 5095, right after car_lyric_mode ends at 5093. Its zh-CN
        // entry starts at 4738, after car_lyric_mode's 4691 plus 46.
        return StringResource(
                id = "string:carplay_lyric_show_type_summary",
                items = setOf(
                    ResourceItem(
                        setOf(
                            LanguageQualifier("ja"),
                            RegionQualifier("JP"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                        6227, 303
                    ),
                    ResourceItem(
                        setOf(
                            LanguageQualifier("zh"),
                            RegionQualifier("CN"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                        4738, 179
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                        5095, 227
                    ),
                ),
                key = "carplay_lyric_show_type_summary",
            )
    }

    /**
     * Holds carplay_lyric_summary, built by createCarplayLyricSummary on first access.
     */
    @ResourceContentHash(-24572485)
    private val carplayLyricSummary: Lazy<StringResource> = lazy(::createCarplayLyricSummary)

    /**
     * This entry is placed last in all three files among the shown keys. Its ja-JP text ends at
     * byte 6731, its zh-CN text at 5090 and its default text at 5483.
     */
    private fun createCarplayLyricSummary(): StringResource {
        // The key string must stay identical to the suffix of id, as in every other factory here.
        return StringResource(
                id = "string:carplay_lyric_summary",
                items = setOf(
                    ResourceItem(
                        setOf(
                            LanguageQualifier("ja"),
                            RegionQualifier("JP"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                        6583, 149
                    ),
                    ResourceItem(
                        setOf(
                            LanguageQualifier("zh"),
                            RegionQualifier("CN"),
                        ),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                        4982, 109
                    ),
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                        5391, 93
                    ),
                ),
                key = "carplay_lyric_summary",
            )
    }

    /**
     * Holds the carplay lyric title resource. Unlike the fields above, its initializer is
     * carplayLyricTitle rather than a create-prefixed factory.
     */
    @ResourceContentHash(-1854100072)
    private val resourceLazy: Lazy<StringResource> = lazy(::carplayLyricTitle)

    /**
     * The fields from cleanCache onward carry only their type and content hash annotation. Each
     * still holds one Lazy StringResource per key.
     */
    @ResourceContentHash(1098334145)
    private val cleanCache: Lazy<StringResource>
    @ResourceContentHash(-566584945)
    private val clear: Lazy<StringResource>
    @ResourceContentHash(-681269645)
    private val clearCacheHint: Lazy<StringResource>
    @ResourceContentHash(-1206585292)
    private val clearSearchHistoryHint: Lazy<StringResource>
    /**
     * stringResourceLazy keeps its generic name. Its meaning comes only from the getter or code
     * that reads it.
     */
    @ResourceContentHash(-454197245)
    private val stringResourceLazy: Lazy<StringResource>
    @ResourceContentHash(1660746460)
    private val clearWebCacheLazy: Lazy<StringResource>
    @ResourceContentHash(446053810)
    private val clearWebCacheDescriptionLazy: Lazy<StringResource>
    @ResourceContentHash(530667495)
    private val clearWebCacheFailureLazy: Lazy<StringResource>
    @ResourceContentHash(1603581521)
    private val clearWebCacheInProgressLazy: Lazy<StringResource>
    @ResourceContentHash(-479357559)
    private val clearWebCacheSuccessLazy: Lazy<StringResource>
    @ResourceContentHash(907818077)
    private val clickToSetLazy: Lazy<StringResource>
    /**
     * The close and cloudFiles fields hold one Lazy StringResource each, like the rest of this
     * run.
     */
    @ResourceContentHash(1848383856)
    private val closeLazy: Lazy<StringResource>
    @ResourceContentHash(1893631524)
    private val cloudFilesLazy: Lazy<StringResource>
    /**
     * The color fields hold one resource per color name, each under its own content hash.
     */
    @ResourceContentHash(-534822576)
    private val colorAmberLazy: Lazy<StringResource>
    @ResourceContentHash(290541015)
    private val colorBlackLazy: Lazy<StringResource>
    @ResourceContentHash(1405357877)
    private val colorBlueLazy: Lazy<StringResource>
    @ResourceContentHash(2100497502)
    private val colorGreenLazy: Lazy<StringResource>
    @ResourceContentHash(479467082)
    private val colorWhiteLazy: Lazy<StringResource>
    @ResourceContentHash(-2126410850)
    private val containFolderLazy: Lazy<StringResource>
    @ResourceContentHash(710436486)
    private val couponCodeLazy: Lazy<StringResource>
    @ResourceContentHash(1818987999)
    private val coverApiForAlbumLazy: Lazy<StringResource>
    @ResourceContentHash(-743446025)
    private val coverApiForArtistLazy: Lazy<StringResource>
    @ResourceContentHash(-811892481)
    private val coverApiTitleLazy: Lazy<StringResource>
    /**
     * createPlaylistSuccessLazy and the fields after it continue the same one-key, one-hash
     * pattern.
     */
    @ResourceContentHash(291960718)
    private val createPlaylistSuccessLazy: Lazy<StringResource>
    @ResourceContentHash(-936318868)
    private val currentCacheSizeLazy: Lazy<StringResource>
    @ResourceContentHash(1128061261)
    private val customEqualizerLazy: Lazy<StringResource>
    @ResourceContentHash(-1013833489)
    private val customThemeBgHintLazy: Lazy<StringResource>
    @ResourceContentHash(-618972668)
    private val dailyLazy: Lazy<StringResource>
    @ResourceContentHash(-925663698)
    private val dailyListenerRankLazy: Lazy<StringResource>
    @ResourceContentHash(-1786480573)
    private val dailyRecommendationsLazy: Lazy<StringResource>
    @ResourceContentHash(-1329796357)
    private val darkThemeNameLazy: Lazy<StringResource>
    @ResourceContentHash(-957070111)
    private val deleteAccountLazy: Lazy<StringResource>
    @ResourceContentHash(1778358835)
    private val deleteAccountConfirmLazy: Lazy<StringResource>
    @ResourceContentHash(1995283091)
    private val deleteAccountHintLazy: Lazy<StringResource>
    @ResourceContentHash(-645132203)
    private val deletePlaylistConfirmLazy: Lazy<StringResource>
    /**
     * deleteSuccess drops the Lazy suffix used by its neighbours but holds the same type.
     */
    @ResourceContentHash(-244565568)
    private val deleteSuccess: Lazy<StringResource>
    @ResourceContentHash(-1142177150)
    private val deleteItemLazy: Lazy<StringResource>
    /**
     * The desktop lyric and desktop shortcut fields use names without the Lazy suffix. They still
     * hold Lazy StringResource values.
     */
    @ResourceContentHash(636532669)
    private val desktopLyric: Lazy<StringResource>
    @ResourceContentHash(-564587305)
    private val desktopLyricFontSize: Lazy<StringResource>
    @ResourceContentHash(907898898)
    private val desktopLyricKeepScreenOn: Lazy<StringResource>
    @ResourceContentHash(-1289227456)
    private val desktopLyricKeepScreenOnSummary: Lazy<StringResource>
    @ResourceContentHash(994630701)
    private val desktopLyricLock: Lazy<StringResource>
    @ResourceContentHash(-1108681162)
    private val desktopLyricLockSummary: Lazy<StringResource>
    @ResourceContentHash(-1459262414)
    private val desktopLyricSummary: Lazy<StringResource>
    @ResourceContentHash(-930042163)
    private val desktopLyricTextColor: Lazy<StringResource>
    @ResourceContentHash(-219604914)
    private val desktopShortcutClear: Lazy<StringResource>
    /**
     * Each shortcut field holds one string, such as conflict, modifier or key-press text, under
     * its own hash.
     */
    @ResourceContentHash(-433583900)
    private val desktopShortcutConflict: Lazy<StringResource>
    @ResourceContentHash(-875117020)
    private val desktopShortcutCycleRepeatMode: Lazy<StringResource>
    @ResourceContentHash(-547389492)
    private val desktopShortcutNeedModifier: Lazy<StringResource>
    @ResourceContentHash(1938027165)
    private val desktopShortcutNext: Lazy<StringResource>
    @ResourceContentHash(1451968774)
    private val desktopShortcutNotSet: Lazy<StringResource>
    @ResourceContentHash(317807614)
    private val desktopShortcutPlayPause: Lazy<StringResource>
    @ResourceContentHash(590647648)
    private val desktopShortcutPressKeys: Lazy<StringResource>
    @ResourceContentHash(1770557410)
    private val desktopShortcutPrevious: Lazy<StringResource>
    @ResourceContentHash(-1970159492)
    private val desktopShortcutRecordHint: Lazy<StringResource>
    @ResourceContentHash(1279806717)
    private val desktopShortcutResetDefaults: Lazy<StringResource>
    @ResourceContentHash(-935316578)
    private val desktopShortcutSave: Lazy<StringResource>
    @ResourceContentHash(386632083)
    private val desktopShortcutToggleFavorite: Lazy<StringResource>
    @ResourceContentHash(-1710443497)
    private val desktopShortcutVolumeDown: Lazy<StringResource>
    @ResourceContentHash(712535260)
    private val desktopShortcutVolumeUp: Lazy<StringResource>
    @ResourceContentHash(-1593643999)
    private val desktopShortcutsEnable: Lazy<StringResource>
    @ResourceContentHash(-1699514528)
    private val desktopShortcutsEnableSummary: Lazy<StringResource>
    @ResourceContentHash(-614378069)
    private val desktopShortcutsSummary: Lazy<StringResource>
    @ResourceContentHash(1454299667)
    private val desktopShortcutsTitle: Lazy<StringResource>
    /**
     * The deviceType fields hold one Lazy StringResource per device kind, plus the setting entry.
     */
    @ResourceContentHash(-1120234092)
    private val deviceTypeCarLazy: Lazy<StringResource>
    @ResourceContentHash(-1320579839)
    private val deviceTypePadLazy: Lazy<StringResource>
    @ResourceContentHash(-1094205391)
    private val deviceTypePhoneLazy: Lazy<StringResource>
    @ResourceContentHash(-667606288)
    private val deviceTypeSettingLazy: Lazy<StringResource>
    @ResourceContentHash(695667760)
    private val deviceTypeTvLazy: Lazy<StringResource>
    @ResourceContentHash(2109260660)
    private val disableArtistScrapedImageLazy: Lazy<StringResource>
    /**
     * This is the first field read by a getter. getDownload and the getters after it read this
     * field and those declared below it.
     */
    @ResourceContentHash(1027777972)
    private val downloadLazy: Lazy<StringResource>
    @ResourceContentHash(-1330249091)
    private val downloadOpenlistAppLazy: Lazy<StringResource>
    @ResourceContentHash(-667339462)
    private val downloadPermissionUnauthorizedLazy: Lazy<StringResource>
    @ResourceContentHash(-766523203)
    private val downloadSuccessLazy: Lazy<StringResource>
    /**
     * Backs getDynamicEqualizerSummary.
     */
    @ResourceContentHash(-1445294898)
    private val dynamicEqualizerSummaryLazy: Lazy<StringResource>
    @ResourceContentHash(1599483613)
    private val editLazy: Lazy<StringResource>
    @ResourceContentHash(782172642)
    private val emailLazy: Lazy<StringResource>
    /**
     * Backs getEmbyStrmReadSongMetadataSummary.
     */
    @ResourceContentHash(-78525789)
    private val embyStrmReadSongMetadataSummaryLazy: Lazy<StringResource>
    /**
     * Backs getEmbyStrmReadSongMetadataTitle.
     */
    @ResourceContentHash(1035953021)
    private val embyStrmReadSongMetadataTitle: Lazy<StringResource>
    @ResourceContentHash(-1348951281)
    private val equalizerSystem: Lazy<StringResource>
    /**
     * errorAuth through errorSync each back the error getter with the same name.
     */
    @ResourceContentHash(1193836633)
    private val errorAuth: Lazy<StringResource>
    @ResourceContentHash(-1403215944)
    private val errorNetWorkOrHost: Lazy<StringResource>
    @ResourceContentHash(-1922191183)
    private val errorNotFound: Lazy<StringResource>
    @ResourceContentHash(463688074)
    private val errorServer: Lazy<StringResource>
    @ResourceContentHash(183972593)
    private val errorSync: Lazy<StringResource>
    /**
     * Backs getExpirationDate. It is the last Lazy field in the object.
     */
    @ResourceContentHash(-671194365)
    private val expirationDate: Lazy<StringResource>
}
