/*
 * Builds an AudioTag from a raw tag map, trying several spellings of each key because files differ
 * in case. Track, disc and year text is cut down to its leading integer. The two lyric sources are
 * joined by merge.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.media.tag.AudioTag
import com.norvitix.puremusic.media.tag.parseArtists

object MetadataParser {

    fun parse(rawTags: Map<String, String>, albumArt: ByteArray?): AudioTag {
        // The first spelling that is present wins, even if its value is an empty string.
        val title = rawTags["title"] ?: rawTags["TITLE"] ?: rawTags["Title"] ?: rawTags["TIT2"]
        val album = rawTags["album"] ?: rawTags["ALBUM"] ?: rawTags["Album"]
        val artist = rawTags["artist"] ?: rawTags["ARTIST"] ?: rawTags["Artist"]
        val albumArtist = rawTags["album_artist"] ?: rawTags["ALBUM_ARTIST"] ?: rawTags["Album_Artist"]

        
        val trackRaw = rawTags["track"] ?: rawTags["TRACK"]
        // Keeps the part before a slash or dot: "3/12" gives 3 and "2.0" gives 2. Anything that is
        // not a whole number gives null.
        val trackNumber = when {
            trackRaw == null -> null
            trackRaw.contains("/") -> trackRaw.split("/").firstOrNull()?.toIntOrNull()
            trackRaw.contains(".") -> trackRaw.split(".").firstOrNull()?.toIntOrNull()
            else -> trackRaw.toIntOrNull()
        }

        
        val discRaw = rawTags["disc"] ?: rawTags["DISC"]
        val discNumber = when {
            discRaw == null -> null
            discRaw.contains("/") -> discRaw.split("/").firstOrNull()?.toIntOrNull()
            discRaw.contains(".") -> discRaw.split(".").firstOrNull()?.toIntOrNull()
            else -> discRaw.toIntOrNull()
        }
        
        val yearRaw = rawTags["year"] ?: rawTags["YEAR"] ?: rawTags["date"] ?: rawTags["DATE"]
        // A date like "1999-04-01" gives 1999, while "1999/04" fails to parse and gives null.
        val year = if (yearRaw?.contains("-") == true) yearRaw.split("-").firstOrNull()?.toIntOrNull() else yearRaw?.toIntOrNull()

        val genre = rawTags["genre"] ?: rawTags["GENRE"]
        val lyricTag1 = rawTags["lyric"] ?: rawTags["LYRIC"] ?: rawTags["lyrics"] ?: rawTags["LYRICS"]
        // Only the first matching key, in the map's iteration order, is used.
        val lyricTag2 = rawTags.keys.firstOrNull { it.contains("lyric-") || it.contains("LYRIC-") || it.contains("lyrics-") || it.contains("LYRICS-") }?.let {
            rawTags[it]
        }

        // Only the album artist goes through parseArtists; artist stays one unsplit string.
        return AudioTag(title, album, artist, albumArtist?.parseArtists(), year, trackNumber, albumArt, merge(lyricTag1, lyricTag2), null, null, discNumber, null, genre)
    }

    /**
     * When both lyric texts exist they are joined with a newline. Otherwise whichever one is
     * non-null is returned, or null if neither is.
     */
    private fun merge(l1: String?, l2: String?) : String? {
        return if (l1 == null) {
            l2
        } else if (l2 == null) {
            l1
        } else {
            l1 + "\n" + l2
        }
    }

}
