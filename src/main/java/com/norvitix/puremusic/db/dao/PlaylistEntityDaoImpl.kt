/*
 * Implements PlaylistEntityDao on MainDatabase with hand-prepared SQLite statements, as Room's
 * processor would. A new playlist (id 0) gets its id from the insert; deleting a playlist also
 * deletes its PlaylistSong rows in the same transaction.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2

/**
 * Keeps one insert adapter per table. Writes run through performSuspending or writeQuery inside a
 * transaction. Reads go through readQuery, with the private playlistPage and songPage helpers
 * sharing the LIMIT and OFFSET binding.
 */
public class PlaylistEntityDaoImpl(
  private val __db: RoomDatabase,
) : PlaylistEntityDao {
  /**
   * There are ten placeholders in column order, which bind fills from 1 to 10. The first is
   * wrapped in nullif, so an id of 0 is stored as NULL.
   */
  private val __insertAdapterOfPlaylistEntity: EntityInsertAdapter<PlaylistEntity> =
      object : EntityInsertAdapter<PlaylistEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Playlist` (`id`,`name`,`nameLetter`,`sortOrder`,`rating`,`type`,`cover`,`source`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PlaylistEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.nameLetter)
      statement.bindLong(4, entity.sortOrder)
      // The rating is bound as a double, matching the getDouble read in toPlaylistEntity.
      statement.bindDouble(5, entity.rating)
      // The statement binds integers only as Long, so the Int type is widened first.
      statement.bindLong(6, entity.type.toLong())
      statement.bindText(7, entity.cover)
      statement.bindLong(8, entity.source)
      statement.bindLong(9, entity.createTime)
      statement.bindLong(10, entity.updateTime)
    }
  }

  /**
   * Entries follow the same nullif rule: an entry with id 0 is inserted with a NULL id, while a
   * set id replaces that entry.
   */
  private val __insertAdapterOfPlaylistSongEntity: EntityInsertAdapter<PlaylistSongEntity> =
      object : EntityInsertAdapter<PlaylistSongEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `PlaylistSong` (`id`,`playlistId`,`songId`,`title`,`folderId`,`artist`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PlaylistSongEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.playlistId)
      statement.bindLong(3, entity.songId)
      statement.bindText(4, entity.title)
      statement.bindLong(5, entity.folderId)
      statement.bindText(6, entity.artist)
      statement.bindLong(7, entity.sortOrder)
    }
  }

  /**
   * Returns the row id SQLite reports for the write, so a playlist passed with id 0 comes back
   * with the id it was stored under.
   */
  public override suspend fun insert(playlist: PlaylistEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfPlaylistEntity.insertAndReturnId(_connection, playlist)
  }

  /**
   * Binding follows placeholder order, not parameter order: name at 1, nameLetter at 2, id at 3.
   */
  public override suspend fun updateName(name: String, nameLetter: String, id: Long): Unit =
      __db.writeQuery("UPDATE Playlist SET name = ?, nameLetter = ? WHERE id = ?") {
    bindText(1, name)
    bindText(2, nameLetter)
    bindLong(3, id)
  }

  public override suspend fun getAll(): List<PlaylistEntity> =
      __db.readQuery("SELECT * FROM Playlist") { readAll { toPlaylistEntity() } }

  /**
   * Both deletes share one transaction, so if either statement throws, performSuspending rolls
   * back and neither table loses rows.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    for (_sql in listOf("DELETE FROM PlaylistSong WHERE playlistId = ?", "DELETE FROM Playlist WHERE id = ?")) {
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields exactly one row, which readInt reads as the first column.
   */
  public override suspend fun countSongs(id: Long): Int =
      __db.readQuery("SELECT COUNT(*) FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId WHERE PlaylistSong.playlistId = ?", { bindLong(1, id) }) {
    readInt()
  }

  /**
   * Each entry of the playlist gives one Song row, so a song entered twice is returned twice.
   */
  public override suspend fun getSongs(id: Long): List<SongEntity2> = __db.readQuery(
      "SELECT Song.* FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId WHERE PlaylistSong.playlistId = ? ORDER BY PlaylistSong.sortOrder ASC, PlaylistSong.id ASC",
      { bindLong(1, id) }) { readAll { toSongEntity2() } }

  /**
   * The pattern is bound unchanged and compared against LOWER(name).
   */
  public override suspend fun searchByName(name: String): List<PlaylistEntity> =
      __db.readQuery("SELECT * FROM Playlist WHERE LOWER(name) LIKE ? ORDER BY nameLetter ASC", {
    bindText(1, name)
  }) { readAll { toPlaylistEntity() } }

  /**
   * The helper binds limit before offset, whatever the order of the method's parameters.
   */
  public override suspend fun getPage(offset: Int, limit: Int): List<PlaylistEntity> =
      playlistPage("SELECT * FROM Playlist ORDER BY nameLetter ASC LIMIT ? OFFSET ?", offset, limit)

  public override suspend fun getPageDesc(offset: Int, limit: Int): List<PlaylistEntity> =
      playlistPage("SELECT * FROM Playlist ORDER BY nameLetter DESC LIMIT ? OFFSET ?", offset, limit)

  /**
   * songPage splices this fixed ORDER BY text into its SQL, and only these three constant strings
   * are ever passed.
   */
  public override suspend fun getSongsPageAsc(offset: Int, limit: Int): List<SongEntity2> =
      songPage("ORDER BY PlaylistSong.id ASC", offset, limit)

  public override suspend fun getSongsPageDesc(offset: Int, limit: Int): List<SongEntity2> =
      songPage("ORDER BY PlaylistSong.id DESC", offset, limit)

  public override suspend fun getSongsPageSorted(offset: Int, limit: Int): List<SongEntity2> =
      songPage("ORDER BY Song.title ASC", offset, limit)

  /**
   * The whole list is written in one transaction through a single adapter, so an exception rolls
   * back the whole batch.
   */
  public override suspend fun savePlaylistSongs(songs: List<PlaylistSongEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlaylistSongEntity.insert(_connection, songs)
  }

  public override suspend fun getAllOrdered(): List<PlaylistEntity> =
      __db.readQuery("SELECT * FROM Playlist ORDER BY sortOrder ASC, id ASC") {
    readAll { toPlaylistEntity() }
  }

  /**
   * Nothing is bound: every Playlist row is deleted, and PlaylistSong is left as it is.
   */
  public override suspend fun clear(): Unit = __db.writeQuery("DELETE FROM Playlist")

  public override suspend fun updateOrder(id: Long, order: Long): Unit =
      __db.writeQuery("UPDATE Playlist SET sortOrder = ? WHERE id = ?") {
    bindLong(1, order)
    bindLong(2, id)
  }

  public override suspend fun updateRating(id: Long, rating: Double): Unit =
      __db.writeQuery("UPDATE Playlist SET rating = ? WHERE id = ?") {
    bindDouble(1, rating)
    bindLong(2, id)
  }

  /**
   * time is always supplied here. A call that leaves it out still gets the current time, because
   * an override inherits the default value declared in the interface.
   */
  public override suspend fun updateById(id: Long, time: Long): Unit =
      __db.writeQuery("UPDATE Playlist SET updateTime = ? WHERE id = ?") {
    bindLong(1, time)
    bindLong(2, id)
  }

  // LIMIT is the first placeholder and OFFSET the second.
  private suspend fun playlistPage(sql: String, offset: Int, limit: Int): List<PlaylistEntity> =
      __db.readQuery(sql, {
    // For example, getPage(40, 20) binds 20 and then 40, returning rows 41 to 60.
    bindLong(1, limit.toLong())
    bindLong(2, offset.toLong())
  }) { readAll { toPlaylistEntity() } }

  /**
   * The SQL text is rebuilt on each call from the order clause. LIMIT and OFFSET stay bound
   * parameters.
   */
  private suspend fun songPage(order: String, offset: Int, limit: Int): List<SongEntity2> =
      __db.readQuery(
      "SELECT Song.* FROM PlaylistSong INNER JOIN Song ON Song.id = PlaylistSong.songId $order LIMIT ? OFFSET ?", {
    bindLong(1, limit.toLong())
    bindLong(2, offset.toLong())
  }) { readAll { toSongEntity2() } }
}
