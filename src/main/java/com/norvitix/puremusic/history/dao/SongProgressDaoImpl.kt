/*
 * Implements SongProgressDao on a Room database from its pieces in this package:
 * SongProgressInsertAdapter for the REPLACE inserts, querySongProgress, queryProgressesByIds and
 * queryAllSongProgress for the reads, executeStatement for the delete. Reads use a read-only
 * connection; writes a writable one inside a transaction.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import com.norvitix.puremusic.history.SongProgress
import kotlin.reflect.KClass

/**
 * Implements the song-progress DAO by passing each SQL string to the connection helpers of this
 * package. The IN query is assembled anew on each call. The transactional batch runs the
 * interface's own default body inside a Room transaction.
 */
public class SongProgressDaoImpl(
  private val __db: RoomDatabase,
) : SongProgressDao {
  private val __insertAdapterOfSongProgress: SongProgressInsertAdapter = SongProgressInsertAdapter()

  /**
   * The result is nullable, so a caller must handle a song with no stored progress.
   */
  public override suspend fun getProgress(songId: Long): SongProgress? =
      performSuspending(__db, true, false) { _connection ->
    _connection.querySongProgress("SELECT * FROM SongProgress WHERE songId = ?", songId)
  }

  /**
   * The SQL carries one placeholder per id. Three ids give "SELECT * FROM SongProgress WHERE
   * songId IN (?,?,?)". The ids themselves go to queryProgressesByIds to fill those placeholders,
   * so the list passed there must be the same one whose size built the string.
   */
  public override suspend fun getProgressesBySongIds(songIds: List<Long>): List<SongProgress> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM SongProgress WHERE songId IN (")
    appendPlaceholders(_stringBuilder, songIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.queryProgressesByIds(_sql, songIds)
    }
  }

  /**
   * Goes through the shared adapter, whose REPLACE insert overwrites an existing row with the same
   * key.
   */
  public override suspend fun insertProgress(progress: SongProgress): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSongProgress.insert(_connection, progress)
  }

  public override suspend fun getAllProgress(): List<SongProgress> =
      performSuspending(__db, true, false) { _connection ->
    _connection.queryAllSongProgress("SELECT * FROM SongProgress")
  }

  public override suspend fun deleteAllProgress(): Unit = performSuspending(__db, false, true) {
      _connection ->
    _connection.executeStatement("DELETE FROM SongProgress")
  }

  public override suspend fun insertAllProgress(progresses: List<SongProgress>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSongProgress.insert(_connection, progresses)
  }

  /**
   * Runs the interface's default insertAllProgressTransactional inside one Room transaction. All
   * of its work commits together, or rolls back if it throws.
   */
  public override suspend fun insertAllProgressTransactional(list: List<SongProgress>): Unit =
      performInTransactionSuspending(__db) {
    super@SongProgressDaoImpl.insertAllProgressTransactional(list)
  }

  public companion object {
    /**
     * This DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
