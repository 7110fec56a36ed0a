/*
 * How FolderComponent applies what it fetched, on the main thread: a first page replaces the
 * shown songs, a next page is added to them (one selection flag per song), a failure keeps the
 * songs and shows its message; the wait indicator of a play action is closed before the songs are
 * handed on; a folder download opens the downloads page.
 */
package com.norvitix.puremusic.media.compose.feature.folder

import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.model.Song2

internal fun showFolderSongs(result: Result<Pair<List<Song2>, String?>>, component: FolderComponent) =
    applyPage(result, component, emptyList())

internal fun showDbFolder(result: Result<Pair<List<Song2>, String?>>, component: FolderComponent) =
    showFolderSongs(result, component)

internal fun applyLoadMoreResult(result: Result<Pair<List<Song2>, String?>>, component: FolderComponent, cloudFolder: Boolean) =
    applyPage(result, component, component.uiState.value.songs)

internal fun notifyDispatch(doNow: (List<Song2>) -> Unit, songs: List<Song2>, showLoading: Boolean, component: FolderComponent) {
    if (showLoading) component.navigator.dismissLoading()
    doNow(songs)
}

internal fun startFolderDownload(component: FolderComponent) = component.navigator.openDownloads()

private fun applyPage(result: Result<Pair<List<Song2>, String?>>, component: FolderComponent, shown: List<Song2>) {
    val state = component.uiState.value
    component.uiState.value = result.fold(
        onSuccess = { (songs, next) ->
            val all = shown + songs
            state.copy(
                songs = all,
                songCount = all.size,
                isRefreshing = false,
                loadMoreState = LoadMoreState.LoadMoreStateDefault(false, next != null),
                selects = MutableList(all.size) { (if (it < shown.size) state.selects.getOrNull(it) else null) ?: MutableValue(false) },
                error = ""
            )
        },
        onFailure = { state.copy(isRefreshing = false, loadMoreState = LoadMoreState.Error(it), error = it.message ?: it.toString()) }
    )
}
