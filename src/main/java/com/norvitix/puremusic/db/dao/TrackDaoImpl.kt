/*
 * Implements TrackDao on MainDatabase with hand-prepared SQLite statements, as Room's processor
 * would: inserts through one REPLACE adapter inside a transaction, reads on a read-only
 * connection mapping rows to SongEntity2 by column name.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.SongEntity2

/**
 * One REPLACE adapter serves both inserts. Reads run through readQuery and map each row with
 * toSongEntity2, by column name.
 */
public class TrackDaoImpl(
  private val __db: RoomDatabase,
) : TrackDao {
  /**
   * There are 22 placeholders, filled by bindSongEntity2 in this same column order. There is no
   * nullif here, so the id is stored as given, and a matching id replaces the whole row.
   */
  private val __insertAdapterOfSongEntity2: EntityInsertAdapter<SongEntity2> =
      object : EntityInsertAdapter<SongEntity2>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Song` (`id`,`title`,`trackNumber`,`discNumber`,`duration`,`path`,`remotePath`,`remoteId`,`folderId`,`sourceId`,`fileId`,`rowId`,`driveType`,`albumId`,`album`,`artist`,`albumArtist`,`genre`,`size`,`fileType`,`modified`,`added`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SongEntity2) {
      statement.bindSongEntity2(entity)
    }
  }

  /**
   * The whole list is written in one transaction, so an exception partway through stores none of
   * it.
   */
  public override suspend fun insert(songs: List<SongEntity2>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSongEntity2.insert(_connection, songs)
  }

  /**
   * Uses the same adapter as the batch insert, for one song.
   */
  public override suspend fun saveTrack(track: SongEntity2): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfSongEntity2.insert(_connection, track)
  }

  /**
   * limit is bound first, then offset. With offset 50 and limit 25, this returns songs 51 to 75 by
   * title.
   */
  public override suspend fun getTracksPage(offset: Int, limit: Int): List<SongEntity2> =
      __db.readQuery("SELECT * FROM Song ORDER BY title ASC LIMIT ? OFFSET ?", {
    bindLong(1, limit.toLong())
    bindLong(2, offset.toLong())
  }) { readAll { toSongEntity2() } }

  public override suspend fun searchByName(name: String): List<SongEntity2> =
      __db.readQuery("SELECT * FROM Song WHERE title LIKE ? ORDER BY title ASC", {
    bindText(1, name)
  }) { readAll { toSongEntity2() } }

  /**
   * The same pattern is bound twice, once per column, so a song matches if either its local path
   * or its remote path matches. Results are ordered by local path.
   */
  public override suspend fun searchByPath(path: String): List<SongEntity2> =
      __db.readQuery("SELECT * FROM Song WHERE path LIKE ? OR remotePath LIKE ? ORDER BY path ASC", {
    bindText(1, path)
    bindText(2, path)
  }) { readAll { toSongEntity2() } }

  /**
   * There is one placeholder per id. With no ORDER BY, rows do not follow the order of ids. Ids
   * with no row are skipped, and a repeated id still matches its row only once.
   */
  public override suspend fun getByIds(ids: List<Long>): List<SongEntity2> =
      __db.readQuery(inListSql("SELECT * FROM Song WHERE id IN (?*)", ids.size), {
    bindLongs(ids)
  }) { readAll { toSongEntity2() } }

  public override suspend fun getSong(id: Long): SongEntity2? =
      __db.readQuery("SELECT * FROM Song WHERE id = ?", { bindLong(1, id) }) {
    // A false step means no song has this id, which gives null.
    if (step()) toSongEntity2() else null
  }

  /**
   * Note the parameter order albumId, limit, offset. Songs sort by disc, then track, then title,
   * so disc 1 track 12 comes before disc 2 track 1.
   */
  public override suspend fun getAlbumSongs(albumId: Long, limit: Int, offset: Int):
      List<SongEntity2> = __db.readQuery(
      "SELECT * FROM Song WHERE albumId = ? ORDER BY discNumber, trackNumber, title LIMIT ? OFFSET ?", {
    bindLong(1, albumId)
    bindLong(2, limit.toLong())
    bindLong(3, offset.toLong())
  }) { readAll { toSongEntity2() } }

  public override suspend fun countAlbumSongs(albumId: Long): Int =
      __db.readQuery("SELECT COUNT(id) FROM Song WHERE albumId = ?", { bindLong(1, albumId) }) {
    // COUNT always yields one row, so readInt reads the count and gives 0 for an album with no
    // songs.
    readInt()
  }

  public override suspend fun countFolderSongs(folderId: Long): Int =
      __db.readQuery("SELECT COUNT(id) FROM Song WHERE folderId = ?", { bindLong(1, folderId) }) {
    readInt()
  }

  public override suspend fun getFolderSongs(folderId: Long): List<SongEntity2> =
      __db.readQuery("SELECT * FROM Song WHERE folderId = ? ORDER BY title", { bindLong(1, folderId) }) {
    readAll { toSongEntity2() }
  }

  /**
   * An id with no row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long): Unit =
      __db.writeQuery("DELETE FROM Song WHERE id = ?") { bindLong(1, id) }

  /**
   * The default of the current time comes from the interface, since an override inherits it. Here
   * time is bound as given.
   */
  public override suspend fun updateById(id: Long, time: Long): Unit =
      __db.writeQuery("UPDATE Song SET modified = ? WHERE id = ?") {
    bindLong(1, time)
    bindLong(2, id)
  }
}
