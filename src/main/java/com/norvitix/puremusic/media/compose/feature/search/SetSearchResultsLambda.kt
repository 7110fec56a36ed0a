/*
 * Returns a block that publishes the given results and clears the loading flag once it runs.
 */
package com.norvitix.puremusic.media.compose.feature.search

import kotlinx.coroutines.CoroutineScope

internal fun setSearchResultsLambda(viewModel: SearchComponent, results: List<Any>): suspend CoroutineScope.() -> Unit = {
    viewModel.results.value = results
    viewModel.loading.value = false
}
