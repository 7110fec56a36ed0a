/*
 * Turns one audio file of a drive folder into a scanned Song: the file's bytes are fetched over the
 * request its drive gives (DriveClient.getRequestInfo), its tags and duration are read with
 * jaudiotagger (AudioTagReader), and the song falls back the way a local scan does (FolderScanner):
 * the title to the file name, the album to its directory's name, the artist to "unknown". The
 * song's id is the hash of the drive file's id, the key its folder page looks stored songs up by;
 * path is the file's URL and data its path on the drive.
 */
package com.norvitix.puremusic.media.compose.scan

import com.norvitix.lib.driver.model.DriveFile
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.media.tag.AudioTag
import com.norvitix.puremusic.media.util.AudioTagReader
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.model.Song
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.util.IdGenerator
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object SongResolver {

    /** What resolving one file gives: its song; a drive file brings no lyric, cover or artwork rows of its own. */
    class Result(private val song: Song) {
        fun song(): Song = song
        fun lyrics(): Any? = null
        fun covers(): Any? = null
        fun artworks(): Any? = null
    }

    suspend fun resolve(
        driveModel: Any?,
        driveFile: DriveFile,
        folder: Folder,
        shared: Boolean,
        folderTitle: String,
        folderPath: String,
        database: Any,
        isRecursive: Boolean,
    ): Result {
        // A file that can't be fetched or read as audio is stored with the fallbacks alone.
        val read = runCatching { readTags(folder, driveFile) }
            .onFailure { AppLog.error("read drive file tags error", "SongResolver", it) }
            .getOrNull()
        val tag: AudioTag? = read?.tags
        val title = tag?.title ?: PathUtils.nameWithoutExtension(driveFile.fileName)
        // A file at the folder's root has no directory of its own, so its album is the folder's title.
        val directory = PathUtils.parentPath(driveFile.path, "/").substringAfterLast('/')
        val albumName = tag?.album ?: directory.ifEmpty { folderTitle }
        val artistName = IdGenerator.normalizeName(tag?.artist).takeUnless { it.isEmpty() || it == "<unknown>" } ?: "unknown"
        val albumArtist = AppInfo.resolveAlbumArtist(tag?.albumArtists, artistName)
        val modified = if (driveFile.updateTime > 0L) driveFile.updateTime else driveFile.createTime
        val song = Song(
            IdGenerator.stableId(driveFile.id),
            title,
            tag?.trackNumber ?: 0,
            tag?.discNumber ?: 0,
            read?.duration ?: 0L,
            driveFile.path,
            driveFile.url,
            modified,
            AppInfo.albumId(albumName, albumArtist),
            albumName,
            "",
            System.currentTimeMillis(),
            driveFile.fileLength,
            CurrentSong.mapFileType(tag?.fileType ?: 1),
            artistName,
            albumArtist,
            tag?.genre ?: "",
        )
        return Result(song)
    }

    /** Fetches the file through its drive's request into a temporary file and reads it there. */
    private suspend fun readTags(folder: Folder, driveFile: DriveFile): AudioTagReader.Result? = withContext(Dispatchers.IO) {
        val request = DriveRegistry.get(folder.driveType).getRequestInfo(folder, driveFile.path).getOrThrow()
        val response = HttpClientProvider.client().get(request.url) {
            request.headers.forEach { (key, value) -> header(key, value) }
        }
        if (!response.status.isSuccess()) error("HTTP ${response.status.value} ${request.url}")
        // jaudiotagger tells the format by the file's suffix.
        val file = File.createTempFile("drive", "." + driveFile.fileName.substringAfterLast('.', "mp3"))
        try {
            file.writeBytes(response.readRawBytes())
            AudioTagReader.read(file.path).getOrThrow()
        } finally {
            file.delete()
        }
    }
}
