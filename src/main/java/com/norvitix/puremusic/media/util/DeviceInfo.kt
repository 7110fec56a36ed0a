/*
 * What kind of device the program runs on. platform: 0 Android, 1 desktop, 2 iOS; platformType:
 * the same, except that macOS is 3 (it takes macOS modifier keys); device types: 1 desktop or
 * large screen, 2 phone, 3 and 4 TV-like screens. This is the desktop build.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.media.compose.platform.OperatingSystem
import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.norvitix.puremusic.media.compose.platform.OsDetector

object DeviceInfo {

    private val platformType: Int = if (OsDetector.detect() == OperatingSystem.MacOS) 3 else 1

    fun platformType(): Int = platformType

    val platform: Int get() = 1

    @JvmName("platformValue")
    fun getPlatform(): Int = platform

    fun deviceType(): Int = 1

    fun isDesktop(): Boolean = true

    fun isTablet(): Boolean = false

    fun isTouchDevice(): Boolean = false

    val isTv: Boolean get() = deviceType() == 3 || deviceType() == 4

    fun usesKeyNavigation(): Boolean = isTv

    /** The advanced rows are for the phone and TV builds. */
    fun isAdvancedMode(): Boolean = false

    fun supportsThemeColor(): Boolean = true

    fun supportsAlbumSongProgress(): Boolean = true

    fun deviceId(): String = AppStorage.getDeviceId()
}
