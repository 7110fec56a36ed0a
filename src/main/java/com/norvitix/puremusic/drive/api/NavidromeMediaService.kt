/*
 * Navidrome's native API token for a saved folder: POST /auth/login with the folder's user name and
 * password gives a JWT that the native REST API (/api/...) takes as "x-nd-authorization: Bearer".
 * A token is fetched on each call (it expires on the server); a failed login gives null.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.util.DeviceInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object NavidromeMediaService {

    class Token(private val serverUrl: String, private val accessToken: String, private val clientUniqueId: String) {
        fun serverUrl() = serverUrl
        fun accessToken() = accessToken
        fun clientUniqueId() = clientUniqueId
    }

    suspend fun fetchToken(folderId: Long, httpClient: HttpClient): Token? {
        val folder = CloudServices.driveRepository().getFolder(folderId) ?: return null
        val credentials = Json { ignoreUnknownKeys = true }.decodeFromString(WebDAVToken.serializer(), folder.token)
        val serverUrl = credentials.url.trimEnd('/')
        val response = httpClient.post("$serverUrl/auth/login") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("username", credentials.username)
                put("password", credentials.pwd)
            }.toString())
        }
        if (response.status.value !in 200..299) return null
        val accessToken = Json.parseToJsonElement(response.bodyAsText()).jsonObject["token"]?.jsonPrimitive?.content
            ?: return null
        return Token(serverUrl, accessToken, DeviceInfo.deviceId())
    }
}
