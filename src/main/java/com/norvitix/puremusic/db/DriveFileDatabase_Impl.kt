/*
 * Implements DriveFileDatabase for Room, as its processor would: the version 2 schema of a
 * drive's file cache (DBDriveFile with its driveId column, DBDriveFolder, DBDriveAccount), its
 * tracker, clear and open delegate, and the three DAOs, which declare no queries.
 */
package com.norvitix.puremusic.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegateMarker
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import com.norvitix.puremusic.db.RoomSchema.Companion.int
import com.norvitix.puremusic.db.RoomSchema.Companion.text
import com.norvitix.puremusic.db.dao.DriveCacheDao
import com.norvitix.puremusic.db.dao.DriveFileDao
import com.norvitix.puremusic.db.dao.DriveFolderDao
import kotlin.reflect.KClass

class DriveFileDatabase_Impl : DriveFileDatabase() {
    /**
     * The three DAO objects are anonymous, member-free implementations built eagerly with the
     * database, unlike MainDatabase_Impl's lazy ones. Each getter returns the same instance on
     * every call.
     */
    private val _driveFileDao = object : DriveFileDao {}
    private val _driveFolderDao = object : DriveFolderDao {}
    private val _driveCacheDao = object : DriveCacheDao {}

    override fun getDriveFileDao(): DriveFileDao = _driveFileDao
    override fun getDriveFolderDao(): DriveFolderDao = _driveFolderDao
    override fun getDriveCacheDao(): DriveCacheDao = _driveCacheDao

    /**
     * The tracker watches every table that SCHEMA names, with empty view and shadow-table maps, so
     * a table added to SCHEMA is tracked without another change here.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *SCHEMA.tableNames)

    override suspend fun clearAllTables() {
        performClear(this, false, *SCHEMA.tableNames)
    }

    override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

    override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * The stored version must be 2 and the stored hash must equal SCHEMA's identity hash. Editing
     * any column below changes that hash, so an existing file then fails the identity check.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        SCHEMA.openDelegate(2) { connection -> internalInitInvalidationTracker(connection) }

    private companion object {
        /**
         * Each table keys on a single TEXT id, and none is in autoIdTables, so createSql adds a
         * table-level key. For example, DBDriveFolder becomes CREATE TABLE IF NOT EXISTS
         * `DBDriveFolder` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `updateTime` INTEGER NOT
         * NULL, PRIMARY KEY(`id`)). Only parentId and driveId of DBDriveFile may hold null.
         */
        val SCHEMA = RoomSchema(
            linkedMapOf(
                "DBDriveFile" to listOf(text("id", pk = 1), text("parentId", false), text("name"), text("path"),
                    int("isDirectory"), int("size"), int("updateTime"), text("driveId", false)),
                "DBDriveFolder" to listOf(text("id", pk = 1), text("path"), int("updateTime")),
                "DBDriveAccount" to listOf(text("id", pk = 1), text("name"), text("token")),
            ),
        )
    }
}
