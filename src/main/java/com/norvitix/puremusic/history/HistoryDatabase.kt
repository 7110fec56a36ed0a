/*
 * Holds the Room database for play history and per-song playback progress at schema version 3, and
 * the hand-written migrations that bring older files up to it. Version 1 to 2 adds a progress
 * table keyed by song and source, and version 2 to 3 rebuilds that table with one row per song.
 */
package com.norvitix.puremusic.history

import androidx.room3.ConstructedBy
import androidx.room3.Database
import androidx.room3.RoomDatabase
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norvitix.puremusic.history.dao.PlaySongRecordDao
import com.norvitix.puremusic.history.dao.SettingsComponent
import com.norvitix.puremusic.history.dao.SongProgressDao

/**
 * Changing any listed entity or its columns requires raising version and adding a Migration
 * covering the step, since the open delegate in HistoryDatabase_Impl validates the exact column
 * set for version 3.
 */
@Database(
    entities = [
        PlayRecord::class,
        PlaySongRecord::class,
        SongProgress::class
    ], version = 3
)
@ConstructedBy(HistoryDatabaseConstructor::class)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun getSongProgressDao(): SongProgressDao
    abstract fun getSettingsComponent(): SettingsComponent
    abstract fun getPlaySongRecordDao(): PlaySongRecordDao

    companion object {
        /**
         * IF NOT EXISTS makes the step a no-op when a SongProgress table is already present, so
         * rerunning it cannot fail on an existing table.
         */
        val migration1To2: Migration = object : Migration(1, 2) {
            override suspend fun migrate(connection: SQLiteConnection) {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SongProgress` (`sourceId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `positionMillis` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`, `sourceId`))"
                )
            }
        }

        // Collapses the per-source rows into one row per song: the most recently updated row wins,
        // and the song counts as completed if any of its rows was completed.
        val migration2To3: Migration = object : Migration(2, 3) {
            override suspend fun migrate(connection: SQLiteConnection) {
                // The new table has no sourceId and songId is its sole key, so the copy below must
                // yield at most one row per song or the insert aborts on a key conflict.
                connection.execSQL(
                    "CREATE TABLE `SongProgress_new` (`songId` INTEGER NOT NULL, `positionMillis` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`))"
                )
                // Keeps the row that no other row for the same song beats on updatedAt, breaking
                // ties by higher sourceId. For example, song 7 with (source 1, updatedAt 100,
                // completed 1) and (source 2, updatedAt 200, completed 0) keeps source 2's
                // position and duration, but completed becomes 1 from MAX. Because the version 2
                // key is (songId, sourceId), exactly one row per song survives.
                connection.execSQL(
                    """
                    INSERT INTO `SongProgress_new` (`songId`, `positionMillis`, `durationMillis`, `completed`, `updatedAt`)
                    SELECT p.songId, p.positionMillis, p.durationMillis,
                        (SELECT MAX(c.completed) FROM SongProgress c WHERE c.songId = p.songId), p.updatedAt
                    FROM SongProgress p
                    WHERE NOT EXISTS (
                        SELECT 1 FROM SongProgress newer WHERE newer.songId = p.songId
                        AND (newer.updatedAt > p.updatedAt OR
                            (newer.updatedAt = p.updatedAt AND newer.sourceId > p.sourceId))
                    )
                    """.trimIndent()
                )
                // The old table must be dropped before the rename, because the rename would fail
                // while a table named SongProgress still exists.
                connection.execSQL("DROP TABLE `SongProgress`")
                connection.execSQL("ALTER TABLE `SongProgress_new` RENAME TO `SongProgress`")
            }
        }
    }
}
