/*
 * Desktop implementations of the shared version and platform identity values, with the platform id
 * picked from the detected operating system.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.media.compose.platform.OperatingSystem
import com.norvitix.puremusic.media.compose.platform.OsDetector

val versionName: String
    get() = "6.0.0-beta7"

// Numeric id of the desktop OS this build runs on.
val platformId: Int = when (OsDetector.detect()) {
    // Any other detected system makes initializing this value throw IllegalStateException.
    OperatingSystem.Windows -> 3
    OperatingSystem.MacOS -> 4
    OperatingSystem.Linux -> 5
    else -> throw IllegalStateException()
}

val versionCode: Int
    get() = 5005207

val platformName: String
    get() = "desktop"

fun isPreRelease(): Boolean {
    // Matches the lowercased name by substring, so "6.0.0-beta7" counts as pre-release.
    return versionName.lowercase().contains("debug") || versionName.lowercase().contains("alpha")
            || versionName.lowercase().contains("beta") || versionName.lowercase().contains("rc")
}
