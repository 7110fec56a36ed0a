/*
 * Where the album screen reads an album's songs from: pages of its songs in disc and track order,
 * their count, and the removal of an album that has no songs left.
 */
package com.norvitix.puremusic.media.source

import com.norvitix.puremusic.db.model.SongEntity2

interface AlbumSource {
    suspend fun getSongs(albumId: Long, limit: Int, offset: Int): List<SongEntity2>

    suspend fun getSongCount(albumId: Long): Int

    suspend fun deleteAlbum(albumId: Long)

    companion object {
        fun getInstance(): AlbumSource = LocalAlbumSource
    }
}
