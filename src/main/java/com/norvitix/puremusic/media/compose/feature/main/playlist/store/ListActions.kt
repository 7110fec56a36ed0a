/*
 * The state of a playlists list: the playlists shown with their song counts, whether a load runs, and the next page's
 * load state.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist.store

import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.model.PlaylistItem

object ListActions {
    data class ListState(
        val items: List<PlaylistItem> = emptyList(),
        val counts: Map<Long, Int> = emptyMap(),
        val loading: Boolean = false,
        val loadMoreState: LoadMoreState = LoadMoreState.LoadMoreStateDefault(isLoading = false, hasMore = false),
    ) {
        fun isLoading(): Boolean = loading
    }
}
