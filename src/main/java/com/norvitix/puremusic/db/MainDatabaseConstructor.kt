/*
 * Builds MainDatabase_Impl for Room, as @ConstructedBy on MainDatabase names it.
 */
package com.norvitix.puremusic.db

import androidx.room3.RoomDatabaseConstructor

object MainDatabaseConstructor : RoomDatabaseConstructor<MainDatabase> {
    override fun initialize(): MainDatabase = MainDatabase_Impl()
}
