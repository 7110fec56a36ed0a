/*
 * Runs a query whose placeholders are filled, in order, with the given song ids, and maps each
 * result row to a SongProgress. The statement is prepared, bound, read row by row in the order the
 * rows arrive, and closed in the finally block whether reading succeeds or throws.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norvitix.puremusic.history.SongProgress

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
internal suspend fun SQLiteConnection.queryProgressesByIds(sql: String, songIds: List<Long>): List<SongProgress> {
    val _stmt = prepare(sql)
    try {
        // SQLite parameters start at 1, so ids [7, 9] bind to positions 1 and 2. The sql is
        // expected to hold one placeholder per id in the list.
        var _argIndex = 1
        for (_item: Long in songIds) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Each column is looked up by name, so a result that lacks any of these five columns
        // throws before any row is read.
        val _columnIndexOfSongId = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPositionMillis = getColumnIndexOrThrow(_stmt, "positionMillis")
        val _columnIndexOfDurationMillis = getColumnIndexOrThrow(_stmt, "durationMillis")
        val _columnIndexOfCompleted = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SongProgress> = mutableListOf()
        while (_stmt.step()) {
            val _item_1: SongProgress
            val _tmpSongId: Long
            _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
            val _tmpPositionMillis: Long
            _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
            val _tmpDurationMillis: Long
            _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
            val _tmpCompleted: Boolean
            val _tmp: Int
            // completed is stored as an integer, and any nonzero value reads as true.
            _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
            _tmpCompleted = _tmp != 0
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            _item_1 = SongProgress(_tmpSongId,_tmpPositionMillis,_tmpDurationMillis,_tmpCompleted,_tmpUpdatedAt)
            _result.add(_item_1)
        }
        return _result
    } finally {
        _stmt.close()
    }
}
