/*
 * Loads an album as the album page opens it: its row from the library, with no songs yet.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.media.source.LocalAlbumSource
import com.norvitix.puremusic.model.Album

class AlbumRefresher {
    suspend fun load(albumId: Long, source: LocalAlbumSource): Album? =
        source.getAlbum(albumId)?.let { Album(it, null, null, -1L) }
}
