/*
 * The ListenBrainz account of the misc settings page: the user token is checked with ListenBrainz
 * (validate-token); a valid token's account name is stored and shown, and a message tells how it
 * went. Empty input turns scrobbling off on the page itself.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.util.showToast
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val VALIDATE_TOKEN_URL = "https://api.listenbrainz.org/1/validate-token"

suspend fun updateScrobbling(token: String, okMessage: String, errorMessage: String, onAccount: (String) -> Unit) {
    val account = runCatching {
        val reply = HttpClientProvider.client().get(VALIDATE_TOKEN_URL) {
            header("Authorization", "Token " + token.trim())
        }.bodyAsText()
        val body = HttpClientProvider.json.parseToJsonElement(reply).jsonObject
        if (body["valid"]?.jsonPrimitive?.boolean == true) body["user_name"]?.jsonPrimitive?.content else null
    }.onFailure { Logger.log("listenbrainz: " + it.message) }.getOrNull()
    if (account.isNullOrEmpty()) {
        showToast(errorMessage)
        return
    }
    AppPreferences.setScrobbling(account)
    onAccount(account)
    showToast(okMessage)
}
