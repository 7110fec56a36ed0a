/*
 * One song at a time: prepare a URL and play or hold it paused, then start, pause, seek, speed
 * and volume. Durations and positions are milliseconds; -1 means not known. Events come back
 * through a single Listener (MultiPlayer is the implementation over mpv).
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.model.Song2

interface Player {
    fun setListener(listener: Listener?)
    fun isPrepared(): Boolean
    fun isPlaying(): Boolean
    fun prepareAndPlay(song: Song2, url: String, suffix: String, tag: String, pos: Int, message: String?)
    fun prepareAndPause(song: Song2, url: String, suffix: String, tag: String, pos: Int, message: String?)
    /** HTTP headers for the URLs prepared from now on. */
    fun setHttpHeaders(headers: Map<String, String>) {}
    fun start(): Boolean
    fun stop()
    fun pause(): Boolean
    fun getDuration(): Int
    fun getPosition(): Int
    fun getBufferPosition(): Int
    fun seekTo(whereto: Int): Int
    fun setPlaybackSpeed(speed: Float)
    fun getVolume(): Float
    fun setVolume(volume: Float)

    /**
     * tag is the key the song was prepared with; state 2 means prepared.
     */
    interface Listener {
        fun onBuffering(buffering: Boolean)
        fun onError(what: Int, extra: Int)
        fun onCompletion()
        fun onReady(tag: String, state: Int, suffix: String)
        fun onPrepared(tag: String, result: TagReadResult?, state: Int, suffix: String)
    }
}
