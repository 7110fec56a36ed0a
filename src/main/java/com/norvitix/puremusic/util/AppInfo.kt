/*
 * Album grouping for scanned songs: the album id is made from the album name and its album artist,
 * and the album artist falls back to the song's artist.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.media.tag.parseArtists
import com.norvitix.puremusic.model.AlbumInfo
import com.norvitix.puremusic.db.model.SongEntity2

object AppInfo {
    fun albumId(album: String, albumArtist: String): Long = IdGenerator.stableId("album", album, albumArtist)

    /** The album artists joined with " / ", or [artist] when there are none. */
    fun resolveAlbumArtist(names: List<String>?, artist: String): String =
        names?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.joinToString(" / ") ?: artist

    /** One AlbumInfo per album id, in the order the albums are first met. */
    fun groupAlbums(songs: List<SongEntity2>): List<AlbumInfo> =
        songs.groupBy { it.albumId }.map { (id, albumSongs) ->
            val first = albumSongs.first()
            AlbumInfo(id, first.album, first.artist, first.albumArtist, first.albumArtist.parseArtists())
        }
}
