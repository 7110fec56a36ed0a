/*
 * A library song as the screens and the player show it: the stored row plus its artist and album
 * names, its artist rows and its album row when they were loaded. isExternal marks a song of the
 * external (drive) database rather than the main one.
 */
package com.norvitix.puremusic.model

import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2

data class Song2(
    val entity: SongEntity2,
    val artistName: String = entity.artist,
    val albumName: String = entity.album,
    val artists: List<ArtistEntity> = emptyList(),
    val albumInfo: AlbumEntity? = null,
    val isExternal: Boolean = false,
) {
    /** The stored row, as most screens name it. */
    val song: SongEntity2 get() = entity

    val album: AlbumEntity? get() = albumInfo

    val artistNames: String get() = artistName

    /** What the cover loader shows: the album's cover, else the song file's own picture. */
    val coverUrl: String? get() = albumInfo?.coverUrl?.takeIf { it.isNotEmpty() } ?: entity.path.takeIf { it.isNotEmpty() }

    /** Artist and album on one line, e.g. "Artist - Album". */
    val subtitle: String get() = "$artistName - $albumName"

    /** A local song is available while its file is there; a drive song always is. */
    val isAvailable: Boolean get() = entity.driveType != Folder.LOCAL || java.io.File(entity.path).exists()
}
