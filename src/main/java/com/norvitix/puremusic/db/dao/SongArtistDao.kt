/*
 * Declares Room access to the song_artist_cross_ref join table, which links song ids to artist ids
 * with a sortOrder. Inserts skip conflicting links. Reads return a song's artist ids in sortOrder,
 * the number of songs per artist, and a page of an artist's song ids with the highest id first.
 * The delete drops every link of one song.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.data.SongArtistCrossRef

@Dao
interface SongArtistDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(refs: List<SongArtistCrossRef>)

    @Query("SELECT artistId FROM song_artist_cross_ref")
    suspend fun getAllArtistIds(): List<Long>

    @Query("SELECT COUNT(songId) FROM song_artist_cross_ref WHERE artistId=:artistId")
    suspend fun countArtistSongs(artistId: Long): Int

    @Query("SELECT artistId FROM song_artist_cross_ref WHERE songId=:id ORDER BY sortOrder ASC")
    suspend fun getArtistIdsForSong(id: Long): List<Long>

    @Query("SELECT COUNT(songId) FROM song_artist_cross_ref WHERE artistId=:artistId")
    suspend fun countSongsForArtist(artistId: Long): Int

    @Query("SELECT songId FROM song_artist_cross_ref WHERE artistId=:artistId ORDER BY songId DESC LIMIT :count OFFSET :offset")
    suspend fun getSongIdsByArtist(artistId: Long, count: Int, offset: Int): List<Long>

    @Query("DELETE FROM song_artist_cross_ref WHERE songId=:songId")
    suspend fun deleteBySongId(songId: Long)
}
