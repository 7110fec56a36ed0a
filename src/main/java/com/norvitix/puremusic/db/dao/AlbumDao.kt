/*
 * Declares Room access to the Album table: inserts that replace a row with the same id, a lookup,
 * a search by title, the cover and a delete.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.db.model.AlbumEntity

@Dao
interface AlbumDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(album: AlbumEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(albums: List<AlbumEntity>)

    @Query("SELECT * FROM Album WHERE id = :id")
    suspend fun getById(id: Long): AlbumEntity?

    @Query("SELECT * FROM Album WHERE title LIKE :title ORDER BY nameLetter ASC")
    suspend fun searchByTitle(title: String): List<AlbumEntity>

    @Query("UPDATE Album SET coverUrl = :coverUrl WHERE id = :id")
    suspend fun updateCover(id: Long, coverUrl: String)

    @Query("DELETE FROM Album WHERE id = :id")
    suspend fun deleteById(id: Long)
}
