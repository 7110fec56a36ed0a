/*
 * Binds a SongProgress into an insert statement. Because of OR REPLACE, a row that conflicts with
 * an existing one replaces it rather than failing.
 */
package com.norvitix.puremusic.history.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.history.SongProgress

@Suppress("UNCHECKED_CAST")
class SongProgressInsertAdapter internal constructor() : EntityInsertAdapter<SongProgress>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SongProgress` (`songId`,`positionMillis`,`durationMillis`,`completed`,`updatedAt`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: SongProgress) {
        statement.bindLong(1, entity.songId)
        statement.bindLong(2, entity.positionMillis)
        statement.bindLong(3, entity.durationMillis)
        // The boolean is stored as 1 or 0, which matches the nonzero test the readers apply.
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.updatedAt)
    }
}
