/*
 * The controller a system media session drives and observes. Commands go to the playback
 * controller (Analytics); the open on* members are told about playback (events posted by
 * Analytics, a prepared song, a seek, a speed change, a stop), so a platform subclass such as
 * MacSystemMediaPlayer can mirror them. checkAvailable() is asked before a song is loaded to play.
 * `instance` is the controller of the running program (made by Analytics on first use).
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.media.source.AlbumSource
import com.norvitix.puremusic.model.Song2

open class MediaController(
    val player: PlayerBase,
    val albumSource: AlbumSource,
    val sessionHost: SessionHost
) {
    open fun getHost(): String = "localhost"

    open suspend fun checkAvailable(): Boolean = true

    open fun onEvent(message: String) {}

    open fun onPlaybackUpdate() {}

    open fun onPrepared(from: String, result: TagReadResult?, playbackState: Int, message: String) {}

    /** Seeks; answers the position sought, or -1 when there is nothing to seek in. */
    open fun onSeekTo(position: Int): Int {
        if (!player.isPrepared()) return -1
        Analytics.seekTo(position)
        return position
    }

    open fun onSpeedChanged(speed: Float) {}

    open fun onStop() {
        Analytics.pause("stop")
    }

    fun play(src: String) = Analytics.play(src)

    fun pause(src: String) = Analytics.pause(src)

    fun performAction(action: String) {
        when (action) {
            ACTION_TOGGLE_PAUSE -> Analytics.toggle(action)
        }
    }

    fun playPrevious(fromUser: Boolean, src: String, reason: Int, force: Boolean) = Analytics.previous(src)

    fun playNext(fromUser: Boolean, src: String, reason: Int, force: Boolean) = Analytics.next(src)

    fun getSong(): Song2 = Analytics.currentSong()

    fun getDuration(): Long = Analytics.duration().toLong()

    fun isPlaying(): Boolean = Analytics.isPlaying()

    fun getPosition(): Int = Analytics.position()

    fun getPlaybackSpeed(): Float = Analytics.getPlaybackSpeed()

    fun setPlaybackSpeed(speed: Float) {
        Analytics.setPlaybackSpeed(speed)
        onSpeedChanged(speed)
    }

    fun sleepTimeLeft(): Long = Analytics.sleepTimeLeft()

    companion object {
        const val ACTION_TOGGLE_PAUSE = "com.norvitix.puremusic.action.togglepause"

        val instance: MediaController get() = Analytics.controller()
    }
}
