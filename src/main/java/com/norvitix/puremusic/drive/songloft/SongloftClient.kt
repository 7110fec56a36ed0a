/*
 * A client of a Songloft music server for one saved folder (token: server URL, user name, and an
 * API key or password sent as a bearer token). Listings are GET /api/<list>?offset=&limit=[&…]
 * answered by {"total": n, "items": [ … ]}, items being JSON objects.
 */
package com.norvitix.puremusic.drive.songloft

import com.norvitix.lib.driver.ErrorResponseException
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SongloftClient(private val http: HttpClient, folder: Folder) {

    private val token = Json { ignoreUnknownKeys = true }.decodeFromString(WebDAVToken.serializer(), folder.token)

    private val api = Api()

    fun api(): Api = api

    inner class Api {
        /** A page of albums, artists or genres. */
        suspend fun listByCategory(category: String, offset: Int, limit: Int): PageResult =
            list("${category}s", offset, limit, emptyMap())

        suspend fun listSongs(offset: Int, limit: Int, params: Map<String, String>, extra: String? = null): PageResult =
            list("songs", offset, limit, if (extra == null) params else params + ("extra" to extra))

        suspend fun fetchPage(offset: Int, limit: Int): PageResult = list("songs", offset, limit, emptyMap())
    }

    private suspend fun list(name: String, offset: Int, limit: Int, params: Map<String, String>): PageResult {
        val query = (mapOf("offset" to "$offset", "limit" to "$limit") + params)
            .entries.joinToString("&") { (k, v) -> "${k.encodeURLParameter()}=${v.encodeURLParameter()}" }
        val response = http.get("${token.url.trimEnd('/')}/api/$name?$query") {
            if (token.pwd.isNotEmpty()) header(HttpHeaders.Authorization, "Bearer ${token.pwd}")
        }
        if (response.status.value !in 200..299) throw ErrorResponseException(response.status.value)
        val body = Json.parseToJsonElement(response.bodyAsText()).jsonObject
        val items = (body["items"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()
        return PageResult(items, body["total"]?.jsonPrimitive?.intOrNull ?: items.size)
    }
}

/** One page of a listing and the count of the whole list. */
class PageResult(val items: List<JsonObject>, private val total: Int) {
    fun total(): Int = total
}

object JsonFields {
    /** The field as text; "" when it is missing or null. */
    fun getString(obj: JsonObject, key: String): String =
        (obj[key] as? JsonPrimitive)?.contentOrNull ?: ""
}
