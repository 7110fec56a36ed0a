/*
 * Applies the result of loading an album's first page from DriveApi. On success the page's album
 * and songs replace the whole ViewData, progress is replaced rather than merged, and refreshing
 * ends. The component also records the next query and the album before the songs are refreshed. On
 * failure the existing data is kept, only isRefreshing is cleared, and a toast shows the error.
 */
package com.norvitix.puremusic.media.compose.feature.album

import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.history.PlayHistoryStore
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.util.SongRefresher
import com.norvitix.puremusic.media.util.showToast

class AlbumPageLoader(
    private val viewModel: AlbumComponent
)  {
    suspend fun load(
        result: Result<Pair<DriveApi.Page, String?>>
    ) {
        if (result.isSuccess) {
            // This shadows the parameter, so from here on result is the unwrapped pair of page and
            // next query.
            val result = result.getOrThrow()
            val page = result.first
            val progresses: Map<Int, Int> = PlayHistoryStore.queryProgressMap(page.songs.map {
                it.id
            })
            val query = result.second

            viewModel.progressMap.value = progresses
            viewModel.state.value = AlbumComponent.ViewData(
                album = page.album,
                songs = page.songs,
                selects = page.songs.map { MutableValue(false) },
                totalCount = page.songs.size,
                loadMoreState = LoadMoreState.LoadMoreStateDefault(
                    false,
                    query != null
                ),
                isRefreshing = false
            )
            viewModel.maxIndex.value = viewModel.maxTrackNumber(viewModel.state.value.songs)

            viewModel.setQuery(query)
            viewModel.setAlbum(page.album)
            SongRefresher.refresh(page.songs)
        } else {
            viewModel.state.value = viewModel.state.value.copy(
                isRefreshing = false
            )
            val throwable = result.exceptionOrNull()
            showToast(throwable?.message ?: "load album songs failed")
        }
    }
}
