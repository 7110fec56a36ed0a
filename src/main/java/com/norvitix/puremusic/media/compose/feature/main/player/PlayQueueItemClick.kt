/*
 * Plays the queued song whose b().a() key matches the item's key. Only the first match plays, and
 * if no song matches, nothing happens.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2

class PlayQueueItemClick(private val item: Song2) : () -> Unit {
    override fun invoke() {
        val index = Analytics.getPlayQueue().indexOfFirst { it.song.id == item.song.id }
        if (index >= 0) {
            Analytics.playAt(index, "playing_queue_item_click")
        }
    }
}
