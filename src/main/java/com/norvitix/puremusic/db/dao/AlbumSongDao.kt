/*
 * Declares Room access to the album_song links: inserts that replace a link, and the delete of an
 * album's links.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.db.model.AlbumSong

@Dao
interface AlbumSongDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(links: List<AlbumSong>)

    @Query("DELETE FROM album_song WHERE albumId = :albumId")
    suspend fun deleteByAlbum(albumId: Long)
}
