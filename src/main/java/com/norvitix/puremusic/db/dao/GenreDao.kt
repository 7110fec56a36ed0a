/*
 * Declares the genre table operations that Room backs with SQL: a batch insert that skips
 * conflicting rows, paged and pattern reads ordered by nameLetter, lookups by id, and deletes by
 * one or many ids. Callers add their own LIKE wildcards.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.data.Genre

@Dao
interface GenreDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(genres: List<Genre>)

    /**
     * Rows with a null nameLetter sort first, because SQLite orders NULL below any text.
     */
    @Query("SELECT * FROM Genre ORDER BY nameLetter ASC LIMIT :size OFFSET :offset")
    suspend fun getGenrePage(offset: Int, size: Int): List<Genre>

    @Query("SELECT * FROM Genre WHERE name LIKE :name ORDER BY nameLetter ASC")
    suspend fun searchByName(name: String): List<Genre>

    @Query("SELECT * FROM Genre WHERE id IN (:genreIds)")
    suspend fun getByIds(genreIds: List<Long>): List<Genre>

    @Query("SELECT id FROM Genre")
    suspend fun getAllIds(): List<Long>

    @Query("DELETE FROM Genre WHERE id IN (:deleteGenreIds)")
    suspend fun deleteByIds(deleteGenreIds: ArrayList<Long>)

    @Query("DELETE FROM Genre WHERE id=:id")
    suspend fun deleteById(id: Long)
}
