/*
 * Plain stand-in for the account/VIP server client: this build has no account server, so nobody
 * is signed in and nobody is VIP. Every account call (log in, register, send a code, reset the
 * password, buy, restore, the devices list) fails with NOT_SIGNED_IN, and there are no products to
 * buy. RequestHeaderSigner only adds the build's identity headers to a request; it signs nothing.
 */
package com.norvitix.puremusic.media.compose.feature.vip.server

import com.norvitix.puremusic.media.compose.feature.vip.VipItem
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountToken
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginDevicesComponent
import io.ktor.http.HeadersBuilder

open class ServerRequests {

    open suspend fun isVip(): Boolean = false

    /** The products the VIP page offers: none without an account server. */
    open suspend fun products(): List<VipItem> = emptyList()

    open suspend fun login(account: String, password: String): Result<AccountToken> = refused()

    open suspend fun sendCode(account: String): Result<Unit> = refused()

    open suspend fun register(account: String, password: String, code: String): Result<AccountToken> = refused()

    open suspend fun resetPassword(account: String, password: String, code: String): Result<Unit> = refused()

    open suspend fun buy(item: VipItem): Result<Unit> = refused()

    open suspend fun restore(): Result<Unit> = refused()

    open suspend fun devices(token: AccountToken): Result<List<LoginDevicesComponent.Device>> = refused()

    open suspend fun deleteAccount(token: AccountToken): Result<Unit> = refused()

    open suspend fun logoutDevice(token: AccountToken, deviceId: String): Result<Unit> = refused()

    private fun <T> refused(): Result<T> = Result.failure(IllegalStateException(NOT_SIGNED_IN))

    companion object {
        const val NOT_SIGNED_IN = "not signed in"
    }

    object RequestHeaderSigner {
        fun sign(headers: HeadersBuilder, versionCode: Int, buildNumber: Int, permissionState: Int, buildTag: String) {
            headers.append("version-code", versionCode.toString())
            headers.append("build-number", buildNumber.toString())
            headers.append("permission-state", permissionState.toString())
            headers.append("build-tag", buildTag)
        }
    }
}
