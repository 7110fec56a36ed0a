/*
 * Implements AlbumSongDao on MainDatabase with hand-prepared SQLite statements, as Room's
 * processor would.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.AlbumSong

/**
 * All work goes through the database given in the constructor; the one insert adapter is built
 * with the instance.
 */
public class AlbumSongDaoImpl(
  private val __db: RoomDatabase,
) : AlbumSongDao {
  private val __insertAdapterOfAlbumSong: EntityInsertAdapter<AlbumSong> =
      object : EntityInsertAdapter<AlbumSong>() {
    // The key is (albumId, songId), so inserting (3, 7, 1) and then (3, 7, 4) leaves one link, at
    // position 4.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `album_song` (`albumId`,`songId`,`position`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AlbumSong) {
      statement.bindLong(1, entity.albumId)
      statement.bindLong(2, entity.songId)
      statement.bindLong(3, entity.position.toLong())
    }
  }

  /**
   * The whole list is written in one transaction; a row that throws rolls back the list.
   */
  public override suspend fun insert(links: List<AlbumSong>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAlbumSong.insert(_connection, links)
  }

  /**
   * This removes every link of the album at once. An album with no links changes nothing.
   */
  public override suspend fun deleteByAlbum(albumId: Long): Unit =
      __db.writeQuery("DELETE FROM album_song WHERE albumId = ?") { bindLong(1, albumId) }
}
