/*
 * The headers a Plex request carries: HTTP Basic credentials for the sign-in, then the client's
 * identity (device id and name, product) and, once signed in, the user's or server's token.
 */
package com.norvitix.puremusic.drive.auth

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import kotlin.io.encoding.Base64

object AuthHeaderInstaller {

    /** "user:password" in Base64, for an "Authorization: Basic" header. */
    fun encodeCredentials(username: String, password: String): String =
        Base64.encode("$username:$password".encodeToByteArray())

    fun applyHeaders(request: HttpRequestBuilder, deviceId: String, deviceName: String, token: String?) {
        request.header("Accept", "application/json")
        request.header("X-Plex-Product", "Pure Music")
        request.header("X-Plex-Client-Identifier", deviceId)
        request.header("X-Plex-Device-Name", deviceName)
        if (token != null) request.header("X-Plex-Token", token)
    }
}
