/*
 * Mirrors playback state (current song, progress, play/pause, repeat mode, buffering, favorite,
 * sleep timer) into observable MutableValue fields for a player screen, and derives display colors
 * from the current song's cover. onResume subscribes to the app lifecycle event and then to
 * playback events and progress ticks; a lifecycle event with false drops the playback
 * subscriptions, true restores them, and dispose removes everything. Events reach onEvent, which
 * refreshes the matching field and, on song changes, reloads the cover. A successful cover load
 * starts palette extraction on a background scope, and any result for a song that is no longer
 * current is dropped. While the user drags, seeking blocks progress ticks until a seek is
 * committed.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import coil3.Image
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.target.Target
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.db.model.FolderEntity
import com.norvitix.puremusic.db.model.PlayItem
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.media.compose.common.ItemClickCallback
import com.norvitix.puremusic.media.compose.feature.main.progress.ProgressBar.ProgressState
import com.norvitix.puremusic.media.compose.feature.main.progress.SeekListener
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.ClickAction
import com.norvitix.puremusic.media.compose.ui.image.palette.CoverModel
import com.norvitix.puremusic.media.compose.ui.image.palette.extractDominantColor
import com.norvitix.puremusic.media.compose.ui.image.palette.extractPalette
import com.norvitix.puremusic.media.controller.MediaController
import com.norvitix.puremusic.ext.LocalSongChecks
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.playback.ProgressNotifier
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.model.Artist
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.ImageUtils
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.common.NavigationCallback
import com.norvitix.puremusic.media.database.DatabaseProvider
import java.io.File
import com.materialkolor.ktx.toHex
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.norvitix.puremusic.media.compose.feature.main.content.withArtists
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.toHexString
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Constructor flags shape colors: hasAlpha picks the luminance threshold for the lyric color, id
 * is the fallback lyric color, and mode equal to 3 also enables dominant color extraction.
 */
class PlayerComponent(
    val rootComponent: RootActions,
    val hasAlpha: Boolean,
    val id: Color,
    private val mode: Int,
): SeekListener, EventListener2, ProgressNotifier.Listener {

    /**
     * Initial values come from Analytics at construction; registerUiUpdates takes them again each
     * time the UI re-registers.
     */
    val currentSong: MutableValue<Song2> = MutableValue(Analytics.currentSong())

    val subtitle: MutableValue<String> = MutableValue("")

    /**
     * Holds position and duration; it is always replaced rather than mutated, so observers see
     * each change.
     */
    val progress = MutableValue(ProgressState(Analytics.position(), Analytics.duration()))

    val playing = MutableValue(Analytics.isPlaying())

    val favorite = MutableValue(false)

    val repeatMode = MutableValue(Analytics.repeatMode())

    val buffering = MutableValue(Analytics.isBuffering())

    /**
     * Pairs the cover's dominant color with its luminance; it is only filled when mode is 3,
     * otherwise it stays ZERO with 1f.
     */
    val rotation = MutableValue(
        ColorAlpha(ZERO, 1f)
    )
    /**
     * Every slot starts at ZERO, which the code uses to mean that no color has been derived.
     */
    val colors = ColorWrapper(
        MutableValue(ZERO),
        MutableValue(ZERO),
        MutableValue(ZERO),
        MutableValue(ZERO),
    )

    /**
     * A missing controller counts as 0 seconds left, so the timer shows as off.
     */
    val sleepTimerOn = MutableValue((MediaController.getInstance()?.sleepTimeLeft() ?: 0) > 0)

    /**
     * SupervisorJob keeps one failed launch, such as a palette extraction error, from cancelling
     * the other coroutines in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val palette = MutableValue(DEFAULT_PALETTE)

    /**
     * True between a drag update and its commit; while set, onSizeChanged ignores progress ticks
     * so the shown position does not jump back to the playing position.
     */
    private var seeking: Boolean = false

    /**
     * Pending delayed seek on touch devices, cancelled by every onStart.
     */
    private var job: Job? = null

    /**
     * Handle of the in-flight cover request; registerUiUpdates treats null as the cover never
     * having been requested.
     */
    private var coverJob: Disposable? = null

    /**
     * Guards against registering or unregistering the same listeners twice.
     */
    private var uiRegistered: Boolean = false

    /**
     * The preload runs only on an actual change: assigning CoverSize(300, 300) twice preloads the
     * next cover once, because the data class compares by value.
     */
    var coverSize: CoverSize? = null
        set(value) {
            val update = value != field
            field = value
            if (update) {
                Analytics.nextSong()?.let { preloadCoverImage(it) }
            }
        }
    var bgSize: CoverSize? = null
        set(value) {
            val update = value != field
            field = value
            if (update) {
                Analytics.nextSong()?.let { preloadBgImage(it) }
            }
        }

    /**
     * Runs off the main thread and reads currentSong when the coroutine runs: a local song's state
     * is the favourites store's, a drive song's its server's; any API failure shows the song as
     * not favorite.
     */
    private fun loadSongInfo() {
        scope.launch (Dispatchers.Default){
            val song = currentSong.value
            val result = if (LocalSongChecks.isLocalFile(song.song)) {
                Result.success(MediaController.getInstance()?.isFavorite(song) == true)
            } else DriveApi
                .get(song.song.driveId)
                .isFavorite(song.song.id, song.song.remoteId)
            if (result.isSuccess) {
                favorite.value = result.getOrThrow()
            } else {
                favorite.value = false
            }
        }
    }

    /**
     * Clears the derived colors back to ZERO, used when the palette yields nothing usable or the
     * song changes.
     */
    private fun resetColors() {
        colors.bgColor.value = ZERO
        colors.buttonColor.value = ZERO
        colors.lyricSelectColor.value = ZERO
        colors.seekColor.value = ZERO
        colors.bgColor.value = ZERO
    }

    /**
     * Does nothing without a next song, or when the next song is the current one, whose cover is
     * already being loaded.
     */
    private fun preloadNextCover() {
        val next = Analytics.nextSong() ?: return
        if (next.song.id == currentSong.value.song.id) return
        AppLog.debug("PlayerComponent", "preloadNextCover ${next.song.title} ${coverSize} ${bgSize}")
        preloadCoverImage(next)
        preloadBgImage(next)
    }

    /**
     * Enqueues a request with no target at the cover's layout size so the image loader has it
     * ready; skipped before a positive size is known, for example before the first layout.
     */
    private fun preloadCoverImage(next: Song2) {
        val size = coverSize
        if (size != null && size.width > 0 && size.height > 0) {
            val context = PlatformContext.INSTANCE
            val request = ImageRequest.Builder(context)
                .data(next)
                .size(size.width, size.height)
                .build()
            SingletonImageLoader.get(context).enqueue(request)
        } else {
            AppLog.debug("PlayerComponent", "preloadCoverImage coverSize is null, return")
        }
    }

    private fun preloadBgImage(next: Song2) {
        val size = bgSize
        AppLog.debug("PlayerComponent", "preloadBgImage size is null, return")
    }

    /**
     * Reads the subtitle on a background dispatcher; null becomes an empty string.
     */
    private fun loadSubtitle() {
        scope.launch(Dispatchers.Default) {
            subtitle.value = currentSong.value.subtitle
        }
    }

    /**
     * Disposes the previous request first so its callbacks no longer write colors for an older
     * cover. The 200-pixel size serves color analysis only. The song is captured here so later
     * async steps can check it is still current.
     */
    private fun updateCover() {
        coverJob?.dispose()
        val song = currentSong.value
        val context = PlatformContext.INSTANCE
        val request = ImageRequest.Builder(context)
            .data(song)
            .size(200)
            .target(object : Target {
                override fun onStart(placeholder: Image?) {}

                // A failed load returns every derived value to its default.
                override fun onError(error: Image?) {
                    palette.value = DEFAULT_PALETTE
                    resetRotation()
                    clearColors()
                }

                // The alpha flag is set first, then the colors; mode 3 also extracts the dominant
                // color.
                override fun onSuccess(result: Image) {
                    updatePalette(result)
                    setPalette(result, song)
                    if (mode == 3) {
                        updateDominantColor(result, song)
                    }
                }
            })
            .build()
        coverJob = SingletonImageLoader.get(context).enqueue(request)
    }

    /**
     * Dispatches on the event name; events with other names are ignored.
     */
    override fun onEvent(
        cmd: String,
        value: Any?
    ) {
        if ("EVENT_PLAYING_META_CHANGED" == cmd) {
            // The palette is reset before the new cover arrives so the previous cover's alpha flag
            // is not shown with the new song.
            palette.value = DEFAULT_PALETTE
            currentSong.value = Analytics.currentSong()
            loadSongInfo()
            preloadNextCover()
            loadSubtitle()
            updateCover()
        } else if ("EVENT_PLAY_QUEUE_CHANGED" == cmd) {
            preloadNextCover()
            loadSubtitle()
        } else if ("EVENT_SONG_UPDATE" == cmd) {
            // Only an update for the same song id is applied; the new instance replaces the old,
            // so identity checks in setPalette discard pending results built from the old
            // instance.
            if (value is Song2 && value.song.id == currentSong.value.song.id) {
                currentSong.value = value
                updateCover()
            }
        } else if ("EVENT_PLAY_STATE_CHANGED" == cmd) {
            playing.value = Analytics.isPlaying()
        } else if ("EVENT_REPEAT_MODE_CHANGED" == cmd) {
            repeatMode.value = Analytics.repeatMode()
        } else  if ("EVENT_FAVORITE_STATE_CHANGED" == cmd) {
            loadSongInfo()
        } else if ("EVENT_PLAYING_BUFFING" == cmd) {
            buffering.value = Analytics.isBuffering()
        } else if ("EVENT_APP_LIFECYCLE" == cmd && value is Boolean) {
            if (value) {
                registerUiUpdates()
            } else {
                unregisterUiUpdates()
            }
        } else if ("EVENT_SLEEP_TIME_CHANGED" == cmd) {
            sleepTimerOn.value = (MediaController.getInstance()?.sleepTimeLeft() ?: 0) > 0
        } else if ("EVENT_SONG_COVER_UPDATE" == cmd) {
            // The value must be a Long song id, or this cast throws. The current cover is
            // reloaded, and the preload is redone if the updated song is next.
            val songId = value as Long
            if (currentSong.value.song.id == songId) {
                updateCover()
            }

            val nextSong = Analytics.nextSong()
            if (nextSong == null) {
                return
            }
            if (nextSong.song.id == songId) {
                preloadNextCover()
            }
        }
    }


    /**
     * Takes a fresh snapshot before subscribing to each event so nothing missed while unregistered
     * stays stale.
     */
    private fun registerUiUpdates() {
        if (!uiRegistered) {
            AppLog.debug("PlayerComponent", "start registerUIUpdateResumeEvent")
            uiRegistered = true

            Analytics.progressNotifier().register(this)

            progress.value = ProgressState(Analytics.position(), Analytics.duration())

            // The comparison runs before currentSong is overwritten, since that is the only way to
            // tell whether the song changed while unregistered.
            val update = currentSong.value != Analytics.currentSong()
            currentSong.value = Analytics.currentSong()
            EventBus.register("EVENT_SONG_UPDATE", this)
            if (update) {
                rotation.value = ColorAlpha(ZERO, 1f)
                palette.value = DEFAULT_PALETTE
                resetColors()

                preloadNextCover()
            }

            // Also loads the cover on the first registration, when the song is unchanged but no
            // request was made yet.
            if (update || coverJob == null) {
                updateCover()
            }

            loadSongInfo()
            loadSubtitle()

            EventBus.register("EVENT_PLAYING_META_CHANGED", this)
            EventBus.register("EVENT_PLAY_QUEUE_CHANGED", this)

            playing.value = Analytics.isPlaying()
            EventBus.register("EVENT_PLAY_STATE_CHANGED", this)
            repeatMode.value = Analytics.repeatMode()
            EventBus.register("EVENT_REPEAT_MODE_CHANGED", this)
            EventBus.register("EVENT_FAVORITE_STATE_CHANGED", this)
            buffering.value = Analytics.isBuffering()
            EventBus.register("EVENT_PLAYING_BUFFING", this)
            sleepTimerOn.value = (MediaController.getInstance()?.sleepTimeLeft() ?: 0) > 0
            EventBus.register("EVENT_SLEEP_TIME_CHANGED", this)

            EventBus.register("EVENT_SONG_COVER_UPDATE", this)

            if (AppPreferences.isLyricEnabled()) {
                rootComponent
                return
            }
        } else {
            AppLog.debug("PlayerComponent", "registerUIUpdateResumeEvent ignore")
        }
    }

    fun onResume() {
        Napier.d("ui run", null, "PlayerComponent")
        EventBus.register("EVENT_APP_LIFECYCLE", this)
        registerUiUpdates()
    }

    /**
     * Width and height carry position and duration here. The update is skipped while seeking or
     * when both are unchanged; the new state comes from the ProgressState pool, and the previous
     * one goes back to the pool only after the new one is published.
     */
    override fun onSizeChanged(
        width: Int,
        height: Int,
    ) {
        val orSize = width != progress.value.position || height != progress.value.duration
        if (!seeking && orSize) {
            val state = ProgressState.obtain()
            state.position = width
            state.duration = height
            val old = progress.value
            progress.value = state
            ProgressState.recycle(old)
        }
    }

    /**
     * uiRegistered is cleared on both paths, so a later registerUiUpdates always subscribes again.
     */
    private fun unregisterUiUpdates() {
        if (uiRegistered) {
            AppLog.debug("PlayerComponent", "start unRegisterUIUpdateEvent")
            Analytics.progressNotifier().unregister(this)

            EventBus.unregister("EVENT_PLAYING_META_CHANGED", this)
            EventBus.unregister("EVENT_PLAY_QUEUE_CHANGED", this)
            EventBus.unregister("EVENT_SONG_UPDATE", this)
            EventBus.unregister("EVENT_PLAY_STATE_CHANGED", this)
            EventBus.unregister("EVENT_REPEAT_MODE_CHANGED", this)
            EventBus.unregister("EVENT_FAVORITE_STATE_CHANGED", this)
            EventBus.unregister("EVENT_PLAYING_BUFFING", this)
            EventBus.unregister("EVENT_SLEEP_TIME_CHANGED", this)
            EventBus.unregister("EVENT_SONG_COVER_UPDATE", this)

            if (AppPreferences.isLyricEnabled()) {
                rootComponent
            }
        } else {
            AppLog.debug("PlayerComponent", "unRegisterUIUpdateEvent ignore")
        }
        uiRegistered = false
    }

    /**
     * Cancels the cover request before unsubscribing so no callback writes colors afterwards; the
     * lifecycle subscription goes last because it is what could register everything again.
     */
    fun dispose() {
        Napier.d("uiDispose", null, "PlayerComponent")
        coverJob?.dispose()
        coverJob = null
        scope.coroutineContext.cancelChildren()

        unregisterUiUpdates()

        EventBus.unregister("EVENT_APP_LIFECYCLE", this)
    }

    /**
     * Decides from Analytics rather than the playing field, so a stale UI value cannot send the
     * wrong command.
     */
    fun togglePlay() {
        if (Analytics.isPlaying()) {
            Analytics.pause("player_page_button")
        } else {
            Analytics.play("player_page_button")
        }
    }

    /**
     * Shows the dragged position against the current duration and marks a seek as pending.
     */
    override fun onProgressChanged(progress: Int) {
        val old = this.progress.value
        val new = ProgressState.of(progress, Analytics.duration())
        this.progress.value = new
        seeking = true
    }

    /**
     * On touch devices the commit waits 500 ms and only if a drag moved the position; two onStart
     * calls 300 ms apart cancel the first job, so one seekTo runs. Without touch the seek is
     * committed at once.
     */
    override fun onStart() {
        job?.cancel()
        if (DeviceInfo.isTouchDevice()) {
            if (seeking) {
                job = scope.launch(Dispatchers.Main) {
                    delay(500)
                    commitSeek()
                }
            }
        } else {
            commitSeek()
        }
    }

    /**
     * Seeks to the position currently shown, which onProgressChanged set from the drag.
     */
    private fun commitSeek() {
        Analytics.seekTo(progress.value.position)
        seeking = false
    }

    /**
     * Clears the flag without seeking.
     */
    override fun onStop() {
        seeking = false
    }

    /** The song's artist rows are read from the library first, as the track menu does. */
    fun showArtists(action: ClickAction) {
        scope.launch(Dispatchers.Main) { showRecordArtists(withArtists(currentSong.value.entity), rootComponent, action) }
    }

    /**
     * Extraction runs on the component scope; the identity check drops the result if another song
     * instance became current meanwhile.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun setPalette(image: Image, song: Song2) {
        AppLog.debug("PlayerComponent", "setPalette: image ${ImageUtils.hasAlpha(image)}")
        scope.launch {
            val result = extractPalette(song, image)
            if (currentSong.value !== song) {
                return@launch
            }
            if (result != null) {
                val swatch = result.mainSwatch
                val primary = swatch.primaryColor
                val secondary = swatch.secondaryColor
                val tertiary = swatch.tertiaryColor
                swatch.extraColor
                // 1426063360 (0x55000000) marks a swatch color that was not found
                val buttonColor: Color? = if (primary != 1426063360) {
                    Color(primary)
                } else if (secondary != 1426063360) {
                    Color(secondary)
                } else if (tertiary != 1426063360) {
                    val color = Color(tertiary)
                    PlayerColorUtils.adjustByLuminance(color, color.luminance())
                } else {
                    null
                }
                if (buttonColor != null) {
                    colors.buttonColor.value = buttonColor
                    // fall back to the given color when the button color is too bright for the theme
                    val lyricColor = if (hasAlpha) {
                        // With hasAlpha, a dark color (luminance 0.2 or less) is replaced by id;
                        // without it, a bright one (above 0.5) is. A luminance of 0.1 gives id in
                        // the first case and keeps buttonColor in the second.
                        if (!(buttonColor.luminance() > 0.2)) {
                            id
                        } else {
                            buttonColor
                        }
                    } else if (buttonColor.luminance() > 0.5f) {
                        id
                    } else {
                        buttonColor
                    }
                    colors.lyricSelectColor.value = lyricColor
                    // The seek bar always follows the lyric highlight color.
                    colors.seekColor.value = colors.lyricSelectColor.value
                    AppLog.debug(
                        "PlayerComponent",
                        "setPalette:  buttonColor " + colors.buttonColor.value.luminance()
                    )
                } else {
                    resetColors()
                }
                val children = result.childSwatches
                // the brightest child color wins, else the main swatch's background
                val bgColorInt: Int = if (!children.isNullOrEmpty()) {
                    // Children with the not-found value are skipped; because maxLuminance starts
                    // at 0, a child of luminance exactly 0 never wins. With children at 0.3 and
                    // 0.6 the 0.6 one is chosen.
                    var best: Int? = null
                    var maxLuminance = 0.0f
                    for (child in children) {
                        if (child.backgroundColor != 1426063360) {
                            val luminance = Color(child.backgroundColor).luminance()
                            AppLog.debug(
                                "PlayerComponent",
                                "setPalette: childColorPalette " + child.backgroundColor.toHexString() + " " + luminance
                            )
                            if (luminance > maxLuminance) {
                                maxLuminance = luminance
                                best = child.backgroundColor
                            }
                        }
                    }
                    best ?: swatch.backgroundColor
                } else {
                    swatch.backgroundColor
                }
                // A not-found background shows as ZERO.
                if (bgColorInt == 1426063360) {
                    colors.bgColor.value = ZERO
                } else {
                    colors.bgColor.value = Color(bgColorInt)
                    AppLog.debug(
                        "PlayerComponent",
                        "setPalette: bgColor " + colors.bgColor.value.toHex() + " bg2 " +
                            swatch.backgroundColor.toHexString() + " " + colors.bgColor.value.luminance()
                    )
                }
            } else {
                resetColors()
            }
        }
    }

    /**
     * Chooses add or remove from the favorite field, which loadSongInfo refreshes when the
     * favorite state changes.
     */
    fun toggleFavorite() {
        if (favorite.value) {
            MediaController.getInstance()?.removeFavorite(currentSong.value)
        } else {
            MediaController.getInstance()?.addFavorite(currentSong.value)
        }
    }

    /**
     * Public entry to the same reset used internally.
     */
    fun clearColors() {
        resetColors()
    }

    private fun resetRotation() {
        rotation.value = ColorAlpha(ZERO, 1.0f)
    }

    /**
     * Only records whether the cover has transparency.
     */
    private fun updatePalette(image: Image) {
        palette.value = AlphaFlag(ImageUtils.hasAlpha(image))
    }

    /**
     * The extracted color is forced opaque, and its luminance is stored in the alpha slot of
     * ColorAlpha; a color with alpha 0.5 is copied with alpha 1.0 before its luminance is taken.
     */
    private fun updateDominantColor(image: Image, song: Song2) {
        Napier.d("setPalette:", tag = "PlayerComponent")
        scope.launch {
            val color = extractDominantColor(song as CoverModel, image)
            if (currentSong.value !== song) {
                return@launch
            }
            if (color != null) {
                var dominant = Color(color)
                if (dominant.alpha != 1.0f) {
                    dominant = dominant.copy(alpha = 1.0f)
                }
                rotation.value = ColorAlpha(dominant, dominant.luminance())
                Napier.d("colorPalette: " + color + " " + rotation.value.alpha, tag = "PlayerComponent")
            } else {
                resetRotation()
            }
        }
        setPalette(image, song)
    }

    // The names the play page, its column and its sheet call these values and steps by.
    val root: RootActions get() = rootComponent
    val playingItem: MutableValue<Song2> get() = currentSong
    val isFavorite: MutableValue<Boolean> get() = favorite
    val sleepTimerActive: MutableValue<Boolean> get() = sleepTimerOn
    val isSleepTimerOn: MutableValue<Boolean> get() = sleepTimerOn
    val loading: MutableValue<Boolean> get() = buffering
    val backgroundStyle: MutableValue<ColorAlpha> get() = rotation

    /** Whether the shown cover has loaded; emptyCoverState after a failed load. */
    val coverState = MutableValue(CoverState(false))

    fun updateCoverSize(size: CoverSize) {
        coverSize = size
    }

    fun onCoverLoaded(image: Image, song: Song2) {
        if (currentSong.value === song) coverState.value = CoverState(true)
    }

    fun onCoverLoadFailed() {
        coverState.value = emptyCoverState
    }

    fun navigateToArtist(callback: NavigationCallback) = showArtists(object : ClickAction {
        override fun onAction() = callback.onNavigate()
    })

    fun selectArtist(action: ClickAction) = showArtists(action)

    val isLoading: MutableValue<Boolean> get() = buffering
    val isPlaying: MutableValue<Boolean> get() = playing

    fun onCoverSizeChanged(size: CoverSize) = updateCoverSize(size)

    fun togglePlayback() = togglePlay()

    class CoverState(val isLoaded: Boolean)

    companion object {
        private val ZERO = Color(0)

        private val DEFAULT_PALETTE = AlphaFlag(false)

        val unsetColor: Color get() = ZERO

        val emptyCoverState = CoverState(false)

        fun BackgroundStyle(color: Color, alpha: Float) = ColorAlpha(color, alpha)

        /**
         * Removes the song from the library and its local file from the disk, then plays the next
         * song when it was the one playing.
         */
        fun delete(scope: CoroutineScope, song: SongEntity2) {
            scope.launch(Dispatchers.IO) {
                DatabaseProvider.database().songDao().deleteById(song.id)
                if (song.path.isNotEmpty()) File(song.path).takeIf { it.isFile }?.delete()
                withContext(Dispatchers.Main) {
                    if (Analytics.currentSong().song.id == song.id) Analytics.next("player_sheet_delete")
                    EventBus.post("EVENT_SONGS_UPDATE", song.id)
                }
            }
        }

        /**
         * Uses the song's drive id for every artist.
         */
        fun showRecordArtists(
            song: Song2,
            root: RootActions,
            action: ClickAction
        ) {
            val artists = song.artists
            showArtistList(
                song.song.driveId,
                root,
                action,
                artists
            )
        }

        /**
         * An empty list does nothing. A single artist opens directly; several show a dialog of
         * names in list order, so the clicked index maps back into the same list. action.onAction
         * runs only after an artist is opened.
         */
        fun showArtistList(
            driveId: Long,
            root: RootActions,
            action: ClickAction,
            artists: List<FolderEntity>
        ) {
            if (artists.isNotEmpty()) {
                if (artists.size == 1) {
                    val artist = artists.first()
                    root.openArtist(
                        driveId,
                        artist.id,
                        artist.key,
                        Artist(artist, driveId),
                    )
                    action.onAction()
                } else {
                    val strings = artists.map { it.name }
                    root.showItemsDialog(
                        ArrayList(strings),
                        object : ItemClickCallback {
                            override fun onItemClick(
                                dialog: DefaultRootComponent.Dialog,
                                index: Int
                            ) {
                                val artist = artists[index]
                                root.openArtist(
                                    driveId,
                                    artist.id,
                                    artist.key,
                                    Artist(artist, driveId),
                                )
                                action.onAction()
                            }
                        }
                    )
                }
            }
        }

        /**
         * Stores the current epoch milliseconds as the item's play time on a background
         * dispatcher.
         */
        @OptIn(ExperimentalTime::class)
        fun recordPlay(
            scope: CoroutineScope,
            item: PlayItem,
        ) {
            scope.launch(Dispatchers.Default) {
                FolderRepository.getInstance().updatePlayTime(item.id, Clock.System.now().toEpochMilliseconds())
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Each color is its own observable value, so one can change without republishing the others.
     */
    data class ColorWrapper(
        val bgColor: MutableValue<Color>,
        val buttonColor: MutableValue<Color>,
        val lyricSelectColor: MutableValue<Color>,
        val seekColor: MutableValue<Color>,
    )

    /**
     * Wraps whether the current cover image has transparency.
     */
    class AlphaFlag(val hasAlpha: Boolean)

    /**
     * alpha holds the dominant color's luminance after extraction and 1f after a reset.
     */
    class ColorAlpha(
        val color: Color,
        val alpha: Float
    )

    /**
     * Value equality drives the change check in the coverSize setter; toString prints the size as,
     * for example, "300*200".
     */
    data class CoverSize(val width: Int, val height: Int) {
        val px: Int get() = width

        override fun toString(): String {
            return "${width}*${height}"
        }
    }
}
