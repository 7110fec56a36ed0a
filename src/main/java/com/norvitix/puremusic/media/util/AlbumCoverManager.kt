/*
 * Makes one of an album's songs its cover: the album's coverUrl becomes that song's file, whose
 * embedded picture the cover loader shows.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.media.database.DatabaseProvider

object AlbumCoverManager {
    fun getInstance(): AlbumCoverManager = this

    suspend fun setCover(albumId: Long, songId: Long) {
        val db = DatabaseProvider.database()
        val song = db.songDao().getSong(songId) ?: return
        db.albumDao().updateCover(albumId, song.path)
    }
}
