/*
 * Build identity handed to servers: the version code from AppVersion, the build number (desktop
 * builds are numbered by their version code) and the build tag (the platform name).
 */
package com.norvitix.puremusic.media.util

object AppBuildInfo {
    fun versionCode(): Int = versionCode
    fun buildNumber(): Int = versionCode
}

object BuildTag {
    fun value(): String = platformName
}

/** getAppVersionName/getPlatformName: the about footer's version and platform texts. */
fun getAppVersionName(): String = versionName

fun getPlatformName(): String = platformName
