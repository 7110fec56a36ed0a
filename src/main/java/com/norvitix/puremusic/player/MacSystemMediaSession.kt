/*
 * Stand-in for the macOS Now Playing session (the system's media keys and Now Playing panel),
 * which the JVM cannot reach without a native bridge that is not part of this program. It keeps
 * the command callback MacSystemMediaPlayer registers and the state last pushed, and shows
 * nothing.
 */
package com.norvitix.puremusic.player

import com.norvitix.puremusic.model.Song2

object MacSystemMediaSession {
    interface CommandCallback {
        fun onPlay()
        fun onPause()
        fun onTogglePlayPause()
        fun onPrevious()
        fun onNext()
        fun onSeek(position: Int)
    }

    data class State(val song: Song2, val duration: Long, val playing: Boolean, val position: Int, val speed: Float)

    var callback: CommandCallback? = null
        private set
    var state: State? = null
        private set

    fun start(callback: CommandCallback) {
        this.callback = callback
    }

    fun clear() {
        state = null
    }

    fun update(song: Song2, duration: Long, playing: Boolean, position: Int, speed: Float) {
        state = State(song, duration, playing, position, speed)
    }
}
