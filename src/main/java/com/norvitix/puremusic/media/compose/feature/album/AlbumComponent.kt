/*
 * Drives an album detail page by loading the album's songs and publishing them through `state`,
 * together with a per-song selection flag list kept at the same length. A remote drive folder is
 * loaded in token-paged batches of 50, while a local album is loaded from the album source in
 * pages of 200 or all at once. Play, selection and sort actions read that state; whole-album
 * playback first fetches any pages still missing through `runWithSongs`. While the page is resumed
 * it is registered with the event bus, so song-progress and cover-update events refresh `progress`
 * and `state` only while visible. The drive folder is looked up once during construction and
 * decides the remote or local path for every later call.
 */
package com.norvitix.puremusic.media.compose.feature.album

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map as mapValue
import com.arkivanov.essenty.lifecycle.subscribe
import com.norvitix.puremusic.db.model.AlbumSong
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.drive.model.DriveFileInfo2
import com.norvitix.puremusic.ext.sortSongs
import com.norvitix.puremusic.history.SongProgress
import com.norvitix.puremusic.history.SongProgressRepository
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.PageComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.ui.ScrollToPlayComponent
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.PlaylistMediaController
import com.norvitix.puremusic.media.player.MediaController
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.FolderSettings
import com.norvitix.puremusic.media.source.AlbumSource
import com.norvitix.puremusic.media.source.LocalAlbumSource
import com.norvitix.puremusic.media.util.AlbumSaver
import com.norvitix.puremusic.media.util.DriveSyncHelper
import com.norvitix.puremusic.media.util.TrackNumberComparator
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.AlbumDefaults
import com.norvitix.puremusic.util.AlbumRefresher
import com.norvitix.puremusic.util.SongDefaults
import com.norvitix.puremusic.util.toSongItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AlbumComponent(
    val userId: Long,
    val albumId: Long,
    val title: String,
    val navigator: RootActions,
    componentContext: ComponentContext,
    album: Album?,
) : PageComponent(componentContext), EventListener2 {

    companion object {
        /**
         * Fallback state used when the constructor gets no album; it holds an empty album entity
         * and a total count of zero until a load replaces it.
         */
        private val EMPTY = ViewData(
            album = Album(AlbumDefaults.emptyAlbumEntity(), null, null, -1L),
            songTotalCount = 0,
        )

        /**
         * Writes the album entity first, then, when it has songs, the songs and one join row per
         * song whose position is its list index, so songs [a, b] give rows (id, a, 0) and (id, b,
         * 1). A non-empty cover URL is sent to the drive sync service keyed by the entity id as a
         * string, and listeners are notified only after all writes.
         */
        suspend fun saveAlbum(album: Album, userId: Long) {
            val albumEntityId = album.entity.id
            DatabaseProvider.database().albumDao().insert(album.entity)
            val songs = album.songs
            if (!songs.isNullOrEmpty()) {
                val albumSongs = ArrayList<AlbumSong>(songs.size)
                for (index in songs.indices) {
                    albumSongs.add(AlbumSong(albumEntityId, songs[index].id, index))
                }
                DatabaseProvider.database().songDao().insert(songs)
                DatabaseProvider.database().albumSongDao().insert(albumSongs)
            }
            val coverUrl = album.coverUrl
            if (!coverUrl.isNullOrEmpty()) {
                DriveSyncHelper.syncService().sync(DriveFileInfo2(albumEntityId.toString(), userId, coverUrl), true)
            }
            AlbumSaver.notifySaved(album.entity, userId)
        }
    }

    /**
     * Snapshot rendered by the page; `selects` is index-aligned with `songs`, so every path that
     * appends or replaces songs also appends or replaces the same number of flags.
     */
    data class ViewData(
        val album: Album,
        val songs: List<Song2> = emptyList(),
        val selects: List<MutableValue<Boolean>> = emptyList(),
        val songTotalCount: Int,
        val loadMoreState: LoadMoreState = LoadMoreState.LoadMoreStateDefault(false),
        val isRefreshing: Boolean = false,
        val error: String = "",
    )

    /**
     * Starting from the album passed in lets the header show before any songs arrive; with none,
     * the empty album carries the title the page was opened with.
     */
    val state = MutableValue(album?.let {
        ViewData(album = it, songTotalCount = 0)
    } ?: EMPTY.copy(album = EMPTY.album.copy(entity = EMPTY.album.entity.copy(title = title))))

    /**
     * SupervisorJob keeps one failed child job from cancelling the other loads launched on this
     * scope.
     */
    val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    /**
     * Song id to playback progress; single-song events only update ids already present, so entries
     * come from the loads below.
     */
    private val _progress = MutableStateFlow<Map<Long, SongProgress>>(emptyMap())
    val progress: StateFlow<Map<Long, SongProgress>> = _progress.asStateFlow()
    /**
     * Tracks whether the progress listener is currently registered, so unregistering happens only
     * after a registration.
     */
    private var isListeningProgress = false

    private fun stopProgressListening() {
        if (isListeningProgress) {
            EventBus.unregister(
                "EVENT_SONG_PROGRESS_UPDATED",
                this
            )
            isListeningProgress = false
        }
    }

    /**
     * Re-read from preferences on every resume, so a changed setting takes effect when the user
     * returns to the page.
     */
    val isPlaying: MutableValue<Boolean> = MutableValue(AppPreferences.isShowPlayProgress())

    val cache: HashMap<Long, SongProgress> = HashMap()

    /**
     * Continuation token for the next remote page; null after the last page and reset by every
     * refresh.
     */
    private var pageToken: String? = null
    val driveApi = DriveApi.get(userId)

    /**
     * Highest track number among the displayed songs, 0 when there are none.
     */
    val maxIndex = MutableValue(0)
    /**
     * The lambda reads the flag list on each call, so the selector sees the flags of whatever
     * state is current rather than those present at construction.
     */
    val selector = SelectionState(componentContext) {
        state.value.selects
    }

    val actions = ScrollToPlayComponent(componentContext)

    private var rootComponent: DefaultRootComponent.ChildComponent? = null

    init {
        componentContext.lifecycle.subscribe(
            onResume = {
                isPlaying.value = AppPreferences.isShowPlayProgress()
                stopProgressListening()

                if (isPlaying.value && !isListeningProgress) {
                    EventBus.register("EVENT_SONG_PROGRESS_UPDATED", this)
                    isListeningProgress = true
                }
                EventBus.register("EVENT_ALBUM_COVER_UPDATE", this)
            },
            onPause = {
                stopProgressListening()
                EventBus.unregister("EVENT_ALBUM_COVER_UPDATE", this)
            },
            onDestroy = {
                stopProgressListening()
                rootComponent
            }
        )
    }

    /**
     * Blocks the constructing thread until the lookup returns; it is initialized before the init
     * block below so loadData already knows whether the folder is remote.
     */
    val folder: Folder? = runBlocking {
        CloudServices.driveRepository().getFolder(userId)
    }

    val isDriveFolder: Boolean = folder?.isRemote == true

    init {
        loadData()
    }

    /**
     * Appends the next page to the current list. Remote: asks for 50 songs from pageToken and
     * stores the returned token; more pages exist while a token comes back. Local: reads 200 songs
     * starting at the current count, so for 450 songs the list grows to 200, 400 and then 450,
     * where hasMore turns false.
     */
    fun loadMore() {
        if (folder?.isRemote == true) {
            scope.launch(Dispatchers.Default) {
                val sortOrder = driveApi.sortConfig.current
                val result = driveApi.getAlbumSongs(albumId, title, pageToken, 50, sortOrder)
                withContext(Dispatchers.Main) {
                    // On failure nothing changes, so pageToken stays the same and the next call
                    // requests the same page again.
                    result.onSuccess { (songs, nextPageToken) ->
                        pageToken = nextPageToken
                        val current = state.value
                        state.value = current.copy(
                            songs = current.songs + songs,
                            selects = current.selects + songs.map { MutableValue(false) },
                            loadMoreState = LoadMoreState.LoadMoreStateDefault(false, nextPageToken != null),
                        )
                    }
                }
            }
            return
        }
        scope.launch(Dispatchers.Default) {
            val songEntities = AlbumSource.getInstance()
                .getSongs(albumId, 200, state.value.songs.size)
            val songs = toSongItems(songEntities)
            val progress = SongProgressRepository.getProgress(songEntities)
            withContext(Dispatchers.Main) {
                // Merging keeps the progress entries of earlier pages.
                _progress.value = _progress.value + progress
                val current = state.value
                val loaded = current.songs + songs
                state.value = current.copy(
                    songs = loaded,
                    selects = current.selects + songs.map { MutableValue(false) },
                    loadMoreState = LoadMoreState.LoadMoreStateDefault(false, loaded.size < current.songTotalCount),
                )
                maxIndex.value = maxTrackNumber(loaded)
            }
        }
    }

    fun reload() {
        loadData()
    }

    /**
     * Replaces the player's queue with the loaded songs only; nothing happens when no controller
     * instance exists.
     */
    fun updateQueue() {
        val controller = MediaController.getInstance()
        if (controller != null) {
            controller.updateQueue(state.value.songs.map { it.song })
        }
    }

    private fun loadData() {
        if (folder?.isRemote == true) {
            loadFolderSongs()
        } else {
            loadAlbumSongs()
        }
    }

    /**
     * Remote refresh: sets the refreshing flag, then replaces the whole list with the first 50
     * songs and a new token. On failure only the flag is cleared and the message stored, so the
     * previous songs remain.
     */
    private fun loadFolderSongs() {
        state.value = state.value.copy(isRefreshing = true)

        scope.launch(Dispatchers.Default) {
            val api = DriveApi.get(userId)
            val sortOrder = api.sortConfig.current
            val result = api.refreshAlbumSongs(albumId, title, null, 50, sortOrder)
            withContext(Dispatchers.Main) {
                result.onSuccess { (songs, nextPageToken) ->
                    pageToken = nextPageToken
                    state.value = state.value.copy(
                        songs = songs,
                        selects = songs.map { MutableValue(false) },
                        loadMoreState = LoadMoreState.LoadMoreStateDefault(false, nextPageToken != null),
                        isRefreshing = false,
                        error = "",
                    )
                }.onFailure {
                    state.value = state.value.copy(isRefreshing = false, error = it.message ?: "")
                }
            }
        }
    }

    /**
     * Local load. If the album cannot be loaded, the coroutine ends with state unchanged; if the
     * source counts zero songs, the album is deleted and the list emptied.
     */
    private fun loadAlbumSongs() {
        scope.launch(Dispatchers.Default) {
            val source = AlbumSource.getInstance() as LocalAlbumSource
            val album = AlbumRefresher().load(albumId, source) ?: return@launch
            val count = AlbumSource.getInstance().getSongCount(albumId)
            if (count > 0) {
                // Sort order 12 shows the first page; other orders load and sort every song
                if (AppPreferences.getAlbumSortOrder() == 12) {
                    val songEntities = AlbumSource.getInstance().getSongs(albumId, 200, 0)
                    // When no song on the first page has a track number above 0, every song is
                    // loaded and sorted instead of showing one page.
                    if (!hasTrackNumbers(songEntities)) {
                        loadAllSongs(album)
                        return@launch
                    }
                    val songs = toSongItems(songEntities)
                    val progress = SongProgressRepository.getProgress(songEntities)
                    withContext(Dispatchers.Main) {
                        _progress.value = progress
                        state.value = ViewData(
                            album = album,
                            songs = songs,
                            selects = songs.map { MutableValue(false) },
                            songTotalCount = count,
                            loadMoreState = LoadMoreState.LoadMoreStateDefault(false, songs.size < count),
                        )
                        maxIndex.value = maxTrackNumber(songs)
                    }
                    return@launch
                }
                loadAllSongs(album)
                return@launch
            }
            AlbumSource.getInstance().deleteAlbum(albumId)
            withContext(Dispatchers.Main) {
                state.value = state.value.copy(songs = emptyList(), selects = emptyList(), isRefreshing = false)
            }
        }
    }

    /**
     * Reads every song in one query, sorts by the track number comparator and publishes the list
     * as complete: hasMore is false and the total equals the list size, so loadMore paging stays
     * off.
     */
    private suspend fun loadAllSongs(album: Album) {
        var songEntities = AlbumSource.getInstance().getSongs(albumId, Int.MAX_VALUE, 0)
        songEntities = sortSongs(songEntities, TrackNumberComparator())
        val songs = toSongItems(songEntities)
        val progress = SongProgressRepository.getProgress(songEntities)
        withContext(Dispatchers.Main) {
            _progress.value = progress
            state.value = ViewData(
                album = album,
                songs = songs,
                selects = songs.map { MutableValue(false) },
                songTotalCount = songEntities.size,
                loadMoreState = LoadMoreState.LoadMoreStateDefault(false, false),
            )
            var maxTrack = 0
            for (song in state.value.songs) {
                if (song.song.trackNumber > maxTrack) {
                    maxTrack = song.song.trackNumber
                }
            }
            maxIndex.value = maxTrack
        }
    }

    /**
     * Builds the full list for playback without changing state. A fully loaded list is returned as
     * is; a remote folder requests all remaining songs from the current token and falls back to
     * the loaded ones on failure; a local album reads up to 5000 more from the current offset.
     */
    private suspend fun fetchAllSongs(): List<Song2> {
        if (isAllLoaded()) {
            return state.value.songs
        }
        if (folder?.isRemote == true) {
            val sortOrder = driveApi.sortConfig.current
            val result = driveApi.getAlbumSongs(albumId, title, pageToken, Int.MAX_VALUE, sortOrder)
            if (result.isSuccess) {
                return state.value.songs + result.getOrThrow().first
            }
            return state.value.songs
        }
        val loaded = state.value.songs
        val remaining = AlbumSource.getInstance().getSongs(albumId, 5000, state.value.songs.size)
        return loaded + toSongItems(remaining)
    }

    /**
     * forceLoad fetches the whole album whatever the preference says; index 0 starts album
     * playback tagged with the album id, any other index plays the list.
     */
    fun playAt(index: Int) {
        runWithSongs(forceLoad = true) { songs ->
            if (index == 0) {
                PlaylistMediaController.playAlbumSongs(songs, true, albumId)
            } else {
                PlaylistMediaController.playSongs(songs, true)
            }
        }
    }

    /**
     * Starts playback at the given position of the list, passing the album id along.
     */
    fun playFromIndex(index: Int, shuffle: Boolean) {
        runWithSongs { songs ->
            PlaylistMediaController.playFrom(songs, index, true, 2, albumId)
        }
    }

    fun playAll() {
        runWithSongs { songs ->
            PlaylistMediaController.play(songs)
        }
    }

    /**
     * Unless whole-album play is enabled or forced, block gets the loaded songs directly.
     * Otherwise the rest is fetched in the background and block runs on the main thread; the
     * loading indicator appears only for a remote folder with pages left and is dismissed before
     * block runs.
     */
    private fun runWithSongs(
        forceLoad: Boolean = false,
        block: (List<Song2>) -> Unit
    ) {
        if (!AppPreferences.isPlayWholeAlbum() && !forceLoad) {
            block(state.value.songs)
            return
        }
        val loadingShown = folder?.isRemote == true && !isAllLoaded()
        if (loadingShown) {
            navigator.showLoading()
        }
        scope.launch(Dispatchers.Default) {
            val songs = fetchAllSongs()
            withContext(Dispatchers.Main) {
                if (loadingShown) {
                    navigator.dismissLoading()
                }
                block(songs)
            }
        }
    }

    /**
     * True only for the default load-more state with no further pages; any other state counts as
     * incomplete, so fetchAllSongs queries again.
     */
    private fun isAllLoaded(): Boolean {
        val loadMoreState = state.value.loadMoreState
        return loadMoreState is LoadMoreState.LoadMoreStateDefault && !loadMoreState.hasMore
    }

    /**
     * Options and current order come from the drive API's sort config, for local albums too.
     */
    fun getSortOptions() = driveApi.sortConfig.options

    fun getSortOrder(): Int = driveApi.sortConfig.current

    /**
     * Songs are picked by position in selects, which relies on both lists having the same length.
     */
    fun playSelected() {
        val checkedSongs = state.value.songs.filterIndexed { index, _ ->
            state.value.selects[index].value
        }
        if (checkedSongs.isNotEmpty()) {
            PlaylistMediaController.play(checkedSongs)
        }
    }

    fun addSelectedToPlaylist() {
        val checkedSongs = state.value.songs.filterIndexed { index, _ ->
            state.value.selects[index].value
        }
        if (checkedSongs.isNotEmpty()) {
            if (folder?.isRemote == true) {
                // Remote songs are passed by remote path together with the user id, local songs by
                // their ids.
                navigator.addDriveSongsToPlaylist(checkedSongs.map { it.song.remotePath }, userId)
            } else {
                navigator.addSongsToPlaylist(checkedSongs.map { it.song.id })
            }
        }
    }

    /**
     * The order is stored per folder for a remote folder or as the album preference locally;
     * loadData then reloads from the first page.
     */
    fun setSortOrder(sortOrder: Int) {
        if (folder?.isRemote == true) {
            FolderSettings.setSortOrder(folder.id, sortOrder)
            loadData()
        } else {
            AppPreferences.setAlbumSortOrder(sortOrder)
            loadData()
        }
    }

    /**
     * A null progress value reloads progress for every loaded song; a single SongProgress updates
     * only songs already in the map. Cover events with a matching album id publish a new state
     * holding a copy of the album, while non-Long values and other ids are ignored.
     */
    override fun onEvent(key: String, value: Any?) {
        if (key == "EVENT_SONG_PROGRESS_UPDATED") {
            if (value == null) {
                scope.launch(Dispatchers.Default) {
                    val progress = SongProgressRepository.getProgress(state.value.songs.map { it.song })
                    withContext(Dispatchers.Main) {
                        _progress.value = progress
                    }
                }
                return
            }
            if (value is SongProgress && progress.value.containsKey(value.songId)) {
                _progress.value = _progress.value + (value.songId to value)
            }
        } else if (key == "EVENT_ALBUM_COVER_UPDATE") {
            if (value !is Long) return
            if (albumId == value) {
                val newAlbum = state.value.album.copy()
                state.value = state.value.copy(album = newAlbum)
            }
        }
    }

    /**
     * Finds the playing song among the loaded ones by id; -1 when nothing plays, the empty
     * placeholder song plays, or the song is on a page not yet loaded.
     */
    fun indexOfCurrentSong(): Int {
        val currentSong = MediaController.getInstance()?.currentSong
        if (currentSong != null && currentSong != SongDefaults.emptySong()) {
            return state.value.songs.indexOfFirst { it.song.id == currentSong.song.id }
        }
        return -1
    }

    private fun maxTrackNumber(songs: List<Song2>): Int {
        // An empty list gives 0.
        return songs.maxOfOrNull { it.song.trackNumber } ?: 0
    }

    private fun saveAlbumAsync(album: Album) {
        scope.launch(Dispatchers.Default) {
            saveAlbum(album, userId)
        }
    }

    private fun hasTrackNumbers(songs: List<SongEntity2>): Boolean {
        // An empty list gives false, which also leads to the full load.
        return songs.any { it.trackNumber > 0 }
    }

    // The names the album screen (AlbumScreen, AlbumScreen.kt) gives the members above.
    val songs: Value<List<Song2>> = state.mapValue { it.songs }
    val selection: SelectionState get() = selector
    val onBackClick: () -> Unit = { navigator.clearSelection() }
    val isRefreshEnabled: Boolean = true
    fun refresh() = reload()
    val trackCount: Value<Int> get() = maxIndex
    val events: ScrollToPlayComponent get() = actions

    /** The list row of the playing song (the header is row 0), or -1. */
    fun pendingScrollIndex(): Int = indexOfCurrentSong().let { if (it >= 0) it + 1 else it }
}
