/*
 * The downloads page's state and the store behind it. A drive song is downloaded into the data
 * directory's "downloads" folder over the request its drive gives (DriveClient.getRequestInfo), and
 * a record of it (id, song id, title, path) is kept in downloads.json; the page lists the records
 * with the song they came from and whether the file is still there.
 */
package com.norvitix.puremusic.media.compose.feature.downloads

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.lib.kmp.file.KFile
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.download.FileDownloader
import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.download.DownloadStatus
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import io.ktor.client.request.header
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

@Serializable
data class Download(val id: Long, val songId: Long, val title: String, val path: String)

/** The song a download came from, as the list shows it. */
class DownloadedSong(val entity: SongEntity2?, val artist: String, val album: String)

class DownloadItem(val download: Download, val song: DownloadedSong?, val status: DownloadStatus)

class DownloadListState(val navigator: Navigator) {

    interface Navigator {
        fun back()
    }

    data class UiState(val isLoading: Boolean = true, val hasError: Boolean = false, val items: List<DownloadItem> = emptyList())

    private val state = MutableValue(UiState())
    val value: Value<UiState> = state

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        load()
    }

    fun load() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val songs = DatabaseProvider.database().songDao()
                    DownloadStore.list().map { download ->
                        val song = songs.getSong(download.songId)
                        val status = when {
                            !File(download.path).exists() -> DownloadStatus.DELETED
                            song == null -> DownloadStatus.UNAVAILABLE
                            else -> DownloadStatus.AVAILABLE
                        }
                        DownloadItem(download, song?.let { DownloadedSong(it, it.artist, it.album) }, status)
                    }
                }
            }
            state.value = UiState(false, result.isFailure, result.getOrDefault(emptyList()))
        }
    }
}

object DownloadStore {
    private val serializer = ListSerializer(Download.serializer())

    private fun dir() = File(AppStorage.dataDir(), "downloads")

    private fun recordFile() = File(AppStorage.dataDir(), "downloads.json")

    @Synchronized
    fun list(): List<Download> =
        recordFile().takeIf { it.exists() }?.let { Json.decodeFromString(serializer, it.readText()) }.orEmpty()

    @Synchronized
    private fun add(download: Download) {
        recordFile().writeText(Json.encodeToString(serializer, list().filter { it.id != download.id } + download))
    }

    /** Fetches the song's file from its drive into the downloads folder and records it. */
    suspend fun download(song: SongEntity2): Result<Download> = withContext(Dispatchers.IO) {
        runCatching {
            val folder = FolderRepository.getFolder(song.folderId) ?: error("folder ${song.folderId}")
            fetch(folder, song.remotePath, song.id, song.title)
        }
    }

    /** Fetches the file at [path] of the drive folder [folder] into the downloads folder. */
    suspend fun fetch(folder: Folder, path: String, songId: Long, title: String): Download = withContext(Dispatchers.IO) {
        run {
            val request = DriveRegistry.get(folder.driveType).getDownloadInfo(folder, path).getOrThrow()
            // Kept under the source and the drive path, so that two files of one name stay apart.
            val base = File(dir(), "${folder.id}")
            val target = File(base, path.trimStart('/').ifEmpty { title })
            if (!target.canonicalPath.startsWith(base.canonicalPath + File.separator)) error("invalid path: $path")
            target.parentFile.mkdirs()
            FileDownloader.download(KFile(target), request.url, HttpClientProvider.client()) {
                request.headers.forEach { (key, value) -> header(key, value) }
            }
            if (!target.exists()) error("download failed: $title")
            Download(songId, songId, title, target.path).also(::add)
        }
    }
}
