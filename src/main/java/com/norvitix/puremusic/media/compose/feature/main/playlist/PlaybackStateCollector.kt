/*
 * Collects a stream of boolean signals and turns a true value into a request for the next page,
 * after checking the paging state read from the shared holder.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.runtime.State
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateCollector(
    private val component: AbsPlaylistListComponent,
    private val stateHolder: State<*>
) : FlowCollector<Boolean> {
    // Requests the next page when signalled, unless a load is already running or nothing is left.
    override suspend fun emit(value: Boolean) {
        // False signals, and any load-more state other than the default one, end the call with no
        // request.
        if (!value || PlaybackStateHolder.readState(stateHolder).loadMoreState !is LoadMoreState.LoadMoreStateDefault) {
            return
        }
        val loadMoreState = PlaybackStateHolder.readState(stateHolder).loadMoreState as LoadMoreState.LoadMoreStateDefault
        if (loadMoreState.isLoading) {
            return
        }
        // With isLoading false, only hasMore true reaches loadMore; hasMore false means nothing is
        // requested.
        if (loadMoreState.hasMore) {
            component.loadMore()
        }
    }
}
