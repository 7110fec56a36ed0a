/*
 * Implements the genre DAO on a Room database by preparing SQLite statements by hand. Every method
 * runs through performSuspending. Reads use a read-only connection without a transaction. The
 * insert and the deletes use a writable connection inside a transaction. Reads bind their
 * arguments, step through the rows, map columns to Genre by name, and close the statement in a
 * finally block. The single insert adapter is built once in init and reused for every batch.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.data.Genre
import kotlin.reflect.KClass

public class GenreDaoImpl(
  __db: RoomDatabase,
) : GenreDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR IGNORE text and the binding for Genre. A row that would break a
   * primary-key or unique constraint is skipped, and the rest of the batch still goes in.
   */
  private val __insertAdapterOfGenre: EntityInsertAdapter<Genre>
  init {
    this.__db = __db
    this.__insertAdapterOfGenre = object : EntityInsertAdapter<Genre>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Genre` (`id`,`name`,`nameLetter`,`coverUrl`) VALUES (?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column list in createQuery. When nameLetter
      // or coverUrl is absent, it is bound as SQL NULL rather than as text.
      protected override fun bind(statement: SQLiteStatement, entity: Genre) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpNameLetter: String? = entity.nameLetter
        if (_tmpNameLetter == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNameLetter)
        }
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCoverUrl)
        }
      }
    }
  }

  /**
   * The flags mark the work as writable and transactional, so if an exception is thrown partway
   * through a batch, the rows already written are rolled back.
   */
  public override suspend fun insert(genres: List<Genre>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfGenre.insert(_connection, genres)
  }

  public override suspend fun getGenrePage(offset: Int, size: Int): List<Genre> {
    val _sql: String = "SELECT * FROM Genre ORDER BY nameLetter ASC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // LIMIT is the first placeholder and OFFSET the second, so size is bound before offset even
      // though the method takes offset first. With offset 40 and size 20, this returns rows 41 to
      // 60 in nameLetter order.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, size.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, offset.toLong())
      try {
        // Indexes are looked up by name because SELECT * follows the table's column order. A
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameLetter: Int = getColumnIndexOrThrow(_stmt, "nameLetter")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _result: MutableList<Genre> = mutableListOf()
        // step returns false once the rows run out, so an empty table or a page past the end gives
        // an empty list.
        while (_stmt.step()) {
          val _item: Genre
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameLetter: String?
          if (_stmt.isNull(_columnIndexOfNameLetter)) {
            _tmpNameLetter = null
          } else {
            _tmpNameLetter = _stmt.getText(_columnIndexOfNameLetter)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          // The arguments are positional and must match Genre's constructor order: id, name,
          // nameLetter, coverUrl.
          _item = Genre(_tmpId,_tmpName,_tmpNameLetter,_tmpCoverUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchByName(name: String): List<Genre> {
    val _sql: String = "SELECT * FROM Genre WHERE name LIKE ? ORDER BY nameLetter ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      // The pattern is bound exactly as given, so matching depends on the wildcards the caller
      // adds. For ASCII letters SQLite's LIKE ignores case, so "%rock%" also finds "Rock".
      _stmt.bindText(_argIndex, name)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameLetter: Int = getColumnIndexOrThrow(_stmt, "nameLetter")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _result: MutableList<Genre> = mutableListOf()
        while (_stmt.step()) {
          val _item: Genre
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameLetter: String?
          if (_stmt.isNull(_columnIndexOfNameLetter)) {
            _tmpNameLetter = null
          } else {
            _tmpNameLetter = _stmt.getText(_columnIndexOfNameLetter)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          _item = Genre(_tmpId,_tmpName,_tmpNameLetter,_tmpCoverUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByIds(genreIds: List<Long>): List<Genre> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Genre WHERE id IN (")
    // One ? is appended per id, so three ids produce IN (?,?,?). An empty list gives IN (), which
    // SQLite accepts and which matches nothing. The list size is bounded by SQLite's limit on
    // parameters per statement.
    val _inputSize: Int = genreIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      // Values must be bound in the same order as the placeholders, starting at index 1. Result
      // rows come back in no set order, and a repeated id still returns its row only once.
      for (_item: Long in genreIds) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameLetter: Int = getColumnIndexOrThrow(_stmt, "nameLetter")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _result: MutableList<Genre> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Genre
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameLetter: String?
          if (_stmt.isNull(_columnIndexOfNameLetter)) {
            _tmpNameLetter = null
          } else {
            _tmpNameLetter = _stmt.getText(_columnIndexOfNameLetter)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          _item_1 = Genre(_tmpId,_tmpName,_tmpNameLetter,_tmpCoverUrl)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllIds(): List<Long> {
    val _sql: String = "SELECT id FROM Genre"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // Only one column is selected, so it is read at index 0 without a name lookup.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(deleteGenreIds: ArrayList<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Genre WHERE id IN (")
    // Placeholders are built the same way as in getByIds, one per id, and an empty list deletes
    // nothing.
    val _inputSize: Int = deleteGenreIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in deleteGenreIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE. The statement returns no rows, so the result of step is
        // ignored, and the transaction commits when the block ends.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long): Unit {
    val _sql: String = "DELETE FROM Genre WHERE id=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Deleting an id that is not present is not an error; the statement simply affects no
        // rows.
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
