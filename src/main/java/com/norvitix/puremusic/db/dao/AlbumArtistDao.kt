/*
 * Declares Room access to the album_artist_cross_ref links; inserts skip links already stored.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import com.norvitix.puremusic.db.model.AlbumArtistEntity

@Dao
interface AlbumArtistDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(links: List<AlbumArtistEntity>)
}
