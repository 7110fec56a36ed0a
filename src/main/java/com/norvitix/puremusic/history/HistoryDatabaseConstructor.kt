/*
 * Builds HistoryDatabase_Impl for Room, as @ConstructedBy on HistoryDatabase names it.
 */
package com.norvitix.puremusic.history

import androidx.room3.RoomDatabaseConstructor

object HistoryDatabaseConstructor : RoomDatabaseConstructor<HistoryDatabase> {
    override fun initialize(): HistoryDatabase = HistoryDatabase_Impl()
}
