/*
 * Backs a folder screen. It keeps one immutable ViewData snapshot in uiState and fills it when
 * created: folders whose drive record reports isCloud are paged from the drive API, and the rest
 * go through the local repository path. Work runs on Dispatchers.Default and results are applied
 * back on Dispatchers.Main. Play actions go through dispatchSongs, which may fetch the remaining
 * songs before handing the list to an Analytics call. The sort order lives in the drive API's sort
 * config, so changing it reloads the list.
 */
package com.norvitix.puremusic.media.compose.feature.folder

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.subscribe
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.ui.ScrollToPlayComponent
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent.ChildComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.paging.LoadMoreState.LoadMoreStateDefault
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.player.MediaController
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.Artist
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.util.FavoriteStore
import com.norvitix.puremusic.util.IdGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FolderComponent (
    val accountId: Long,
    val folderId: Long,
    val folderName: String,
    val navigator: RootActions,
    componentContext: ComponentContext,
    artist: Artist?,
) : ComponentContext by componentContext {

    private var listener: ChildComponent? = null

    /**
     * An artist passed in seeds the first snapshot; otherwise every instance starts from the
     * shared EMPTY_VIEW_DATA. Updates always replace the whole value via copy.
     */
    val uiState: MutableValue<ViewData> = MutableValue(
        if (artist != null) ViewData(artist = artist)
        else EMPTY_VIEW_DATA
    )

    /**
     * Read once from FavoriteStore at construction; after that only toggleFavorite keeps it in
     * step with the store.
     */
    val favoriteState: MutableValue<Boolean> = MutableValue(FavoriteStore.isFavorite(folderId))

    /**
     * The SupervisorJob keeps a failed load from cancelling sibling coroutines launched on the
     * same scope.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    val repository = FolderRepository.getInstance()
    val driveApi = DriveApi.get(accountId)

    /**
     * Starts at 20; loadFromDatabase may widen it, and loadMore and syncFromDrive reuse whatever
     * value it holds.
     */
    private var pageSize = 20

    /**
     * The lambda reads uiState on every call, so selection always works on the current snapshot's
     * selects list, even after a reload.
     */
    val listPresenter: SelectionState = SelectionState(componentContext) {
        uiState.value.selects
    }

    val dialogs = ScrollToPlayComponent(componentContext)

    private var searchKeyword: String? = null

    /**
     * Resolved once while the component is built. A null result counts as a non-cloud folder in
     * every check below.
     */
    val folder = runBlocking { CloudServices.driveRepository().fetchFolder(accountId) }
    val isCached: Boolean = folder?.isCloud() ?: false

    init {
        lifecycle.subscribe(onDestroy = {
            listener?.let {

            }
        })
        // Runs during construction, so the first load starts as soon as the component exists.
        loadItems()
    }

    /**
     * 手动加载更多
     */
    fun loadMore(){
        val cloudFolder =  folder != null && folder.isCloud()
        // The load-more state is reset to idle before the request, so the UI reflects the pending
        // page at once.
        uiState.value = uiState.value.copy(
            loadMoreState = LoadMoreState.IdleState
        )
        scope.launch(Dispatchers.Default) {
            val result = driveApi.fetchNextPage(
                folderId,
                folderName,
                searchKeyword,
                pageSize,
                getSortOrder()
            )
            withContext(Dispatchers.Main) {
                // The cloud flag is computed before launching, so the result is applied with the
                // value seen when loadMore was called.
                applyLoadMoreResult(result, this@FolderComponent, cloudFolder)
            }
        }
    }

    fun playAll() {
        dispatchSongs(withinThreshold = false) { addToQueue(it) }
    }

    /**
     * 未开启加载全部且 [withinThreshold] 为 false 时，直接以当前歌曲调用 [doNow]；
     * 否则先加载剩余歌曲，再调用 [doNow]
     * @param withinThreshold 是否无论多少首文件点击时都等待排队完毕
     */
    private fun dispatchSongs(withinThreshold: Boolean, doNow: (List<Song2>) -> Unit) {
        // Fast path: when load-all is off and the caller doesn't force waiting, only the songs
        // already on screen are used. playAll and playFrom take this path, but playAt passes true
        // and always waits for the fetch.
        if (!AppPreferences.shouldLoadAll() && !withinThreshold) {
            doNow(uiState.value.songs)
            return
        }
        // The message is shown only for cloud folders that are still paging, as only they fetch. For
        // example, a local folder or a cloud folder whose load-more state is at its end shows nothing.
        val showLoading = folder != null && folder.isCloud() && isLoadingMore()
        if (showLoading) {
            navigator.showLoading()
        }
        scope.launch(Dispatchers.Default) {
            val songs = fetchSongs()
            withContext(Dispatchers.Main) {
                notifyDispatch(doNow, songs, showLoading, this@FolderComponent)
            }
        }
    }

    fun downloadFolder() {
        // Only folders that are not cloud-backed download; for cloud or null folders the call does
        // nothing.
        if (folder != null && !folder.isCloud()) {
            scope.launch(Dispatchers.Default) {
                repository.download(folderId)
                withContext(Dispatchers.Main) {
                    startFolderDownload(this@FolderComponent)
                }
            }
        }
    }

    private fun isLoadingMore(): Boolean {
        val loadMoreState = uiState.value.loadMoreState
        // True only for the default load-more state when it has not reached its end; idle and
        // every other state give false.
        if (loadMoreState is LoadMoreStateDefault) {
            return !loadMoreState.isEnd()
        }
        return false
    }

    private suspend fun fetchSongs(): List<Song2> {
        if (!isLoadingMore()) {
            return uiState.value.songs
        }
        // An api of its own, read from the start: the shared one's cursor stays where the shown
        // list ends, so loadMore still finds the next page.
        val api = DriveApi.forFolder(accountId, folder?.driveType ?: 0)
        // Int.MAX_VALUE as page size asks for every item in a single request.
        val result = api.fetchFirstPage(
            folderId,
            folderName,
            searchKeyword,
            Int.MAX_VALUE,
            getSortOrder()
        )
        // On success every song is returned, the shown ones first; on failure the current list is
        // returned unchanged, so callers always get at least the visible songs.
        if (result.isSuccess) {
            return result.getOrThrow().first
        } else {
            return uiState.value.songs
        }
    }

    fun getSongs(): List<Int> {
        return driveApi.sortConfig.options
    }

    fun getSortOrder(): Int {
        return driveApi.sortConfig.current
    }

    fun setSortOrder(sortOrder: Int) {
        driveApi.sortConfig.setSortOrder(sortOrder)
        // A new sort order reloads from the first page instead of re-sorting the songs already
        // loaded.
        loadItems()
    }

    fun playFrom(index: Int) {
        dispatchSongs(withinThreshold = false) {
            playSongsFrom(index, it)
        }
    }

    fun toggleFavorite() {
        val old = favoriteState.value
        val newFavorite = !old
        // The store is written before the observable value changes, so observers never see a state
        // the store lacks.
        FavoriteStore.setFavorite(folderId, newFavorite)
        favoriteState.value = newFavorite
    }

    fun refresh() {
        loadItems()
    }

    /**
     * Snapshot of the screen. selects is indexed in step with songs, one flag per song.
     */
    data class ViewData(
        val albums: List<Any> = emptyList(),
        val songs: List<Song2> = emptyList(),
        val songCount: Int = 0,
        val albumCount: Int = 0,
        val artist: Artist,
        val loadMoreState: LoadMoreState = LoadMoreState.LoadMoreStateDefault(false),
        val isRefreshing: Boolean = false,
        val selects: MutableList<MutableValue<Boolean>> = ArrayList(),
        val error: String = ""
    )

    fun isEmpty2(): Boolean {
        /**
         * A cloud folder is never reported empty; otherwise the folder is empty only when it has
         * neither songs nor albums.
         */
        if (folder?.isCloud() == true) {
            return false
        }
        if (uiState.value.songs.isNotEmpty()) return false
        if (uiState.value.albums.isNotEmpty()) return false
        return true
    }

    fun downloadSelected() {
        // Relies on selects having at least as many entries as songs; a shorter list throws
        // IndexOutOfBoundsException here.
        val songs = uiState.value.songs.filterIndexed { i, song ->
            uiState.value.selects[i].value
        }
        if (songs.isNotEmpty()) {
            if (folder != null && folder.isCloud()) {
                navigator.addDriveSongsToPlaylist(songs.map { it.song.path }, accountId)
            } else {
                navigator.addSongsToPlaylist(songs.map { it.song.id })
            }
        }
    }

    fun queueSelected() {
        val songs = uiState.value.songs.filterIndexed { i, song ->
            uiState.value.selects[i].value
        }
        if (songs.isNotEmpty()) {
            Analytics.playSongs(songs, 0)
        }
    }

    fun playAt(index: Int) {
        dispatchSongs(withinThreshold = true) {
            playAtOrQueue(index, it)
        }
    }

    /**
     * Matches by info id and returns the first hit. It returns -1 when there is no controller or
     * current song, when the current song is the empty marker, or when no loaded song matches.
     */
    fun indexOfCurrentSong(): Int {
        val currentSong = MediaController.instance()?.currentSong()
        if (currentSong != null) {
            if (currentSong == CurrentSong.emptySong()) {
                return -1
            }
            uiState.value.songs.forEachIndexed { i, song ->
                if (song.song.id == currentSong.song.id) {
                    return i
                }
            }
            return -1
        }
        return -1
    }

    private fun loadItems() {
        val cloudFolder = folder != null && folder.isCloud()
        // The same cloud check as in loadMore picks between paging from the drive and the
        // repository path.
        if (cloudFolder) {
            syncFromDrive()
        } else {
            loadFromDatabase()
        }
    }

    private fun syncFromDrive() {
        // isRefreshing is raised before the request so the refresh indicator shows while the first
        // page loads.
        uiState.value = uiState.value.copy(isRefreshing = true)
        scope.launch(Dispatchers.Default) {
            val result = driveApi.fetchFirstPage(
                folderId,
                folderName,
                null,
                pageSize,
                getSortOrder()
            )
            withContext(Dispatchers.Main) {
                showFolderSongs(result, this@FolderComponent)
            }
        }
    }

    private fun loadFromDatabase() {
        scope.launch(Dispatchers.Default) {
            val folder = repository.getFolder(folderId) ?: return@launch
            val songCount = repository.getSongCount(folderId)
            // Large folders are paged and small ones load at once. For example, 301 songs gives
            // pages of 20, while 300 songs gives Int.MAX_VALUE, a single page.
            pageSize = if (songCount > 300) 20 else Int.MAX_VALUE
            val result = driveApi.fetchFirstPage(
                folderId,
                folderName,
                null,
                pageSize,
                getSortOrder()
            )
            withContext(Dispatchers.Main) {
                showDbFolder(result, this@FolderComponent)
            }
        }
    }

    private fun addToQueue(songs: List<Song2>) {
        Analytics.playSongs(songs, 0)
    }
    private fun playSongsFrom(index: Int, songs: List<Song2>) {
        Analytics.playSongs(songs, index, true)
    }

    private fun playAtOrQueue(index: Int, songs: List<Song2>) {
        // Index 0 plays the songs in order from the first; any other index plays them shuffled.
        if (index == 0) {
            Analytics.playSongs(songs, 0, true)
        } else {
            Analytics.playSongs(songs, 0, true, shuffle = true)
        }
    }

    private fun updateArtist(artist: Artist) {
        scope.launch(Dispatchers.Default) {
            saveArtist(artist, accountId)
        }
    }

    companion object {
        /**
         * Built once per process in the companion, so every component without an artist shares
         * this same generated id.
         */
        private val EMPTY_VIEW_DATA = ViewData(artist = Artist(ArtistEntity(IdGenerator.stableId("artist", ""), "", ""), -1, null))

        suspend fun saveArtist(
            artist: Artist,
            accountId: Long
        ) {
            // 本地数据库
            DatabaseProvider.database().artistDao().insert(artist.entity)

            // The artist entity is already saved locally at this point, so the picture below
            // can fail without losing the local row.
            val albumUrl = artist.imageUrl
            // With no image URL the entity keeps the picture it has.
            if (albumUrl.isNullOrEmpty()) {
                DatabaseProvider.database().artistDao().updateCover(artist.entity.id, artist.entity.coverUrl)
                return
            }
            // Otherwise the drive's image URL becomes the artist's picture.
            DatabaseProvider.database().artistDao().updateCover(artist.entity.id, albumUrl)
        }
    }
}
