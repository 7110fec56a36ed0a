/*
 * The playback service as the player sheet reads it: the playing speed and the time left on the
 * sleep timer (milliseconds, 0 when off), both kept by the playback controller.
 */
package com.norvitix.puremusic.media.service

import com.norvitix.puremusic.media.playback.Analytics

class PlayerService private constructor() {
    val speed: Float get() = Analytics.getPlaybackSpeed()
    val sleepTimerRemaining: Long get() = Analytics.sleepTimeLeft()

    companion object {
        val instance: PlayerService? = PlayerService()
    }
}
