/*
 * The playing song as an observable value for the screens (the album list marks the row that is
 * playing); it follows the controller's EVENT_PLAYING_META_CHANGED.
 */
package com.norvitix.puremusic.media.player

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2

object PlayerStateHolder {
    private val song = MutableValue(Analytics.currentSong())
    val currentSong: Value<Song2> = song

    init {
        EventBus.register("EVENT_PLAYING_META_CHANGED") { _, _ -> song.value = Analytics.currentSong() }
    }
}
