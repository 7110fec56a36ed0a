/*
 * Adapts an mpv handle to the PlayerEngine interface so the rest of the player can drive libmpv
 * through MediaPlayer-style calls and listeners. The constructor applies options, registers this
 * object as event and log sink, initializes the handle and subscribes to a fixed property list.
 * From then on mpv pushes property changes, events and end-of-file notices back through the
 * EventListener and MPVLogHandler callbacks. Those callbacks update shared state (duration, pause,
 * buffering, last known position, last error) and hop onto a main-thread coroutine scope before
 * invoking listeners. prepareAsync needs a prior setDataSource, and release destroys the handle,
 * so it must be the last call.
 */
package com.norvitix.puremusic.player

import url.UrlParser
import com.norvitix.puremusic.util.AppLog
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.tallator.mediamp.mpv.EventListener
import org.tallator.mediamp.mpv.MPVHandle
import org.tallator.mediamp.mpv.MPVLog
import org.tallator.mediamp.mpv.MPVLogHandler
import org.tallator.mediamp.mpv.MPVLogMessage

/**
 * context goes straight to MPVHandle; options, when non-null, become mpv options before the handle
 * is initialized.
 */
open class MpvPlayer2(context: Any, private val options: Map<String, String>?): PlayerEngine,
    EventListener, MPVLogHandler {

    /**
     * Filled by the setOn*Listener methods and read only inside coroutines on the main dispatcher,
     * so a coroutine still queued after release sees null and calls nothing.
     */
    private var startFileListener: PlayerEngine.OnPreparedListener? = null
    private var endFileListener: PlayerEngine.OnCompletionListener? = null
    private var stateListener: PlayerEngine.EventMarker? = null
    private var statusListener: PlayerEngine.ListenerMarker? = null
    private var seekListener: PlayerEngine.StateMarker? = null
    private var metadataListener: PlayerEngine.OnResultListener? = null
    private var errorListener: PlayerEngine.OnErrorListener? = null
    private var bufferingListener: PlayerEngine.OnInfoListener? = null

    /**
     * Milliseconds, rounded up from mpv's seconds and clamped at zero; keeps its old value until
     * mpv reports a duration for the new file.
     */
    private var duration = 0L
    /**
     * Mirrors the observed "pause" property; getBufferPosition extrapolates only while this is
     * false.
     */
    private var paused = true
    /**
     * Value handed to loadfile: a plain filesystem path for file URIs, the full URI string
     * otherwise.
     */
    private var path: String? = null

    private var metadata: Map<String, String>? = null

    // indicates when to stop triggering MetadataListener
    private var metadataUnavailable = false

    // last reported position and the time it was reported, used to extrapolate the current position
    private var positionBase = 0L

    /**
     * Wall-clock milliseconds at which positionBase was recorded, paired with it by
     * updatePosition.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Mirrors "paused-for-cache"; while true the position is read from mpv instead of
     * extrapolated.
     */
    private var buffering: Boolean = false

    private val handle: MPVHandle = MPVHandle(context)
    /**
     * Every listener call is launched here, so listeners always run on the main thread whatever
     * thread mpv calls back on.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds only the pending onPrepared coroutine, so a second file-loaded event cancels a
     * prepared callback that has not run yet.
     */
    private var job: Job? = null

    /**
     * what/ext pair later passed to OnErrorListener; lastError keeps the most recent one inferred
     * from ffmpeg log lines.
     */
    data class ErrorInfo(val what: Int, val ext: Int)
    private var lastError: ErrorInfo? = null
    /**
     * A format of none subscribes to change notices without a value, which arrive through the
     * name-only onPropertyChange.
     */
    private data class Property(val name: String, val format: Int = MPV_FORMAT_NONE)

    init {
        /**
         * Set before initialize so log lines emitted during start-up already reach onLog.
         */
        MPVLog.setHandler(this)

        options?.forEach { option ->
            handle.option(option.key, option.value)
        }

        handle.setEventListener(this)

        /**
         * A failed initialize makes construction itself throw, so no half-initialized player
         * escapes.
         */
        if (!handle.initialize()) {
            throw IllegalStateException("MPV initialization failed")
        }

        /**
         * The format chosen for each property decides which onPropertyChange overload receives its
         * updates; only some of them are acted on.
         */
        val properties = listOf(
            Property("time-pos", MPV_FORMAT_DOUBLE),
            Property("duration/full", MPV_FORMAT_DOUBLE),
            Property("pause", MPV_FORMAT_FLAG),
            Property("paused-for-cache", MPV_FORMAT_FLAG),
            Property("speed", MPV_FORMAT_STRING),
            Property("track-list", MPV_FORMAT_NODE),
            Property("video-params/aspect", MPV_FORMAT_DOUBLE),
            Property("video-params/rotate", MPV_FORMAT_DOUBLE),
            Property("playlist-pos", MPV_FORMAT_INT64),
            Property("playlist-count", MPV_FORMAT_INT64),
            Property("current-tracks/video/image"),
            Property("metadata", MPV_FORMAT_NONE),
            Property("loop-playlist"),
            Property("loop-file"),
            Property("shuffle", MPV_FORMAT_FLAG),
            Property("hwdec-current"),
            Property("file-format", MPV_FORMAT_STRING),
            Property("audio-params", MPV_FORMAT_NODE),
        )

        for (prop in properties) {
            handle.observeProperty(prop.name, prop.format)
        }
    }

    override fun setDataSource(path: String) {
        val uri = UrlParser.parse(path)
        this.path = if (uri.scheme() == "file") {
            uri.path()
        } else {
            uri.toString()
        }

        metadata = null
    }

    override fun prepareAsync() {
        val path = this.path
        if (path == null) {
            // Reported as IOException when setDataSource was never called or release cleared the
            // path.
            throw IOException("path is null")
        }

        // Pausing before loadfile keeps the file from playing until start; readiness is signalled
        // later by the file-loaded event.
        handle.setPropertyBoolean("pause", true)
        lastError = null
        handle.command("loadfile", path)
    }

    override fun start() {
        handle.setPropertyBoolean("pause", false)
        // Re-bases the extrapolation at the moment of unpausing so time spent paused is not
        // counted.
        updatePosition(readPositionMs())
    }

    override fun pause() {
        handle.setPropertyBoolean("pause", true)
    }

    override fun seekTo(position: Int) {
        // Milliseconds to seconds, e.g. 1500 becomes 1.5; the requested position is recorded at
        // once rather than waiting for mpv's next time-pos report.
        handle.setPropertyDouble("time-pos", position / 1000.0)

        updatePosition(position.toLong())
    }

    override fun release() {
        positionBase = 0
        lastUpdateTime = 0
        metadataUnavailable = true

        // disable callbacks before destroying libmpv
        startFileListener = null
        endFileListener = null
        stateListener = null
        statusListener = null
        seekListener = null
        metadataListener = null
        errorListener = null
        bufferingListener = null

        handle.command("stop")

        updatePosition(readPositionMs())

        // The final position is read before destroy because the handle cannot be queried
        // afterwards.
        handle.destroy()

        MPVLog.setHandler(null)

        path = null
        paused = true
        metadata = null
    }

    override fun getDuration(): Long {
        return duration
    }

    override fun getPosition(): Long {
        return readPositionMs()
    }

    /**
     * While playing, adds elapsed wall time to the last reported position: base 10000 recorded 250
     * ms ago gives 10250. Paused or buffering falls back to asking mpv.
     */
    override fun getBufferPosition(): Long {
        if (!paused && !buffering) {
            return positionBase + (System.currentTimeMillis() - lastUpdateTime)
        }
        return readPositionMs()
    }

    private fun readPositionMs(): Long {
        // Seconds to rounded milliseconds, e.g. 12.3456 becomes 12346.
        return (handle.getPropertyDouble("time-pos/full") * 1000).roundToLong()
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Clamps to 0..1 and scales to mpv's 0..100 percent, so 1.4 becomes 100 and -0.2 becomes 0.
        var volume = maxOf(0.0, minOf(leftVolume.toDouble(), 1.0))
        handle.setPropertyDouble("volume", volume * 100.0)
    }

    override fun setPlaybackSpeed(speed: Float) {
        handle.setPropertyDouble("speed", speed.toDouble())
    }

    override fun setOnPreparedListener(listener: PlayerEngine.OnPreparedListener?) {
        startFileListener = listener
    }

    override fun setOnCompletionListener(listener: PlayerEngine.OnCompletionListener?) {
        endFileListener = listener
    }

    override fun setOnErrorListener(listener: PlayerEngine.OnErrorListener?) {
        errorListener = listener
    }

    override fun setOnInfoListener(listener: PlayerEngine.OnInfoListener?) {
        bufferingListener = listener
    }

    override fun setOnResultListener(listener: PlayerEngine.OnResultListener?) {
        metadataListener = listener
    }

    private fun updatePosition(position: Long) {
        positionBase = position
        lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * Only "metadata" reacts here; the map is read inside the main-thread coroutine, not on mpv's
     * callback thread.
     */
    override fun onPropertyChange(name: String) {
        when (name) {
            "metadata" -> {
                scope.launch {
                    metadataListener?.onResult(getMetadata())
                }
            }
        }
    }

    /**
     * Returns null after release, when mpv has no metadata count, or when any key or value is
     * missing; the LinkedHashMap keeps mpv's order, and a repeated key keeps its last value.
     */
    fun getMetadata(): Map<String, String>? {
        if (metadataUnavailable) return null
        val metaCount = handle.getPropertyLongOrNull("metadata/list/count") ?: return null
        val meta = LinkedHashMap<String, String>()
        for (i in 0 until metaCount) {
            meta[handle.getPropertyString("metadata/list/$i/key") ?: return null] = handle.getPropertyString("metadata/list/$i/value") ?: return null
        }
        return meta
    }

    override fun onPropertyChange(name: String, value: Boolean) {
        when (name) {
            "pause" -> {
                paused = value
            }
            "paused-for-cache" -> {
                // Set synchronously so getBufferPosition stops extrapolating immediately, before
                // the listener coroutine runs.
                buffering = value
                scope.launch {
                    if (value) {
                        bufferingListener?.onInfo(this@MpvPlayer2, MEDIA_INFO_BUFFERING_START, -1)
                    } else {
                        bufferingListener?.onInfo(this@MpvPlayer2, MEDIA_INFO_BUFFERING_END, -1)
                        // force update after buffering
                        updatePosition(readPositionMs())
                    }
                }
            }
        }
    }

    override fun onPropertyChange(name: String, value: Long) {

    }


    override fun onPropertyChange(name: String, value: Double) {
        when (name) {
            "duration/full" -> {
                // e.g. 183.2004 s gives 183200.4, rounded up to 183201; negative values become 0.
                duration = maxOf(ceil(value * 1000), 0.0).toLong()

            }
            "time-pos" -> {
                // Each time-pos report re-bases the extrapolation used by getBufferPosition.
                updatePosition(maxOf(ceil(value * 1000), 0.0).toLong())
            }

        }
    }

    override fun onPropertyChange(name: String, value: String) {

    }

    override fun onEvent(event: Int) {
        when(event) {
            MPV_EVENT_FILE_LOADED -> {
                job?.cancel()
                job = scope.launch {
                    startFileListener?.onPrepared(this@MpvPlayer2)
                }
            }
            // A seek is reported as buffering start and the following playback restart as
            // buffering end.
            MPV_EVENT_SEEK -> {
                scope.launch {
                    bufferingListener?.onInfo(this@MpvPlayer2, MEDIA_INFO_BUFFERING_START, -1)
                }
            }
            MPV_EVENT_PLAYBACK_RESTART -> {
                scope.launch {
                    bufferingListener?.onInfo(this@MpvPlayer2, MEDIA_INFO_BUFFERING_END, -1)
                }
            }
        }
    }

    override fun onStartFile(playlistEntryId: Long) {

    }

    override fun onEndFile(reason: Int, mpvError: Int, playlistEntryId: Long) {
        AppLog.debug("MpvPlayer", "onEndFile $reason $mpvError $playlistEntryId")
        scope.launch {
            // Only end-of-file and error reasons reach listeners; any other end reason is just
            // logged.
            if (reason == MPV_END_FILE_REASON_EOF) {
                endFileListener?.onCompletion(this@MpvPlayer2)
            } else if (reason == MPV_END_FILE_REASON_ERROR) {
                when (mpvError) {
                    // A load failure prefers the cause inferred from the log; without one it
                    // reports unknownError with the mpv code.
                    MPV_ERROR_LOADING_FAILED -> {
                        val e = lastError
                        if (e != null) {
                            errorListener?.onError(this@MpvPlayer2, e.what, e.ext)
                        } else {
                            errorListener?.onError(this@MpvPlayer2, PlayerEngine.UNKNOWN_ERROR, mpvError)
                        }
                    }
                    MPV_ERROR_UNKNOWN_FORMAT,
                    MPV_ERROR_UNSUPPORTED,
                    MPV_ERROR_NOT_IMPLEMENTED -> {
                        // Format and support errors all map to 1002, with the mpv error code as
                        // the extra value.
                        errorListener?.onError(this@MpvPlayer2, 1002, mpvError)
                    }
                    else -> {
                        errorListener?.onError(this@MpvPlayer2, PlayerEngine.UNKNOWN_ERROR, mpvError)
                    }
                }
            }
        }
    }

    /**
     * Every line is logged, but only ffmpeg-prefixed lines are examined, to set the lastError that
     * onEndFile uses on a load failure.
     */
    override fun onLog(message: MPVLogMessage) {
        val prefix = message.prefix
        val text = message.line
        AppLog.debug("MpvPlayer", "${message.level} $prefix $text")
        if (prefix == "ffmpeg") {
            if (text.contains("HTTP error")) {
                try {
                    // Takes the first three-digit run as the status: "HTTP error 404 Not Found"
                    // gives ErrorInfo(1000, 404).
                    val code = Regex("\\d{3}").find(text)?.value?.toIntOrNull()
                    if (code != null) {
                        lastError = ErrorInfo(1000, code)
                    } else {
                        lastError = ErrorInfo(1001, -1)
                    }
                } catch (_: Exception) {
                    lastError = ErrorInfo(1001, -1)
                }
            } else if (text.contains("Failed to resolve hostname")) {
                lastError = ErrorInfo(1001, -1)
            } else if (text.contains("timed out")) {
                lastError = ErrorInfo(1001, -1)
            } else if (text.contains("No such file or directory")) {
                lastError = ErrorInfo(1003, 2) // ENOENT
            } else if (text.contains("Permission denied")) {
                lastError = ErrorInfo(1003, 1) // EPERM
            }
        }
    }

    /**
     * Raw passthroughs to the handle for callers needing mpv properties or commands the interface
     * does not expose.
     */
    fun setProperty(name: String, value: Double) {
        handle.setPropertyDouble(name, value)
    }


    fun command(vararg cmd: String) {
        handle.command(*cmd)
    }

    fun getProperty(name: String): String? = handle.getPropertyString(name)

    /**
     * Numeric codes exchanged with MPVHandle for property formats, events, end-file reasons and
     * errors, plus the 701/702 info codes sent to OnInfoListener.
     */
    companion object {
        private const val MPV_FORMAT_NONE = 0
        private const val MPV_FORMAT_STRING = 1
        private const val MPV_FORMAT_FLAG = 3
        private const val MPV_FORMAT_INT64 = 4
        private const val MPV_FORMAT_DOUBLE = 5
        private const val MPV_FORMAT_NODE = 6

        private const val MPV_EVENT_FILE_LOADED = 8
        private const val MPV_EVENT_SEEK = 20
        private const val MPV_EVENT_PLAYBACK_RESTART = 21

        private const val MPV_END_FILE_REASON_EOF = 0
        private const val MPV_END_FILE_REASON_ERROR = 4

        private const val MPV_ERROR_LOADING_FAILED = -13
        private const val MPV_ERROR_UNKNOWN_FORMAT = -17
        private const val MPV_ERROR_UNSUPPORTED = -18
        private const val MPV_ERROR_NOT_IMPLEMENTED = -19

        private const val MEDIA_INFO_BUFFERING_START = 701
        private const val MEDIA_INFO_BUFFERING_END = 702
    }
}
