/*
 * Connects a music folder to a Navidrome server on top of the shared Subsonic engine, handling
 * login, timed lyrics and playlist tracks. Login posts JSON credentials to the native auth
 * endpoint, and playlist tracks come from the native REST API with a bearer token from
 * NavidromeMediaService. Lyrics come from the Subsonic lyrics endpoint, which is authenticated by
 * query parameters. They are cached as the raw JSON response in a caller-supplied file and reread
 * on later calls. Every lyric response, fresh or cached, goes through the same merge-then-parse
 * path, so both sources yield identical TimedLyric lists.
 */
package com.norvitix.puremusic.drive.navidrome

import com.norvitix.lib.driver.ErrorResponseException
import com.norvitix.lib.kmp.file.KFile
import com.norvitix.lib.metadata.util.UTF_8
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.PlaylistSongEntity as SongEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.api.NavidromeMediaService
import com.norvitix.puremusic.drive.auth.SubsonicAuth
import com.norvitix.puremusic.drive.model.NavidromePlaylistSong
import com.norvitix.puremusic.drive.model.NavidromeResponse
import com.norvitix.puremusic.drive.model.StructuredLyrics
import com.norvitix.puremusic.drive.model.SubsonicLyricResponse
import com.norvitix.puremusic.media.compose.backdrop.TimedLyric
import com.norvitix.puremusic.media.fast.subsonic.SubsonicEngine
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.media.util.LyricFiles
import com.norvitix.puremusic.media.util.LyricUtils
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.CurrentSong
import com.fleeksoft.charset.Charsets
import com.fleeksoft.charset.decodeToString

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.contentType

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

/**
 * The folder supplies the id used to look up the Navidrome token and the path used to build song
 * ids, and it is also handed to the parent engine.
 */
class NavidromeEngine(
    private val httpClient: HttpClient,
    private val folder: Folder
) : SubsonicEngine(httpClient, folder) {

    /**
     * Success carries an empty string. A 2xx reply whose body has an error field becomes an
     * IllegalStateException with that text, and a non-2xx status becomes ErrorResponseException
     * with the code. Any thrown exception is returned as a failure rather than rethrown.
     */
    override suspend fun login(): Result<String> {
        return try {
            val url = "${baseUrl()}/auth/login"
            val response = httpClient.post(Url(url)) {
                setBody(Json.encodeToString(hashMapOf(
                    "username" to credentials().username,
                    "password" to credentials().pwd
                )))
                contentType(ContentType.Application.Json)
            }
            if (response.status.value in 200..299) {
                val loginResponse = response.body<NavidromeResponse>()
                loginResponse.error?.let {
                    Result.failure(IllegalStateException(it))
                } ?: run {
                    Result.success("")
                }
            } else {
                Result.failure(ErrorResponseException(response.status.value))
            }
        } catch (e : Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns cached lines when the file decodes to a non-empty list, and otherwise queries the
     * server. A cache file that fails to decode throws into the catch below, so that call returns
     * null without reaching the network.
     */
    override suspend fun fetchLyrics(song: SongEntity2, file: KFile): ArrayList<TimedLyric>? {
        try {
            if (file.exists()) {
                val lines = toLyricLines(Json.decodeFromString<SubsonicLyricResponse>(readText(file.absolutePath.toPath())))
                if (!lines.isNullOrEmpty()) {
                    AppLog.debug(
                        "NavidromeEngine",
                        "lyricServerApi from cache",
                        true
                    )
                    return lines
                }
            }

            val response =
                httpClient.get("${baseUrl()}/rest/getLyricsBySongId?id=${song.remoteId}&${
                    SubsonicAuth.buildAuthParams(
                        credentials()
                    )
                }")
            if (response.status.value in 200..299) {
                val lyricResponse = response.body<SubsonicLyricResponse>()
                val lines = toLyricLines(lyricResponse)
                // A non-null result, even an empty one, is written back so the next call can skip
                // the request. A null result, meaning no structured lyrics at all, leaves the
                // cache untouched.
                if (lines != null) {
                    val jsonString = HttpClientProvider.json.encodeToString(lyricResponse)
                    LyricFiles.LyricFileWriter.write(file, jsonString)
                }
                return lines
            } else {
                return null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("lyric Server Api error", "NavidromeEngine", e, true)
            return null
        }
    }


    /**
     * Returns null only when the response has no structured lyrics. Otherwise each merged block
     * appends its lines in order to one list.
     */
    private fun toLyricLines(
        lyricResponse: SubsonicLyricResponse,
    ): ArrayList<TimedLyric>? {
        if (lyricResponse.subsonicResponse?.lyricsList != null && !lyricResponse.subsonicResponse!!.lyricsList!!.structuredLyrics.isNullOrEmpty()) {
            val items = lyricResponse.subsonicResponse!!.lyricsList!!.structuredLyrics!!

            val lines = arrayListOf<TimedLyric>()
            for (lyricsBlock in mergeLyrics(items)) {
                appendLyricsLines(
                    lines,
                    lyricsBlock,
                )
            }
            return lines
        } else {
            return null
        }
    }

    /**
     * Runs in two passes. The first builds a full list of normalised line strings, and the second
     * parses each line with the whole list and its index available. A line that cannot be parsed,
     * or has no recognised format, still becomes a plain TimedLyric with cleaned text and its own
     * start time.
     */
    private fun appendLyricsLines(
        lines: ArrayList<TimedLyric>,
        lyricsBlock: StructuredLyrics,
    ) {
        val rawLines = lyricsBlock.lines
        if (rawLines.isNullOrEmpty()) return

        val splits = arrayListOf<String>()
        for (it in rawLines) {
            val text = it.text

            if (LyricUtils.isLrcFormat(text)) {
                var lineText = text
                // An LRC-style line without a leading tag gets one from startMillis. For example,
                // 83450 ms gives min 1, sec 23 and ms 450, producing "[01:23.450]".
                if(!lineText.startsWith("[")){
                    // Prefix the line with an [mm:ss.SSS] tag built from its start time
                    val min = it.startMillis / 60000
                    val sec = (it.startMillis / 1000) % 60
                    val ms = it.startMillis % 1000
                    lineText = "[${min.toString().padStart(2, '0')}:${sec.toString().padStart(2, '0')}.${ms.toString().padStart(3, '0')}]${text}"
                }
                splits.add(lineText)
            } else if (LyricUtils.isEnhancedFormat(text)) {
                splits.add(text)
            } else {
                // 普通歌词
                splits.add(text)
            }
        }

        // The splits list has one entry per raw line, so the same index selects the matching
        // normalised text.
        for ((index, it) in rawLines.withIndex()) {
            val text = it.text

            if (LyricUtils.isLrcFormat(text)) {
                val timeString = splits.get(index)
                val timedLyric = LyricUtils.parseLrcLine(timeString, index, splits)
                if(timedLyric != null){
                    lines.add(timedLyric)
                }else {
                    lines.add(TimedLyric(LyricUtils.cleanText(text), null, it.startMillis, null))
                }
            } else if (LyricUtils.isEnhancedFormat(text)) {
                val timeString = splits.get(index)
                val timedLyric = LyricUtils.parseEnhancedLine(splits, index, timeString)
                if(timedLyric != null){
                    lines.add(timedLyric)
                }else {
                    lines.add(TimedLyric(LyricUtils.cleanText(text), null, it.startMillis, null))
                }
            } else {
                lines.add(TimedLyric(LyricUtils.cleanText(text), null, it.startMillis, null))
            }
        }

    }

    /**
     * A single block is returned as is, skipping the line-count and language checks applied when
     * several blocks are merged.
     */
    private fun mergeLyrics(items: List<StructuredLyrics>): List<StructuredLyrics> {
        if (items.size <= 1) return items
        val merged = arrayListOf<StructuredLyrics>()
        items.forEach { lyrics ->
            mergeLyricBlock(merged, lyrics)
        }
        return merged
    }

    /**
     * Keeps at most one block per language. The first block of a language is kept only if it has
     * lines and fewer than 200 of them. A later block of the same language replaces the kept one
     * only while that one has offset 0, and is otherwise dropped.
     */
    private fun mergeLyricBlock(
        merged: MutableList<StructuredLyrics>,
        lyrics: StructuredLyrics,
    ) {
        val existingIndex = merged.indexOfFirst { it.language == lyrics.language }
        val existing = merged.getOrNull(existingIndex)
        when {
            existing == null -> {
                val lineCount = lyrics.lines?.size ?: return
                if (lineCount < 200) {
                    merged.add(lyrics)
                }
            }

            existing.offset == 0L -> {
                merged[existingIndex] = lyrics
            }
        }
    }

    /**
     * Reads the whole file as bytes and decodes them as UTF-8.
     */
    private fun readText(
        path: Path
    ): String =
        FileSystem.SYSTEM.source(path).buffer().use { it.readByteArray().decodeToString(Charsets.UTF_8) }

    /**
     * Throws when no token is stored for the folder, and throws ErrorResponseException on any
     * non-2xx page.
     */
    override suspend fun fetchPlaylistSongs(
        playlistId: String,
        localPlaylistId: Long
    ): List<SongEntity> {
        val token = NavidromeMediaService.fetchToken(folder.id, httpClient)
            ?: throw IllegalStateException("Navidrome token not found for folder ${folder.id}")
        val all = ArrayList<SongEntity>()
        var start = 0
        val pageSize = 200
        while (true) {
            // The window is [_start, _end). With pageSize 200, the first request asks for 0 to 200
            // and the next for 200 to 400.
            val url = "${token.serverUrl()}/api/playlist/$playlistId/tracks" +
                    "?_start=$start&_end=${start + pageSize}&_sort=id&_order=ASC"
            val response = httpClient.get(url) {
                header("x-nd-authorization", "Bearer ${token.accessToken()}")
                header("x-nd-client-unique-id", token.clientUniqueId())
            }
            if (response.status.value !in 200..299) throw ErrorResponseException(response.status.value)
            val songs = response.body<List<NavidromePlaylistSong>>()
            songs.forEach { n ->
                val id = CurrentSong.generateId(fileTag(), folder.path, n.path)
                all.add(SongEntity(0L, localPlaylistId, id, n.title, folder.id))
            }
            // A short page ends the loop. If the last page is exactly 200 long, one more request
            // returns an empty page and then stops.
            if (songs.size != pageSize) break
            start += songs.size
        }
        return all
    }
}
