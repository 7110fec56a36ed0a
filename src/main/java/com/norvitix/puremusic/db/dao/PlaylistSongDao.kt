/*
 * Declares Room access to the song ids of a playlist, in playlist order.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Query

@Dao
interface PlaylistSongDao {
    @Query("SELECT songId FROM PlaylistSong WHERE playlistId = :playlistId ORDER BY sortOrder ASC, id ASC")
    suspend fun getTrackIdsByPlaylistId(playlistId: Long): List<Long>
}
