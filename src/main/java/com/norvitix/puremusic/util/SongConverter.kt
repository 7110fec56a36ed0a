/*
 * Turns stored song rows into the Song2 items the screens show, with the artist and album names
 * the rows carry.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.model.Song2

object SongConverter {
    fun convert(entity: SongEntity2): Song2 = Song2(entity)

    fun convert(entities: List<SongEntity2>): List<Song2> = entities.map(::convert)
}

fun toSongItems(entities: List<SongEntity2>): List<Song2> = SongConverter.convert(entities)
