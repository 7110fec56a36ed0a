/*
 * Decides trial status from the stored first-launch time and a server-configured length.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.media.shortcut.AppPreferences
import kotlin.time.Clock

object FreeTrialChecker {

    /**
     * 首次启动后是否仍在试用期内。试用时长由 [ServerConfigManager.getConfigInt] 的 `free_time` 配置决定，
     * 默认 3 天。
     */
    @JvmStatic
    fun isInFreeTrial(): Boolean {
        val firstInitTime = AppPreferences.prefs().getLong("first_init_time", 0)
        val now = Clock.System.now().toEpochMilliseconds()
        // The fallback 3*24*60*60*1000 is 259,200,000 ms. A missing first_init_time reads as 0,
        // which makes the elapsed time the whole epoch value.
        return (now - firstInitTime) < ServerConfigManager.getConfigInt("free_time", 3 * 24 * 60 * 60 * 1000)
    }
}
