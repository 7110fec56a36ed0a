/*
 * Collects nullable strings and calls refresh on each non-null value; null emissions are ignored.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshOnEmit(private val viewModel: SelectionViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            viewModel.refresh()
        }
    }
}
