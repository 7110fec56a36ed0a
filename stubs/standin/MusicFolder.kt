/*
 * Shared part of the stand-in music servers (standin.navidrome, standin.feiniu), which stand in for
 * servers that cannot be had here: a folder of audio files read with jaudiotagger into tracks (tags,
 * duration, lyrics from the tag or a .lrc file beside the song), and small HTTP helpers over the
 * JDK's server.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import java.io.File
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.logging.Level
import java.util.logging.Logger

class Track(val id: String, val file: File, val path: String, val title: String, val album: String, val artist: String,
            val genre: String, val track: Int, val disc: Int, val year: Int, val seconds: Int, val lyrics: String) {
    val albumId get() = idOf("album", album, artist)
    val artistId get() = idOf("artist", artist)
    val suffix get() = file.extension.lowercase()
}

/** A short stable id of [parts]. */
fun idOf(vararg parts: String): String =
    MessageDigest.getInstance("MD5").digest(parts.joinToString("\u0000").toByteArray()).joinToString("") { "%02x".format(it) }.take(12)

fun md5(text: String): String = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** The audio files under [root], in path order, each with its tags. */
fun readMusicFolder(root: File): List<Track> {
    Logger.getLogger("org.jaudiotagger").level = Level.OFF
    return root.walkTopDown().filter { it.isFile && it.extension.lowercase() in setOf("mp3", "flac", "wav", "m4a", "ogg") }
        .sortedBy { it.path }.map { file ->
            val path = file.relativeTo(root).invariantSeparatorsPath
            val audio = runCatching { AudioFileIO.read(file) }.getOrNull()
            fun tag(key: FieldKey) = runCatching { audio?.tag?.getFirst(key) }.getOrNull().orEmpty().trim()
            val lrc = File(file.parentFile, file.nameWithoutExtension + ".lrc")
            Track(
                idOf("song", path), file, path, tag(FieldKey.TITLE).ifEmpty { file.nameWithoutExtension },
                tag(FieldKey.ALBUM).ifEmpty { file.parentFile.name }, tag(FieldKey.ARTIST).ifEmpty { "Unknown" },
                tag(FieldKey.GENRE), tag(FieldKey.TRACK).toIntOrNull() ?: 0, tag(FieldKey.DISC_NO).toIntOrNull() ?: 0,
                tag(FieldKey.YEAR).take(4).toIntOrNull() ?: 0, audio?.audioHeader?.trackLength ?: 0,
                tag(FieldKey.LYRICS).ifEmpty { if (lrc.isFile) lrc.readText() else "" },
            )
        }.toList()
}

fun HttpExchange.query(): Map<String, String> =
    (requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

fun HttpExchange.send(status: Int, body: ByteArray, type: String = "application/json") {
    responseHeaders.add("Content-Type", type)
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    responseBody.use { it.write(body) }
}

/** Sends [track]'s file, whole or from a "Range: bytes=N-" start. */
fun HttpExchange.sendFile(track: Track) {
    val bytes = track.file.readBytes()
    val from = requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull()
    responseHeaders.add("Accept-Ranges", "bytes")
    if (from != null && from in bytes.indices) {
        responseHeaders.add("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
        send(206, bytes.copyOfRange(from, bytes.size), "audio/${track.suffix}")
    } else send(200, bytes, "audio/${track.suffix}")
}
