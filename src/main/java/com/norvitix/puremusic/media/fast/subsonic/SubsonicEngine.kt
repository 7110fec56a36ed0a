/*
 * Talks to a Subsonic server for one saved folder, whose token holds the server URL, user name and
 * password. login() pings the server; listSongs() walks its library for the sync, syncPlaylists()
 * copies its playlists, fetchPlaylistSongs() reads a server playlist into rows of a local
 * playlist, with song ids made the way the sync makes them. Lyrics: the core API
 * has none by song id, so the base engine has none (NavidromeEngine reads the OpenSubsonic ones).
 */
package com.norvitix.puremusic.media.fast.subsonic

import com.norvitix.lib.driver.ErrorResponseException
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.lib.kmp.file.KFile
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveLibrary
import com.norvitix.puremusic.drive.DriveLyricSource
import com.norvitix.puremusic.drive.auth.SubsonicAuth
import com.norvitix.puremusic.media.compose.backdrop.TimedLyric
import com.norvitix.puremusic.media.compose.feature.setting.audioFormats
import com.norvitix.puremusic.media.compose.feature.setting.bitRates
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.CurrentSong
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodeURLParameter
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class SubsonicEngine(
    private val httpClient: HttpClient,
    private val folder: Folder
) : DriveLyricSource, DriveLibrary {

    private val token by lazy { Json { ignoreUnknownKeys = true }.decodeFromString(WebDAVToken.serializer(), folder.token) }

    fun baseUrl(): String = token.url.trimEnd('/')

    fun credentials(): WebDAVToken = token

    /** The tag song ids of this folder are made with. */
    fun fileTag(): Int = folder.driveType

    /** The URL that streams the song with the server id [id], at the bit rate set (by default the stream bit rate) and the transcode format set. */
    fun streamUrl(id: String, bitRateIndex: Int = AppSettings.getBitRateIndex()): String =
        "${baseUrl()}/rest/stream.view?id=${id.encodeURLParameter()}&${SubsonicAuth.buildAuthParams(credentials())}" +
            (bitRates.getOrNull(bitRateIndex)?.takeIf { it > 0 }
                ?.let { "&maxBitRate=$it&format=${audioFormats.getOrElse(AppSettings.getFormatIndex()) { audioFormats[0] }}" } ?: "")

    /** GET /rest/<method>.view; returns the subsonic-response object, failing on an error reply. */
    protected suspend fun call(method: String, params: String = ""): JsonObject {
        val response = httpClient.get("${baseUrl()}/rest/$method.view?$params${if (params.isEmpty()) "" else "&"}${SubsonicAuth.buildAuthParams(credentials())}")
        if (response.status.value !in 200..299) throw ErrorResponseException(response.status.value)
        val body = Json.parseToJsonElement(response.bodyAsText()).jsonObject["subsonic-response"]?.jsonObject
            ?: throw IllegalStateException("not a Subsonic server")
        if (body["status"]?.jsonPrimitive?.content != "ok") {
            val error = body["error"]?.jsonObject
            throw IllegalStateException(error?.get("message")?.jsonPrimitive?.content ?: "Subsonic request failed")
        }
        return body
    }

    open suspend fun login(): Result<String> = runCatching { call("ping"); "" }

    override suspend fun fetchLyrics(song: SongEntity2, file: KFile): ArrayList<TimedLyric>? = null

    /** The songs of the server's album named [title] (the first album found when none has that name). */
    suspend fun fetchAlbumSongs(title: String, albumId: Long): List<SongEntity2> {
        val album = findFirst("album", title) ?: return emptyList()
        return albumSongs(album.text("id"), albumId)
    }

    /** The songs of all albums of the server's artist named [name]. */
    suspend fun fetchArtistSongs(name: String): List<SongEntity2> {
        val artist = findFirst("artist", name) ?: return emptyList()
        val albums = call("getArtist", "id=${artist.text("id").encodeURLParameter()}")["artist"]?.jsonObject?.get("album") as? JsonArray
            ?: return emptyList()
        return albums.flatMap { albumSongs(it.jsonObject.text("id"), 0L) }
    }

    /** The server's music folders: id and name. */
    suspend fun musicFolders(): List<Pair<String, String>> =
        (call("getMusicFolders")["musicFolders"]?.jsonObject?.get("musicFolder") as? JsonArray).orEmpty()
            .map { it.jsonObject.text("id") to it.jsonObject.text("name") }

    /**
     * Every song of the server (of the music folder whose id is the folder's path, when it is not
     * "/"), album by album (getAlbumList2, then getAlbum); each plays from its stream URL.
     */
    override suspend fun listSongs(): List<SongEntity2> {
        val musicFolder = folder.path.trim('/', ' ').takeIf { it.isNotEmpty() }?.let { "&musicFolderId=${it.encodeURLParameter()}" } ?: ""
        val songs = ArrayList<SongEntity2>()
        var offset = 0
        while (true) {
            val albums = (call("getAlbumList2", "type=alphabeticalByName&size=500&offset=$offset$musicFolder")
                ["albumList2"]?.jsonObject?.get("album") as? JsonArray).orEmpty()
            albums.forEach { album -> songs += albumSongs(album.jsonObject.text("id"), 0L) }
            offset += albums.size
            if (albums.size < 500) break
        }
        return songs.map { it.copy(path = streamUrl(it.remoteId), albumArtist = it.artist, albumId = AppInfo.albumId(it.album, it.artist), sourceId = folder.id) }
    }

    /** Whether the server's song [remoteId] is starred (the user's favourite). */
    suspend fun isStarred(remoteId: String): Boolean =
        call("getSong", "id=${remoteId.encodeURLParameter()}")["song"]?.jsonObject?.containsKey("starred") == true

    /** search3's first [kind] (album or artist) named [name], else its first hit. */
    private suspend fun findFirst(kind: String, name: String): JsonObject? {
        val counts = listOf("album", "artist", "song").joinToString("&") { "${it}Count=${if (it == kind) 20 else 0}" }
        val hits = (call("search3", "query=${name.encodeURLParameter()}&$counts")["searchResult3"]?.jsonObject?.get(kind) as? JsonArray)
            ?.map { it.jsonObject } ?: return null
        return hits.firstOrNull { it.text("name") == name } ?: hits.firstOrNull()
    }

    private suspend fun albumSongs(serverAlbumId: String, albumId: Long): List<SongEntity2> {
        val songs = call("getAlbum", "id=${serverAlbumId.encodeURLParameter()}")["album"]?.jsonObject?.get("song") as? JsonArray
            ?: return emptyList()
        return songs.map { it.jsonObject }.map { song ->
            val path = song.text("path")
            SongEntity2(
                id = CurrentSong.generateId(fileTag(), folder.path, path),
                title = song.text("title"),
                trackNumber = song.text("track").toIntOrNull() ?: 0,
                discNumber = song.text("discNumber").toIntOrNull() ?: 0,
                duration = (song.text("duration").toLongOrNull() ?: 0L) * 1000,
                path = path,
                // The drive's request (NavidromeDrive.getRequestInfo) streams a song by its server id.
                remotePath = song.text("id"),
                remoteId = song.text("id"),
                folderId = folder.id,
                driveType = folder.driveType,
                albumId = albumId,
                album = song.text("album"),
                artist = song.text("artist"),
                genre = song.text("genre"),
                size = song.text("size").toLongOrNull() ?: 0L,
                // When the server took the song in.
                added = runCatching { Instant.parse(song.text("created")).toEpochMilli() }.getOrDefault(0L),
            )
        }
    }

    private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""

    /**
     * Copies the server's playlists (getPlaylists) into local playlists of this folder (source =
     * the folder's id), in place of the copies an earlier sync made; their rows come from
     * fetchPlaylistSongs, in the server's order.
     */
    override suspend fun syncPlaylists() {
        val repository = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())
        val earlier = repository.getAllPlaylists().filter { it.source == folder.id }
        val playlists = (call("getPlaylists")["playlists"]?.jsonObject?.get("playlist") as? JsonArray).orEmpty().map { it.jsonObject }
        val added = ArrayList<Long>()
        try {
            for (playlist in playlists) {
                val localId = repository.savePlaylist(PlaylistEntity(name = playlist.text("name"), source = folder.id, createTime = System.currentTimeMillis()))
                added += localId
                val rows = fetchPlaylistSongs(playlist.text("id"), localId).mapIndexed { i, row -> row.copy(sortOrder = i.toLong()) }
                repository.saveSongsToPlaylist(ArrayList(rows))
            }
        } catch (e: Throwable) {
            added.forEach { repository.deletePlaylist(it) }
            throw e
        }
        earlier.forEach { repository.deletePlaylist(it.id) }
        for (localId in added) {
            withContext(Dispatchers.Main) { EventBus.post("EVENT_PLAYLIST_ADD", localId) }
        }
    }

    open suspend fun fetchPlaylistSongs(playlistId: String, localPlaylistId: Long): List<PlaylistSongEntity> {
        val playlist = call("getPlaylist", "id=${playlistId.encodeURLParameter()}")["playlist"]?.jsonObject
        val entries = playlist?.get("entry") as? JsonArray ?: return emptyList()
        return entries.map { it.jsonObject }.map { entry ->
            val path = entry["path"]?.jsonPrimitive?.content ?: ""
            val title = entry["title"]?.jsonPrimitive?.content ?: ""
            PlaylistSongEntity(0L, localPlaylistId, CurrentSong.generateId(fileTag(), folder.path, path), title, folder.id)
        }
    }
}
