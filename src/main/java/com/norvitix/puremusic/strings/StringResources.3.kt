/*
 * Maps string keys used by the app to where their translations are stored, keeping one lazily
 * built StringResource per key. Each private builder lists that key's text for Japanese (Japan),
 * Chinese (China) and the unqualified default, as a packed file path plus a byte offset and
 * length, and wraps them with the key's id and name. No builder runs up front: each is passed by
 * reference to lazy, so it runs only on the first read of its holder's value, and the result is
 * then cached. Fields declared without an initializer get their lazy in the init block, so every
 * holder exists once construction finishes.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a Kotlin object, its property initializers and init block run once, in source order, the
 * first time anything touches StringResources. Creating a lazy there costs only a small wrapper,
 * not the resource itself.
 */
object StringResources {
    /**
     * The annotation is metadata on the property. The lazy itself is built from the builder
     * reference alone, and the hash value plays no part in that.
     */
    @ResourceContentHash(hash = 565225984)
    private val cantIgnoreUpdate: Lazy<StringResource> = lazy(::createCantIgnoreUpdate)

    /**
     * Initialized directly, before the init block runs, because property initializers and init
     * blocks execute in textual order. carplayLyricTitle is not called until value is first read.
     */
    @ResourceContentHash(hash = -1854100072)
    private val carplayLyricTitleLazy: Lazy<StringResource> = lazy(::carplayLyricTitle)

    /**
     * Declared without an initializer, so the compiler requires the init block to assign it
     * exactly once. Every later field with no initializer follows the same rule.
     */
    @ResourceContentHash(hash = 1098334145)
    private val cleanCacheLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -566584945)
    private val clearLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -681269645)
    private val clearCacheHintLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1206585292)
    private val clearSearchHistoryHintLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -454197245)
    private val clickToSetLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1660746460)
    private val closeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 446053810)
    private val cloudFilesLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 530667495)
    private val colorAmberLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1603581521)
    private val colorBlackLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -479357559)
    private val colorBlueLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907818077)
    private val colorGreenLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1848383856)
    private val colorWhiteLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1893631524)
    private val containFolderLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -534822576)
    private val couponCodeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 290541015)
    private val coverApiForAlbumLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1405357877)
    private val coverApiForArtistLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 2100497502)
    private val coverApiTitleLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 479467082)
    private val createPlaylistSuccessLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -2126410850)
    private val currentCacheSizeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 710436486)
    private val customEqualizerLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1818987999)
    private val customThemeBgHintLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -743446025)
    private val dailyLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -811892481)
    private val dailyListenerRankLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 291960718)
    private val dailyRecommendationsLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -936318868)
    private val darkThemeNameLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1128061261)
    private val deleteAccountLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1013833489)
    private val deleteAccountConfirmLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -618972668)
    private val deleteAccountHintLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -925663698)
    private val deletePlaylistConfirmLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1786480573)
    private val deleteSuccessLazy: Lazy<StringResource>

    /**
     * Gets its lazy from darkThemeNameResource in the init block, separately from
     * darkThemeNameLazy, which uses darkThemeName.
     */
    @ResourceContentHash(hash = -1329796357)
    private val darkThemeNameResourceLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -957070111)
    private val desktopLyricLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1778358835)
    private val desktopLyricFontSizeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 1995283091)
    private val desktopLyricKeepScreenOnLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -645132203)
    private val desktopLyricKeepScreenOnSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -244565568)
    private val desktopLyricLockLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1142177150)
    private val desktopLyricLockSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 636532669)
    private val desktopLyricSummaryLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -564587305)
    private val desktopShortcutClearLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 907898898)
    private val desktopShortcutConflictLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1289227456)
    private val desktopShortcutCycleRepeatModeLazy: Lazy<StringResource>

    @ResourceContentHash(hash = 994630701)
    private val desktopShortcutNeedModifierLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1108681162)
    private val desktopShortcutNextLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -1459262414)
    private val desktopShortcutNotSetLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -930042163)
    private val desktopShortcutPlayPauseLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -219604914)
    private val desktopShortcutPressKeysLazy: Lazy<StringResource>

    @ResourceContentHash(hash = -433583900)
    private val desktopShortcutPreviousLazy: Lazy<StringResource>

    /**
     * Last field declared here. Its lazy is assigned from desktopShortcutRecordHintResource in the
     * init block.
     */
    @ResourceContentHash(hash = -875117020)
    private val desktopShortcutRecordHintLazy: Lazy<StringResource>

    /**
     * Pairs each unassigned field with its builder by function reference. No builder runs here, so
     * the block only allocates Lazy wrappers. The default lazy mode is synchronized, so under
     * concurrent first reads each builder still runs at most once.
     */
    init {
        // Some lazies are created without being stored
        lazy(::chooseMethod)
        // Builder names vary between plain, build-prefixed and Resource-suffixed forms. All share
        // the shape () -> StringResource that lazy expects, and each reference must name an
        // existing function exactly or compilation fails.
        cleanCacheLazy = lazy(::cleanCache)
        clearLazy = lazy(::clear)
        clearCacheHintLazy = lazy(::clearCacheHint)
        clearSearchHistoryHintLazy = lazy(::clearSearchHistoryHint)
        lazy(::buildClearWebCache)
        lazy(::buildClearWebCacheDescription)
        lazy(::buildClearWebCacheFailure)
        lazy(::buildClearWebCacheInProgress)
        lazy(::buildClearWebCacheSuccess)
        clickToSetLazy = lazy(::buildClickToSet)
        closeLazy = lazy(::buildClose)
        cloudFilesLazy = lazy(::buildCloudFiles)
        colorAmberLazy = lazy(::buildColorAmber)
        colorBlackLazy = lazy(::buildColorBlack)
        colorBlueLazy = lazy(::buildColorBlue)
        colorGreenLazy = lazy(::buildColorGreen)
        colorWhiteLazy = lazy(::buildColorWhite)
        containFolderLazy = lazy(::buildContainFolder)
        couponCodeLazy = lazy(::buildCouponCode)
        coverApiForAlbumLazy = lazy(::coverApiForAlbum)
        coverApiForArtistLazy = lazy(::coverApiForArtist)
        coverApiTitleLazy = lazy(::coverApiTitle)
        createPlaylistSuccessLazy = lazy(::createPlaylistSuccess)
        currentCacheSizeLazy = lazy(::currentCacheSize)
        customEqualizerLazy = lazy(::customEqualizer)
        customThemeBgHintLazy = lazy(::customThemeBgHint)
        dailyLazy = lazy(::daily)
        dailyListenerRankLazy = lazy(::dailyListenerRank)
        dailyRecommendationsLazy = lazy(::dailyRecommendations)
        darkThemeNameLazy = lazy(::darkThemeName)
        deleteAccountLazy = lazy(::deleteAccount)
        deleteAccountConfirmLazy = lazy(::deleteAccountConfirm)
        deleteAccountHintLazy = lazy(::deleteAccountHint)
        deletePlaylistConfirmLazy = lazy(::deletePlaylistConfirm)
        deleteSuccessLazy = lazy(::buildDeleteSuccess)
        darkThemeNameResourceLazy = lazy(::darkThemeNameResource)
        desktopLyricLazy = lazy(::buildDesktopLyric)
        desktopLyricFontSizeLazy = lazy(::buildDesktopLyricFontSize)
        desktopLyricKeepScreenOnLazy = lazy(::buildDesktopLyricKeepScreenOn)
        desktopLyricKeepScreenOnSummaryLazy = lazy(::buildDesktopLyricKeepScreenOnSummary)
        desktopLyricLockLazy = lazy(::buildDesktopLyricLock)
        desktopLyricLockSummaryLazy = lazy(::buildDesktopLyricLockSummary)
        desktopLyricSummaryLazy = lazy(::buildDesktopLyricSummary)
        lazy(::buildDesktopLyricTextColor)
        desktopShortcutClearLazy = lazy(::buildDesktopShortcutClear)
        desktopShortcutConflictLazy = lazy(::buildDesktopShortcutConflict)
        desktopShortcutCycleRepeatModeLazy = lazy(::buildDesktopShortcutCycleRepeatMode)
        desktopShortcutNeedModifierLazy = lazy(::buildDesktopShortcutNeedModifier)
        desktopShortcutNextLazy = lazy(::buildDesktopShortcutNext)
        desktopShortcutNotSetLazy = lazy(::desktopShortcutNotSetResource)
        desktopShortcutPlayPauseLazy = lazy(::desktopShortcutPlayPauseResource)
        desktopShortcutPressKeysLazy = lazy(::desktopShortcutPressKeysResource)
        desktopShortcutPreviousLazy = lazy(::desktopShortcutPreviousResource)
        desktopShortcutRecordHintLazy = lazy(::desktopShortcutRecordHintResource)
        desktopShortcutResetDefaultsLazy = lazy(::desktopShortcutResetDefaultsResource)
        desktopShortcutSaveLazy = lazy(::desktopShortcutSaveResource)
        desktopShortcutToggleFavoriteLazy = lazy(::desktopShortcutToggleFavoriteResource)
        desktopShortcutVolumeDownLazy = lazy(::desktopShortcutVolumeDownResource)
        desktopShortcutVolumeUpLazy = lazy(::desktopShortcutVolumeUpResource)
        desktopShortcutsEnableLazy = lazy(::desktopShortcutsEnableResource)
        desktopShortcutsEnableSummaryLazy = lazy(::desktopShortcutsEnableSummaryResource)
        desktopShortcutsSummaryLazy = lazy(::desktopShortcutsSummaryResource)
        desktopShortcutsTitleLazy = lazy(::desktopShortcutsTitleResource)
        deviceTypeCarLazy = lazy(::deviceTypeCar)
        deviceTypePadLazy = lazy(::deviceTypePad)
        deviceTypePhoneLazy = lazy(::deviceTypePhone)
        deviceTypeSettingLazy = lazy(::deviceTypeSetting)
        deviceTypeTvLazy = lazy(::deviceTypeTv)
        disableArtistScrapedImageLazy = lazy(::disableArtistScrapedImage)
        downloadLazy = lazy(::download)
        downloadOpenlistAppLazy = lazy(::downloadOpenlistApp)
        downloadPermissionUnauthorizedLazy = lazy(::downloadPermissionUnauthorized)
        downloadSuccessLazy = lazy(::downloadSuccess)
        dynamicEqualizerSummaryLazy = lazy(::dynamicEqualizerSummary)
        editLazy = lazy(::edit)
        emailLazy = lazy(::email)
        embyStrmReadSongMetadataSummaryLazy = lazy(::embyStrmReadSongMetadataSummary)
        embyStrmReadSongMetadataTitleLazy = lazy(::embyStrmReadSongMetadataTitle)
        equalizerSystemLazy = lazy(::equalizerSystem)
        errorAuthLazy = lazy(::errorAuth)
        errorNetWorkOrHostLazy = lazy(::errorNetWorkOrHost)
        errorNotFoundLazy = lazy(::errorNotFound)
        errorServerLazy = lazy(::errorServer)
        errorSyncLazy = lazy(::errorSync)
        expirationDateLazy = lazy(::expirationDate)
        exportLogFileSumLazy = lazy(::exportLogFileSum)
        exportLogFileTitleLazy = lazy(::exportLogFileTitle)
        favoritesLazy = lazy(::favorites)
        feedbackLazy = lazy(::feedback)
        feedbackSummaryLazy = lazy(::feedbackSummary)
        feiniuLazy = lazy(::feiniu)
        // Last assignment. When the block ends, each assigned field holds an unevaluated lazy and
        // no resource file has been read.
        feiniuAccessCodeLazy = lazy(::feiniuAccessCode)
    }

    /**
     * Builds the entry for carplay_lyric_title. For a Japanese/Japan locale the library reads 43
     * bytes from offset 6733 of the ja-rJP file, bytes 6733 to 6775. For Chinese/China it reads
     * bytes 5092 to 5134 of the zh-rCN file. Any other locale falls back to the unqualified item,
     * 47 bytes from 5485.
     */
    private fun carplayLyricTitle(): StringResource {
        // Each ResourceItem pairs a set of qualifiers with a packed file path, a byte offset and a
        // byte length. The offset and length must match the packed file exactly, or the read
        // returns part of a neighbouring entry.
        val items = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                6733L, 43L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                5092L, 43L),
            ResourceItem(emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                5485L, 47L)
        )
        // The first argument is the id in type:name form and the second is the bare key. The
        // spread copies the array into a set, so item order carries no meaning and selection
        // depends on the qualifiers alone.
        return StringResource("string:carplay_lyric_title", "carplay_lyric_title", setOf(*items))
    }

    /**
     * Builds choose_method. In every file it starts one byte after carplay_lyric_title ends. For
     * example, in ja-rJP 6733 + 43 = 6776 and this entry begins at 6777, so the shown entries sit
     * one after another with a single byte between them.
     */
    private fun chooseMethod(): StringResource {
        // Lengths differ by locale (145, 105 and 109 bytes) because each is the size of that
        // file's own stored text, not a shared length.
        val items = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                6777L, 145L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                5136L, 105L),
            ResourceItem(emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                5533L, 109L)
        )
        return StringResource("string:choose_method", "choose_method", setOf(*items))
    }

    /**
     * Builds clean_cache, which again starts one byte past choose_method's end. In ja-rJP, 6777 +
     * 145 = 6922 and this begins at 6923. In the default file, 5533 + 109 = 5642 and this begins
     * at 5643.
     */
    private fun cleanCache(): StringResource {
        val items = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                6923L, 55L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                5242L, 35L),
            ResourceItem(emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                5643L, 27L)
        )
        // Once a lazy has produced this value it reuses it for every later read, so the set is
        // built once for the life of the object.
        return StringResource("string:clean_cache", "clean_cache", setOf(*items))
    }

    /**
     * Builds clear. Its offsets are not next to clean_cache's: ja-rJP reads 25 bytes from 7242,
     * far past clean_cache's end at 6978. Entry order in the files therefore does not follow the
     * order of these functions, and in all three files clear comes right after
     * clear_search_history_hint.
     */
    private fun clear(): StringResource {
        val items = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                7242L, 25L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                5461L, 21L),
            ResourceItem(emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                5886L, 21L)
        )
        return StringResource("string:clear", "clear", setOf(*items))
    }

    /**
     * Builds clear_cache_hint, which follows clean_cache in every file. In ja-rJP, 6923 + 55 =
     * 6978, then this starts at 6979. In zh-rCN, 5242 + 35 = 5277, then 5278. In the default file,
     * 5643 + 27 = 5670, then 5671.
     */
    private fun clearCacheHint(): StringResource {
        // The zh-rCN and default lengths are both 112 bytes. Equal lengths do not mean the items
        // share bytes, since each path names a different file.
        val items = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                6979L, 176L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                5278L, 112L),
            ResourceItem(emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                5671L, 112L)
        )
        return StringResource("string:clear_cache_hint", "clear_cache_hint", setOf(*items))
    }

    /**
     * Builds clear_search_history_hint. Its ja-rJP entry starts at 7156, just after
     * clear_cache_hint ends at 6979 + 176 = 7155. It covers bytes 7156 to 7240, leaving one byte
     * before clear at 7242.
     */
    private fun clearSearchHistoryHint(): StringResource {
        val items = arrayOf(
            ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
                7156L, 85L),
            ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
                5391L, 69L),
            ResourceItem(emptySet(),
                "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
                5784L, 101L)
        )
        // The default item carries no qualifiers, so it is what any locale other than
        // Japanese/Japan or Chinese/China receives for this key. Without it, such locales would
        // find no item matching their qualifiers.
        return StringResource("string:clear_search_history_hint", "clear_search_history_hint", setOf(*items))
    }
}
