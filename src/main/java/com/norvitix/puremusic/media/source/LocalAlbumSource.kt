/*
 * AlbumSource over the main library database; it also reads an album's own row.
 */
package com.norvitix.puremusic.media.source

import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider

object LocalAlbumSource : AlbumSource {
    /**
     * The database is looked up on every access, so each call uses whatever DatabaseProvider
     * returns at that moment.
     */
    private val db get() = DatabaseProvider.database()

    override suspend fun getSongs(albumId: Long, limit: Int, offset: Int): List<SongEntity2> =
        db.songDao().getAlbumSongs(albumId, limit, offset)

    /**
     * This is not part of AlbumSource, so only code that holds LocalAlbumSource itself can call
     * it. The result is nullable.
     */
    suspend fun getAlbum(albumId: Long): AlbumEntity? = db.albumDao().getById(albumId)

    override suspend fun getSongCount(albumId: Long): Int = db.songDao().countAlbumSongs(albumId)

    override suspend fun deleteAlbum(albumId: Long) {
        // Album–song links are deleted before the album row itself.
        db.albumSongDao().deleteByAlbum(albumId)
        db.albumDao().deleteById(albumId)
    }
}
