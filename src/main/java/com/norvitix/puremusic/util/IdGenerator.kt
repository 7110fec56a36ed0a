/*
 * Stable ids made from names, and the artist rows and links of a scan. The same words (case and
 * surrounding spaces aside) always give the same positive id, so a rescan finds the rows it made
 * before.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.model.AlbumArtistEntity
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.media.tag.parseArtists
import java.security.MessageDigest

object IdGenerator {
    /** The first 63 bits of the MD5 of the parts, lower-cased and joined. */
    fun stableId(vararg parts: Any?): Long {
        val text = parts.joinToString("\u0000") { it.toString().trim().lowercase() }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.take(8).fold(0L) { acc, byte -> (acc shl 8) or (byte.toLong() and 0xff) } and Long.MAX_VALUE
    }

    /** null becomes "", other names lose their surrounding spaces. */
    fun normalizeName(name: String?): String = name?.trim() ?: ""

    private fun artistOf(name: String) = ArtistEntity(stableId("artist", name), name, LetterUtils.sortKey(name))

    /** Adds each artist named in [name] (see parseArtists) and its link to the song, in order. */
    fun collectSongArtists(
        name: String,
        songId: Long,
        outLinks: MutableList<SongArtistCrossRef>,
        outArtists: MutableList<ArtistEntity>,
    ) {
        name.parseArtists().forEachIndexed { index, artistName ->
            val artist = artistOf(artistName)
            if (outArtists.none { it.id == artist.id }) outArtists.add(artist)
            outLinks.add(SongArtistCrossRef(songId, artist.id, index))
        }
    }

    /** Adds each album artist and its link to the album, in order. */
    fun collectAlbumArtists(
        names: List<String>,
        albumId: Long,
        outArtists: MutableList<ArtistEntity>,
        outLinks: MutableList<AlbumArtistEntity>,
    ) {
        names.forEachIndexed { index, artistName ->
            val artist = artistOf(artistName)
            if (outArtists.none { it.id == artist.id }) outArtists.add(artist)
            outLinks.add(AlbumArtistEntity(albumId, artist.id, index))
        }
    }
}
