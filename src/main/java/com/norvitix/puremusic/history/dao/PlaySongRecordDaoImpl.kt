/*
 * Stores and queries song play events in the PlaySongRecord table, one row per play holding a
 * start value and a songId. Every method hands its work to performSuspending on the shared
 * RoomDatabase: writes run inside a transaction, and reads run as read-only. Each read prepares
 * one statement, steps through the result rows into Kotlin objects, and closes the statement in a
 * finally block. The time-filtered queries all take a half-open range, start >= startTime and
 * start < endTime.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.history.PlaySongRecord
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlaySongRecordDaoImpl(
  __db: RoomDatabase,
) : PlaySongRecordDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert methods; its bind order, start at 1 and songId at
   * 2, must match the column list in createQuery.
   */
  private val __insertAdapterOfPlaySongRecord: EntityInsertAdapter<PlaySongRecord>

  init {
    this.__db = __db
    this.__insertAdapterOfPlaySongRecord = object : EntityInsertAdapter<PlaySongRecord>() {
      // OR REPLACE means a row that clashes with a table constraint is overwritten instead of
      // failing the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PlaySongRecord` (`start`,`songId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlaySongRecord) {
        statement.bindLong(1, entity.start)
        statement.bindLong(2, entity.songId)
      }
    }
  }

  /**
   * The arguments false, true ask for a write connection and run the insert inside a transaction.
   */
  public override suspend fun insert(records: PlaySongRecord): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfPlaySongRecord.insert(_connection, records)
  }

  /**
   * Every row in the list goes through the same adapter inside one transaction.
   */
  public override suspend fun insertAll(records: List<PlaySongRecord>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlaySongRecord.insert(_connection, records)
  }

  public override suspend fun getAll(): List<PlaySongRecord> {
    val _sql: String = "SELECT * FROM PlaySongRecord"
    // The arguments true, false ask for a read-only connection with no transaction. Columns are
    // looked up by name because SELECT * leaves their order to the table definition.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _result: MutableList<PlaySongRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaySongRecord
          val _tmpStart: Long
          _tmpStart = _stmt.getLong(_columnIndexOfStart)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          _item = PlaySongRecord(start = _tmpStart,songId = _tmpSongId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPlayCounts(startTime: Long, endTime: Long): List<PlaySongRecordDao.PlayCount> {
    val _sql: String =
        "SELECT songId, COUNT(songId) AS play_count FROM PlaySongRecord WHERE start >= ? AND start < ? GROUP BY songId ORDER BY play_count DESC LIMIT 30"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        // These fixed indices follow the SELECT list: songId first, play_count second.
        val _columnIndexOfSongId: Int = 0
        val _columnIndexOfPlayCount: Int = 1
        val _result: MutableList<PlaySongRecordDao.PlayCount> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaySongRecordDao.PlayCount
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpPlayCount: Int
          // COUNT is read as a Long and narrowed to Int for PlayCount.
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          _item = PlaySongRecordDao.PlayCount(_tmpSongId, _tmpPlayCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countDistinctSongs(startTime: Long, endTime: Long): Int {
    // With rows at start 100, 150 and 200 and a range of 100 to 200, only the first two rows
    // count, because the end bound is exclusive.
    val _sql: String = "SELECT COUNT(DISTINCT songId) FROM PlaySongRecord WHERE start >= ? AND start < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _result: Int
        // COUNT returns one row even when nothing matches, and that row holds 0. The else branch
        // also yields 0 if no row comes back.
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

  public override suspend fun getRecentSongIds(limit: Int, offset: Int): List<Long> {
    // Each song appears once, ranked by its latest play. For plays of song 5 at 10, song 7 at 20
    // and song 5 at 30, the order is 5 then 7. Limit and offset then page through that list.
    val _sql: String = "SELECT songId FROM PlaySongRecord GROUP BY songId ORDER BY MAX(start) DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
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

  public override suspend fun getRecordsBetween(startTime: Long, endTime: Long):
      List<PlaySongRecord> {
    val _sql: String = "SELECT * FROM PlaySongRecord WHERE start >= ? AND start < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _result: MutableList<PlaySongRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaySongRecord
          val _tmpStart: Long
          _tmpStart = _stmt.getLong(_columnIndexOfStart)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          _item = PlaySongRecord(start = _tmpStart,songId = _tmpSongId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM PlaySongRecord"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty, so this DAO needs no column or return type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
