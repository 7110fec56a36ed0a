/*
 * Reads every row returned by a query that takes no arguments and maps each row to a SongProgress,
 * keeping the order the rows arrive in. An empty result gives an empty list, not null. The finally
 * block closes the statement even if a column lookup or a read throws.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norvitix.puremusic.history.SongProgress

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal suspend fun SQLiteConnection.queryAllSongProgress(sql: String): List<SongProgress> {
    val _stmt = prepare(sql)
    try {
        // The column lookups happen once, before the loop. A missing column name throws before any
        // row is read.
        val _columnIndexOfSongId = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPositionMillis = getColumnIndexOrThrow(_stmt, "positionMillis")
        val _columnIndexOfDurationMillis = getColumnIndexOrThrow(_stmt, "durationMillis")
        val _columnIndexOfCompleted = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SongProgress> = mutableListOf()
        while (_stmt.step()) {
            val _item: SongProgress
            val _tmpSongId: Long
            _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
            val _tmpPositionMillis: Long
            _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
            val _tmpDurationMillis: Long
            _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
            val _tmpCompleted: Boolean
            val _tmp: Int
            // The value is read as a long and narrowed to an int, and any nonzero value counts as
            // true. This reverses the 1/0 encoding used on insert.
            _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
            _tmpCompleted = _tmp != 0
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            _item = SongProgress(_tmpSongId,_tmpPositionMillis,_tmpDurationMillis,_tmpCompleted,_tmpUpdatedAt)
            _result.add(_item)
        }
        return _result
    } finally {
        _stmt.close()
    }
}
