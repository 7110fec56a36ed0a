/*
 * The music sources (local folders and drive folders) of the library, kept in the main database:
 * look up, list, save, update and remove them, count the songs found in one, store what a scan of
 * one found, and record the plays of its songs.
 */
package com.norvitix.puremusic.media.repository

import androidx.room3.immediateTransaction
import androidx.room3.useWriterConnection
import androidx.room3.withWriteTransaction
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.model.ScanResult
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.media.compose.feature.downloads.DownloadStore
import com.norvitix.puremusic.history.PlaySongRecord
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.FolderScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FolderRepository {
    fun getInstance(): FolderRepository = this

    fun get(): FolderRepository = this

    private fun dao() = DatabaseProvider.database().folderDao()

    suspend fun getFolder(id: Long): Folder? = dao().getById(id)

    suspend fun fetchFolder(id: Long): Folder? = getFolder(id)

    suspend fun getFolders(): List<Folder> = dao().getAll()

    /** Returns the folder's id, a new one when its id was 0. */
    suspend fun saveFolder(folder: Folder): Long = dao().insert(folder)

    suspend fun updateFolder(folder: Folder) = dao().update(folder)

    /** Removes the folder, then its songs with what only they used (syncAll). */
    suspend fun removeFolder(folder: Folder) {
        dao().deleteById(folder.id)
        syncAll()
    }

    suspend fun allFolders(): List<Folder> = getFolders()

    /**
     * Brings the library in line with the stored folders: drops the songs of folders no longer
     * stored, with their links, and the albums, artists and genres no song is left in, in one
     * transaction. The song lists are then told on the main thread.
     */
    suspend fun syncAll() {
        DatabaseProvider.database().useWriterConnection { connection ->
            connection.immediateTransaction {
                SYNC_SQL.forEach { sql -> usePrepared(sql) { it.step() } }
            }
        }
        withContext(Dispatchers.Main) { EventBus.post("EVENT_SONGS_UPDATE") }
    }

    private val SYNC_SQL = listOf(
        "DELETE FROM Song WHERE folderId NOT IN (SELECT id FROM Folder)",
        "DELETE FROM song_artist_cross_ref WHERE songId NOT IN (SELECT id FROM Song)",
        "DELETE FROM song_genre_cross_ref WHERE songId NOT IN (SELECT id FROM Song)",
        "DELETE FROM album_song WHERE songId NOT IN (SELECT id FROM Song)",
        "DELETE FROM Album WHERE id NOT IN (SELECT albumId FROM Song)",
        "DELETE FROM album_artist_cross_ref WHERE albumId NOT IN (SELECT id FROM Album)",
        "DELETE FROM Artist WHERE id NOT IN (SELECT artistId FROM song_artist_cross_ref)" +
            " AND id NOT IN (SELECT artistId FROM album_artist_cross_ref)",
        "DELETE FROM Genre WHERE id NOT IN (SELECT genreId FROM song_genre_cross_ref)",
    )

    /** A directory of a music source: its path ("/" for the source's own) and the source's path. */
    data class Directory(val path: String, val rootPath: String)

    class FolderDirectory(val folder: Directory, val songCount: Int)

    /** The directories holding songs of the folder (of every folder for null), with their song counts. */
    suspend fun getDirectories(folderId: Long?): List<FolderDirectory> =
        getFolders().filter { folderId == null || it.id == folderId }.flatMap { folder ->
            getFolderSongs(folder.id).groupingBy { directoryOf(folder, it) }.eachCount().map { (path, count) ->
                FolderDirectory(Directory(path, folder.path), count)
            }
        }

    suspend fun getFolderSongs(folderId: Long): List<SongEntity2> =
        DatabaseProvider.database().songDao().getFolderSongs(folderId)

    /** The song's directory within the folder, "/" for the folder's own. */
    fun directoryOf(folder: Folder, song: SongEntity2): String {
        val separator = PathUtils.separator(folder.driveType)
        val parent = PathUtils.parentPath(if (folder.isRemote) song.remotePath else song.path, separator)
        return if (parent.trimEnd('/', '\\') == folder.path.trimEnd('/', '\\') || parent.isEmpty()) "/" else parent
    }

    suspend fun countSongs(folderId: Long): Int = DatabaseProvider.database().songDao().countFolderSongs(folderId)

    suspend fun getSongCount(folderId: Long): Int = countSongs(folderId)

    /** Downloads every song of the folder into the downloads folder, which the downloads page lists. */
    suspend fun download(folderId: Long) = DatabaseProvider.database().songDao().getTracksPage(0, Int.MAX_VALUE)
        .filter { it.folderId == folderId }.forEach { DownloadStore.download(it) }
    /** The stored song with this id, or null. */
    suspend fun getSong(id: Long): SongEntity2? = database().songDao().getSong(id)

    fun database() = DatabaseProvider.database()

    /**
     * Records that a song was played at [time] (epoch ms) in the play history, then tells the
     * recently-played and most-played lists on the main thread.
     */
    suspend fun updatePlayTime(songId: Long, time: Long) {
        HistoryDbHolder.getRecorder().saveState(PlaySongRecord(start = time, songId = songId))
        withContext(Dispatchers.Main) {
            EventBus.post("EVENT_RECENT_SONG_CHANGE")
            EventBus.post("EVENT_TOPPLAY_SONG_CHANGE")
        }
    }

    /**
     * Stores the songs, albums, artists and genres of a scan with their links and the album and artist
     * pictures it found, in one transaction.
     * Rows already stored under the same id are replaced; links already stored are kept. A full scan
     * of one source ([folderId]) stands for all its songs: its old songs, with what only they used,
     * go first, so removed files leave; a file still at its path keeps its stored id, so a song
     * retagged since stays in its playlists and favourites. The song lists are then told on the
     * main thread, and the player of the playing song as now stored.
     */
    suspend fun publish(scan: ScanResult, folderId: Long? = null) {
        val db = DatabaseProvider.database()
        db.withWriteTransaction {
            val ids = folderId?.let { id -> getFolderSongs(id).associate { it.path to it.id } }.orEmpty()
            val content = if (ids.isEmpty()) scan else FolderScanner.toScanResult(
                scan.songs.orEmpty().map { it.copy(id = ids[it.path] ?: it.id) }, scan.albumImages.orEmpty(), scan.artistImages.orEmpty())
            if (folderId != null) db.useWriterConnection { connection ->
                connection.usePrepared("DELETE FROM Song WHERE folderId = ?") { it.bindLong(1, folderId); it.step() }
                SYNC_SQL.forEach { sql -> connection.usePrepared(sql) { it.step() } }
            }
            db.songDao().insert(content.songs.orEmpty())
            db.albumDao().insertAll(content.albums.orEmpty())
            db.artistDao().insertAll(content.artists.orEmpty())
            db.genreDao().insert(content.genres.orEmpty())
            db.songArtistDao().insert(content.songArtists.orEmpty())
            db.albumArtistDao().insert(content.albumArtists.orEmpty())
            db.songGenreDao().insert(content.songGenres.orEmpty())
            // Cover pictures found beside the songs, keyed by album id, and artist pictures keyed
            // by artist id; a key that is no number names no row.
            content.albumImages.orEmpty().forEach { image ->
                image.id.toLongOrNull()?.let { db.albumDao().updateCover(it, image.path) }
            }
            content.artistImages.orEmpty().forEach { image ->
                image.id.toLongOrNull()?.let { db.artistDao().updateCover(it, image.path) }
            }
        }
        withContext(Dispatchers.Main) {
            EventBus.post("EVENT_SONGS_UPDATE")
            getSong(Analytics.currentSong().entity.id)?.let { EventBus.post("EVENT_SONG_UPDATE", Song2(it)) }
        }
    }
}
