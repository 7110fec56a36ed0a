/*
 * Wraps one MpvPlayer engine at a time behind the Player interface and turns engine callbacks into
 * Player.Listener calls. Each prepareAndPlay or prepareAndPause releases the previous engine and
 * builds a fresh one with replay gain and equalizer. It then wires the listeners and requests
 * asynchronous preparation; the prepared callback seeks and, for play, starts. Speed and volume
 * live in fields so every new engine inherits them. The isPrepared and isPlaying flags gate the
 * getters, which answer -1 when not ready. Error and completion both tear the engine down.
 */
package com.norvitix.puremusic.player

import com.arkivanov.decompose.Cancellation
import com.norvitix.puremusic.media.playback.Player
import com.norvitix.puremusic.media.playback.TagReadResult
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.EqualizerManager
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.MetadataParser
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MultiPlayer(
    private var speed: Float,
    private var volume: Float
) : Player,
    PlayerEngine.OnCompletionListener,
    PlayerEngine.OnErrorListener,
    PlayerEngine.OnInfoListener {

    /**
     * Receives buffering, ready, prepared, error and completion events; while null, those events
     * are dropped.
     */
    private var playerListener: Player.Listener? = null

    /**
     * The engine callbacks in prepareWithCallbacks read the listener through this at event time,
     * so a listener set after preparation still gets later events.
     */
    fun getListener(): Player.Listener? {
        return playerListener
    }

    override fun setListener(listener: Player.Listener?) {
        playerListener = listener
    }

    private var pendingSource: DataSource? = null

    /**
     * The current engine; it is null before the first prepare and after any release, and replaced
     * on every prepare.
     */
    private var player: PlayerEngine? = null
    /**
     * While false, the duration, position and buffer getters return -1 and metadata parsing
     * returns null.
     */
    private var isPrepared: Boolean = false
    override fun isPrepared(): Boolean {
        return isPrepared
    }
    /**
     * Holds the requested state, which is set before the engine has actually started or paused.
     */
    private var isPlaying: Boolean = false
    override fun isPlaying(): Boolean {
        return isPlaying
    }
    private val metadataParser = PlayerHelper()
    /**
     * The equalizer subscription for the current engine; releasePlayer cancels it.
     */
    private var subscription: Cancellation? = null

    /**
     * Marks playing immediately, then once preparation succeeds seeks to pos if it is positive and
     * starts. For example, pos 0 starts from the beginning, while pos 15000 seeks first. On
     * failure nothing is started here; prepareInternal reports the error.
     */
    override fun prepareAndPlay(
        song: Song2,
        url: String,
        suffix: String,
        tag: String,
        pos: Int,
        message: String?,
        headers: Map<String, String>
    ) {
        pendingSource = DataSource(suffix, url, tag)
        isPlaying = true
        prepareInternal(
            url = url,
            suffix = suffix,
            tag = tag,
            headers = headers
        ) { ok, error ->
            if (ok) {
                // Zero or a negative pos skips the seek.
                if (pos > 0) {
                    seekTo(pos)
                }
                start()
            }
        }
    }

    /**
     * Same flow as prepareAndPlay, but leaves the engine paused at pos.
     */
    override fun prepareAndPause(
        song: Song2,
        url: String,
        suffix: String,
        tag: String,
        pos: Int,
        message: String?,
        headers: Map<String, String>
    ) {
        pendingSource = DataSource(suffix, url, tag)
        isPlaying = false
        prepareInternal(
            url = url,
            suffix = suffix,
            tag = tag,
            headers = headers
        ) { ok, error ->
            if (ok) {
                if (pos > 0) {
                    seekTo(pos)
                }
            }
        }
    }

    /**
     * Clears the prepared flag, releases the old engine (cancelling its equalizer subscription
     * first) and creates and subscribes a new one. It then requests preparation and afterwards
     * applies the stored speed and volume. Releasing first keeps at most one engine alive.
     */
    private fun prepareInternal(
        url: String,
        suffix: String,
        tag: String,
        headers: Map<String, String>,
        callback: ((ok: Boolean, error: Exception?) -> Unit)?
    ) {
        isPrepared = false
        releasePlayer()
        // Lowercased with Locale.ROOT so "FLAC" becomes "flac" whatever the device locale.
        val plbayerType = suffix.lowercase(Locale.ROOT)
        val player = createPlayer(headers).also { this.player = it }
        subscribeToEqualizer(player)
        isPrepared = true
        player.prepareWithCallbacks(
            url = url,
            tag = tag,
            suffix = plbayerType
        ) { ok, error ->
            callback?.invoke(ok, error)
            // After the caller's callback, a failed setup is routed into onError with code 1001.
            // The listener then sees -4005, and the engine is released.
            if (!ok) {
                onError(player, 1001, -1)
            }
        }

        player.setPlaybackSpeed(speed)
        // The engine gets the volume clamped to 0..1, for example 1.5 becomes 1.0, while the field
        // keeps the raw value.
        val volume = this.volume.coerceIn(0f, 1f)
        player.setVolume(volume, volume)
    }

    /**
     * The replay-gain preference is read once, at creation. The equalizer is applied once the file
     * is loaded (MpvPlayer needs its sample rate); later changes arrive through subscribeToEqualizer.
     */
    private fun createPlayer(headers: Map<String, String>): MpvPlayer = MpvPlayer.createWithReplayGain(
        AppPreferences.replayGainEnabled(), headers
    ).also { createdPlayer ->
        if (EqualizerManager.settings().value.isEnabled()) {
            createdPlayer.setEqualizer(EqualizerManager.settings().value)
        }
    }

    private fun subscribeToEqualizer(player: MpvPlayer) {
        // The identity check ignores settings that arrive for an engine that has since been
        // replaced.
        subscription = EqualizerManager.settings().subscribe { settings ->
            if (this.player === player) {
                player.setEqualizer(settings)
            }
        }

    }

    /**
     * Cancels the subscription before releasing so equalizer updates stop reaching the released
     * engine. It does nothing when no engine is held.
     */
    private fun releasePlayer() {
        subscription?.cancel()
        subscription = null
        player?.release()
        player = null
    }

    /**
     * Code 701 turns the buffering indicator on and 702 turns it off; every other code is only
     * logged. Always returns true.
     */
    override fun onInfo(engine: PlayerEngine, what: Int, extra: Int): Boolean {
        when (what) {
            701 -> {
                playerListener?.onBuffering(true)
            }
            702 -> {
                playerListener?.onBuffering(false)
            }
        }
        AppLog.debug("MultiPlayer", "on info $what -1")
        return true
    }

    /**
     * isPlaying becomes true even when no engine exists or start throws. With no engine the result
     * is still true.
     */
    override fun start(): Boolean {
        isPlaying = true
        return try {
            player?.start()
            true
        } catch (e: IllegalStateException) {
            AppLog.error("start error", "MultiPlayer", e)
            false
        }
    }

    /**
     * Release failures are logged rather than propagated, so the state below is always reset.
     */
    override fun stop() {
        isPlaying = false
        try {
            releasePlayer()
        }catch (e: Exception) {
            AppLog.error("release error", "MultiPlayer", e)
        }
        player = null
        isPrepared = false
    }

    override fun pause(): Boolean {
        isPlaying = false
        // The buffering indicator is cleared before pausing, even if the pause itself then fails.
        playerListener?.onBuffering(false)
        return try {
            player?.pause()
            true
        } catch (e: IllegalStateException) {
            AppLog.error("pause error", "MultiPlayer", e)
            false
        }
    }

    /**
     * Returns -1 when not prepared, when there is no engine or when the engine throws; the
     * engine's Long is cut to Int by toInt.
     */
    override fun getDuration(): Int {
        if (!isPrepared) {
            return -1
        }
        return try {
            player?.getDuration()?.toInt() ?: -1
        } catch (e: IllegalStateException) {
            AppLog.error("duration error", "MultiPlayer", e)
            -1
        }
    }

    override fun getPosition(): Int {
        if (!isPrepared) {
            return -1
        }
        return try {
            player?.getPosition()?.toInt() ?: -1
        } catch (e: IllegalStateException) {
            AppLog.error("position error", "MultiPlayer", e)
            -1
        }
    }

    override fun getBufferPosition(): Int {
        if (!isPrepared) {
            return -1
        }
        return try {
            player?.getBufferPosition()?.toInt() ?: -1
        } catch (e: IllegalStateException) {
            AppLog.error("position error", "MultiPlayer", e)
            -1
        }
    }

    /**
     * Reports the requested position, not the engine's actual one, also when no engine exists.
     * Only an IllegalStateException yields -1.
     */
    override fun seekTo(whereto: Int): Int {
        return try {
            player?.seekTo(whereto)
            whereto
        } catch (e: IllegalStateException) {
            AppLog.error("seek error", "MultiPlayer", e)
            -1
        }
    }

    /**
     * Resets both flags and releases the engine, then maps engine codes to listener codes: 1000 to
     * -4002, 1001 to -4005, 1002 to -4004, 1003 to -4000 and 1004 to -4001. Any other code becomes
     * -4005 with the engine code passed as extra; for example, what 1234 and extra 5 give
     * onError(-4005, 1234). Always returns false.
     */
    override fun onError(engine: PlayerEngine, what: Int, extra: Int): Boolean {
        isPrepared = false
        isPlaying = false
        releasePlayer()
        when (what) {
            1000 -> playerListener?.onError(-4002, extra)
            1001 -> playerListener?.onError(-4005, extra)
            1002 -> playerListener?.onError(-4004, extra)
            1003 -> playerListener?.onError(-4000, extra)
            1004 -> playerListener?.onError(-4001, extra)
            else -> playerListener?.onError(-4005, what)
        }
        return false
    }

    /**
     * The engine is released, so the next track needs a new prepare call; isPlaying is left as it
     * was.
     */
    override fun onCompletion(engine: PlayerEngine) {
        isPrepared = false
        releasePlayer()
        playerListener?.onCompletion()
    }

    /**
     * Stored so engines created later start at this speed.
     */
    override fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
        player?.setPlaybackSpeed(speed)
    }

    override fun getVolume(): Float {
        return volume
    }

    override fun setVolume(volume: Float) {
        // The current engine receives this value as given, and later engines receive it clamped by
        // prepareInternal.
        this.volume = volume
        player?.setVolume(volume, volume)
    }

    /**
     * Parses only when prepared, the state is 2 and the result is a Map. Only String-to-String
     * entries are kept, and artwork is read separately as a ByteArray. For example,
     * {"title":"X","artwork":bytes,"track":3} gives metadata {"title":"X"} plus the bytes. Any
     * exception yields null.
     */
    private fun parseMetadata(result: Any?, playbackState: Int): TagReadResult? {
        if (!isPrepared) {
            return null
        }
        return try {
            if (playbackState == 2 && result is Map<*, *>) {
                val metadata = LinkedHashMap<String, String>()
                for ((key, value) in result) {
                    if (key is String && value is String) {
                        metadata[key] = value
                    }
                }
                val artwork = result["artwork"]
                val artworkBytes = (artwork as? ByteArray)
                val song = MetadataParser.parse(metadata, artworkBytes)
                TagReadResult(song, getDuration().toLong())
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Setup order is data source, listeners, a buffering-on notice and then prepareAsync. Any
     * exception during setup goes to callback(false, e). On prepared, buffering is cleared, the
     * callback seeks or starts, and onReady follows with state 2.
     */
    private fun PlayerEngine.prepareWithCallbacks(
        url: String,
        tag: String,
        suffix: String,
        callback: (ok: Boolean, error: Exception?) -> Unit
    ) {
        try {
            setDataSource(url)
            setOnPreparedListener(object : PlayerEngine.OnPreparedListener {
                override fun onPrepared(engine: PlayerEngine) {
                    getListener()?.onBuffering(false)
                    // Now that the file's sample rate and length are known.
                    (engine as? MpvPlayer)?.setEqualizer(EqualizerManager.settings().value)
                    (engine as? MpvPlayer)?.fadeOut()
                    callback(true, null)
                    getListener()?.onReady(tag, 2, suffix)
                }
            })

            setOnResultListener(object : PlayerEngine.OnResultListener {
                override fun onResult(result: Any?) {
                    // A null result still produces a TagReadResult, with no song and only the
                    // duration.
                    val finalResult = if (result != null) {
                        parseMetadata(result, 2)
                    } else {
                        TagReadResult(null, getDuration().toLong())
                    }
                    getListener()?.onPrepared(tag, finalResult, 2, suffix)
                }
            })

            setOnCompletionListener(this@MultiPlayer)
            setOnErrorListener(this@MultiPlayer)
            // Posted to the main dispatcher instead of being called directly, so the buffering-on
            // notice runs later on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                getListener()?.onBuffering(true)
            }
            setOnInfoListener(this@MultiPlayer)
            prepareAsync()

        }catch (e: Exception) {
            callback(false, e)
            e.printStackTrace()
        }
    }

    /**
     * Holds the suffix, URL and tag of one prepare request, all private.
     */
    class DataSource(
        private val suffix: String,
        private val url: String,
        private val tag: String
    )

    private companion object

}
