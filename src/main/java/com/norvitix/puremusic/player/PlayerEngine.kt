/*
 * Declares the contract a playback engine fulfils: take a path, prepare it asynchronously, then
 * start, pause, seek and report duration, position and buffered position. Results come back
 * through single-method listener interfaces, each of which receives the engine. Every listener
 * setter accepts null.
 */
package com.norvitix.puremusic.player

interface PlayerEngine {

    companion object PlayerConstants {
        val UNKNOWN_ERROR = -1000
    }

    interface StateMarker {}
    interface ListenerMarker {}
    interface EventMarker {}

    interface OnPreparedListener {
        fun onPrepared(engine: PlayerEngine)
    }

    /**
     * Interface definition for a callback to be invoked when playback of
     * a media source has completed.
     */
    interface OnCompletionListener {
        /**
         * Called when the end of a media source has been reached during playback.
         */
        fun onCompletion(engine: PlayerEngine)
    }

    /**
     * Interface definition of a callback to be invoked when there
     * has been an error.
     */
    interface OnErrorListener {
        /**
         * Called to indicate an error.
         */
        fun onError(engine: PlayerEngine, what: Int, extra: Int): Boolean
    }

    interface OnInfoListener {
        fun onInfo(engine: PlayerEngine, what: Int, extra: Int): Boolean
    }

    /**
     * The result is untyped; MultiPlayer reads a Map from it as track metadata and treats null as
     * "no metadata".
     */
    interface OnResultListener {
        fun onResult(result: Any?)
    }

    fun setDataSource(path: String)

    fun prepareAsync()

    fun start()

    fun pause()

    fun seekTo(position: Int)

    fun release()

    fun getDuration(): Long

    fun getPosition(): Long

    fun getBufferPosition(): Long

    fun setVolume(left: Float, right: Float)

    fun setPlaybackSpeed(speed: Float)

    /**
     * Each engine holds one listener per kind, set through these setters.
     */
    fun setOnPreparedListener(listener: OnPreparedListener?)

    fun setOnCompletionListener(listener: OnCompletionListener?)

    fun setOnErrorListener(listener: OnErrorListener?)

    fun setOnInfoListener(listener: OnInfoListener?)

    fun setOnResultListener(listener: OnResultListener?)
}
