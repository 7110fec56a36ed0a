/*
 * Defines a Room database of drive files, folders and accounts that is opened once per numeric id.
 * createDatabase builds the file name from the id and passes it, with the migration list, to
 * DatabaseFactory. Each id therefore gets its own database file.
 */
package com.norvitix.puremusic.db

import androidx.room3.ConstructedBy
import androidx.room3.Database
import androidx.room3.RoomDatabase
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norvitix.puremusic.data.DatabaseFactory
import com.norvitix.puremusic.db.dao.DriveCacheDao
import com.norvitix.puremusic.db.dao.DriveFileDao
import com.norvitix.puremusic.db.dao.DriveFolderDao
import com.norvitix.puremusic.db.model.DBDriveAccount
import com.norvitix.puremusic.db.model.DBDriveFile
import com.norvitix.puremusic.db.model.DBDriveFolder

/**
 * This version has to match the end of the migration below, so that an existing version-1 file is
 * upgraded by it.
 */
@Database(
    entities = [DBDriveFile::class, DBDriveFolder::class, DBDriveAccount::class],
    version = 2,
)
@ConstructedBy(DriveFileDatabaseConstructor::class)
abstract class DriveFileDatabase : RoomDatabase() {

    abstract fun getDriveFileDao(): DriveFileDao

    abstract fun getDriveFolderDao(): DriveFolderDao

    abstract fun getDriveCacheDao(): DriveCacheDao

    companion object {
        /**
         * For example, id 7 gives DriveFile_7.db, and id -3 gives DriveFile_-3.db.
         */
        fun getDatabaseFileName(id: Long): String = "DriveFile_$id.db"

        fun createDatabase(id: Long): DriveFileDatabase = DatabaseFactory.createDriveFileDatabase(
            getDatabaseFileName(id),
            *arrayOf(
                // Version 2 adds the driveId column to DBDriveFile.
                object : Migration(1, 2) {
                    override suspend fun migrate(connection: SQLiteConnection) {
                        // Existing rows get null in driveId, because the column is added as
                        // nullable TEXT with no default.
                        connection.execSQL("ALTER TABLE `DBDriveFile` ADD COLUMN `driveId` TEXT")
                    }
                },
            ),
        )
    }

}
