/*
 * Implements PlaylistSongDao on MainDatabase with a hand-prepared SQLite statement, as Room's
 * processor would.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.RoomDatabase

public class PlaylistSongDaoImpl(
  private val __db: RoomDatabase,
) : PlaylistSongDao {
  public override suspend fun getTrackIdsByPlaylistId(playlistId: Long): List<Long> =
      __db.readQuery("SELECT songId FROM PlaylistSong WHERE playlistId = ? ORDER BY sortOrder ASC, id ASC", {
    bindLong(1, playlistId)
  }) { readLongs() }
}
