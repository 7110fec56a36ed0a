/*
 * Implements SongGenreDao on MainDatabase with a hand-written INSERT OR IGNORE adapter, as Room's
 * processor would.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.SongGenreEntity

/**
 * Has no reads. Its only write is a batch insert run inside a transaction.
 */
public class SongGenreDaoImpl(
  private val __db: RoomDatabase,
) : SongGenreDao {
  /**
   * With OR IGNORE, a link that would break a table constraint is skipped silently instead of
   * failing. The other links of the batch are still written.
   */
  private val __insertAdapterOfSongGenreEntity: EntityInsertAdapter<SongGenreEntity> =
      object : EntityInsertAdapter<SongGenreEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `song_genre_cross_ref` (`songId`,`genreId`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SongGenreEntity) {
      statement.bindLong(1, entity.songId)
      statement.bindLong(2, entity.genreId)
    }
  }

  /**
   * The whole list shares one transaction and one prepared adapter. An empty list writes nothing.
   */
  public override suspend fun insert(links: List<SongGenreEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSongGenreEntity.insert(_connection, links)
  }
}
