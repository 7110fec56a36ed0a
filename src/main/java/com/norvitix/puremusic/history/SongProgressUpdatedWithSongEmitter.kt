package com.norvitix.puremusic.history

import com.norvitix.puremusic.media.events.EventBus
import kotlinx.coroutines.CoroutineScope

/**
 * Same event as [songProgressUpdatedEmitter], but carrying the updated [SongProgress] row.
 */
internal fun songProgressUpdatedWithSongEmitter(progress: SongProgress): suspend CoroutineScope.() -> Unit = {
    EventBus.post("EVENT_SONG_PROGRESS_UPDATED", progress)
}
