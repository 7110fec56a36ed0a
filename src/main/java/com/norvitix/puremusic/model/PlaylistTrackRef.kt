/*
 * One row of a playlist with the library song it points at; song is null when that song is no
 * longer in the library.
 */
package com.norvitix.puremusic.model

import com.norvitix.puremusic.db.model.PlaylistSongEntity

data class PlaylistTrackRef(
    val entry: PlaylistSongEntity,
    val song: Song2?,
) {
    val title: String get() = song?.entity?.title ?: entry.title
    val artist: String get() = song?.artistName ?: entry.artist
}
