/*
 * Resolves the lyric lines to show for a song by trying a fixed chain of sources and caching what
 * it finds under a base directory. getLyrics picks one of two chains. One chain reads a
 * caller-supplied local source. The other tries, in order, a drive-side cache file, the drive
 * engine, embedded-tag metadata and a drive download. Both chains then fall back to a
 * user-configured HTTP lyric API and finally to built-in scraper providers. Per-song state in
 * key-value settings decides the outcome: a reset flag stops network lookups, a provider name is
 * remembered, and read markers stop repeated requests.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.lib.kmp.file.KFile
import com.norvitix.lib.kmp.file.createFile
import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.apple.AppleLyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.betterlyrics.BetterLyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.kg.KuGouLyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.lrclib.LrcLibLyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.migu.MiGuLyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.netease.NeteaseLyricsProvider
import com.norvitix.lib.metadata.scraper.lyric.qm.QMLyricsProvider
import com.norvitix.puremusic.db.model.LyricCacheEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveLyricSource
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.DriveRequestInfo
import com.norvitix.puremusic.drive.download.FileDownloader
import com.norvitix.puremusic.ext.LocalSongChecks
import com.norvitix.puremusic.media.cache.LyricCacheHelper
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.HashUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.Path
import java.io.IOException
import java.util.Locale

/**
 * The local source is asked first on the local-file path. cacheDirProvider gates the built-in
 * provider lookup: when it returns false, getDefaultApiLyrics returns null before touching the
 * cache or the network.
 */
class LyricUtilV2(
    baseDir: String,
    private val localSource: LyricLocalSource,
    private val cacheDirProvider: () -> Boolean,
) {

    /**
     * Returns the stored lyric text with its parse suffix and provider label; null makes getLyrics
     * fall through to the API and provider steps.
     */
    interface LyricLocalSource {
        suspend fun getLyricLocalType(song: Song2): LyricContentInfo?
    }

    companion object {
        private const val TAG = "LyricUtilV2"

        var instance: LyricUtilV2? = null

        /**
         * Catalog used by isKnownProvider and changeProvider, and also the search order for titles
         * starting with a CJK ideograph, so QM and KuGou are tried before the others.
         */
        private val lyricProviders = arrayOf<LyricsProvider>(
            QMLyricsProvider(LyricApiConfig.qmApi()),
            KuGouLyricsProvider(LyricApiConfig.kuGouApi()),
            NeteaseLyricsProvider(LyricApiConfig.neteaseApi()),
            MiGuLyricsProvider(LyricApiConfig.miGuApi()),
            BetterLyricsProvider(HttpClientProvider.client()),
            LrcLibLyricsProvider(HttpClientProvider.client()),
            AppleLyricsProvider(LyricApiConfig.appleApi()),
        )

        /**
         * Holds the same seven providers as lyricProviders in a different order; used for every
         * title that does not start with a CJK ideograph.
         */
        private val defaultLyricProviders = arrayOf<LyricsProvider>(
            QMLyricsProvider(LyricApiConfig.qmApi()),
            NeteaseLyricsProvider(LyricApiConfig.neteaseApi()),
            BetterLyricsProvider(HttpClientProvider.client()),
            MiGuLyricsProvider(LyricApiConfig.miGuApi()),
            LrcLibLyricsProvider(HttpClientProvider.client()),
            KuGouLyricsProvider(LyricApiConfig.kuGouApi()),
            AppleLyricsProvider(LyricApiConfig.appleApi()),
        )

        /**
         * Keyed by the song id as a string; a true value makes getLyrics and getLocalLyrics skip
         * all network lookups for that song.
         */
        private val resetLyricSettings = KVSettings.getSetting("resetLyric")

        fun markResetLyric(song: SongEntity2) {
            resetLyricSettings.putBoolean(song.id.toString(), true)
            LyricNotifier.onResetChanged(true)
        }

        /**
         * Parses the preference string as "k=v" pairs joined by "&". For example, "a=1&b=2" gives
         * {a=1, b=2}. Entries such as "x" or "x=1=2" do not split into exactly two parts and are
         * skipped. A repeated key keeps its last value.
         */
        val apiHeaders: Map<String, String>
            get() {
                val headersStr = AppPreferences.lyricApiHeaders()
                if (headersStr.isEmpty()) {
                    return emptyMap()
                }
                val headers = mutableMapOf<String, String>()
                try {
                    for (header in headersStr.split("&")) {
                        val kv =  header.split("=")
                        if (kv.size != 2) {
                            continue
                        }
                        headers[kv[0]] = kv[1]
                    }
                } catch (e: Exception) {
                    AppLog.error("appendApiHeaders error ${e.message}", TAG, e, true)
                }
                return headers
            }

        /**
         * An empty name counts as valid, so the value can stand for "no provider chosen".
         */
        fun isValidProvider(value: String): Boolean {
            return isKnownProvider(value) || value.isEmpty()
        }

        /** Whether the text holds timed lyric lines (the now-playing sheet shares only those). */
        fun isValid(content: String?): Boolean = !LyricUtils.parseLrc(content).isNullOrEmpty()

        fun isKnownProvider(value: String): Boolean {
            return lyricProviders.map { it.name }.contains(value)
        }

        /**
         * Builds an md5 of "title-artist-album" and an md5 of the server string, joined by "-".
         * The same song therefore gets separate cache files for each API URL or for "default".
         * Changing any of the three tags yields a new name, so old cache files are no longer
         * found.
         */
        fun buildCacheName(song: Song2, server: String): String {
            val clearUrl = HashUtils.md5((song.entity.title + "-" + song.artistName + "-" + song.albumName).toByteArray())
            val md5 = HashUtils.md5(server.toByteArray())
            return clearUrl + "-" + md5
        }

        /**
         * Returns early so the header string is not parsed on every request when no headers are
         * configured.
         */
        private fun applyApiHeaders(builder: HttpRequestBuilder) {
            if (AppPreferences.lyricApiHeaders().isEmpty()) return
            apiHeaders.forEach { (key, value) ->
                builder.header(key, value)
            }
        }

        /**
         * Copies the headers the drive returned for a file onto the download request, so the URL
         * is fetched with the drive's own authorization.
         */
        private fun applyDriveHeaders(
            info: DriveRequestInfo,
            builder: HttpRequestBuilder,
        ) {
            info.headers.forEach { (key, value) ->
                builder.header(key, value)
            }
        }
    }

    /**
     * Maps a song id to the API URL of an in-flight request. getLyricApiFile adds the entry before
     * its network call and removes it in finally, so a second call for the same song and URL made
     * meanwhile returns null instead of requesting again.
     */
    private val requestedKeys = HashMap<Long, String>()

    /**
     * Response shape for apiType 1; a non-null code is treated as a failure even when syncedLyrics
     * is present.
     */
    @Serializable
    data class LyricLibResponse(
        val code: Int? = null,
        val syncedLyrics: String? = null
    )

    /**
     * One element of the array returned by a "jsonapi" URL; lrc is preferred over lyrics within an
     * element.
     */
    @Serializable
    data class LyricApiResponse(
        val id: String? = null,
        val lrc: String? = null,
        val cover: String? = null,
        val lyrics: String? = null
    )

    data class LyricInfo(
        val lyrics: List<LyricLine>,
        val provider: String
    )
    data class LyricContentInfo(
        val lrc: String,
        val provider: String,
        val suffix: String
    )

    /**
     * Holds lyrics extracted from embedded tags, named by getMetaLrcPath.
     */
    val lrcMetaDir: String =
        baseDir + Path.DIRECTORY_SEPARATOR + "lrcMeta"

    /**
     * Holds drive-downloaded lyric files (getLrcFilePath) and the drive engine's cache files
     * prefixed "server-".
     */
    val lrcDir: String =
        baseDir + Path.DIRECTORY_SEPARATOR + "lrc"

    /**
     * Files here are named buildCacheName(song, apiUrl) + ".lrc", one per song and API URL.
     */
    val lrcApiDir: String =
        baseDir + Path.DIRECTORY_SEPARATOR + "lrcapi"

    /**
     * Files here come from the built-in providers, named by buildCacheName with server "default".
     */
    private val defaultLrcApiDir: String =
        baseDir + Path.DIRECTORY_SEPARATOR + "defaultlrcapi"

    /**
     * Maps a song id to the name of the provider whose text sits in the default cache file; read
     * back as the LyricInfo provider.
     */
    private val providerSetting = KVSettings.getSetting("lyricProvider")

    /**
     * Fetches with one named provider and, when the text parses as LRC, overwrites the default
     * cache file and records the provider. Later getDefaultApiLyrics calls then return this text.
     * An unknown name or a failed or unparsable fetch clears the song's reset flag and returns
     * false.
     */
    suspend fun changeProvider(providerName: String, song: Song2): Boolean {
        if (!isKnownProvider(providerName)) {
            resetLyricSettings.remove(song.entity.id.toString())
            return false
        }
        val provider = lyricProviders.firstOrNull { it.name == providerName } ?: return false
        // The first argument is passed empty, and the song duration is passed unconverted as an
        // Int.
        val result = provider.getLyrics(
            "",
            song.entity.title,
            song.artistName,
            song.entity.duration.toInt(),
            song.albumName
        )
        if (result.isSuccess) {
            val content = result.getOrNull()
            if (!content.isNullOrEmpty() && !LyricUtils.parseLrc(content).isNullOrEmpty()) {
                AppLog.debug(TAG,"provider find ${song.entity.title} ${provider.name}", true)
                val lrcFile = getDefaultLrcFile(song)
                // Writing to getDefaultLrcFile means this choice replaces whatever the automatic
                // provider search cached for the song.
                LyricFiles.LyricFileWriter.write(lrcFile, content)
                providerSetting.putString(song.entity.id.toString(), provider.name)
                resetLyricSettings.remove(song.entity.id.toString())
                LyricNotifier.onLyricChanged(song.entity)
                return true
            }
        } else {
            AppLog.error("changeProvider error ${result.exceptionOrNull()?.message}", TAG, result.exceptionOrNull(), true)
        }
        resetLyricSettings.remove(song.entity.id.toString())
        return false
    }

    /**
     * Never throws except for cancellation: any other exception is logged and becomes an empty
     * LyricInfo with provider "". Callers therefore see "no lyrics" rather than an error.
     */
    suspend fun getLyrics(
        song: Song2
    ): LyricInfo {
        try {
            // When isLocalFile is false the drive-oriented chain in getLocalLyrics runs; otherwise
            // the caller's local source is consulted first.
            return if (!LocalSongChecks.isLocalFile(song.entity)) {
                getLocalLyrics(song) ?: LyricInfo(emptyList(), "")
            } else {
                val lrcFile = localSource.getLyricLocalType(song)
                if (lrcFile != null) {
                    val lyrics = LyricUtils.parse(lrcFile.lrc, lrcFile.suffix)
                    if (lyrics != null) {
                        LyricInfo(lyrics, lrcFile.provider)
                    } else {
                        LyricInfo(emptyList(), "")
                    }
                } else {
                    // With the reset flag set, even the cached API and provider files are ignored
                    // and the result is empty.
                    val reset = resetLyricSettings.getBoolean(song.entity.id.toString(), false)
                    if (reset) {
                        LyricInfo(emptyList(), "")
                    } else {
                        val cacheLyrics = getApiCacheLyrics(song)
                        if (!cacheLyrics.isNullOrEmpty()) {
                            // The provider label "api" marks text from the user-configured lyric
                            // API, as opposed to a named built-in provider.
                            LyricInfo(cacheLyrics, "api")
                        } else {
                            getDefaultApiLyrics(song) ?: LyricInfo(emptyList(), "")
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            AppLog.error("getLyrics error ${e.message}", TAG, e, true)
            return LyricInfo(emptyList(), "")
        }
    }

    /**
     * Tries, in order, the downloaded file recorded in the lyric cache table, drive engine lyrics,
     * embedded metadata, a fresh drive download, then the API cache and built-in providers. Each
     * step falls through when its file is missing or parses to nothing.
     */
    private suspend fun getLocalLyrics(song: Song2): LyricInfo? {
        val songEntity = song.entity
        // External songs keep their lyric cache rows in a separate database, so the lookup must
        // use the matching one.
        val db = if (song.isExternal) DatabaseProvider.externalDatabase() else DatabaseProvider.mainDatabase()
        val lrcFile = db.lyricCacheDao().findBySongId(songEntity.id)
        if (lrcFile != null) {
            // This is the same path getDownloadedLyricFile writes to; this first check only reads
            // it when a previous download already exists.
            val lrcPath = getLrcFilePath(songEntity, lrcFile.lyricId, lrcFile.suffix)
            val lrc = createFile(lrcPath)
            if (lrc.exists()) {
                AppLog.debug(TAG,"return lrc net cache ${songEntity.title} ${lrcFile.suffix}", true)
                val lyrics = LyricUtils.parse(LyricUtils.readTextFile(lrc.absolutePath), lrcFile.suffix)
                if (!lyrics.isNullOrEmpty()) {
                    return LyricInfo(lyrics, "file")
                }
            }
        }

        val severLyrics = getDriveLyrics(songEntity)
        if (!severLyrics.isNullOrEmpty()) {
            AppLog.debug(TAG,"return server lyric ${songEntity.title}", true)
            return LyricInfo(severLyrics, "server")
        }

        val metaFile = createFile(getMetaLrcPath(songEntity))
        if (metaFile.exists()) {
            AppLog.debug(TAG,"return song meta cache ${songEntity.title}", true)
            val lyrics = LyricUtils.parseLrc(LyricUtils.readLyricFile(metaFile.absolutePath))
            if (!lyrics.isNullOrEmpty()) {
                return LyricInfo(lyrics, "embedded")
            }
        }

        // Passing lrcFile lets the download step reuse the cache row; when it is null the call
        // returns null, which is why lrcFile!! below cannot fail.
        val downLrc = getDownloadedLyricFile(songEntity, lrcFile)
        if (downLrc != null && downLrc.exists()) {
            AppLog.debug(TAG,"return down lyric ${songEntity.title} ${lrcFile!!.suffix}", true)
            val lrcText = LyricUtils.readTextFile(downLrc.absolutePath)
            val lyrics = LyricUtils.parse(lrcText, lrcFile!!.suffix)
            if (!lyrics.isNullOrEmpty()) {
                return LyricInfo(lyrics, "file")
            }
        }

        // The reset check comes after all file and drive sources, so a reset only suppresses the
        // network-based API and provider steps.
        val reset = resetLyricSettings.getBoolean(songEntity.id.toString(), false)
        if (reset) {
            return null
        }

        val reqLyrics = getApiCacheLyrics(song)
        if (!reqLyrics.isNullOrEmpty()) {
            return LyricInfo(reqLyrics, "api")
        }

        return getDefaultApiLyrics(song)
    }

    /**
     * Reads the default cache file, or else searches providers once per song. LyricCacheHelper's
     * "default" marker is set after a search, whether it succeeds or fails, so a song whose search
     * fails is not searched again.
     */
    private suspend fun getDefaultApiLyrics(song: Song2): LyricInfo? {
        if (!cacheDirProvider()) {
            return null
        }
        val lrcFile = getDefaultLrcFile(song)
        if (lrcFile.exists()) {
            AppLog.debug(TAG,"default api have cache file ${song.entity.title}", true)
            val lyrcText = LyricUtils.readLyricFile(lrcFile.absolutePath)
            val lyrics = LyricUtils.parseLrc(lyrcText)
            if (!lyrics.isNullOrEmpty()) {
                // "T2" is the label returned when the file exists but no provider name was stored,
                // for example when it was written before a name was recorded.
                val provider = providerSetting.getString(song.entity.id.toString(), "T2")
                return LyricInfo(lyrics, provider)
            }
        }

        if (LyricCacheHelper.hasRead(song, "default")) {
            AppLog.debug(TAG,"had read default api lyric ${song.entity.title}", true)
            return null
        }
        // Songs without artist, album or a positive duration are skipped, since the providers
        // search by title, artist, album and duration.
        if (
            song.artists.isEmpty()
            || song.albumInfo == null || song.artistName == "unknown" || song.albumName == "unknown"
            || song.entity.duration <= 0L
        ) {
            return null
        }

        val title = song.entity.title
        // titles starting with a CJK ideograph try the Chinese-first provider order
        val providers = if (title[0] in '\u4E00' until '\uA000') {
            AppLog.debug(TAG,"cn provider $title", true)
            lyricProviders
        } else {
            AppLog.debug(TAG,"default provider $title", true)
            defaultLyricProviders
        }
        for (provider in providers) {
            // Checked before each provider so a cancelled caller stops between network calls
            // rather than running the whole list.
            currentCoroutineContext().ensureActive()
            if (!provider.isEnabled()) {
                continue
            }
            val result = provider.getLyrics(
                "",
                title,
                song.artistName,
                song.entity.duration.toInt(),
                song.albumName
            )
            // A failed result other than cancellation is ignored and the next provider is tried; a
            // successful result that parses to no lines is treated the same way.
            if (result.isSuccess) {
                val content = result.getOrNull()
                if (!content.isNullOrEmpty()) {
                    val lyrics = LyricUtils.parseLrc(content)
                    if (!lyrics.isNullOrEmpty()) {
                        AppLog.debug(TAG,"provider find $title ${provider.name}", true)
                        // Stops at the first provider whose text parses, caching it and recording
                        // its name for later reads from the default cache file.
                        LyricFiles.LyricFileWriter.write(lrcFile, content)
                        providerSetting.putString(song.entity.id.toString(), provider.name)
                        LyricCacheHelper.markRead(song, "default")
                        return LyricInfo(lyrics, provider.name)
                    }
                }
            } else {
                val exception = result.exceptionOrNull()
                if (exception is CancellationException) {
                    throw exception
                }
            }
        }
        // The read marker is set only when the loop ran to completion without cancellation, so a
        // cancelled search can run again later.
        currentCoroutineContext().ensureActive()
        LyricCacheHelper.markRead(song, "default")
        return null
    }

    /**
     * The "server-" file path is handed to the drive engine as its cache location. Null means the
     * folder is unknown or the drive type's engine does not implement DriveLyricSource.
     */
    private suspend fun getDriveLyrics(song: SongEntity2): List<LyricLine>? {
        val lrcMeta = createFile(
            lrcDir + Path.DIRECTORY_SEPARATOR + "server-" + song.id + "-" +  song.folderId + "-" + song.fileId  + ".lrc"
        )

        val folder = CloudServices.folderRepository().getFolder(song.folderId)
        if (folder == null) {
            return null
        }
        val engine = DriveRegistry.get(song.driveType).createDriveEngine(folder) as? DriveLyricSource
        if (engine == null) {
            return null
        }
        return engine.fetchLyrics(song, lrcMeta)
    }

    /**
     * Returns the local copy of the lyric file recorded in the cache row, downloading it first
     * when absent. Returns null when the folder or the row is missing. A failed request lookup
     * throws IOException, which getLyrics turns into an empty result.
     */
    suspend fun getDownloadedLyricFile(song: SongEntity2, net: LyricCacheEntity?): KFile? {
        val folder = CloudServices.folderRepository().getFolder(song.folderId)
        if (folder == null) {
            return null
        }
        if (net == null) {
            AppLog.debug(TAG,"not found ignore down lyrics ${song.title}", true)
            return null
        }

        val lyricNetPath = net.remotePath
        val outFile = createFile(getLrcFilePath(song, net.lyricId, net.suffix))
        if (outFile.exists()) {
            return outFile
        }

        val itemResult = DriveRegistry.get(folder.driveType).getRequestInfo(folder, lyricNetPath)
        if (itemResult.isFailure) {
            throw IOException("drive getRequestInfo error")
        }
        val info = itemResult.getOrThrow()
        // A request with a body or any method other than GET goes through FileDownloader.post with
        // the drive's method and body; a plain GET goes through download. The drive headers are
        // applied in both cases.
        if (info.body != null || info.method.lowercase(Locale.ROOT) != "get") {
            FileDownloader.post(outFile, info.url, HttpClientProvider.downloadClient(), {
                applyDriveHeaders(info, this)
                method = HttpMethod.parse(info.method.uppercase(Locale.ROOT))
                info.body?.let { setBody(it) }
            })
        } else {
            FileDownloader.download(outFile, info.url, HttpClientProvider.downloadClient(), {
                applyDriveHeaders(info, this)
            })
        }
        // The file is returned even if the download wrote nothing; callers check exists() before
        // reading.
        return outFile
    }

    private fun getDefaultLrcFile(song: Song2): KFile {
        val lrcPath = getDefaultLrcPath(song, "default")
        return createFile(lrcPath)
    }

    /**
     * Returns lines only when the API cache file exists and parses as LRC; any other text yields
     * null.
     */
    private suspend fun getApiCacheLyrics(song: Song2): List<LyricLine>? {
        val lrcFile = getLyricApiFile(song)
        if (lrcFile != null && lrcFile.exists()) {
            AppLog.debug(TAG,"return song api cache ${song.entity.title}", true)
            val lyrcText = LyricUtils.readLyricFile(lrcFile.absolutePath)
            val lyrics = LyricUtils.parseLrc(lyrcText)
            if (!lyrics.isNullOrEmpty()) {
                return lyrics
            }
        }
        return null
    }

    /**
     * Returns the cached file for the configured API URL, or fetches once and caches. An empty URL
     * disables this step. requestedKeys blocks concurrent repeats, and a read marker per URL
     * blocks repeats after an earlier success. Any exception during the request gives null.
     */
    private suspend fun getLyricApiFile(song: Song2): KFile? {
        val apiUrl = AppPreferences.lyricApiUrl()
        if (apiUrl.isEmpty()) {
            return null
        }
        val songEntity = song.entity
        val outFile = lrcApiDir + Path.DIRECTORY_SEPARATOR + buildCacheName(song, apiUrl) + ".lrc"
        val lrc = createFile(outFile)
        if (lrc.exists()) {
            AppLog.debug(TAG,"api lyric file exist ${songEntity.title}", true)
            return lrc
        }
        // Because the key holds the URL, a request still pending for an old URL does not block one
        // for a newly configured URL.
        if (requestedKeys.containsKey(songEntity.id) && requestedKeys.get(songEntity.id) == apiUrl) {
            AppLog.debug(TAG,"had request from lyric api ${songEntity.title}", true)
            return null
        }
        val had = LyricCacheHelper.hasRead(song, apiUrl)
        if (had) {
            AppLog.debug(TAG,"had read from lyric api ${songEntity.title}", true)
            return null
        }

        requestedKeys.put(songEntity.id, apiUrl)
        try {
            when(AppPreferences.lyricApiType()) {
                1 -> { //lyriclib
                    if (LyricCacheHelper.hasRead(song, apiUrl)) {
                        AppLog.debug(TAG,"had read from lyric api ${songEntity.title}", true)
                        return null
                    }
                    val response = HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiUrl)
                            parameter("track_name", songEntity.title)
                            parameter("artist_name", song.artistName)
                            parameter("album_name", song.albumName)
                            // Duration is sent in seconds: a stored 215000 becomes 215.
                            parameter("duration", songEntity.duration/1000L)
                            applyApiHeaders(this)
                            method = HttpMethod.Get
                        },
                        HttpClientProvider.client()
                    ).execute()
                    if (response.status.value in 200..299) {
                        val lib = response.body<LyricLibResponse>()
                        val synced = lib.syncedLyrics
                        if (lib.code == null && !synced.isNullOrEmpty()) {
                            val lrcFile = createFile(outFile)
                            LyricFiles.LyricFileWriter.write(lrcFile, synced)
                            LyricCacheHelper.markRead(song, apiUrl)
                            return lrcFile
                        }
                    }
                    return null
                }

                // Type 2 sends title, artist and album without duration. A URL containing
                // "jsonapi" is read as a JSON array; any other URL's body is taken as the lyric
                // text itself.
                2 -> { //lyricapi
                    if (LyricCacheHelper.hasRead(song, apiUrl)) {
                        AppLog.debug(TAG,"had read from lyric api ${songEntity.title}")
                        return null
                    }
                    val response = requestLyricLib(song, apiUrl)
                    if (response.status.value in 200..299) {
                        AppLog.debug(TAG,"get lyrics from server success ${songEntity.title} ${song.artistName} ${song.albumName}", true)
                        val lrcFile = createFile(outFile)
                        if (!apiUrl.contains("jsonapi")) {
                            val lyrics = response.bodyAsText()
                            // An empty body writes nothing and sets no read marker. The returned
                            // file then does not exist, so getApiCacheLyrics yields null and a
                            // later call may try again.
                            if (lyrics.isNotEmpty()) {
                                LyricCacheHelper.markRead(song, apiUrl)
                                LyricFiles.LyricFileWriter.write(lrcFile, lyrics)
                            }
                            return lrcFile
                        }
                        val lyrics = response.body<List<LyricApiResponse>>()
                        if (lyrics.isEmpty()) {
                            AppLog.error("get lyrics from server empty ${songEntity.title} ${song.artistName} ${song.albumName}", TAG, null, true)
                            return null
                        }
                        // The first element with usable text wins; elements with neither lrc nor
                        // lyrics are skipped.
                        for (lyric in lyrics) {
                            if (!lyric.lrc.isNullOrEmpty()) {
                                LyricCacheHelper.markRead(song, apiUrl)
                                LyricFiles.LyricFileWriter.write(lrcFile, lyric.lrc)
                                AppLog.debug(TAG,"read from lyric api ${songEntity.title} save to lrc", true)
                                return lrcFile
                            } else if (!lyric.lyrics.isNullOrEmpty()) {
                                LyricCacheHelper.markRead(song, apiUrl)
                                LyricFiles.LyricFileWriter.write(lrcFile, lyric.lyrics)
                                AppLog.debug(TAG,"read from lyric api ${songEntity.title} save to lyrics", true)
                                return lrcFile
                            }
                        }
                        AppLog.error("get lyrics from server not found ${songEntity.title} ${song.artistName} ${song.albumName}", TAG, null, true)
                        return null
                    } else {
                        AppLog.error("get lyrics from server error ${songEntity.title} ${song.artistName} ${song.albumName} ${response.status.value} ${response.request.url}", TAG, null, true)
                        return null
                    }
                }

                // Type 3 expects a JSON object and takes the string at the key set in preferences.
                // For example, with key "lrc", the body {"lrc":"[00:01]hi"} yields "[00:01]hi". A
                // non-object body, or a non-primitive value at the key, throws and is caught below
                // as null.
                3 -> {
                    val jsonKey = AppPreferences.lyricApiJsonKey()
                    val response = HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiUrl)
                            parameter("title", songEntity.title)
                            parameter("artist", song.artistName)
                            parameter("album", song.albumName)
                            parameter("duration", songEntity.duration/1000L)
                            applyApiHeaders(this)
                            method = HttpMethod.Get
                        },
                        HttpClientProvider.client()
                    ).execute()
                    if (response.status.value in 200..299) {
                        val body = response.bodyAsText()
                        val json = HttpClientProvider.json.parseToJsonElement(body)
                        val obj = json.jsonObject
                        val content = obj[jsonKey]?.jsonPrimitive?.content
                        if (content.isNullOrEmpty()) {
                            AppLog.error("get lyrics from server empty ${songEntity.title}", TAG, null, true)
                            return null
                        }
                        val lrcFile = createFile(outFile)
                        LyricFiles.LyricFileWriter.write(lrcFile, content)
                        LyricCacheHelper.markRead(song, apiUrl)
                        return lrcFile
                    }
                    return null
                }

                else -> return null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.debug(TAG,"get lyrics from server error ${e.message}", true)
            return null
        } finally {
            // Runs on every exit, including early returns and exceptions, so a finished or failed
            // request never blocks later ones.
            requestedKeys.remove(songEntity.id)
        }
    }

    /**
     * Builds the GET used by API type 2; the caller checks the status and reads the body.
     */
    suspend fun requestLyricLib(song: Song2, apiUrl: String): HttpResponse {
        val songEntity = song.entity
        return HttpStatement(
            HttpRequestBuilder().apply {
                url(apiUrl)
                parameter("title", songEntity.title)
                parameter("artist", song.artistName)
                parameter("album", song.albumName)
                applyApiHeaders(this)
                method = HttpMethod.Get
            },
            HttpClientProvider.client()
        ).execute()
    }

    /**
     * The artist parameter is left off entirely when null rather than sent empty.
     */
    suspend fun requestLyricSearch(album: String, artist: String?, searchUrl:String): HttpResponse {
        return HttpStatement(
            HttpRequestBuilder().apply {
                url(searchUrl)
                if (artist != null) {
                    parameter("artist", artist)
                }
                parameter("album", album)
                applyApiHeaders(this)
                method = HttpMethod.Get
            },
            HttpClientProvider.client()
        ).execute()
    }

    /**
     * Picks the first positive id of sourceId, then fileId, else rowId. For song id 3 in folder 5
     * with sourceId 0 and fileId 7, the path is lrcMeta/3-5-7.lrc.
     */
    fun getMetaLrcPath(song: SongEntity2): String {
        val realId = when {
            song.sourceId > 0L -> song.sourceId
            song.fileId > 0L -> song.fileId
            else          -> song.rowId
        }
        return lrcMetaDir + Path.DIRECTORY_SEPARATOR + song.id + "-" + song.folderId + "-" + realId + ".lrc"
    }

    /**
     * The suffix becomes the file extension and is later passed to LyricUtils.parse. For example,
     * song 3, folder 5, lyric id 12 and type "lrc" give lrc/3-5-12.lrc.
     */
    private fun getLrcFilePath(song: SongEntity2, id: Long, type: String): String {
        return lrcDir + Path.DIRECTORY_SEPARATOR + song.id + "-" + song.folderId + "-" + id + "." + type
    }

    /**
     * Uses server "default", so changeProvider and getDefaultApiLyrics share one cache file per
     * song regardless of which provider produced it.
     */
    private fun getDefaultLrcPath(song: Song2, server: String): String {
        val md5 = buildCacheName(song, server)
        return defaultLrcApiDir + Path.DIRECTORY_SEPARATOR + md5 + ".lrc"
    }

}
