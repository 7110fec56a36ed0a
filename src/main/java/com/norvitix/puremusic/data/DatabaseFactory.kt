/*
 * Builds the app's Room databases as files under AppStorage.databaseDir(). Each one uses the
 * bundled SQLite driver and runs its queries on Dispatchers.IO.
 */
package com.norvitix.puremusic.data

import androidx.room3.Room
import androidx.room3.migration.Migration
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.norvitix.puremusic.db.DriveFileDatabase
import com.norvitix.puremusic.db.MainDatabase
import com.norvitix.puremusic.history.HistoryDatabase
import com.norvitix.puremusic.media.compose.ui.AppStorage
import java.io.File
import kotlinx.coroutines.Dispatchers

object DatabaseFactory {
    /**
     * The history database registers its own migrations, from version 1 to 2 and from 2 to 3. No
     * destructive fallback is set, so Room cannot open an older file if a version step has no
     * migration.
     */
    fun createHistoryDatabase(name: String): HistoryDatabase {
        return Room.databaseBuilder<HistoryDatabase>(
            name = File(AppStorage.databaseDir(), name).absolutePath.toString()
        )
            .setDriver(BundledSQLiteDriver())
            .setQueryCoroutineContext(Dispatchers.IO)
            .addMigrations(
                HistoryDatabase.migration1To2,
                HistoryDatabase.migration2To3
            )
            .build()
    }

    /**
     * Migrations come from the caller and are applied as given. With an empty vararg none are
     * registered, so opening an existing file at an older version would fail.
     */
    fun createMainDatabase(name: String, vararg migrations: Migration): MainDatabase {
        return Room.databaseBuilder<MainDatabase>(
            name = File(AppStorage.databaseDir(), name).absolutePath.toString()
        )
            .setDriver(BundledSQLiteDriver())
            .setQueryCoroutineContext(Dispatchers.IO)
            .addMigrations(*migrations)
            .build()
    }

    /**
     * Same setup as createMainDatabase. Calling addMigrations before setQueryCoroutineContext rather
     * than after does not change the built database.
     */
    fun createDriveFileDatabase(name: String, vararg migrations: Migration): DriveFileDatabase {
        return Room.databaseBuilder<DriveFileDatabase>(
            name = File(AppStorage.databaseDir(), name).absolutePath.toString()
        )
            .setDriver(BundledSQLiteDriver())
            .addMigrations(*migrations)
            .setQueryCoroutineContext(Dispatchers.IO)
            .build()
    }
}
