/*
 * Implements the PlayRecord DAO (SettingsComponent) on a Room database with hand-prepared SQLite
 * statements, in the way of PlaySongRecordDaoImpl: reads on a read-only connection, writes on a
 * writable one inside a transaction.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.history.PlayRecord
import kotlin.reflect.KClass

/**
 * Implements the PlayRecord DAO by hand over Room's connection helpers. The two inserts share one
 * adapter. The range read prepares its statement itself, steps through the rows and builds each
 * PlayRecord from columns looked up by name. Each call runs in its own performSuspending block, so
 * no two calls share a transaction.
 */
public class SettingsComponentImpl(
  private val __db: RoomDatabase,
) : SettingsComponent {
  /**
   * Binds start as parameter 1 and duration as parameter 2. Because start is the primary key,
   * inserting a session whose start already exists replaces that row's duration rather than
   * failing.
   */
  private val __insertAdapterOfPlayRecord: EntityInsertAdapter<PlayRecord> =
      object : EntityInsertAdapter<PlayRecord>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `PlayRecord` (`start`,`duration`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PlayRecord) {
      statement.bindLong(1, entity.start)
      statement.bindLong(2, entity.duration)
    }
  }

  public override suspend fun insert(record: PlayRecord): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfPlayRecord.insert(_connection, record)
  }

  public override suspend fun insertAll(records: List<PlayRecord>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfPlayRecord.insert(_connection, records)
  }

  /**
   * The range is half-open, start included and end excluded. With startTime 1000 and endTime 2000,
   * rows starting at 1000 through 1999 come back in ascending start order. An empty or inverted
   * range returns an empty list.
   */
  public override suspend fun getRecordsBetween(startTime: Long, endTime: Long): List<PlayRecord> {
    val _sql: String = "SELECT * FROM PlayRecord WHERE start >= ? AND start < ? ORDER BY start ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startTime)
        _stmt.bindLong(2, endTime)
        // The indexes are resolved once before stepping, so a missing column throws before any row
        // is read.
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<PlayRecord> = mutableListOf()
        while (_stmt.step()) {
          _result.add(PlayRecord(_stmt.getLong(_columnIndexOfStart), _stmt.getLong(_columnIndexOfDuration)))
        }
        _result
      } finally {
        // The statement is closed on success and on a thrown error alike.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every session, with no range.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.executeStatement("DELETE FROM PlayRecord")
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
