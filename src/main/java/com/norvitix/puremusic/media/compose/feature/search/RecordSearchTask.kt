/*
 * Runs RecordSearchItem on Dispatchers.Main, so its enqueue call always runs on the main
 * dispatcher.
 */
package com.norvitix.puremusic.media.compose.feature.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecordSearchTask(private val item: Any) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            RecordSearchItem(item).run()
        }
    }
}
