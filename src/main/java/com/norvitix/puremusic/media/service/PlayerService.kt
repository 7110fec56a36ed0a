/*
 * The playback service as the player sheet reads it: the playing speed and the time left on the
 * sleep timer (in whole minutes, rounded up, as the sheet shows it; 0 when off), both kept by the
 * playback controller.
 */
package com.norvitix.puremusic.media.service

import com.norvitix.puremusic.media.playback.Analytics

class PlayerService private constructor() {
    val speed: Float get() = Analytics.getPlaybackSpeed()
    val sleepTimerRemaining: Long get() = (Analytics.sleepTimeLeft() + 59_999) / 60_000

    companion object {
        val instance: PlayerService? = PlayerService()
    }
}
