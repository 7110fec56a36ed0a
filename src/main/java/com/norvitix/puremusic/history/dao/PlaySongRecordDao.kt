/*
 * Declares the Room queries over PlaySongRecord: inserts, the most played songs and the number of
 * distinct songs in a time range, the recently played song ids, the records of a range, and a full
 * delete. Ranges include their start and exclude their end.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.history.PlaySongRecord

@Dao
interface PlaySongRecordDao {
    data class PlayCount(val songId: Long, val playCount: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(records: PlaySongRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<PlaySongRecord>)

    @Query("SELECT * FROM PlaySongRecord")
    suspend fun getAll(): List<PlaySongRecord>

    @Query("SELECT songId, COUNT(songId) AS play_count FROM PlaySongRecord WHERE start >= :startTime AND start < :endTime GROUP BY songId ORDER BY play_count DESC LIMIT 30")
    suspend fun getPlayCounts(startTime: Long, endTime: Long): List<PlayCount>

    @Query("SELECT COUNT(DISTINCT songId) FROM PlaySongRecord WHERE start >= :startTime AND start < :endTime")
    suspend fun countDistinctSongs(startTime: Long, endTime: Long): Int

    @Query("SELECT songId FROM PlaySongRecord GROUP BY songId ORDER BY MAX(start) DESC LIMIT :limit OFFSET :offset")
    suspend fun getRecentSongIds(limit: Int, offset: Int): List<Long>

    @Query("SELECT * FROM PlaySongRecord WHERE start >= :startTime AND start < :endTime")
    suspend fun getRecordsBetween(startTime: Long, endTime: Long): List<PlaySongRecord>

    @Query("DELETE FROM PlaySongRecord")
    suspend fun deleteAll()
}
