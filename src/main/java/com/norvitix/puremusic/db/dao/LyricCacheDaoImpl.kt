/*
 * Implements LyricCacheDao on MainDatabase with a hand-prepared SQLite statement, as Room's
 * processor would.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import com.norvitix.puremusic.db.model.LyricCacheEntity

/**
 * Reads only, through readQuery on a read-only connection.
 */
public class LyricCacheDaoImpl(
  private val __db: RoomDatabase,
) : LyricCacheDao {
  public override suspend fun findBySongId(songId: Long): LyricCacheEntity? =
      __db.readQuery("SELECT * FROM LyricCache WHERE songId = ?", { bindLong(1, songId) }) {
    // A false step means no row exists for this song, which gives null. Otherwise the first row is
    // mapped by column name, and a missing column throws.
    if (step()) {
      LyricCacheEntity(
        getLong(getColumnIndexOrThrow(this, "songId")),
        getLong(getColumnIndexOrThrow(this, "lyricId")),
        getText(getColumnIndexOrThrow(this, "suffix")),
        getText(getColumnIndexOrThrow(this, "remotePath")),
      )
    } else {
      null
    }
  }
}
