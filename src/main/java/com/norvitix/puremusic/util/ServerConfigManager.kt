package com.norvitix.puremusic.util

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.media.compose.feature.vip.server.ServerRequests
import com.norvitix.puremusic.media.util.AppBuildInfo
import com.norvitix.puremusic.media.util.BuildTag
import com.russhwolf.settings.ObservableSettings
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds remote config values as strings in one key-value store and the last fetch time in another.
 * refreshConfig fills the first store, and the getters read from it with defaults supplied by the
 * caller.
 */
object ServerConfigManager {

    private var serverSettings: ObservableSettings? = null
    /**
     * This store is kept separate because saveConfig clears the config store entirely, and sharing
     * one store would erase the fetch timestamp on every save.
     */
    private var loadSettings: ObservableSettings? = null

    private fun getServerSettings(): ObservableSettings {
        return serverSettings ?: KVSettings.getSetting("server_config").apply {
            serverSettings = this
        }
    }

    private fun getLoadSettings(): ObservableSettings {
        return loadSettings ?: KVSettings.getSetting("server_config_load").apply {
            loadSettings = this
        }
    }

    fun refreshConfig(client: HttpClient) {
        // The zero default means a first run always passes the 30-minute check, because the
        // current time minus 0 is far above 1,800,000 ms.
        val preLoadTime = getLoadSettings().getLong("pre_load_time", 0)
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // Fetch at most once every 30 minutes
        if (currentTime - preLoadTime > 30 * 60 * 1000) {
            // The stored version goes out as a query parameter. A 304 reply leaves both the saved
            // config and the fetch timestamp untouched.
            val version = getServerSettings().getInt("config_version", 0)
            GlobalScope.launch(Dispatchers.Default) {
                val url = "https://apis.service.example/v1/4/config"
                try {
                    val requestStatement = client.prepareGet {
                        url(url)
                        ServerRequests.RequestHeaderSigner.sign(headers, AppBuildInfo.versionCode(), AppBuildInfo.buildNumber(), PermissionUtil.getPermissionState(), BuildTag.value())
                        parameter("version", version)
                    }
                    val response = requestStatement.execute()
                    if (response.status.value in 200..299) {
                        val serverConfig = response.body<ServerConfig>()
                        saveConfig(serverConfig)
                    } else {
                        // A 304 keeps the timestamp, so the next check waits the full 30 minutes.
                        // Any other non-2xx code resets the timestamp to 0, so the next call
                        // retries at once.
                        if (response.status.value != 304) {
                            resetPreLoadTime()
                        }
                    }
                } catch (throwable: Throwable) {
                    AppLog.error("load server config error", "ServerConfigManager", throwable)
                    resetPreLoadTime()
                }
            }

            // This runs right after the launch, before the request finishes, so repeat calls
            // within the window do not start a second fetch. A later failure overwrites it with 0.
            getLoadSettings().putLong("pre_load_time", Clock.System.now().toEpochMilliseconds())
        }
    }

    fun getConfigString(key: String, defValue: String): String {
        return getServerSettings().getString(key, defValue)
    }

    fun getConfigInt(key: String, defValue: Int): Int {
        // saveConfig stores every value as a string, so numbers are parsed here. For example, "42"
        // gives 42, while "4x" throws NumberFormatException and falls back to defValue.
        val string = getServerSettings().getStringOrNull(key)
        return try {
            if (!string.isNullOrEmpty()) {
                string.toInt()
            } else {
                defValue
            }
        } catch (throwable: Throwable) {
            defValue
        }
    }

    fun getConfigBoolean(key: String, defValue: Boolean): Boolean {
        val string = getServerSettings().getStringOrNull(key)
        return try {
            if (!string.isNullOrEmpty()) {
                // toBoolean is true only for "true" in any letter case. Any other non-empty text,
                // such as "1", gives false rather than defValue.
                string.toBoolean()
            } else {
                defValue
            }
        } catch (throwable: Throwable) {
            defValue
        }
    }

    private fun saveConfig(config: ServerConfig) {
        getServerSettings().apply {
            // Clearing first drops keys that the new payload no longer contains. If configs is
            // null, only the version and update time remain.
            clear()
            putInt("config_version", config.version)
            putLong("config_update_time", config.updateTime)
            config.configs?.forEach { (key, value) ->
                putString(key, value)
            }
        }
    }

    private fun resetPreLoadTime() {
        getLoadSettings().putLong("pre_load_time", 0L)
    }
}
