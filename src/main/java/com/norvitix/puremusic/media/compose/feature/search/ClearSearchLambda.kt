/*
 * Returns a block that empties the search results and clears the loading flag when it is launched.
 */
package com.norvitix.puremusic.media.compose.feature.search

import kotlinx.coroutines.CoroutineScope

internal fun clearSearchLambda(viewModel: SearchComponent): suspend CoroutineScope.() -> Unit = {
    viewModel.results.value = ArrayList()
    viewModel.loading.value = false
}
