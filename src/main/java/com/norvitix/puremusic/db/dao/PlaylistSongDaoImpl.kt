/*
 * Implements PlaylistSongDao on MainDatabase with hand-prepared SQLite statements, as Room's
 * processor would.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import com.norvitix.puremusic.db.model.PlaylistSongEntity

/**
 * Reads through readQuery on a read-only connection. The delete runs through writeQuery inside a
 * transaction.
 */
public class PlaylistSongDaoImpl(
  private val __db: RoomDatabase,
) : PlaylistSongDao {
  /**
   * The ids come in playlist order. A song entered twice yields its id twice, and an unknown
   * playlist gives an empty list.
   */
  public override suspend fun getTrackIdsByPlaylistId(playlistId: Long): List<Long> =
      __db.readQuery("SELECT songId FROM PlaylistSong WHERE playlistId = ? ORDER BY sortOrder ASC, id ASC", {
    bindLong(1, playlistId)
  }) { readLongs() }

  public override suspend fun getEntries(playlistId: Long): List<PlaylistSongEntity> =
      __db.readQuery("SELECT * FROM PlaylistSong WHERE playlistId = ? ORDER BY sortOrder ASC, id ASC", {
    bindLong(1, playlistId)
  }) {
    readAll {
      // Each field is read by column name, and a result lacking a column throws.
      PlaylistSongEntity(
        id = getLong(getColumnIndexOrThrow(this, "id")),
        playlistId = getLong(getColumnIndexOrThrow(this, "playlistId")),
        songId = getLong(getColumnIndexOrThrow(this, "songId")),
        title = getText(getColumnIndexOrThrow(this, "title")),
        folderId = getLong(getColumnIndexOrThrow(this, "folderId")),
        artist = getText(getColumnIndexOrThrow(this, "artist")),
        sortOrder = getLong(getColumnIndexOrThrow(this, "sortOrder")),
      )
    }
  }

  /**
   * inListSql expands (?*) to one placeholder per id. For songIds [4, 9], the SQL ends in IN
   * (?,?), with playlistId bound at 1 and the ids at 2 and 3.
   */
  public override suspend fun deleteSongs(playlistId: Long, songIds: List<Long>): Unit =
      __db.writeQuery(inListSql("DELETE FROM PlaylistSong WHERE playlistId = ? AND songId IN (?*)", songIds.size)) {
    bindLong(1, playlistId)
    bindLongs(songIds, from = 2)
  }
}
