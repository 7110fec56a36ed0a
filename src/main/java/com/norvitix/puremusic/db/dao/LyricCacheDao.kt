/*
 * Declares Room access to the LyricCache table: a song's lyric file on its drive.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Query
import com.norvitix.puremusic.db.model.LyricCacheEntity

@Dao
interface LyricCacheDao {
    @Query("SELECT * FROM LyricCache WHERE songId = :songId")
    suspend fun findBySongId(songId: Long): LyricCacheEntity?
}
