/*
 * Declares the Room queries for SongProgress rows, looked up by songId. It offers single and batch
 * lookups, full reads, a full delete and REPLACE inserts, plus a method that swaps the whole
 * table's contents.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import com.norvitix.puremusic.history.SongProgress

@Dao
interface SongProgressDao {
    /**
     * Returns null when no row has this songId.
     */
    @Query("SELECT * FROM SongProgress WHERE songId = :songId")
    suspend fun getProgress(songId: Long): SongProgress?

    @Query("SELECT * FROM SongProgress WHERE songId IN (:songIds)")
    suspend fun getProgressesBySongIds(songIds: List<Long>): List<SongProgress>

    /**
     * REPLACE overwrites any existing row that clashes with the new row's key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgress(progress: SongProgress)

    @Query("SELECT * FROM SongProgress")
    suspend fun getAllProgress(): List<SongProgress>

    @Query("DELETE FROM SongProgress")
    suspend fun deleteAllProgress()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllProgress(progresses: List<SongProgress>)

    // Replaces all stored progress with the given list in one transaction.
    @Transaction
    suspend fun insertAllProgressTransactional(list: List<SongProgress>) {
        // The delete must come first, or it would wipe the rows just inserted. Because both calls
        // run in one transaction, a failed insert rolls back the delete and the old rows stay.
        deleteAllProgress()
        insertAllProgress(list)
    }
}
