/*
 * Stand-in for a FeiNiu (fnOS) NAS music service (none can be had here), for runs and tests of the
 * FeiNiu drive: the calls the client makes, over a real folder of tagged audio files.
 * GET /access_code_verify (x-access-code = Base64 of the code; 404 when the NAS has none),
 * POST /api/v1/user/login (code 0 with a session token and the address the NAS answered on, 120001
 * for a wrong password), GET /api/v1/music/tracks and /api/v1/music/search (pages from 1), and
 * GET /api/v1/music/stream?path=, all with the session token in Authorization; an unknown session
 * gets 401. Sessions live in memory, so a restart drops them. Replies are {code, msg, data}.
 * Start: main(port, music folder, user, password[, access code]).
 */
package standin.feiniu

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import standin.Track
import standin.query
import standin.readMusicFolder
import standin.send
import standin.sendFile
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID

class FeiniuServer(root: File, private val user: String, private val password: String, private val accessCode: String?) {

    private val tracks = readMusicFolder(root)
    private val sessions = mutableSetOf<String>()

    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/access_code_verify") { ex ->
            when {
                accessCode == null -> ex.send(404, ByteArray(0))
                codeMatches(ex) -> reply(ex, null)
                else -> ex.send(401, ByteArray(0))
            }
        }
        createContext("/api/v1/user/login") { ex ->
            val body = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
            when {
                !codeMatches(ex) -> ex.send(401, ByteArray(0))
                body["username"]?.jsonPrimitive?.content != user || body["password"]?.jsonPrimitive?.content != password ->
                    ex.send(200, """{"code":120001,"msg":"wrong user name or password"}""".toByteArray())
                else -> {
                    val token = UUID.randomUUID().toString().also { synchronized(sessions) { sessions += it } }
                    val host = ex.requestHeaders.getFirst("Host").orEmpty().substringBeforeLast(':')
                    reply(ex, buildJsonObject {
                        put("token", token)
                        put("endpoints", buildJsonArray {
                            add(buildJsonObject { put("host", host.trim('[', ']')); put("port", address.port); put("type", "lan"); put("secure", false) })
                        })
                    })
                }
            }
        }
        createContext("/api/v1/music/") { ex ->
            val q = ex.query()
            if (!codeMatches(ex) || synchronized(sessions) { ex.requestHeaders.getFirst("Authorization") !in sessions }) return@createContext ex.send(401, ByteArray(0))
            val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val size = q["size"]?.toIntOrNull() ?: 50
            fun list(items: List<Track>) = reply(ex, buildJsonObject {
                put("total", items.size)
                put("list", buildJsonArray { items.drop((page - 1) * size).take(size).forEach { add(track(it)) } })
            })
            when (ex.requestURI.path.removePrefix("/api/v1/music/")) {
                "tracks" -> list(tracks)
                "search" -> q["keyword"].orEmpty().lowercase().let { word ->
                    list(tracks.filter { t -> listOf(t.title, t.album, t.artist).any { word in it.lowercase() } })
                }
                "stream" -> tracks.find { it.path == q["path"] }?.let { ex.sendFile(it) }
                    ?: ex.send(200, """{"code":404,"msg":"no such file"}""".toByteArray())
                else -> ex.send(404, ByteArray(0))
            }
        }
        start()
    }

    private fun codeMatches(ex: HttpExchange): Boolean = accessCode == null ||
        runCatching { Base64.getDecoder().decode(ex.requestHeaders.getFirst("x-access-code")).decodeToString() }.getOrNull() == accessCode

    private fun reply(ex: HttpExchange, data: JsonElement?) =
        ex.send(200, buildJsonObject { put("code", 0); put("msg", "success"); data?.let { put("data", it) } }.toString().toByteArray())

    private fun track(t: Track) = buildJsonObject {
        put("guid", t.id); put("title", t.title); put("path", t.path); put("year", t.year); put("discNo", t.disc)
        put("trackNo", t.track); put("duration", t.seconds); put("createdAt", t.file.lastModified()); put("updatedAt", t.file.lastModified())
        put("album", buildJsonObject { put("guid", t.albumId); put("title", t.album) })
        put("artists", buildJsonArray { add(JsonPrimitive(t.artist)) }); put("genre", t.genre); put("size", t.file.length()); put("isFavorite", false)
        put("audioSpec", buildJsonObject { put("format", t.suffix) })
    }
}

fun main(args: Array<String>) {
    require(args.size >= 4) { "arguments: port music-folder user password [access-code]" }
    FeiniuServer(File(args[1]), args[2], args[3], args.getOrNull(4)).start(args[0].toInt())
    println("FeiNiu stand-in on http://127.0.0.1:${args[0]} serving ${args[1]}")
}
