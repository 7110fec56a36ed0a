/*
 * The address of each built-in lyric site's API, from the remote config (keys lyric_api_qm,
 * lyric_api_kugou, lyric_api_netease, lyric_api_migu, lyric_api_apple); empty when the config has
 * none.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.util.ServerConfigManager

object LyricApiConfig {
    fun qmApi(): String = ServerConfigManager.getConfigString("lyric_api_qm", "")
    fun kuGouApi(): String = ServerConfigManager.getConfigString("lyric_api_kugou", "")
    fun neteaseApi(): String = ServerConfigManager.getConfigString("lyric_api_netease", "")
    fun miGuApi(): String = ServerConfigManager.getConfigString("lyric_api_migu", "")
    fun appleApi(): String = ServerConfigManager.getConfigString("lyric_api_apple", "")
}
