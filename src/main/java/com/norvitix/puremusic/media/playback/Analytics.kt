/*
 * The playback controller the screens call (the decompiler named it Analytics): one queue of
 * songs, the player that plays its current song, repeat and shuffle modes, speed, volume, the
 * sleep timer and the progress notifier. getSourceList() is the queue in the order it was given;
 * getPlayQueue() is the order it plays in (shuffled in shuffle mode). When a song ends the queue
 * moves on by the repeat mode. Each play writes a play record, and the position reached is kept
 * through recordProgress; a song played for half its length (or four minutes) is a ListenBrainz
 * listen. Changes are posted on the event bus (EVENT_PLAYING_META_CHANGED, EVENT_PLAY_STATE_CHANGED,
 * EVENT_PLAY_QUEUE_CHANGED, EVENT_REPEAT_MODE_CHANGED, EVENT_PLAYING_BUFFING,
 * EVENT_SLEEP_TIME_CHANGED). Called on the main thread.
 * The playback settings it reads: "remember position" (a song starts where it was left), "auto
 * play next" (the end of a song moves on), the play mode (the repeat mode it starts in) and "play
 * on start" (the last queue and song come back at the program's start). A drive song is fetched
 * with the request (URL and headers) its drive gives.
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.common.SongKeys
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.DriveRequestInfo
import com.norvitix.puremusic.history.listenbrainz.ListenBrainzHistory
import com.norvitix.puremusic.history.queryProgressMap
import com.norvitix.puremusic.history.recordProgress
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.compose.feature.vip.server.ServerRequests
import com.norvitix.puremusic.media.compose.platform.OperatingSystem
import com.norvitix.puremusic.media.compose.platform.OsDetector
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.source.AlbumSource
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.player.MacSystemMediaPlayer
import com.norvitix.puremusic.player.MultiPlayer
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.CurrentSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Analytics : Player.Listener {
    const val REPEAT_MODE_ALL = 0
    const val REPEAT_MODE_ONE = 1
    const val REPEAT_MODE_SHUFFLE = 2

    private val emptySong = CurrentSong.emptySong()
    private val sourceList = ArrayList<Song2>()
    private val playQueue = ArrayList<Song2>()
    private var index = -1
    private var repeatMode = AppSettings.getPlayModeIndex().coerceIn(REPEAT_MODE_ALL, REPEAT_MODE_SHUFFLE)
    private var buffering = false
    /** Position of the current song while the player holds none (not yet prepared, stopped). */
    private var lastPosition = 0
    /** Duration the player last reported for the current song; it is gone once the song ends. */
    private var knownDuration = 0
    /** The song and position last saved, and whether it was played to its end; its write may still be under way. */
    private var lastSaved = Triple(0L, 0, false)
    private val scope = CoroutineScope(Dispatchers.Main)
    private val historyScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var sleepJob: Job? = null
    private var listenJob: Job? = null
    private var sleepAt = 0L

    private val player: PlayerBase by lazy {
        PlayerBase(MultiPlayer(AppPreferences.playbackSpeed, AppPreferences.getVolume())).also { it.setListener(this) }
    }
    /** On macOS the controller also mirrors playback to the system's Now Playing session. */
    private val controller: MediaController by lazy {
        val albumSource = AlbumSource.getInstance()
        val host = object : SessionHost {}
        if (OsDetector.detect() == OperatingSystem.MacOS) {
            MacSystemMediaPlayer(ServerRequests(), player, albumSource, host)
        } else {
            MediaController(player, albumSource, host)
        }
    }
    private val progressNotifier = ProgressNotifier(::position, ::duration)

    init {
        // A song stored anew (EVENT_SONG_UPDATE) takes its old entry's place in the queue.
        EventBus.register("EVENT_SONG_UPDATE") { _, song ->
            if (song is Song2) listOf(sourceList, playQueue).forEach { list -> list.replaceAll { if (it.entity.id == song.entity.id) song else it } }
        }
    }

    fun progressNotifier(): ProgressNotifier = progressNotifier

    /** The system-session controller of the running program (MediaController.instance). */
    fun controller(): MediaController = controller

    fun currentSong(): Song2 = playQueue.getOrNull(index) ?: emptySong

    /** The song after the current one in play order (the first after the last), null if none. */
    fun nextSong(): Song2? = if (playQueue.isEmpty()) null else playQueue[(index + 1) % playQueue.size]

    fun getSourceList(): List<Song2> = sourceList

    fun getPlayQueue(): List<Song2> = playQueue

    fun isPlaying(): Boolean = player.isPlaying()

    fun isBuffering(): Boolean = buffering

    fun position(): Int = player.getPosition().takeIf { it >= 0 } ?: lastPosition

    fun duration(): Int = player.getDuration().takeIf { it > 0 }?.also { knownDuration = it }
        ?: knownDuration.takeIf { it > 0 } ?: currentSong().entity.duration.toInt()

    fun repeatMode(): Int = repeatMode

    /**
     * Plays songs from index; with playNow false the song is only loaded, paused. shuffle turns
     * shuffle mode on and starts at a random song.
     */
    fun playSongs(songs: List<Song2>, index: Int, playNow: Boolean = true, shuffle: Boolean = false) {
        if (songs.isEmpty()) return
        if (shuffle && repeatMode != REPEAT_MODE_SHUFFLE) {
            repeatMode = REPEAT_MODE_SHUFFLE
            AppSettings.setPlayModeIndex(repeatMode)
            post("EVENT_REPEAT_MODE_CHANGED")
        }
        if (player.isPrepared()) saveProgress(false)
        sourceList.clear()
        sourceList.addAll(songs)
        val start = if (shuffle) songs.indices.random() else index.coerceIn(songs.indices)
        playQueue.clear()
        playQueue.addAll(songs)
        this.index = start
        if (repeatMode == REPEAT_MODE_SHUFFLE) {
            shuffleKeepingFirst(songs[start])
            this.index = 0
        }
        post("EVENT_PLAY_QUEUE_CHANGED")
        load(null, playNow)
    }

    fun playAt(index: Int, reason: String) {
        if (index !in playQueue.indices) return
        AppLog.debug("Analytics", "playAt $index $reason")
        if (player.isPrepared()) saveProgress(false)
        this.index = index
        load(null, true)
    }

    fun play(reason: String) {
        AppLog.debug("Analytics", "play $reason")
        if (index !in playQueue.indices) return
        if (player.isPrepared()) {
            player.start()
            post("EVENT_PLAY_STATE_CHANGED")
        } else {
            load(lastPosition, true)
        }
    }

    fun pause(reason: String) {
        AppLog.debug("Analytics", "pause $reason")
        player.pause()
        saveProgress(false)
        post("EVENT_PLAY_STATE_CHANGED")
    }

    fun toggle(reason: String) {
        if (isPlaying()) pause(reason) else play(reason)
    }

    fun seekTo(position: Int) {
        lastPosition = position
        player.seekTo(position)
        progressNotifier.notifyListeners()
        controller.onPlaybackUpdate()
    }

    fun next(reason: String) {
        if (playQueue.isEmpty()) return
        playAt((index + 1) % playQueue.size, reason)
    }

    fun previous(reason: String) {
        if (playQueue.isEmpty()) return
        playAt((index - 1 + playQueue.size) % playQueue.size, reason)
    }

    /** Puts song right after the current one (moving it if queued already); plays it if the queue is empty. */
    fun playNext(song: Song2) {
        if (playQueue.isEmpty()) {
            playSongs(listOf(song), 0, true)
            return
        }
        val current = currentSong()
        if (song.entity.id == current.entity.id) return
        playQueue.removeAll { it.entity.id == song.entity.id }
        sourceList.removeAll { it.entity.id == song.entity.id }
        index = playQueue.indexOf(current)
        playQueue.add(index + 1, song)
        sourceList.add(sourceList.indexOf(current) + 1, song)
        post("EVENT_PLAY_QUEUE_CHANGED")
    }

    fun addToQueue(song: Song2) = addToQueue(listOf(song))

    /** Appends the songs not queued yet; starts playing when the queue was empty. */
    fun addToQueue(songs: List<Song2>) {
        if (playQueue.isEmpty()) {
            playSongs(songs, 0, true)
            return
        }
        val queued = playQueue.mapTo(HashSet()) { it.entity.id }
        val added = songs.filter { queued.add(it.entity.id) }
        sourceList.addAll(added)
        playQueue.addAll(added)
        post("EVENT_PLAY_QUEUE_CHANGED")
    }

    /**
     * The queue becomes songs (shuffled in shuffle mode) without interrupting the playing song;
     * when that song is not among them, the next one is the first of the new queue.
     */
    fun replaceQueue(songs: List<Song2>) {
        if (playQueue.isEmpty()) return
        val current = currentSong()
        sourceList.clear()
        sourceList.addAll(songs)
        playQueue.clear()
        playQueue.addAll(songs)
        val at = songs.indexOfFirst { it.entity.id == current.entity.id }
        if (at < 0) {
            sourceList.add(0, current)
            playQueue.add(0, current)
            if (repeatMode == REPEAT_MODE_SHUFFLE) shuffleKeepingFirst(current)
            index = 0
        } else if (repeatMode == REPEAT_MODE_SHUFFLE) {
            shuffleKeepingFirst(playQueue[at])
            index = 0
        } else {
            index = at
        }
        post("EVENT_PLAY_QUEUE_CHANGED")
    }

    // The names the search results call these by.
    fun playingQueue(): List<Song2> = getPlayQueue()

    fun openQueue(songs: List<Song2>, index: Int, playNow: Boolean) = playSongs(songs, index, playNow)

    fun enqueue(song: Song2) = addToQueue(song)

    /** Usage events are not collected. */
    fun logEvent(name: String, value: Boolean) {}

    fun setRepeatMode(mode: Int) {
        AppSettings.setPlayModeIndex(mode)
        if (mode == repeatMode) return
        val current = currentSong()
        repeatMode = mode
        if (playQueue.isNotEmpty()) {
            playQueue.clear()
            playQueue.addAll(sourceList)
            if (mode == REPEAT_MODE_SHUFFLE) shuffleKeepingFirst(current)
            index = playQueue.indexOf(current)
            post("EVENT_PLAY_QUEUE_CHANGED")
        }
        post("EVENT_REPEAT_MODE_CHANGED")
    }

    fun cycleRepeatMode() = setRepeatMode((repeatMode + 1) % 3)

    fun setPlaybackSpeed(speed: Float) {
        AppPreferences.playbackSpeed = speed
        player.setPlaybackSpeed(speed)
    }

    fun getPlaybackSpeed(): Float = AppPreferences.playbackSpeed

    fun getVolume(): Float = player.getVolume()

    /** Sets the volume and keeps it for the next start (AppPreferences' "volume"). */
    fun setVolume(volume: Float) {
        player.setVolume(volume)
        AppPreferences.prefs().putFloat("volume", volume)
    }

    /** Pauses playback after millis; 0 or less turns the timer off. */
    fun setSleepTimer(millis: Long) {
        sleepJob?.cancel()
        sleepJob = null
        sleepAt = 0L
        if (millis > 0) {
            sleepAt = System.currentTimeMillis() + millis
            sleepJob = scope.launch {
                delay(millis)
                sleepAt = 0L
                sleepJob = null
                pause("sleep_timer")
                post("EVENT_SLEEP_TIME_CHANGED")
            }
        }
        post("EVENT_SLEEP_TIME_CHANGED")
    }

    fun sleepTimeLeft(): Long = if (sleepAt == 0L) 0L else (sleepAt - System.currentTimeMillis()).coerceAtLeast(0L)

    private fun shuffleKeepingFirst(first: Song2) {
        playQueue.remove(first)
        playQueue.shuffle()
        playQueue.add(0, first)
    }

    /** Loads the current song at position; null is where it was left ("remember position"), else 0. */
    private fun load(position: Int?, playNow: Boolean) {
        val song = currentSong()
        val tag = SongKeys.keyOf(song.entity)
        lastPosition = position ?: 0
        knownDuration = 0
        buffering = false
        // The song before stops at once; the new one is prepared once its position and request are known.
        player.stop()
        watchListen(song)
        // The controller's availability check (a licence gate on macOS) decides whether it plays.
        val controller = controller
        scope.launch {
            if (playNow && !controller.checkAvailable()) {
                AppLog.debug("Analytics", "playback not available")
                return@launch
            }
            val start = position ?: savedPosition(song.entity)
            val request = requestOf(song.entity)
            // Another song chosen meanwhile wins; the same song stored anew (EVENT_SONG_UPDATE) still plays.
            if (currentSong().entity.id != song.entity.id) return@launch
            lastPosition = start
            val suffix = request.url.substringBefore('?').substringAfterLast('.', "")
            if (playNow) {
                player.prepareAndPlay(song, request.url, suffix, tag, start, null, request.headers)
                recordPlay(song)
            } else {
                player.prepareAndPause(song, request.url, suffix, tag, start, null, request.headers)
            }
            post("EVENT_PLAY_STATE_CHANGED")
        }
        post("EVENT_PLAYING_META_CHANGED")
        post("EVENT_PLAY_STATE_CHANGED")
    }

    /**
     * With "Scrobble" on, [song] is sent to ListenBrainz as a listen once it has played for half its
     * length or four minutes, whichever comes first; a song left before then sends none.
     */
    private fun watchListen(song: Song2) {
        val time = System.currentTimeMillis()
        listenJob?.cancel()
        listenJob = scope.launch {
            var played = 0
            while (played < minOf(duration().takeIf { it > 0 } ?: Int.MAX_VALUE, 480_000) / 2) {
                delay(500)
                if (player.isPlaying()) played += (500 * getPlaybackSpeed()).toInt()
            }
            if (AppSettings.isScrobble()) historyScope.launch {
                ListenBrainzHistory.client.submitListen(song.entity, time).onFailure { AppLog.error("listen not sent", "Analytics", it) }
            }
        }
    }

    /** Where the song was left, with "remember position" on; 0 when off, never paused or played to its end. */
    private suspend fun savedPosition(song: SongEntity2): Int {
        if (!AppSettings.isRememberPosition()) return 0
        lastSaved.takeIf { it.first == song.id }?.let { return if (it.third) 0 else it.second }
        val progress = runCatching { queryProgressMap(listOf(song))[song.id] }.getOrNull() ?: return 0
        return progress.positionMillis.takeIf { progress.durationMillis == 0L || it < progress.durationMillis }?.toInt() ?: 0
    }

    /** A drive song is fetched with the request its drive gives (URL and headers, e.g. a password); a file by its path. */
    private suspend fun requestOf(song: SongEntity2): DriveRequestInfo {
        if (song.driveType == Folder.LOCAL) return DriveRequestInfo(song.path)
        return withContext(Dispatchers.IO) {
            runCatching {
                val folder = FolderRepository.getFolder(song.folderId) ?: error("folder ${song.folderId}")
                DriveRegistry.get(folder.driveType).getRequestInfo(folder, song.remotePath).getOrThrow()
            }.onFailure { AppLog.error("no drive request for ${song.path}", "Analytics", it) }.getOrNull()
        } ?: DriveRequestInfo(song.path)
    }

    /** With "play on start" on, plays the queue and the song of the last run again (songs of the library). */
    suspend fun restoreLastQueue() {
        if (!AppSettings.isPlayOnStart()) return
        val ids = AppPreferences.prefs().getString("last_queue", "").split(',').mapNotNull { it.toLongOrNull() }
        val byId = DatabaseProvider.database().songDao().getByIds(ids).associateBy { it.id }
        val songs = ids.mapNotNull { byId[it]?.let(::Song2) }
        val last = AppPreferences.prefs().getLong("last_song", 0L)
        withContext(Dispatchers.Main) { playSongs(songs, songs.indexOfFirst { it.entity.id == last }.coerceAtLeast(0)) }
    }

    override fun onBuffering(buffering: Boolean) {
        this.buffering = buffering
        post("EVENT_PLAYING_BUFFING")
    }

    override fun onError(what: Int, extra: Int) {
        AppLog.debug("Analytics", "play error $what $extra ${currentSong().entity.path}")
        buffering = false
        post("EVENT_PLAY_STATE_CHANGED")
    }

    override fun onCompletion() {
        lastPosition = 0
        saveProgress(true)
        if (playQueue.isEmpty()) return
        if (!AppSettings.isAutoPlayNext() && repeatMode != REPEAT_MODE_ONE) {
            player.stop()
            post("EVENT_PLAY_STATE_CHANGED")
            return
        }
        when (repeatMode) {
            REPEAT_MODE_ONE -> playAt(index, "completion")
            else -> next("completion")
        }
    }

    override fun onReady(tag: String, state: Int, suffix: String) {
        post("EVENT_PLAY_STATE_CHANGED")
        progressNotifier.notifyListeners()
        controller.onPlaybackUpdate()
    }

    override fun onPrepared(tag: String, result: TagReadResult?, state: Int, suffix: String) {
        if (result != null && result.duration > 0) knownDuration = result.duration.toInt()
        controller.onPrepared(tag, result, state, suffix)
    }

    /** Saves the current song's position (or its end); returns the write, which the program's end waits for. */
    fun saveProgress(completed: Boolean): Job? {
        val song = currentSong()
        if (song === emptySong) return null
        val duration = duration()
        val position = if (completed) duration else position().also { lastPosition = it }
        lastSaved = Triple(song.entity.id, position, completed)
        return recordProgress(song.entity, position.toLong(), duration.toLong(), completed, true)
    }

    /** The play record (PlaySongRecord), saved with the song's play time; the recent list is told. */
    private fun recordPlay(song: Song2) {
        val time = System.currentTimeMillis()
        historyScope.launch {
            try {
                FolderRepository.getInstance().updatePlayTime(song.entity.id, time)
            } catch (e: Exception) {
                AppLog.error("play record not saved", "Analytics", e)
            }
        }
    }

    private fun post(event: String, value: Any? = null) {
        // The queue and its song, for "play on start".
        if (event == "EVENT_PLAY_QUEUE_CHANGED" || event == "EVENT_PLAYING_META_CHANGED") {
            AppPreferences.prefs().putString("last_queue", playQueue.joinToString(",") { it.entity.id.toString() })
            AppPreferences.prefs().putLong("last_song", currentSong().entity.id)
        }
        EventBus.post(event, value)
        controller.onEvent(event)
    }
}
