/*
 * Declares Room access to the songs of a playlist: their ids and rows in playlist order, and the
 * removal of some of them.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Query
import com.norvitix.puremusic.db.model.PlaylistSongEntity

@Dao
interface PlaylistSongDao {
    @Query("SELECT songId FROM PlaylistSong WHERE playlistId = :playlistId ORDER BY sortOrder ASC, id ASC")
    suspend fun getTrackIdsByPlaylistId(playlistId: Long): List<Long>

    @Query("SELECT * FROM PlaylistSong WHERE playlistId = :playlistId ORDER BY sortOrder ASC, id ASC")
    suspend fun getEntries(playlistId: Long): List<PlaylistSongEntity>

    @Query("DELETE FROM PlaylistSong WHERE playlistId = :playlistId AND songId IN (:songIds)")
    suspend fun deleteSongs(playlistId: Long, songIds: List<Long>)
}
