/*
 * Looks up at most one SongProgress for a single song id, which is bound to the query's first
 * placeholder. Only the first row is read. If the query matches several rows, the rest are
 * ignored. If it matches none, the result is null. The statement is closed in the finally block on
 * every path.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norvitix.puremusic.history.SongProgress

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal suspend fun SQLiteConnection.querySongProgress(sql: String, songId: Long): SongProgress? {
    val _stmt = prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindLong(_argIndex, songId)
        // Columns are found by name, so the select may list them in any order. It must include all
        // five, or the lookup throws.
        val _columnIndexOfSongId = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPositionMillis = getColumnIndexOrThrow(_stmt, "positionMillis")
        val _columnIndexOfDurationMillis = getColumnIndexOrThrow(_stmt, "durationMillis")
        val _columnIndexOfCompleted = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: SongProgress?
        if (_stmt.step()) {
            val _tmpSongId: Long
            _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
            val _tmpPositionMillis: Long
            _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
            val _tmpDurationMillis: Long
            _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
            val _tmpCompleted: Boolean
            val _tmp: Int
            // A nonzero integer means completed, and 0 means not completed.
            _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
            _tmpCompleted = _tmp != 0
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            _result = SongProgress(_tmpSongId,_tmpPositionMillis,_tmpDurationMillis,_tmpCompleted,_tmpUpdatedAt)
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}
