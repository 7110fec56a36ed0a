/*
 * Implements HistoryDatabase for Room, wiring its three DAO getters and describing the version 3
 * schema. Each DAO implementation is built lazily on first access and shares this database
 * instance. The open delegate creates all tables on a fresh file, drops them on destructive
 * recreation, and starts invalidation tracking on open. Before the database is used it checks that
 * every table read from the file matches the expected columns and keys. Table names appear in the
 * tracker, clear and schema code, so they must be kept in step across all three.
 */
package com.norvitix.puremusic.history

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.RoomOpenDelegateMarker
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norvitix.puremusic.history.dao.PlaySongRecordDao
import com.norvitix.puremusic.history.dao.PlaySongRecordDaoImpl
import com.norvitix.puremusic.history.dao.SettingsComponent
import com.norvitix.puremusic.history.dao.SettingsComponentImpl
import com.norvitix.puremusic.history.dao.SongProgressDao
import com.norvitix.puremusic.history.dao.SongProgressDaoImpl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HistoryDatabase_Impl : HistoryDatabase() {
    /**
     * Each lazy holder builds its DAO once, on the first call to the matching getter. This one
     * holds the SongProgressDaoImpl returned by getSongProgressDao.
     */
    private val _songProgressDao: Lazy<SongProgressDaoImpl> = lazy { createSongProgressDao(this) }

    /**
     * Holds the SettingsComponentImpl returned by getSettingsComponent.
     */
    private val _playRecordDao: Lazy<SettingsComponentImpl> = lazy { createSettingsComponent(this) }

    private val _playSongRecordDao: Lazy<PlaySongRecordDaoImpl> = lazy { createPlaySongRecordDao(this) }

    /**
     * The tracker watches these three tables so observers are notified when they change. The empty
     * maps mean there are no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "PlayRecord", "PlaySongRecord", "SongProgress")

    /**
     * The false argument says no foreign keys exist, so rows are deleted from the three tables
     * with no constraint handling.
     */
    override suspend fun clearAllTables() {
        performClear(this, false, "PlayRecord", "PlaySongRecord", "SongProgress")
    }

    /**
     * Maps each DAO interface to the type converters its implementation needs. Room checks these
     * against the converters supplied when the database is built.
     */
    override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        map.put(SongProgressDao::class, SongProgressDaoImpl.getRequiredConverters())
        map.put(SettingsComponent::class, SettingsComponentImpl.getRequiredConverters())
        map.put(PlaySongRecordDao::class, PlaySongRecordDaoImpl.getRequiredConverters())
        return map
    }

    override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        map.put(SongProgressDao::class, SongProgressDaoImpl.getRequiredDaoReturnTypeConverters())
        map.put(SettingsComponent::class, SettingsComponentImpl.getRequiredDaoReturnTypeConverters())
        map.put(PlaySongRecordDao::class, PlaySongRecordDaoImpl.getRequiredDaoReturnTypeConverters())
        return map
    }

    /**
     * No auto-migrations exist, so every version step relies on the manual migrations in
     * HistoryDatabase.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val set = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return set
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    override fun getSongProgressDao(): SongProgressDao {
        return _songProgressDao.value
    }

    override fun getSettingsComponent(): SettingsComponent {
        return _playRecordDao.value
    }

    override fun getPlaySongRecordDao(): PlaySongRecordDao {
        return _playSongRecordDao.value
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Room compares the identity hash stored in room_master_table with the one passed here
        // when the file is opened, to detect a schema that differs from version 3.
        val _openDelegate = object : RoomOpenDelegate(3, "514c9442a0ed4be2a81b8dcc0099cab7", "58bba3f6d2e529de9468198a4c88cdb2") {
            override suspend fun onCreate(connection: SQLiteConnection) {
            }

            // Builds a fresh database directly at version 3. The SongProgress definition must stay
            // identical to the one produced by migration2To3, so fresh and migrated files pass the
            // same validation.
            override suspend fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PlayRecord` (`start` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`start`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PlaySongRecord` (`start` INTEGER NOT NULL, `songId` INTEGER NOT NULL, PRIMARY KEY(`start`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SongProgress` (`songId` INTEGER NOT NULL, `positionMillis` INTEGER NOT NULL, `durationMillis` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
                // Stores this schema's identity hash in the file, so later opens can compare it
                // against the expected value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '514c9442a0ed4be2a81b8dcc0099cab7')")
            }

            // Runs when Room recreates the file destructively. The table list must match
            // createAllTables, or stale tables would survive the rebuild.
            override suspend fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `PlayRecord`")
                connection.execSQL("DROP TABLE IF EXISTS `PlaySongRecord`")
                connection.execSQL("DROP TABLE IF EXISTS `SongProgress`")
            }

            // Initializing the tracker on each opened connection is what lets table changes reach
            // observers.
            override suspend fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes full-text-search sync triggers before migrations run. None of these entities
            // is an FTS table, so there is nothing else to remove.
            override suspend fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Reads each table's actual structure from the file and compares it with the expected
            // TableInfo. The first mismatch returns failure with an expected-versus-found message.
            override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsPlayRecord = mutableMapOf<String, TableInfo.Column>()
                // The fourth argument is the column's position in the primary key: 1 for the only
                // key column, 0 for a column outside the key.
                _columnsPlayRecord.put("start", TableInfo.Column("start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPlayRecord.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPlayRecord = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPlayRecord = mutableSetOf<TableInfo.Index>()
                val _infoPlayRecord = TableInfo("PlayRecord", _columnsPlayRecord, _foreignKeysPlayRecord, _indicesPlayRecord)
                val _existingPlayRecord = TableInfo.read(connection, "PlayRecord")
                if (!_infoPlayRecord.equals(_existingPlayRecord)) {
                    return RoomOpenDelegate.ValidationResult(false, "PlayRecord(com.norvitix.puremusic.history.PlayRecord).\n" + " Expected:\n" + _infoPlayRecord + "\n" + " Found:\n" + _existingPlayRecord)
                }
                val _columnsPlaySongRecord = mutableMapOf<String, TableInfo.Column>()
                _columnsPlaySongRecord.put("start", TableInfo.Column("start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaySongRecord.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPlaySongRecord = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPlaySongRecord = mutableSetOf<TableInfo.Index>()
                val _infoPlaySongRecord = TableInfo("PlaySongRecord", _columnsPlaySongRecord, _foreignKeysPlaySongRecord, _indicesPlaySongRecord)
                val _existingPlaySongRecord = TableInfo.read(connection, "PlaySongRecord")
                if (!_infoPlaySongRecord.equals(_existingPlaySongRecord)) {
                    return RoomOpenDelegate.ValidationResult(false, "PlaySongRecord(com.norvitix.puremusic.history.PlaySongRecord).\n" + " Expected:\n" + _infoPlaySongRecord + "\n" + " Found:\n" + _existingPlaySongRecord)
                }
                val _columnsSongProgress = mutableMapOf<String, TableInfo.Column>()
                // A file whose SongProgress still had sourceId, or kept the two-column key, would
                // fail this comparison.
                _columnsSongProgress.put("songId", TableInfo.Column("songId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSongProgress.put("positionMillis", TableInfo.Column("positionMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSongProgress.put("durationMillis", TableInfo.Column("durationMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSongProgress.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSongProgress.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSongProgress = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesSongProgress = mutableSetOf<TableInfo.Index>()
                val _infoSongProgress = TableInfo("SongProgress", _columnsSongProgress, _foreignKeysSongProgress, _indicesSongProgress)
                val _existingSongProgress = TableInfo.read(connection, "SongProgress")
                if (!_infoSongProgress.equals(_existingSongProgress)) {
                    return RoomOpenDelegate.ValidationResult(false, "SongProgress(com.norvitix.puremusic.history.SongProgress).\n" + " Expected:\n" + _infoSongProgress + "\n" + " Found:\n" + _existingSongProgress)
                }
                // Reached only when all three tables match.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Each factory binds a DAO implementation to this database, so all DAOs share its connections
     * and invalidation tracker.
     */
    private companion object {
        fun createSongProgressDao(_connection: HistoryDatabase_Impl): SongProgressDaoImpl {
            return SongProgressDaoImpl(_connection)
        }

        fun createSettingsComponent(_connection: HistoryDatabase_Impl): SettingsComponentImpl {
            return SettingsComponentImpl(_connection)
        }

        fun createPlaySongRecordDao(_connection: HistoryDatabase_Impl): PlaySongRecordDaoImpl {
            return PlaySongRecordDaoImpl(_connection)
        }
    }
}
