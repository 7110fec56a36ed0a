/*
 * Turns nested scroll and fling events into Unit signals on a channel, so a collector hears once
 * when scrolling happens and once more after it settles. Each scroll delta or fling start sends at
 * once and cancels any pending delayed send. One more signal follows after 200 ms without
 * scrolling, or after a fling ends. All of the callbacks share scheduledJob and the dragging flag.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class DragScrollHandler(
    private val scope: CoroutineScope
) : NestedScrollConnection {

    /**
     * CONFLATED keeps only the latest unread Unit, so a burst of signals collapses into one
     * pending value.
     */
    val signals = Channel<Unit>(Channel.CONFLATED)

    private var scheduledJob: Job? = null
    private var dragging = false

    /**
     * Replaces any pending send, so the signal fires only if 500 ms pass with no further call and
     * no scroll event.
     */
    fun postDelayedSignal() {
        scheduledJob?.cancel()
        scheduledJob = scope.launch {
            delay(500.milliseconds)
            signals.trySend(Unit)
        }
    }

    private fun cancelAndSignal() {
        scheduledJob?.cancel()
        signals.trySend(Unit)
    }

    private fun scheduleIfIdle() {
        scheduledJob?.cancel()
        scheduledJob = scope.launch {
            delay(200)
            if (!dragging) {
                signals.trySend(Unit)
            }
        }
    }

    /**
     * For example, deltas at 0, 50 and 100 ms each signal at once and restart the timer, so the
     * last signal arrives at 300 ms. Returning zero consumes nothing.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available != Offset.Zero) {
            cancelAndSignal()
            if (!dragging) {
                scheduleIfIdle()
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        dragging = true
        cancelAndSignal()
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        dragging = false
        scheduleIfIdle()
        return Velocity.Zero
    }
}
