/*
 * Implements FolderDao on MainDatabase with hand-prepared SQLite statements, as Room's processor
 * would. The insert gives a Folder with id 0 a new id and returns it.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.Folder

/**
 * Holds one insert adapter and one update adapter, both binding through bindFolder. Each write
 * runs inside a transaction, and each read maps rows with toFolder.
 */
public class FolderDaoImpl(
  private val __db: RoomDatabase,
) : FolderDao {
  /**
   * nullif turns a bound id of 0 into NULL, so a new Folder is inserted without an id of its own.
   * A Folder with id 7 instead replaces any stored row 7.
   */
  private val __insertAdapterOfFolder: EntityInsertAdapter<Folder> =
      object : EntityInsertAdapter<Folder>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Folder` (`id`,`name`,`path`,`driveType`,`accountId`,`token`,`properties`,`connectionOption`,`needsSignIn`,`videoPasswords`,`isHidden`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Folder) {
      statement.bindFolder(entity)
    }
  }

  /**
   * The update writes all twelve columns, including the id itself at placeholder 1. OR ABORT stops
   * the statement if a constraint fails.
   */
  private val __updateAdapterOfFolder: EntityDeleteOrUpdateAdapter<Folder> =
      object : EntityDeleteOrUpdateAdapter<Folder>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `Folder` SET `id` = ?,`name` = ?,`path` = ?,`driveType` = ?,`accountId` = ?,`token` = ?,`properties` = ?,`connectionOption` = ?,`needsSignIn` = ?,`videoPasswords` = ?,`isHidden` = ?,`updateTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Folder) {
      statement.bindFolder(entity)
      // Placeholder 13 is the WHERE id. Left unbound, SQLite would treat it as NULL, and WHERE id
      // = NULL matches no row.
      statement.bindLong(13, entity.id)
    }
  }

  /**
   * Returns the row id SQLite reports for this insert, so a caller who passed id 0 learns the id
   * that was stored.
   */
  public override suspend fun insert(folder: Folder): Long = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfFolder.insertAndReturnId(_connection, folder)
  }

  /**
   * A Folder whose id has no row leaves the table unchanged.
   */
  public override suspend fun update(folder: Folder): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfFolder.handle(_connection, folder)
  }

  /**
   * Only the first row is read, and null means no Folder has that id.
   */
  public override suspend fun getById(id: Long): Folder? =
      __db.readQuery("SELECT * FROM Folder WHERE id = ?", { bindLong(1, id) }) {
    if (step()) toFolder() else null
  }

  public override suspend fun getAll(): List<Folder> =
      __db.readQuery("SELECT * FROM Folder ORDER BY id ASC") { readAll { toFolder() } }

  /**
   * An id with no row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long): Unit =
      __db.writeQuery("DELETE FROM Folder WHERE id = ?") { bindLong(1, id) }
}
