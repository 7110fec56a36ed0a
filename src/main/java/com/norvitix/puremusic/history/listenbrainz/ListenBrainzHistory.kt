/*
 * ListenBrainz for the play history: client.submit(token) checks a user token with the server's
 * validate-token call; a valid token's account name is stored (the scrobbling setting) with the
 * token and answered, an invalid one fails. client.submitListen sends a played song as a listen
 * (submit-listens) with the stored token. The server is https://api.listenbrainz.org unless the system
 * property puremusic.listenbrainz.url names another (runs and tests: stubs/listenbrainz).
 */
package com.norvitix.puremusic.history.listenbrainz

import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.db.model.SongEntity2
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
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
        body.getValue("user_name").jsonPrimitive.content.also { AppPreferences.setScrobbling(it, token.trim()) }
    }

    /** Sends [song], played at [time] (epoch ms), as a listen of the stored account; with none stored, nothing. */
    suspend fun submitListen(song: SongEntity2, time: Long): Result<Unit> = runCatching {
        val token = AppPreferences.getScrobblingToken().ifEmpty { return@runCatching }
        val listen = buildJsonObject {
            put("listen_type", "single")
            putJsonArray("payload") {
                addJsonObject {
                    put("listened_at", time / 1000)
                    putJsonObject("track_metadata") {
                        put("artist_name", song.artist)
                        put("track_name", song.title)
                        put("release_name", song.album)
                    }
                }
            }
        }
        val response = HttpClientProvider.client().post("$baseUrl/1/submit-listens") {
            header("Authorization", "Token $token")
            contentType(ContentType.Application.Json)
            setBody(listen)
        }
        check(response.status.isSuccess()) { "listenbrainz: listen refused (${response.status})" }
    }
}
