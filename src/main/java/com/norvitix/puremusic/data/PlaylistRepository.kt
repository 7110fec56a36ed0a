/*
 * Declares the playlist operations the screens use: save, rename, list, page, search, delete,
 * order, rate, clear, and the songs of playlists (read, page, add).
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2

/**
 * Every member suspends, so each call needs a coroutine. The paging reads take an offset and a
 * limit: page 3 of 20 rows is offset 40, limit 20. The plain and Desc variants of a read share one
 * signature and differ only in their names, so the caller picks the order by choosing the method.
 */
interface PlaylistRepository {
    suspend fun savePlaylist(playlist: PlaylistEntity): Long
    suspend fun renamePlaylist(id: Long, name: String)
    suspend fun getAllPlaylists(): List<PlaylistEntity>
    suspend fun deletePlaylist(id: Long)
    suspend fun countSongsInPlaylist(id: Long): Int
    suspend fun getPlaylistSongs(id: Long): List<SongEntity2>
    suspend fun searchPlaylists(query: String): List<PlaylistEntity>
    suspend fun getPlaylistsPage(offset: Int, limit: Int): List<PlaylistEntity>
    suspend fun getPlaylistsPageDesc(offset: Int, limit: Int): List<PlaylistEntity>
    suspend fun getSongsPage(offset: Int, limit: Int, descending: Boolean): List<SongEntity2>
    suspend fun getSongsPageSorted(offset: Int, limit: Int): List<SongEntity2>
    /**
     * The caller builds each PlaylistSongEntity row itself, so the playlist and the order the
     * songs take come from the list passed in.
     */
    suspend fun saveSongsToPlaylist(ids: ArrayList<PlaylistSongEntity>)
    suspend fun getAllPlaylistsOrdered(): List<PlaylistEntity>
    suspend fun clearPlaylists()
    /**
     * The order is a Long and the rating a Double, so callers convert before the call.
     */
    suspend fun updatePlaylistOrder(id: Long, order: Long)
    suspend fun updatePlaylistRating(id: Long, rating: Double)
}
