/*
 * What one scan of a folder found, in the 15 positional slots the scanners fill: rows to store
 * (songs, albums, artists, their links, genres) and the image files to sync. A slot a scan does
 * not fill is empty or null; the slots no scanner here reads are typed loosely.
 */
package com.norvitix.puremusic.drive.model

import com.norvitix.puremusic.data.Genre
import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.model.AlbumArtistEntity
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.db.model.SongGenreEntity

data class ScanResult(
    val songs: List<SongEntity2>?,
    val albums: List<AlbumEntity>?,
    val artists: List<ArtistEntity>?,
    val other4: List<Any>?,
    val other5: List<Any>?,
    val files: List<Any>?,
    val albumImages: List<DriveFileInfo2>?,
    val artistImages: List<DriveFileInfo2>?,
    val lyrics: List<Any>?,
    val artworks: List<Any>?,
    val fileLinks: List<Any>?,
    val songArtists: List<SongArtistCrossRef>?,
    val albumArtists: List<AlbumArtistEntity>?,
    val genres: List<Genre>?,
    val songGenres: List<SongGenreEntity>?,
)
