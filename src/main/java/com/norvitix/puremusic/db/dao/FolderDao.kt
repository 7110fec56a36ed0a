/*
 * Declares Room access to the Folder table: insert (returning the new id), update, lookups and
 * delete.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Update
import com.norvitix.puremusic.db.model.Folder

@Dao
interface FolderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(folder: Folder): Long

    @Update
    suspend fun update(folder: Folder)

    @Query("SELECT * FROM Folder WHERE id = :id")
    suspend fun getById(id: Long): Folder?

    @Query("SELECT * FROM Folder ORDER BY id ASC")
    suspend fun getAll(): List<Folder>

    @Query("DELETE FROM Folder WHERE id = :id")
    suspend fun deleteById(id: Long)
}
