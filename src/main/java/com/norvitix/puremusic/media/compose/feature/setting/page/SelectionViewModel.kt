/*
 * The remote folder browser (SongSelectionScreen): one directory of a music source on its drive,
 * listed page by page through loadDirectoryPage, its folders before its songs, with one selection
 * flag per song. A folder opens as a new page (selectAlbum); a song plays the loaded songs from it;
 * the selected songs go to a playlist or the queue; the sort type orders the loaded songs. A source
 * that cannot be browsed shows loadDirectoryPage's error.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.ScrollToPlayComponent
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionViewModel(
    val folderId: Long,
    /** The directory on the drive. */
    val path: String,
    val root: RootActions,
    componentContext: ComponentContext,
) : ComponentContext by componentContext {

    data class UiState(
        val title: String = "",
        val folders: List<DriveApi.Folder> = emptyList(),
        val songs: List<Song2> = emptyList(),
        val songSelections: List<MutableValue<Boolean>> = emptyList(),
        val sortType: Int = 0,
        /** The cursor of the next page, null after the last. */
        val nextPageToken: String? = null,
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val error: Throwable? = null,
        val loadMoreError: Throwable? = null,
    )

    private val state = MutableValue(UiState(title = PathUtils.getName(path)))
    val uiState: Value<UiState> = state
    val selection = SelectionState(this) { state.value.songSelections }
    val locateEvent = ScrollToPlayComponent(this)
    val scope = ScopeFactory.create(this, Dispatchers.Main)

    /** The api of the first page, handed back for the next ones; the songs in the drive's order. */
    private var api: DriveApi? = null
    private var listed: List<Song2> = emptyList()

    init {
        // A source's root has no directory name: the page takes the source's name.
        if (state.value.title.isEmpty()) scope.launch {
            FolderRepository.getFolder(folderId)?.let { state.value = state.value.copy(title = it.name.ifEmpty { it.path }) }
        }
        refresh()
    }

    /** Lists the directory again from its first page. */
    fun refresh() {
        state.value = state.value.copy(isLoading = true, error = null, loadMoreError = null)
        scope.launch {
            runCatching { loadDirectoryPage(api, this@SelectionViewModel, PAGE_SIZE, "") }
                .onSuccess { (api, page) ->
                    this@SelectionViewModel.api = api
                    listed = page.songs
                    show(page.folders, page.nextCursor)
                }
                .onFailure { state.value = state.value.copy(isLoading = false, error = it) }
        }
    }

    fun reload() = refresh()

    /** Appends the next page. */
    fun loadMore() {
        val cursor = state.value.nextPageToken ?: return
        state.value = state.value.copy(isLoadingMore = true, loadMoreError = null)
        scope.launch {
            runCatching { loadDirectoryPage(api, this@SelectionViewModel, PAGE_SIZE, cursor) }
                .onSuccess { (_, page) ->
                    listed = listed + page.songs
                    show(state.value.folders + page.folders, page.nextCursor)
                }
                .onFailure { state.value = state.value.copy(isLoadingMore = false, loadMoreError = it) }
        }
    }

    private fun show(folders: List<DriveApi.Folder>, next: String?) {
        val songs = sorted(listed, state.value.sortType)
        val flags = state.value.songs.zip(state.value.songSelections).associate { (song, flag) -> song.entity.id to flag }
        state.value = state.value.copy(
            folders = folders, songs = songs, songSelections = songs.map { flags[it.entity.id] ?: MutableValue(false) },
            nextPageToken = next, isLoading = false, isLoadingMore = false,
        )
    }

    /** 0 the drive's order, 1 title, 3 date added, 4 date modified, 5 size, 6 duration. */
    fun changeSortType(type: Int) {
        state.value = state.value.copy(sortType = type)
        show(state.value.folders, state.value.nextPageToken)
    }

    private fun sorted(songs: List<Song2>, type: Int): List<Song2> = when (type) {
        1 -> songs.sortedBy { it.entity.title.lowercase() }
        3 -> songs.sortedByDescending { it.entity.added }
        4 -> songs.sortedByDescending { it.entity.modified }
        5 -> songs.sortedByDescending { it.entity.size }
        6 -> songs.sortedByDescending { it.entity.duration }
        else -> songs
    }

    fun openFolder(folder: DriveApi.Folder) = root.selectAlbum(folderId, folder.path)

    fun playSong(index: Int) = Analytics.playSongs(state.value.songs, index)

    fun playLoadedSongs() = playSong(0)

    private fun selectedSongs() = state.value.songs.filterIndexed { i, _ -> state.value.songSelections[i].value }

    fun addSelectToPlaylist() {
        selectedSongs().takeIf { it.isNotEmpty() }?.let { songs -> root.addSongsToPlaylist(songs.map { it.entity.id }) }
    }

    fun addSelectToEnqueue() {
        selectedSongs().takeIf { it.isNotEmpty() }?.let(Analytics::addToQueue)
    }

    /** The list position of the playing song (after the folders), or -1. */
    fun findLocateIndex(): Int {
        val index = state.value.songs.indexOfFirst { it.entity.id == Analytics.currentSong().entity.id }
        return if (index < 0) -1 else state.value.folders.size + index
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
