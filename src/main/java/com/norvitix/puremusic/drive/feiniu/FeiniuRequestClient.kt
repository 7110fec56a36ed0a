/*
 * Remembers, per saved FeiNiu folder, the NAS address that answered last. The candidates are the
 * addresses saved in the folder's properties ("endpoints", a JSON list); they are probed in the
 * order of the folder's enabled connection options. With none saved, null: the caller then uses
 * the URL of the folder's token. An I/O failure forgets the folder's address.
 */
package com.norvitix.puremusic.drive.feiniu

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import io.ktor.client.HttpClient
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

object FeiniuRequestClient {

    class Endpoint(val url: String, val secure: Boolean)

    private val endpoints = ConcurrentHashMap<Long, Endpoint>()

    fun clearEndpoint(folderId: Long) {
        endpoints.remove(folderId)
    }

    fun clearAll() = endpoints.clear()

    suspend fun resolveEndpoint(http: HttpClient, folder: Folder): Endpoint? {
        endpoints[folder.id]?.let { return it }
        val properties = runCatching {
            Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), folder.properties)
        }.getOrDefault(emptyMap())
        val candidates = properties["endpoints"]?.let {
            runCatching { Json.decodeFromString(ListSerializer(FeiNiuEndpoint.serializer()), it) }.getOrNull()
        }
        if (candidates.isNullOrEmpty()) return null
        val token = Json.decodeFromString(WebDAVToken.serializer(), folder.token)
        val found = FeiNiuEndpointResolver.resolveEndpoint(
            http, candidates, FeiNiuConnectionConfig.parseConnectionOptions(properties),
            token.pwd, token = properties["accessCode"] ?: ""
        )
        return Endpoint(found.url, found.secure).also { endpoints[folder.id] = it }
    }
}
