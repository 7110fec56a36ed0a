/*
 * The child of the library browse page: either one folder's songs (FolderViewModelImpl) or the
 * list of folders itself (RootFolderViewModel, whose state names no folder). LibraryComponent
 * copies its state and title and forwards its lifecycle and the folder callbacks to it.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse.folder

import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.paging.LoadMoreState

interface FolderViewModel {

    /** What the page shows: the open folder's path (null for the folder list) and its songs. */
    data class UiState(
        val folderPath: String? = null,
        val songs: List<SongEntity2> = emptyList(),
        val loadMore: LoadMoreState = LoadMoreState.LoadMoreStateDefault(isLoading = false, hasMore = false),
    ) {
        fun loadMoreState(): LoadMoreState = loadMore
    }

    fun state(): Value<UiState>
    fun title(): Value<String>
    fun isLoading(): Value<Boolean>

    fun onCreate() {}
    fun onResume() {}
    fun onDestroy() {}

    fun reloadFolders() {}
    fun clearSelection() {}
    fun refreshFolders() {}
}
