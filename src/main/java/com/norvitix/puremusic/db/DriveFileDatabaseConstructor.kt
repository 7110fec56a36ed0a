/*
 * Builds DriveFileDatabase_Impl for Room, as @ConstructedBy on DriveFileDatabase names it.
 */
package com.norvitix.puremusic.db

import androidx.room3.RoomDatabaseConstructor

object DriveFileDatabaseConstructor : RoomDatabaseConstructor<DriveFileDatabase> {
    override fun initialize(): DriveFileDatabase = DriveFileDatabase_Impl()
}
