/*
 * Passes delayMillis alone to the scheduler's suspending a call.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.a.g.J

internal suspend fun delayedActionWithFlags(scheduler: J, delayMillis: Int) {
    scheduler.a(delayMillis)
}
