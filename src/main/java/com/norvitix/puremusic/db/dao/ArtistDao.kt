/*
 * Declares Room access to the Artist table: inserts that replace a row with the same id, a search
 * by name, and the cover.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.db.model.ArtistEntity

@Dao
interface ArtistDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(artist: ArtistEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(artists: List<ArtistEntity>)

    @Query("SELECT * FROM Artist WHERE name LIKE :name ORDER BY nameLetter ASC")
    suspend fun searchByName(name: String): List<ArtistEntity>

    @Query("UPDATE Artist SET coverUrl = :coverUrl WHERE id = :id")
    suspend fun updateCover(id: Long, coverUrl: String)
}
