/*
 * Small FeiNiu values: a connection route (lan, ipv6, relay, ipv4) with its on/off switch, an
 * address of the NAS reachable over one route, album and audio-format parts of a track, and the
 * errors the FeiNiu calls raise.
 */
package com.norvitix.puremusic.drive.feiniu

import kotlinx.serialization.Serializable
import java.io.IOException

@Serializable
data class FeiNiuConnectionOption(val key: String, val enabled: Boolean = true)

/** The NAS at host:port over the route [type] (an option key). */
@Serializable
data class FeiNiuEndpoint(val host: String, val port: Int, val type: String, val secure: Boolean = true) {
    val url: String get() = "${if (secure) "https" else "http"}://${if (':' in host) "[$host]" else host}:$port"
}

data class FeiNiuAlbum(val guid: String, val title: String, val coverId: String?)

data class FeiNiuAudioSpec(val format: String?, val bitrate: Int?, val sampleRate: Int?, val bitDepth: Int?)

/** The server answered with an error; [code] is its FeiNiu code, if any. */
class FeiNiuApiException(message: String, val code: Int? = null, val isAuthFailure: Boolean = false) : Exception(message)

/** The NAS could not be reached. */
class FeiNiuNetworkException(message: String, cause: Throwable? = null) : IOException(message, cause)

object FeiNiuUrl {
    fun isSecureUrl(url: String): Boolean = url.trim().startsWith("https://", ignoreCase = true)
}
