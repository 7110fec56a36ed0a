/*
 * ListenBrainz for the play history: client.submit(token) checks a user token with the server's
 * validate-token call; a valid token's account name is stored (the scrobbling setting) and
 * answered, an invalid one fails. The server is https://api.listenbrainz.org unless the system
 * property puremusic.listenbrainz.url names another (runs and tests: stubs/listenbrainz).
 */
package com.norvitix.puremusic.history.listenbrainz

import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.HttpClientProvider
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ListenBrainzHistory {
    val client = ListenBrainzClient()
}

class ListenBrainzClient {
    private val baseUrl: String
        get() = System.getProperty("puremusic.listenbrainz.url") ?: "https://api.listenbrainz.org"

    suspend fun submit(token: String): Result<String> = runCatching {
        val reply = HttpClientProvider.client().get("$baseUrl/1/validate-token") {
            header("Authorization", "Token " + token.trim())
        }.bodyAsText()
        val body = HttpClientProvider.json.parseToJsonElement(reply).jsonObject
        check(body["valid"]?.jsonPrimitive?.boolean == true) { "listenbrainz: token refused" }
        body.getValue("user_name").jsonPrimitive.content.also { AppPreferences.setScrobbling(it) }
    }
}
