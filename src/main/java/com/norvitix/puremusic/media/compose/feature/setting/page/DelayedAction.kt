/*
 * Passes delayMillis and a zero to the scheduler's suspending a call.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun delayedAction(scheduler: LazyListState, delayMillis: Int) {
    scheduler.scrollToItem(delayMillis, 0)
}
