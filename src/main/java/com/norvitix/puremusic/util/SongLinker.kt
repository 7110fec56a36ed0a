/*
 * The genre rows and song-genre links of a scan: a genre tag such as "Rock; Pop" names two genres.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.data.Genre
import com.norvitix.puremusic.db.model.SongGenreEntity
import com.norvitix.puremusic.media.tag.parseArtists

object SongLinker {
    fun collectGenres(
        genre: String,
        songId: Long,
        outLinks: MutableList<SongGenreEntity>,
        outGenres: MutableList<Genre>,
    ) {
        for (name in genre.parseArtists()) {
            val id = IdGenerator.stableId("genre", name)
            if (outGenres.none { it.id == id }) outGenres.add(Genre(id, name, LetterUtils.sortKey(name), null))
            outLinks.add(SongGenreEntity(songId, id))
        }
    }
}
