/*
 * The state of a paged list's next page: idle, loading more, failed, or the default state that
 * says whether a load runs and whether more items remain.
 */
package com.norvitix.puremusic.media.compose.paging

sealed class LoadMoreState {
    data class LoadMoreStateDefault(val isLoading: Boolean = false, val hasMore: Boolean = false) : LoadMoreState() {
        /** Nothing loads and nothing remains. */
        fun isEnd(): Boolean = !isLoading && !hasMore
    }

    data object IdleState : LoadMoreState()

    data object LoadingMore : LoadMoreState()

    data class Error(val throwable: Throwable) : LoadMoreState()
}
