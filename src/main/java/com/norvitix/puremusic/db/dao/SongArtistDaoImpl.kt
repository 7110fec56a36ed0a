/*
 * Implements the song-artist link DAO on Room by preparing SQLite statements by hand. Each method
 * goes through performSuspending: reads run read-only outside a transaction, and writes run
 * writable inside one. Every statement is closed in a finally block. The two count methods run the
 * same SQL and return the same value. The id queries collect a single column, read at index 0.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.data.SongArtistCrossRef
import kotlin.reflect.KClass

public class SongArtistDaoImpl(
  __db: RoomDatabase,
) : SongArtistDao {
  private val __db: RoomDatabase

  /**
   * Used by insert. Because of INSERT OR IGNORE, a link that breaks a key or unique constraint is
   * skipped rather than failing the batch.
   */
  private val __insertAdapterOfSongArtistCrossRef: EntityInsertAdapter<SongArtistCrossRef>

  // Created but not used by any method of this DAO.
  private val __secondInsertAdapterOfSongArtistCrossRef: EntityInsertAdapter<SongArtistCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfSongArtistCrossRef = object : EntityInsertAdapter<SongArtistCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `song_artist_cross_ref` (`songId`,`artistId`,`sortOrder`) VALUES (?,?,?)"

      // sortOrder is an Int widened to Long for binding. The bind indexes must match the column
      // order in createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: SongArtistCrossRef) {
        statement.bindLong(1, entity.songId)
        statement.bindLong(2, entity.artistId)
        statement.bindLong(3, entity.sortOrder.toLong())
      }
    }
    this.__secondInsertAdapterOfSongArtistCrossRef = object : EntityInsertAdapter<SongArtistCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `song_artist_cross_ref` (`songId`,`artistId`,`sortOrder`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SongArtistCrossRef) {
        statement.bindLong(1, entity.songId)
        statement.bindLong(2, entity.artistId)
        statement.bindLong(3, entity.sortOrder.toLong())
      }
    }
  }

  /**
   * Writable and transactional, so the whole list goes in under one transaction, and an exception
   * rolls back the rows already written.
   */
  public override suspend fun insert(refs: List<SongArtistCrossRef>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSongArtistCrossRef.insert(_connection, refs)
  }

  public override suspend fun getAllArtistIds(): List<Long> {
    val _sql: String = "SELECT artistId FROM song_artist_cross_ref"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        // There is no DISTINCT, so an artist linked to five songs appears five times in the
        // result.
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countSongsForArtist(artistId: Long): Int {
    val _sql: String = "SELECT COUNT(songId) FROM song_artist_cross_ref WHERE artistId=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, artistId)
      try {
        val _result: Int
        // COUNT without GROUP BY always yields exactly one row, with 0 when nothing matches, so
        // the else branch is only a fallback. The Long is narrowed to Int.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSongIdsByArtist(
    artistId: Long,
    count: Int,
    offset: Int,
  ): List<Long> {
    val _sql: String =
        "SELECT songId FROM song_artist_cross_ref WHERE artistId=? ORDER BY songId DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Placeholders are bound in SQL order: artistId first, then count as LIMIT, then the OFFSET
      // value. With count 10, the result holds at most ten songIds, highest first.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, artistId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, count.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, offset.toLong())
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countArtistSongs(artistId: Long): Int {
    val _sql: String = "SELECT COUNT(songId) FROM song_artist_cross_ref WHERE artistId=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, artistId)
      try {
        val _result: Int
        // Uses the same SQL and mapping as countSongsForArtist, so both return the same number for
        // the same artistId.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getArtistIdsForSong(id: Long): List<Long> {
    val _sql: String =
        "SELECT artistId FROM song_artist_cross_ref WHERE songId=? ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        val _result: MutableList<Long> = mutableListOf()
        // Rows come back in ascending sortOrder, so the list keeps the stored order of the song's
        // artists. An unknown song id gives an empty list.
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBySongId(songId: Long): Unit {
    val _sql: String = "DELETE FROM song_artist_cross_ref WHERE songId=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        // Removes every link of the song in one statement; a song with no links leaves the table
        // unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    // This DAO needs no extra converters or adapters.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredAdapters(): List<KClass<*>> = emptyList()
  }
}
