/*
 * Prepares the given sql, steps it once with no bound arguments and no row reading, then closes
 * the statement.
 */
package com.norvitix.puremusic.history.dao

import androidx.sqlite.SQLiteConnection

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal suspend fun SQLiteConnection.executeStatement(sql: String) {
    val _stmt = prepare(sql)
    try {
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
