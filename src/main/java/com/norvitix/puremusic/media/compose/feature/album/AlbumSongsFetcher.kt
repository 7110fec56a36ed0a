/*
 * Handles the result of a query-based fetch for more album songs. On success it looks up play
 * progress for the new ids and appends the songs and unselected flags to the current state. It
 * then stores the next query, recomputes maxIndex from the updated list and refreshes the new
 * songs. On failure it shows a toast with the error message or a fallback text.
 */
package com.norvitix.puremusic.media.compose.feature.album

import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.history.PlayHistoryStore
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.util.SongRefresher
import com.norvitix.puremusic.media.util.showToast
import com.norvitix.puremusic.model.Song2

class AlbumSongsFetcher(
    private val viewModel: AlbumComponent
)  {
    suspend fun fetch(
        result: Result<Pair<List<Song2>, String?>>
    ) {
        if (result.isSuccess) {
            val pair = result.getOrThrow()
            val song2s = pair.first
            val query = pair.second

            val progresses: Map<Int, Int> = PlayHistoryStore.queryProgressMap(song2s.map {
                it.id
            })
            val selects = viewModel.state.value.selects.toMutableList().apply {
                addAll(song2s.map { MutableValue(false) })
            }
            viewModel.progressMap.value += progresses
            viewModel.state.value = viewModel.state.value.copy(
                songs = viewModel.state.value.songs + song2s,
                selects = selects,
                loadMoreState = LoadMoreState.LoadMoreStateDefault(
                    false,
                    query != null
                )
            )
            viewModel.setQuery(query)
            viewModel.maxIndex.value = viewModel.maxTrackNumber(viewModel.state.value.songs)

            SongRefresher.refresh(song2s)
        } else {
            // On failure the songs, flags and progress stay exactly as they were.
            val throwable = result.exceptionOrNull()
            showToast(throwable?.message ?: "load album songs failed")
        }
    }
}
