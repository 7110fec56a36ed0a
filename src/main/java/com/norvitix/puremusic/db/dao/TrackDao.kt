/*
 * Declares Room access to the Song table: batch and single inserts that replace a song with the
 * same id, pages, LIKE searches on the title and on the local or drive path (callers add the
 * wildcards), lookups by id, album or folder, counts, a delete and a touch of the modified time.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.norvitix.puremusic.db.model.SongEntity2

@Dao
interface TrackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(songs: List<SongEntity2>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTrack(track: SongEntity2)

    @Query("SELECT * FROM Song ORDER BY title ASC LIMIT :limit OFFSET :offset")
    suspend fun getTracksPage(offset: Int, limit: Int): List<SongEntity2>

    @Query("SELECT * FROM Song WHERE title LIKE :name ORDER BY title ASC")
    suspend fun searchByName(name: String): List<SongEntity2>

    @Query("SELECT * FROM Song WHERE path LIKE :path OR remotePath LIKE :path ORDER BY path ASC")
    suspend fun searchByPath(path: String): List<SongEntity2>

    @Query("SELECT * FROM Song WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<SongEntity2>

    @Query("SELECT * FROM Song WHERE id = :id")
    suspend fun getSong(id: Long): SongEntity2?

    @Query("SELECT * FROM Song WHERE albumId = :albumId ORDER BY discNumber, trackNumber, title LIMIT :limit OFFSET :offset")
    suspend fun getAlbumSongs(albumId: Long, limit: Int, offset: Int): List<SongEntity2>

    @Query("SELECT COUNT(id) FROM Song WHERE albumId = :albumId")
    suspend fun countAlbumSongs(albumId: Long): Int

    @Query("SELECT COUNT(id) FROM Song WHERE folderId = :folderId")
    suspend fun countFolderSongs(folderId: Long): Int

    @Query("SELECT * FROM Song WHERE folderId = :folderId ORDER BY title")
    suspend fun getFolderSongs(folderId: Long): List<SongEntity2>

    @Query("DELETE FROM Song WHERE id = :id")
    suspend fun deleteById(id: Long)

    /** Sets the song's modified time to now. */
    @Query("UPDATE Song SET modified = :time WHERE id = :id")
    suspend fun updateById(id: Long, time: Long = System.currentTimeMillis())
}
