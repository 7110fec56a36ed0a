/*
 * The resume positions of a list of songs, as the album screen asks for them (see queryProgressMap).
 */
package com.norvitix.puremusic.history

import com.norvitix.puremusic.db.model.SongEntity2

object SongProgressRepository {
    suspend fun getProgress(songs: List<SongEntity2>): Map<Long, SongProgress> = queryProgressMap(songs)
}
