package com.norvitix.puremusic.history

import com.norvitix.puremusic.media.events.EventBus
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the song-progress-updated event without a payload.
 */
internal val songProgressUpdatedEmitter: suspend CoroutineScope.() -> Unit = {
    EventBus.post("EVENT_SONG_PROGRESS_UPDATED")
}
