/*
 * Looks a song up by id in the main library database.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider

object SongRepository {
    suspend fun getSong(id: Long): SongEntity2? = DatabaseProvider.database().songDao().getSong(id)
}
