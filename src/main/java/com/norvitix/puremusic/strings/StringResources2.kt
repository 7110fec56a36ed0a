/*
 * Hands out Compose Multiplatform StringResource objects through numbered getters, each backed by
 * its own Lazy holder so that a resource's build function runs only when that resource is first
 * requested. Every getter reads exactly one holder's value. The first read runs the build function
 * under Kotlin's default synchronized lazy mode and caches the result, and later reads return that
 * same instance. Holders are independent, so reading one never builds another, and the getters may
 * be called in any order. The number in a getter's name selects which holder it reads.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.StringResource

// Accessors for string resources; each resource is built lazily on first access.
object StringResources2 {

    /**
     * Each holder pairs a ResourceContentHash annotation with a Lazy whose initializer calls one
     * build function. A successful build happens at most once per holder. If the build function
     * throws, the exception reaches the caller of the getter, and the next read of value runs the
     * build function again instead of caching the failure.
     */
    @ResourceContentHash(hash = -636423705)
    private val lazyStringResource01: Lazy<StringResource> = lazy { buildRecommendAlbums() }

    /**
     * lazyStringResource01 is read only by getStringResource01. Holders 01 through 08 and 11
     * through 29 follow the same pairing, with the field number equal to the getter number.
     * Renaming a field therefore means editing exactly one getter.
     */
    @ResourceContentHash(hash = -1506671626)
    private val lazyStringResource02: Lazy<StringResource> = lazy { buildRecommendArtists() }

    /**
     * The holders are private, so code outside this object can reach a resource only through its
     * getter. This keeps the single cached instance per resource.
     */
    @ResourceContentHash(hash = 1777056805)
    private val lazyStringResource03: Lazy<StringResource> = lazy { buildRefreshOrderState() }

    @ResourceContentHash(hash = -1179836849)
    private val lazyStringResource04: Lazy<StringResource> = lazy { buildRefreshSongInfoByCharset() }

    @ResourceContentHash(hash = 1384034115)
    private val lazyStringResource05: Lazy<StringResource> = lazy { buildRefreshSongTag() }

    @ResourceContentHash(hash = 182249261)
    private val lazyStringResource06: Lazy<StringResource> = lazy { buildRefreshSongsMetadata() }

    @ResourceContentHash(hash = -773121013)
    private val lazyStringResource07: Lazy<StringResource> = lazy { buildRefreshSongsMetadataStart() }

    @ResourceContentHash(hash = -750084452)
    private val lazyStringResource08: Lazy<StringResource> = lazy { buildRegisterAccount() }

    /**
     * lazyStringJ breaks the numbered naming but fills slot 09: getStringResource09 returns the
     * resource built by buildReject.
     */
    @ResourceContentHash(hash = -191803280)
    private val lazyStringJ: Lazy<StringResource> = lazy { buildReject() }

    /**
     * allStrings holds a single resource, the one built by buildRemindLater, and fills slot 10 for
     * getStringResource10. It does not collect the other holders.
     */
    @ResourceContentHash(hash = 634875447)
    private val allStrings: Lazy<StringResource> = lazy { buildRemindLater() }

    @ResourceContentHash(hash = 1191593597)
    private val lazyStringResource11: Lazy<StringResource> = lazy { buildRemoveFromFavorites() }

    @ResourceContentHash(hash = 2035213372)
    private val lazyStringResource12: Lazy<StringResource> = lazy { buildRemoveFromPlaylist() }

    @ResourceContentHash(hash = -1258771791)
    private val lazyStringResource13: Lazy<StringResource> = lazy { buildRenamePlaylistTitle() }

    @ResourceContentHash(hash = 1404067283)
    private val lazyStringResource14: Lazy<StringResource> = lazy { buildReplayGainAlbum() }

    @ResourceContentHash(hash = 2119374788)
    private val lazyStringResource15: Lazy<StringResource> = lazy { buildReplayGainOff() }

    @ResourceContentHash(hash = -490302155)
    private val lazyStringResource16: Lazy<StringResource> = lazy { buildReplayGainSummary() }

    @ResourceContentHash(hash = 1456806644)
    private val lazyStringResource17: Lazy<StringResource> = lazy { buildReplayGainTitle() }

    @ResourceContentHash(hash = -1176160540)
    private val lazyStringResource18: Lazy<StringResource> = lazy { buildReplayGainTrack() }

    @ResourceContentHash(hash = -1004156814)
    private val lazyStringResource19: Lazy<StringResource> = lazy { buildReset() }

    @ResourceContentHash(hash = 1242970948)
    private val lazyStringResource20: Lazy<StringResource> = lazy { buildResetPassword() }

    @ResourceContentHash(hash = -1043296429)
    private val lazyStringResource21: Lazy<StringResource> = lazy { buildResetPasswordHint() }

    @ResourceContentHash(hash = 2119374788)
    private val lazyStringResource22: Lazy<StringResource> = lazy { buildResetThemeBg() }

    @ResourceContentHash(hash = 916006571)
    private val lazyStringResource23: Lazy<StringResource> = lazy { buildRestore() }

    @ResourceContentHash(hash = -1383725836)
    private val lazyStringResource24: Lazy<StringResource> = lazy { buildRestoreAlbumPlayPositionSummary() }

    @ResourceContentHash(hash = -727993878)
    private val lazyStringResource25: Lazy<StringResource> = lazy { buildRestoreAlbumPlayPositionTitle() }

    @ResourceContentHash(hash = 1373735526)
    private val lazyStringResource26: Lazy<StringResource> = lazy { buildRestoreFolderFilePlayPositionSummary() }

    @ResourceContentHash(hash = -733081100)
    private val lazyStringResource27: Lazy<StringResource> = lazy { buildRestoreFolderFilePlayPositionTitle() }

    @ResourceContentHash(hash = 954277484)
    private val lazyStringResource28: Lazy<StringResource> = lazy { buildRestorePlayProgressSummary() }

    @ResourceContentHash(hash = 1084597977)
    private val lazyStringResource29: Lazy<StringResource> = lazy { buildRestorePlayProgressTitle() }

    /**
     * firstResourceLazy is declared after the other holders but backs slot 00: getStringResource00
     * returns the resource built by buildRecentArtists. Declaration order has no effect because
     * each holder builds only when it is read.
     */
    @ResourceContentHash(hash = 280698380)
    private val firstResourceLazy: Lazy<StringResource> = lazy { buildRecentArtists() }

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

    /**
     * Slot 43 reads lazyStringResource30, so numbered field names match getter numbers only up to
     * 29. Anyone renumbering getters must not assume the two counts line up past that point.
     */
    fun getStringResource43(accessor: StringKeys): StringResource {
        return lazyStringResource30.value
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

}
