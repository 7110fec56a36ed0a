/*
 * Declares the Room queries over PlayRecord (listening sessions): inserts, the sessions started in
 * a time range (start included, end excluded) and a full delete. HistoryDatabase names this DAO
 * SettingsComponent.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.history.PlayRecord

@Dao
interface SettingsComponent {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: PlayRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<PlayRecord>)

    @Query("SELECT * FROM PlayRecord WHERE start >= :startTime AND start < :endTime ORDER BY start ASC")
    suspend fun getRecordsBetween(startTime: Long, endTime: Long): List<PlayRecord>

    @Query("DELETE FROM PlayRecord")
    suspend fun deleteAll()
}
