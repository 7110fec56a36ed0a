/*
 * Implements AlbumArtistDao on MainDatabase with a hand-written INSERT OR IGNORE adapter, as
 * Room's processor would.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.AlbumArtistEntity

/**
 * Each call goes through the one database passed in; this class holds no state beyond the prepared
 * insert adapter.
 */
public class AlbumArtistDaoImpl(
  private val __db: RoomDatabase,
) : AlbumArtistDao {
  /**
   * The key of album_artist_cross_ref is (albumId, artistId), so inserting (5, 9, 0) and then (5,
   * 9, 2) keeps the first row and its sortOrder of 0.
   */
  private val __insertAdapterOfAlbumArtistEntity: EntityInsertAdapter<AlbumArtistEntity> =
      object : EntityInsertAdapter<AlbumArtistEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `album_artist_cross_ref` (`albumId`,`artistId`,`sortOrder`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AlbumArtistEntity) {
      statement.bindLong(1, entity.albumId)
      statement.bindLong(2, entity.artistId)
      // sortOrder is an Int, and SQLite binds integers as Long, so it is widened here.
      statement.bindLong(3, entity.sortOrder.toLong())
    }
  }

  /**
   * The whole list goes through one write transaction, so a row that throws means none of the list
   * is kept. An empty list writes nothing.
   */
  public override suspend fun insert(links: List<AlbumArtistEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAlbumArtistEntity.insert(_connection, links)
  }
}
