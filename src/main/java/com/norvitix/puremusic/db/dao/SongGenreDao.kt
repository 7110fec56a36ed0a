/*
 * Declares Room access to the song_genre_cross_ref links; inserts skip links already stored.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import com.norvitix.puremusic.db.model.SongGenreEntity

@Dao
interface SongGenreDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(links: List<SongGenreEntity>)
}
