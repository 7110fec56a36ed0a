/*
 * The songs of one saved folder as the album and artist pages ask for them, with the folder's
 * sort order, in pages: the page token is the offset of the next page (null after the last). For a
 * Subsonic / Navidrome folder the album songs come from the server; the folder page's songs come
 * from the library.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.fast.subsonic.SubsonicEngine
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.FavoriteStore

class DriveApi private constructor(private val folderId: Long) {

    /** The folder's sort order: one of the sort types SortUtil knows. */
    class SortConfig(private val folderId: Long) {
        val options: List<Int> = listOf(2, 1, 13, 3, 5, 4, 6, 7)
        val current: Int get() = KVSettings.getSetting("drive_sort").getInt("sort_$folderId", 7)
        fun setSortOrder(order: Int) = KVSettings.getSetting("drive_sort").putInt("sort_$folderId", order)
    }

    /** A directory on the drive of the saved folder [drive], as the search finds it: its path and name. */
    data class Folder(val path: String, val drive: com.norvitix.puremusic.db.model.Folder, val name: String)

    /** An album and the songs of its first page. */
    data class Page(val album: AlbumEntity?, val songs: List<Song2>)

    val sortConfig = SortConfig(folderId)

    suspend fun getAlbumSongs(albumId: Long, title: String, pageToken: String?, size: Int, sort: Int): Result<Pair<List<Song2>, String?>> =
        runCatching {
            val all = sorted(engine().fetchAlbumSongs(title, albumId), sort)
            val from = pageToken?.toIntOrNull() ?: 0
            val to = if (size >= all.size - from) all.size else from + size
            all.subList(from.coerceAtMost(all.size), to).map { Song2(it) } to (if (to < all.size) to.toString() else null)
        }

    /** The first page again, fetched anew from the server. */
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

    /** Whether a server song is the user's favourite (starred); folders without a server fail. */
    suspend fun isFavorite(songId: Long, remoteId: String): Result<Boolean> = runCatching { engine().isStarred(remoteId) }

    private suspend fun engine(): SubsonicEngine {
        val folder = CloudServices.driveRepository().getFolder(folderId) ?: throw IllegalStateException("Media source not found")
        return DriveRegistry.get(folder.driveType).createDriveEngine(folder) as? SubsonicEngine
            ?: throw IllegalStateException("not supported by this media source")
    }

    private fun sorted(songs: List<SongEntity2>, sort: Int): List<SongEntity2> = when (SortUtil.sortParams(sort, true)["sort"]) {
        "position" -> songs.sortedWith(compareBy({ it.discNumber }, { it.trackNumber }))
        "title" -> songs.sortedBy { it.title.lowercase() }
        else -> songs
    }

    companion object {
        fun get(folderId: Long): DriveApi = DriveApi(folderId)
    }
}
