/*
 * Tells the song lists on the main thread that an album was saved into the library.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.media.events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AlbumSaver {
    suspend fun notifySaved(album: AlbumEntity, userId: Long) {
        withContext(Dispatchers.Main) { EventBus.post("EVENT_SONGS_UPDATE") }
    }
}
