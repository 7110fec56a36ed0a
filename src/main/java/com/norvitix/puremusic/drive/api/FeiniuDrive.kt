/*
 * The FeiNiu (fnOS) NAS drive kind. A new folder is signed in by checking the access code and
 * logging in; the folder keeps the session password in its token and the user name, password and
 * access code in its properties, so FeiNiuSessionManager can log in again, and the NAS's addresses
 * from the login reply ("endpoints", for the route choice). Files are fetched with the session
 * headers. FeiniuClientHolder hands the pager lambdas (fetchPage … listTracks) a session client for one folder
 * and lists the folder's tracks for the sync.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveLibrary
import com.norvitix.puremusic.drive.DriveRequestInfo
import com.norvitix.puremusic.drive.feiniu.FeiNiuAccessCode
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionConfig
import com.norvitix.puremusic.drive.feiniu.FeiNiuSessionManager
import com.norvitix.puremusic.drive.feiniu.FeiNiuUrl
import com.norvitix.puremusic.drive.feiniu.FeiniuApi
import com.norvitix.puremusic.drive.feiniu.FeiniuRequestClient
import com.norvitix.puremusic.media.util.DeviceInfo
import io.ktor.client.HttpClient
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.CurrentSong
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FeiniuDrive(private val client: HttpClient) : DriveClient(TYPE, "FeiNiu") {

    class FeiniuClientHolder(private val client: HttpClient, private val folder: Folder) : DriveLibrary {
        suspend fun api(): FeiniuApi = FeiNiuSessionManager.createClient(client, folder)

        /** Every track of the NAS, page by page ({total, list}); each plays from its NAS path. */
        override suspend fun listSongs(): List<SongEntity2> = listSongs(fetchPage("tracks"))

        /** The tracks the pager [tracks] lists (the NAS's tracks, or a search's), as listSongs makes them. */
        suspend fun listSongs(tracks: suspend (Int, Int) -> Any?): List<SongEntity2> {
            val songs = ArrayList<SongEntity2>()
            var page = 1
            while (true) {
                val list = ((tracks(page++, 500) as JsonElement).jsonObject["list"] as? JsonArray).orEmpty().map { it.jsonObject }
                list.forEach { track ->
                    fun text(key: String) = (track[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
                    val path = text("path")
                    val album = track["album"]?.jsonObject?.get("title")?.jsonPrimitive?.contentOrNull.orEmpty()
                    val artist = (track["artists"] as? JsonArray)?.joinToString(" / ") { it.jsonPrimitive.content }.orEmpty()
                    songs += SongEntity2(
                        id = CurrentSong.generateId(folder.driveType, folder.path, path), title = text("title"),
                        trackNumber = text("trackNo").toIntOrNull() ?: 0, discNumber = text("discNo").toIntOrNull() ?: 0,
                        duration = (text("duration").toLongOrNull() ?: 0L) * 1000, path = path, remotePath = path,
                        remoteId = text("guid"), folderId = folder.id, sourceId = folder.id, driveType = folder.driveType,
                        albumId = AppInfo.albumId(album, artist), album = album, artist = artist, albumArtist = artist,
                        genre = text("genre"), size = text("size").toLongOrNull() ?: 0L, modified = text("updatedAt").toLongOrNull() ?: 0L,
                        added = System.currentTimeMillis(),
                    )
                }
                if (list.size < 500) break
            }
            return songs
        }
    }

    override fun createDriveEngine(folder: Folder): Any = FeiniuClientHolder(client, folder)

    override fun clearFolderCache() = FeiniuRequestClient.clearAll()

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> = runCatching {
        // A cheap listing first: on a stale session it logs in again, so the stream gets a live one.
        FeiniuClientHolder(client, folder).api().checkConnection(1, 1)
        val token = Json.decodeFromString(WebDAVToken.serializer(), FeiNiuSessionManager.loadFolder(folder).token)
        val (pwd, accessCode) = FeiNiuSessionManager.getCredentials(folder)
        val endpoint = FeiniuRequestClient.resolveEndpoint(client, folder)
        val url = endpoint?.url ?: token.url
        val headers = FeiNiuAccessCode.buildAccessHeaders(accessCode) + ("Authorization" to pwd) +
            (if (endpoint?.secure ?: FeiNiuUrl.isSecureUrl(url)) mapOf("Cookie" to "mode=relay") else emptyMap())
        DriveRequestInfo("${url.trimEnd('/')}/api/v1/music/stream?path=${path.encodeURLParameter()}", headers = headers)
    }

    override suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> = runCatching {
        val accessCode = properties["accessCode"] ?: ""
        FeiNiuAccessCode.verifyAccessCode(client, token.url, accessCode, FeiNiuConnectionConfig.isHttpsEnabled(properties))
        val login = FeiniuApi.login(client, token.username, token.pwd, DeviceInfo.deviceId(), false, token.url, accessCode)
        val props = properties + mapOf("username" to token.username, "pwd" to token.pwd) +
            (login.endpoints?.let { mapOf("endpoints" to it) } ?: emptyMap())
        signedInFolder(folder, token.copy(pwd = login.pwd), props, connectionOption)
    }

    companion object {
        const val TYPE = 12
    }
}
