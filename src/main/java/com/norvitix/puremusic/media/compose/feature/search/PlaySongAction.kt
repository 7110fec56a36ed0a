/*
 * Play action for a song search result. It runs only when MediaController has a media browser and
 * does nothing otherwise.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.media.controller.MediaController
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2

internal class PlaySongAction(
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        val song = item as Song2
        val mediaBrowser = MediaController.mediaBrowser()
        if (mediaBrowser != null) {
            // If the queue already has songs, the song is set to play next and the event is
            // logged. If it is empty, a one-song queue starts at index 0.
            if (Analytics.playingQueue().isNotEmpty()) {
                Analytics.playNext(song)
                Analytics.logEvent("add_queue_and_play_next", true)
            } else {
                Analytics.openQueue(arrayListOf(song), 0, true)
            }
        }
    }
}
