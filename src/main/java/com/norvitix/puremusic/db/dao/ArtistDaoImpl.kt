/*
 * Implements ArtistDao on MainDatabase with hand-prepared SQLite statements, as Room's processor
 * would: REPLACE inserts through one adapter inside a transaction.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.ArtistEntity

/**
 * Writes and reads share only the database handle: each write runs through performSuspending on a
 * writable connection inside a transaction, while searchByName and updateCover use the readQuery
 * and writeQuery helpers.
 */
public class ArtistDaoImpl(
  private val __db: RoomDatabase,
) : ArtistDao {
  /**
   * The four placeholders follow the column order id, name, nameLetter, coverUrl, and bind fills
   * them by the same index. With REPLACE, inserting an artist whose id is already stored
   * overwrites that row instead of failing.
   */
  private val __insertAdapterOfArtistEntity: EntityInsertAdapter<ArtistEntity> =
      object : EntityInsertAdapter<ArtistEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Artist` (`id`,`name`,`nameLetter`,`coverUrl`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ArtistEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.nameLetter)
      statement.bindText(4, entity.coverUrl)
    }
  }

  public override suspend fun insert(artist: ArtistEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfArtistEntity.insert(_connection, artist)
  }

  /**
   * The whole list is written in one transaction, so an exception partway through rolls back every
   * row of the batch. An empty list writes nothing.
   */
  public override suspend fun insertAll(artists: List<ArtistEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfArtistEntity.insert(_connection, artists)
  }

  /**
   * The name is bound unchanged as the LIKE pattern, so the caller supplies any % or _ wildcards.
   * Rows come back sorted by nameLetter, and no match gives an empty list.
   */
  public override suspend fun searchByName(name: String): List<ArtistEntity> =
      __db.readQuery("SELECT * FROM Artist WHERE name LIKE ? ORDER BY nameLetter ASC", {
    bindText(1, name)
  }) {
    readAll {
      // Each column is found by name, so a result lacking one of these columns throws instead of
      // filling the wrong field.
      ArtistEntity(
        getLong(getColumnIndexOrThrow(this, "id")),
        getText(getColumnIndexOrThrow(this, "name")),
        getText(getColumnIndexOrThrow(this, "nameLetter")),
        getText(getColumnIndexOrThrow(this, "coverUrl")),
      )
    }
  }

  /**
   * Changes only the cover of the row with that id. An id with no row updates nothing and raises
   * no error.
   */
  public override suspend fun updateCover(id: Long, coverUrl: String): Unit =
      __db.writeQuery("UPDATE Artist SET coverUrl = ? WHERE id = ?") {
    bindText(1, coverUrl)
    bindLong(2, id)
  }
}
