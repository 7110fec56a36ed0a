/*
 * Tells the lyric views that a song's lyrics changed (EVENT_LYRIC_CHANGED with the song) or that
 * a song's lyrics were reset (EVENT_LYRIC_RESET with the flag), so they load them again.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.events.EventBus

object LyricNotifier {
    const val EVENT_LYRIC_CHANGED = "EVENT_LYRIC_CHANGED"
    const val EVENT_LYRIC_RESET = "EVENT_LYRIC_RESET"

    fun onLyricChanged(song: SongEntity2) = EventBus.post(EVENT_LYRIC_CHANGED, song)

    fun onResetChanged(reset: Boolean) = EventBus.post(EVENT_LYRIC_RESET, reset)
}
