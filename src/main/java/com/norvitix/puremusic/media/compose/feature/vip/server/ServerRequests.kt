/*
 * Plain stand-in for the account/VIP server client: this build has no account server, so nobody
 * is signed in and nobody is VIP. RequestHeaderSigner only adds the build's identity headers to a
 * request; it signs nothing.
 */
package com.norvitix.puremusic.media.compose.feature.vip.server

import io.ktor.http.HeadersBuilder

open class ServerRequests {

    open suspend fun isVip(): Boolean = false

    object RequestHeaderSigner {
        fun sign(headers: HeadersBuilder, versionCode: Int, buildNumber: Int, permissionState: Int, buildTag: String) {
            headers.append("version-code", versionCode.toString())
            headers.append("build-number", buildNumber.toString())
            headers.append("permission-state", permissionState.toString())
            headers.append("build-tag", buildTag)
        }
    }
}
