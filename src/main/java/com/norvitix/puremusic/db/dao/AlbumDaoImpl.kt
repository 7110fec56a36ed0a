/*
 * Implements AlbumDao on MainDatabase with hand-prepared SQLite statements, as Room's processor
 * would: REPLACE inserts through one adapter inside a transaction.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.AlbumEntity

public class AlbumDaoImpl(
  private val __db: RoomDatabase,
) : AlbumDao {
  private val __insertAdapterOfAlbumEntity: EntityInsertAdapter<AlbumEntity> =
      object : EntityInsertAdapter<AlbumEntity>() {
    // REPLACE deletes any row with the same id before inserting, so a second insert with id 4
    // leaves only the newer title and cover.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Album` (`id`,`artistName`,`albumArtist`,`title`,`nameLetter`,`coverUrl`) VALUES (?,?,?,?,?,?)"

    // The bind positions 1 to 6 follow the column list in the query above, so reordering either
    // one needs the other to change with it.
    protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.artistName)
      statement.bindText(3, entity.albumArtist)
      statement.bindText(4, entity.title)
      statement.bindText(5, entity.nameLetter)
      statement.bindText(6, entity.coverUrl)
    }
  }

  public override suspend fun insert(album: AlbumEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAlbumEntity.insert(_connection, album)
  }

  /**
   * The albums are written in one transaction: if any row throws, the batch is rolled back.
   */
  public override suspend fun insertAll(albums: List<AlbumEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfAlbumEntity.insert(_connection, albums)
  }

  /**
   * Since id is the primary key, at most one row returns. A false step() means no album has that
   * id, and the result is null.
   */
  public override suspend fun getById(id: Long): AlbumEntity? =
      __db.readQuery("SELECT * FROM Album WHERE id = ?", { bindLong(1, id) }) {
    if (step()) toAlbumEntity() else null
  }

  /**
   * The title is used as given, so SQLite's LIKE only matches a part of it when the caller adds
   * the wildcards: "rock%" matches "Rocket", and ASCII letters match in either case.
   */
  public override suspend fun searchByTitle(title: String): List<AlbumEntity> =
      __db.readQuery("SELECT * FROM Album WHERE title LIKE ? ORDER BY nameLetter ASC", {
    bindText(1, title)
  }) { readAll { toAlbumEntity() } }

  /**
   * Columns are found by name, not by position, so the order of SELECT * does not matter. A column
   * absent from the result makes getColumnIndexOrThrow throw.
   */
  private fun SQLiteStatement.toAlbumEntity(): AlbumEntity = AlbumEntity(
    getLong(getColumnIndexOrThrow(this, "id")),
    getText(getColumnIndexOrThrow(this, "artistName")),
    getText(getColumnIndexOrThrow(this, "albumArtist")),
    getText(getColumnIndexOrThrow(this, "title")),
    getText(getColumnIndexOrThrow(this, "nameLetter")),
    getText(getColumnIndexOrThrow(this, "coverUrl")),
  )

  /**
   * An id with no row updates nothing and raises no error.
   */
  public override suspend fun updateCover(id: Long, coverUrl: String): Unit =
      __db.writeQuery("UPDATE Album SET coverUrl = ? WHERE id = ?") {
    bindText(1, coverUrl)
    bindLong(2, id)
  }

  /**
   * This removes only the Album row. Its album_song links are deleted separately, by
   * AlbumSongDao.deleteByAlbum.
   */
  public override suspend fun deleteById(id: Long): Unit =
      __db.writeQuery("DELETE FROM Album WHERE id = ?") { bindLong(1, id) }
}
