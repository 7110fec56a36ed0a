/*
 * Suspending step that casts the item to Song2 and passes it to Analytics.enqueue.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2

internal class RecordSearchItem(
    private val item: Any
) {
    suspend fun run() {
        Analytics.enqueue(item as Song2)
    }
}
