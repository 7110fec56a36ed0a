/*
 * The now-playing entry of the play queue, as the player sheet reads it.
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.model.Song2

object PlaybackQueue {
    val current: Song2 get() = Analytics.currentSong()
}
