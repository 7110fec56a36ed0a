/*
 * Passes delayMillis and a zero to the scheduler's suspending a call.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.a.g.J

internal suspend fun delayedAction(scheduler: J, delayMillis: Int) {
    scheduler.a(delayMillis, 0)
}
