/*
 * Stand-in for a Navidrome server (none can be had here), for runs and tests of the Navidrome
 * drive: the calls the client makes, over a real folder of tagged audio files. Native API:
 * POST /auth/login (JSON user and password -> token), GET /api/playlist/{id}/tracks (Bearer token
 * in x-nd-authorization). Subsonic REST under /rest/ with token auth (u, t = md5(password + s), s):
 * ping, getMusicFolders, getAlbumList2, getAlbum, getArtist, getSong, search3, getPlaylists,
 * getPlaylist, stream, getLyricsBySongId. Playlists are the .m3u files in the music folder.
 * Start: main(port, music folder, user, password).
 */
package standin.navidrome

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import standin.Track
import standin.idOf
import standin.md5
import standin.query
import standin.readMusicFolder
import standin.send
import standin.sendFile
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

class NavidromeServer(private val root: File, private val user: String, private val password: String) {

    private val tracks = readMusicFolder(root)
    private val tokens = mutableSetOf<String>()

    private class Playlist(val id: String, val name: String, val tracks: List<Track>)

    /** Each .m3u file of the folder: its name and the tracks of its lines (paths relative to it). */
    private val playlists = root.listFiles { f -> f.extension == "m3u" }.orEmpty().sortedBy { it.name }.map { m3u ->
        val paths = m3u.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        Playlist(idOf("playlist", m3u.name), m3u.nameWithoutExtension, paths.mapNotNull { p -> tracks.find { it.path == p } })
    }

    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/auth/login") { ex ->
            val body = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
            if (body["username"]?.jsonPrimitive?.content == user && body["password"]?.jsonPrimitive?.content == password) {
                // Tokens are random UUIDs kept in memory with no expiry, unlike Navidrome's JWTs,
                // which lapse after its session timeout.
                val token = UUID.randomUUID().toString().also { synchronized(tokens) { tokens += it } }
                // Navidrome's login reply also carries isAdmin and a subsonicSalt and
                // subsonicToken pair; only these four fields come back here.
                ex.send(200, buildJsonObject { put("id", user); put("username", user); put("name", user); put("token", token) }.toString().toByteArray())
            } else ex.send(401, """{"error":"Invalid username or password"}""".toByteArray())
        }
        createContext("/api/playlist/") { ex ->
            val bearer = ex.requestHeaders.getFirst("x-nd-authorization")?.removePrefix("Bearer ")
            val playlist = playlists.find { it.id == ex.requestURI.path.removePrefix("/api/playlist/").substringBefore('/') }
            when {
                bearer == null || synchronized(tokens) { bearer !in tokens } -> ex.send(401, """{"error":"Not authenticated"}""".toByteArray())
                playlist == null -> ex.send(404, """{"error":"data not found"}""".toByteArray())
                else -> {
                    val q = ex.query()
                    val start = q["_start"]?.toIntOrNull() ?: 0
                    val end = (q["_end"]?.toIntOrNull() ?: playlist.tracks.size).coerceAtMost(playlist.tracks.size)
                    val page = if (start < end) playlist.tracks.subList(start, end) else emptyList()
                    // No X-Total-Count header is sent, unlike Navidrome's native list endpoints,
                    // so a client cannot read the full length from this reply.
                    ex.send(200, JsonArray(page.mapIndexed { i, t ->
                        JsonObject(song(t) + mapOf("mediaFileId" to JsonPrimitive(t.id), "playlistId" to JsonPrimitive(playlist.id), "id" to JsonPrimitive(start + i + 1)))
                    }).toString().toByteArray())
                }
            }
        }
        createContext("/rest/") { ex -> rest(ex) }
        start()
    }

    private fun rest(ex: HttpExchange) {
        val q = ex.query()
        val method = ex.requestURI.path.removePrefix("/rest/").removeSuffix(".view")
        // Only u with t and s is checked. A p= password, which Navidrome accepts, is refused here
        // with code 40.
        if (q["u"] != user || q["t"] != md5(password + q["s"].orEmpty())) return reply(ex, error(40, "Wrong username or password"))
        val id = q["id"].orEmpty()
        // Every count defaults to 20, as search3 does in Subsonic; Subsonic's getAlbumList2 size
        // defaults to 10.
        val count = { key: String -> q[key]?.toIntOrNull() ?: 20 }
        val result: Pair<String, JsonObject>? = when (method) {
            "ping" -> null
            "getMusicFolders" -> "musicFolders" to obj("musicFolder", buildJsonArray { add(buildJsonObject { put("id", 1); put("name", root.name) }) })
            "getAlbumList2" -> {
                // The required type parameter is ignored, so albums always come sorted by name,
                // not newest, random or whatever type asks for.
                val albums = tracks.groupBy { it.albumId }.values.sortedBy { it.first().album.lowercase() }
                val offset = q["offset"]?.toIntOrNull() ?: 0
                "albumList2" to obj("album", JsonArray(albums.drop(offset).take(count("size")).map { album(it) }))
            }
            "getAlbum" -> tracks.filter { it.albumId == id }.takeIf { it.isNotEmpty() }
                ?.let { "album" to JsonObject(album(it) + mapOf("song" to JsonArray(it.map(::song)))) }
                ?: return reply(ex, error(70, "Album not found"))
            "getArtist" -> tracks.filter { it.artistId == id }.takeIf { it.isNotEmpty() }
                ?.let { "artist" to JsonObject(artist(it) + mapOf("album" to JsonArray(it.groupBy { t -> t.albumId }.values.map(::album)))) }
                ?: return reply(ex, error(70, "Artist not found"))
            "getSong" -> tracks.find { it.id == id }?.let { "song" to song(it) } ?: return reply(ex, error(70, "Song not found"))
            "search3" -> {
                val words = q["query"].orEmpty().trim('"', ' ').lowercase()
                val hits = tracks.filter { words.isEmpty() || listOf(it.title, it.album, it.artist).any { f -> words in f.lowercase() } }
                "searchResult3" to buildJsonObject {
                    // artistOffset, albumOffset and songOffset are ignored, so only the first page
                    // of each kind can be had.
                    put("artist", JsonArray(hits.groupBy { it.artistId }.values.take(count("artistCount")).map(::artist)))
                    put("album", JsonArray(hits.groupBy { it.albumId }.values.take(count("albumCount")).map(::album)))
                    put("song", JsonArray(hits.take(count("songCount")).map(::song)))
                }
            }
            "getPlaylists" -> "playlists" to obj("playlist", JsonArray(playlists.map(::playlist)))
            "getPlaylist" -> playlists.find { it.id == id }
                ?.let { "playlist" to JsonObject(playlist(it) + mapOf("entry" to JsonArray(it.tracks.map(::song)))) }
                ?: return reply(ex, error(70, "Playlist not found"))
            "stream" -> return tracks.find { it.id == id }?.let { ex.sendFile(it) } ?: reply(ex, error(70, "Song not found"))
            "getLyricsBySongId" -> tracks.find { it.id == id }?.let { "lyricsList" to obj("structuredLyrics", lyrics(it.lyrics)) }
                ?: return reply(ex, error(70, "Song not found"))
            else -> return reply(ex, error(0, "Unknown method $method"))
        }
        reply(ex, buildJsonObject { put("status", "ok"); result?.let { put(it.first, it.second) } })
    }

    /**
     * The reply is always JSON, whatever f= says; Navidrome answers in XML unless f asks for json.
     */
    private fun reply(ex: HttpExchange, body: JsonObject) = ex.send(200, buildJsonObject {
        put("subsonic-response", JsonObject(mapOf("version" to JsonPrimitive("1.16.1"), "type" to JsonPrimitive("navidrome"), "openSubsonic" to JsonPrimitive(true)) + body))
    }.toString().toByteArray())

    private fun error(code: Int, message: String) = buildJsonObject {
        put("status", "failed"); put("error", buildJsonObject { put("code", code); put("message", message) })
    }

    private fun obj(key: String, value: JsonArray) = JsonObject(mapOf(key to value))

    private fun song(t: Track) = buildJsonObject {
        put("id", t.id); put("parent", t.albumId); put("isDir", false); put("title", t.title); put("album", t.album)
        put("artist", t.artist); put("track", t.track); put("discNumber", t.disc); put("year", t.year); put("genre", t.genre)
        put("size", t.file.length()); put("suffix", t.suffix); put("contentType", "audio/${t.suffix}"); put("duration", t.seconds)
        put("path", t.path); put("albumId", t.albumId); put("artistId", t.artistId); put("type", "music")
        put("created", Instant.ofEpochMilli(t.file.lastModified()).toString())
    }

    private fun album(songs: List<Track>) = songs.first().let { t ->
        buildJsonObject {
            put("id", t.albumId); put("name", t.album); put("artist", t.artist); put("artistId", t.artistId); put("year", t.year)
            put("genre", t.genre); put("songCount", songs.size); put("duration", songs.sumOf { it.seconds })
        }
    }

    private fun artist(songs: List<Track>) = buildJsonObject {
        put("id", songs.first().artistId); put("name", songs.first().artist); put("albumCount", songs.distinctBy { it.albumId }.size)
    }

    private fun playlist(p: Playlist) = buildJsonObject {
        put("id", p.id); put("name", p.name); put("owner", user); put("public", true)
        put("songCount", p.tracks.size); put("duration", p.tracks.sumOf { it.seconds })
    }

    /** One structured block of [text]: timed lines when it is LRC ("[mm:ss.xx]text"), else plain lines. */
    private fun lyrics(text: String): JsonArray {
        val lines = text.lines().filter { it.isNotBlank() }
        if (lines.isEmpty()) return JsonArray(emptyList())
        val timed = Regex("""^\[(\d+):(\d+)(?:[.:](\d+))?](.*)""")
        val synced = lines.all { timed.matches(it.trim()) }
        return buildJsonArray {
            add(buildJsonObject {
                put("lang", "xxx"); put("offset", 0); put("synced", synced)
                put("line", JsonArray(lines.map { line ->
                    val m = timed.find(line.trim())
                    buildJsonObject {
                        if (m != null) {
                            val (min, sec, frac, words) = m.destructured
                            put("start", min.toLong() * 60000 + sec.toLong() * 1000 + frac.padEnd(3, '0').take(3).toLong())
                            put("value", words)
                        } else put("value", line.trim())
                    }
                }))
            })
        }
    }
}

fun main(args: Array<String>) {
    require(args.size >= 4) { "arguments: port music-folder user password" }
    NavidromeServer(File(args[1]), args[2], args[3]).start(args[0].toInt())
    println("Navidrome stand-in on http://127.0.0.1:${args[0]} serving ${args[1]}")
}
