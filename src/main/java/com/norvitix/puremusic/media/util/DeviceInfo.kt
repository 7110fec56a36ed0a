/*
 * What kind of device the program runs on. Platform types: 1 Android, 2 iOS, 3 macOS, 4 other
 * desktop systems; device types: 1 desktop or large screen, 2 phone, 3 and 4 TV-like screens.
 * This build is the desktop one, so it is type 3 on macOS and 4 elsewhere, device type 1.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.media.compose.platform.OperatingSystem
import com.norvitix.puremusic.media.compose.platform.OsDetector
import java.util.UUID

object DeviceInfo {

    private val platformType: Int = if (OsDetector.detect() == OperatingSystem.MacOS) 3 else 4

    fun platformType(): Int = platformType

    val platform: Int get() = platformType

    @JvmName("platformValue")
    fun getPlatform(): Int = platformType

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

    /** A random id made on first use and kept in the data directory. */
    fun deviceId(): String {
        val settings = KVSettings.getSetting("device")
        return settings.getStringOrNull("device_id") ?: UUID.randomUUID().toString().also {
            settings.putString("device_id", it)
        }
    }
}
