/*
 * Declares Room access to the Playlist and PlaylistSong tables, as PlaylistRepositoryImpl and
 * PlaylistWriterImpl call them: insert, rename with a sort key, lists and pages, search, order,
 * rating, clear, delete (with its songs), and the songs of playlists.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2

/**
 * PlaylistEntityDaoImpl runs each of these queries with ? in place of the named parameters. It
 * maps Playlist rows with toPlaylistEntity and joined Song rows with toSongEntity2.
 */
@Dao
interface PlaylistEntityDao {
    /** Returns the row id, the new playlist's id when its id was 0. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playlist: PlaylistEntity): Long

    /**
     * The caller passes both the name and its nameLetter key; the searches and pages sort by
     * nameLetter.
     */
    @Query("UPDATE Playlist SET name = :name, nameLetter = :nameLetter WHERE id = :id")
    suspend fun updateName(name: String, nameLetter: String, id: Long)

    @Query("SELECT * FROM Playlist")
    suspend fun getAll(): List<PlaylistEntity>

    /**
     * The implementation deletes this playlist's PlaylistSong rows first and the Playlist row
     * second, both in one transaction.
     */
    @Transaction
    @Query("DELETE FROM Playlist WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * The inner join drops entries whose songId has no Song row, so only existing songs are
     * counted. An unknown playlist counts 0.
     */
    @Query("SELECT COUNT(*) FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId WHERE PlaylistSong.playlistId = :id")
    suspend fun countSongs(id: Long): Int

    /**
     * Entries with equal sortOrder are ordered by entry id. A song entered twice in the playlist
     * appears twice.
     */
    @Query("SELECT Song.* FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId WHERE PlaylistSong.playlistId = :id ORDER BY PlaylistSong.sortOrder ASC, PlaylistSong.id ASC")
    suspend fun getSongs(id: Long): List<SongEntity2>

    /**
     * The pattern is matched against the lowercased name and must carry its own wildcards; for
     * example, "%rock%" matches "Classic Rock".
     */
    @Query("SELECT * FROM Playlist WHERE LOWER(name) LIKE :name ORDER BY nameLetter ASC")
    suspend fun searchByName(name: String): List<PlaylistEntity>

    /**
     * offset is the number of rows skipped and limit is the page size. With offset 20 and limit
     * 10, this returns the 21st to 30th playlists by nameLetter.
     */
    @Query("SELECT * FROM Playlist ORDER BY nameLetter ASC LIMIT :limit OFFSET :offset")
    suspend fun getPage(offset: Int, limit: Int): List<PlaylistEntity>

    @Query("SELECT * FROM Playlist ORDER BY nameLetter DESC LIMIT :limit OFFSET :offset")
    suspend fun getPageDesc(offset: Int, limit: Int): List<PlaylistEntity>

    /**
     * These three pages have no playlistId condition, so they span the entries of every playlist.
     */
    @Query("SELECT Song.* FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId ORDER BY PlaylistSong.id ASC LIMIT :limit OFFSET :offset")
    suspend fun getSongsPageAsc(offset: Int, limit: Int): List<SongEntity2>

    @Query("SELECT Song.* FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId ORDER BY PlaylistSong.id DESC LIMIT :limit OFFSET :offset")
    suspend fun getSongsPageDesc(offset: Int, limit: Int): List<SongEntity2>

    /**
     * The pages are ordered by song title instead of by entry id.
     */
    @Query("SELECT Song.* FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId ORDER BY Song.title ASC LIMIT :limit OFFSET :offset")
    suspend fun getSongsPageSorted(offset: Int, limit: Int): List<SongEntity2>

    /**
     * REPLACE lets an entry with an existing id overwrite that entry. The adapter in the
     * implementation stores an id of 0 as NULL.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePlaylistSongs(songs: List<PlaylistSongEntity>)

    /**
     * Sorts by the sortOrder that updateOrder sets, with id breaking ties.
     */
    @Query("SELECT * FROM Playlist ORDER BY sortOrder ASC, id ASC")
    suspend fun getAllOrdered(): List<PlaylistEntity>

    /**
     * Removes every Playlist row in one statement. Unlike deleteById, it issues no delete on
     * PlaylistSong.
     */
    @Query("DELETE FROM Playlist")
    suspend fun clear()

    @Query("UPDATE Playlist SET sortOrder = :order WHERE id = :id")
    suspend fun updateOrder(id: Long, order: Long)

    @Query("UPDATE Playlist SET rating = :rating WHERE id = :id")
    suspend fun updateRating(id: Long, rating: Double)

    /** Sets the playlist's update time to now. */
    @Query("UPDATE Playlist SET updateTime = :time WHERE id = :id")
    suspend fun updateById(id: Long, time: Long = System.currentTimeMillis())
}
