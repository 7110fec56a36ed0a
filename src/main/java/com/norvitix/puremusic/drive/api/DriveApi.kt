/*
 * The songs of one saved folder as the album and artist pages ask for them, with the folder's
 * sort order, in pages: the page token is the offset of the next page (null after the last). For a
 * Subsonic / Navidrome or FeiNiu folder the album songs come from the server, for another drive and
 * for the folder page from the library. A folder that its drive can browse lists a directory of the drive in
 * pages too (listPage), its songs recorded in the library as they are listed.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.DriveServiceProvider
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.feature.cloud.folder.CloudFolderComponent
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.fast.subsonic.SubsonicEngine
import com.norvitix.puremusic.media.shortcut.FolderSettings
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.FavoriteStore
import kotlinx.coroutines.withTimeout

class DriveApi private constructor(private val folderId: Long) {

    /** The folder's sort order, kept in FolderSettings: one of the sort types SortUtil knows. */
    class SortConfig(private val folderId: Long) {
        val options: List<Int> = listOf(7, 2, 5, 3)
        val current: Int get() = FolderSettings.getSortOrder(folderId, 7)
        fun setSortOrder(order: Int) = FolderSettings.setSortOrder(folderId, order)
    }

    /** A directory on the drive of the saved folder [drive], as the search finds it: its path and name. */
    data class Folder(val path: String, val drive: com.norvitix.puremusic.db.model.Folder, val name: String)

    /** One page of a drive directory: its directories, its songs, and the cursor of the next page (null after the last). */
    data class DirectoryPage(val folders: List<Folder>, val songs: List<Song2>, val nextCursor: String?)

    /** An album and the songs of its first page. */
    data class Page(val album: AlbumEntity?, val songs: List<Song2>)

    val sortConfig = SortConfig(folderId)

    suspend fun getAlbumSongs(albumId: Long, title: String, pageToken: String?, size: Int, sort: Int): Result<Pair<List<Song2>, String?>> =
        runCatching {
            // A FeiNiu NAS is searched for the title, and the tracks of this album among its hits are kept;
            // another drive's album is listed as the library holds this source's songs of it.
            val songs = when (val engine = driveEngine()) {
                is FeiniuDrive.FeiniuClientHolder -> engine.listSongs(engine.searchByName(title)).filter { it.albumId == albumId }
                is SubsonicEngine -> engine.fetchAlbumSongs(title, albumId)
                else -> DatabaseProvider.database().songDao().getAlbumSongs(albumId, Int.MAX_VALUE, 0).filter { it.folderId == folderId }
            }
            val all = sorted(songs, sort)
            val from = pageToken?.toIntOrNull() ?: 0
            val to = if (size >= all.size - from) all.size else from + size
            all.subList(from.coerceAtMost(all.size), to).map { Song2(it) } to (if (to < all.size) to.toString() else null)
        }

    /** The first page again, read as getAlbumSongs reads it: from a FeiNiu or Subsonic server, else from the library. */
    suspend fun refreshAlbumSongs(albumId: Long, title: String, pageToken: String?, size: Int, sort: Int) =
        getAlbumSongs(albumId, title, pageToken, size, sort)

    /** Where the next page of fetchNextPage starts. */
    private var nextOffset = 0

    /**
     * The first page of the songs of the folder page [folderId] (folder [folderName]), those whose
     * title holds [keyword] when it is set. A folder that is no favourite itself lists only its
     * favourite songs: the favourites page opens it for them.
     */
    suspend fun fetchFirstPage(folderId: Long, folderName: String, keyword: String?, size: Int, sort: Int): Result<Pair<List<Song2>, String?>> {
        nextOffset = 0
        return fetchNextPage(folderId, folderName, keyword, size, sort)
    }

    suspend fun fetchNextPage(folderId: Long, folderName: String, keyword: String?, size: Int, sort: Int): Result<Pair<List<Song2>, String?>> =
        runCatching {
            val all = DatabaseProvider.database().songDao().getTracksPage(0, Int.MAX_VALUE).map { Song2(it) }
                .filter { it.song.folderId == folderId && (FavoriteStore.isFavorite(folderId) || FavoriteStore.isFavorite(it)) }
            val page = sorted(all.map { it.song }, sort).drop(nextOffset).take(size)
            nextOffset += page.size
            page.filter { keyword.isNullOrEmpty() || it.title.contains(keyword, ignoreCase = true) }.map { Song2(it) } to
                (if (page.size < size) null else nextOffset.toString())
        }

    /**
     * The page of [size] entries at [cursor] ("" for the first) of the directory [path] on the
     * folder's drive, within [timeoutSeconds]. Its audio files are recorded as songs with their tags
     * (CloudFolderComponent.saveSongs) and listed as the library stores them.
     */
    suspend fun listPage(path: String, size: Int, cursor: String, timeoutSeconds: Int): Result<DirectoryPage> = runCatching {
        withTimeout(timeoutSeconds * 1000L) {
            val folder = CloudServices.driveRepository().getFolder(folderId) ?: throw IllegalStateException("Media source not found")
            val directory = SimpleDriveFile(PathUtils.getName(path), 0, 0, 0, "", path, true, path, null, null)
            val all = DriveServiceProvider.getService(folder).getFolderFiles(directory, false, Int.MAX_VALUE, null).first.simpleDriveFiles
            val from = cursor.toIntOrNull() ?: 0
            val page = all.drop(from).take(size)
            CloudFolderComponent.saveSongs(folderId, page)
            val entries = CloudFolderComponent.collectAudioFiles(page, folder)
            val folders = entries.filterIsInstance<SimpleDriveFile>().filter { it.isDirectory }
                .map { Folder(it.filePath ?: (path.trimEnd('/') + "/" + it.fileName), folder, it.fileName) }
            DirectoryPage(folders, entries.filterIsInstance<Song2>(), (from + size).takeIf { it < all.size }?.toString())
        }
    }

    /** Whether a server song is the user's favourite (starred); folders without a server fail. */
    suspend fun isFavorite(songId: Long, remoteId: String): Result<Boolean> = runCatching { engine().isStarred(remoteId) }

    private suspend fun engine(): SubsonicEngine =
        driveEngine() as? SubsonicEngine ?: throw IllegalStateException("not supported by this media source")

    private suspend fun driveEngine(): Any? {
        val folder = CloudServices.driveRepository().getFolder(folderId) ?: throw IllegalStateException("Media source not found")
        return DriveRegistry.get(folder.driveType).createDriveEngine(folder)
    }

    /** [songs] in the order of [sort] (SortUtil's sort and order): by disc and track, title or the time added. */
    private fun sorted(songs: List<SongEntity2>, sort: Int): List<SongEntity2> {
        val params = SortUtil.sortParams(sort, true)
        val order: Comparator<SongEntity2> = when (params["sort"]) {
            "position" -> compareBy({ it.discNumber }, { it.trackNumber })
            "title" -> compareBy { it.title.lowercase() }
            "added_at" -> compareBy { it.added }
            else -> return songs
        }
        return songs.sortedWith(if (params["order"] == "desc") order.reversed() else order)
    }

    companion object {
        private val apis = java.util.concurrent.ConcurrentHashMap<Long, DriveApi>()

        /** The one api of folder [folderId]: its callers share the page cursor, so a next page follows the pages shown. */
        fun get(folderId: Long): DriveApi = apis.getOrPut(folderId) { DriveApi(folderId) }

        /** The api of the music source [folderId], whose drive kind is [driveType]. */
        fun forFolder(folderId: Long, @Suppress("UNUSED_PARAMETER") driveType: Int): DriveApi = DriveApi(folderId)
    }
}
