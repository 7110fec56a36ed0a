/*
 * The schema of a hand-written Room database _Impl, written once: its tables and columns. From it
 * come the CREATE statements, the identity hash Room stores in the file, the check of an existing
 * file's tables against the expected TableInfo, and the open delegate, so they cannot drift apart.
 */
package com.norvitix.puremusic.db

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.security.MessageDigest

internal class RoomSchema(
    /** Table name to columns, in creation order. */
    val tables: Map<String, List<Column>>,
    /** Tables whose single INTEGER key is AUTOINCREMENT (entities with autoGenerate = true). */
    private val autoIdTables: Set<String> = emptySet(),
) {
    /** type is the SQLite type; primaryKeyPosition is 0 outside the key, else 1, 2 … in key order. */
    class Column(val name: String, val type: String, val primaryKeyPosition: Int = 0, val notNull: Boolean = true)

    val tableNames: Array<String> get() = tables.keys.toTypedArray()

    fun createSql(table: String): String {
        val columns = tables.getValue(table)
        val autoId = table in autoIdTables
        val body = columns.joinToString(", ") { column ->
            if (autoId && column.primaryKeyPosition == 1) {
                "`${column.name}` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            } else {
                "`${column.name}` ${column.type}" + if (column.notNull) " NOT NULL" else ""
            }
        }
        val keys = columns.filter { it.primaryKeyPosition > 0 }.sortedBy { it.primaryKeyPosition }
        val key = if (autoId) "" else ", PRIMARY KEY(${keys.joinToString(", ") { "`${it.name}`" }})"
        return "CREATE TABLE IF NOT EXISTS `$table` ($body$key)"
    }

    /** The MD5 of all CREATE statements, so any change of the schema changes the hash. */
    val identityHash: String = MessageDigest.getInstance("MD5")
        .digest(tables.keys.joinToString(";") { createSql(it) }.toByteArray())
        .joinToString("") { "%02x".format(it) }

    /** The first table whose columns or keys differ fails with an expected-versus-found message. */
    suspend fun validate(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        for ((table, columns) in tables) {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            for (column in columns) {
                _columns.put(column.name, TableInfo.Column(column.name, column.type, column.notNull, column.primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY))
            }
            val _info = TableInfo(table, _columns, mutableSetOf(), mutableSetOf())
            val _existing = TableInfo.read(connection, table)
            if (!_info.equals(_existing)) {
                return RoomOpenDelegate.ValidationResult(false, "$table.\n Expected:\n$_info\n Found:\n$_existing")
            }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    /**
     * The open delegate of a database at [version] with this schema: a fresh file gets every table
     * and the identity hash, a destructive rebuild drops every table, and [onOpen] (the database's
     * invalidation tracker set-up) runs on each opened connection.
     */
    fun openDelegate(version: Int, onOpen: suspend (SQLiteConnection) -> Unit): RoomOpenDelegate =
        object : RoomOpenDelegate(version, identityHash, identityHash) {
            override suspend fun onCreate(connection: SQLiteConnection) {
            }

            override suspend fun createAllTables(connection: SQLiteConnection) {
                for (table in tables.keys) connection.execSQL(createSql(table))
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
            }

            override suspend fun dropAllTables(connection: SQLiteConnection) {
                for (table in tables.keys) connection.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override suspend fun onOpen(connection: SQLiteConnection) = onOpen(connection)

            override suspend fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                validate(connection)
        }

    companion object {
        fun int(name: String, pk: Int = 0) = Column(name, "INTEGER", pk)
        fun text(name: String, notNull: Boolean = true, pk: Int = 0) = Column(name, "TEXT", pk, notNull)
        fun real(name: String) = Column(name, "REAL")
    }
}
