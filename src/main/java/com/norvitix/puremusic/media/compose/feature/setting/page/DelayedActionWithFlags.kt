/*
 * Passes delayMillis alone to the scheduler's suspending a call.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun delayedActionWithFlags(scheduler: LazyListState, delayMillis: Int) {
    scheduler.scrollToItem(delayMillis)
}
