/*
 * Requests the next page of folders whenever the collected flow emits true, provided the load-more
 * state is idle and still has more to fetch.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.runtime.State
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector(
    private val callbacks: FolderCallbacks,
    private val state: State<*>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(!value){
            return
        }
        // The state is read a second time for the cast because a function call's result cannot be
        // smart-cast; any other LoadMoreState subtype is ignored.
        if (folderUiState(state).loadMoreState() is LoadMoreState.LoadMoreStateDefault) {
            val loadMore = folderUiState(state).loadMoreState() as LoadMoreState.LoadMoreStateDefault
            if (!loadMore.isLoading && loadMore.hasMore) {
                callbacks.reloadFolders()
            }
        }
    }
}
