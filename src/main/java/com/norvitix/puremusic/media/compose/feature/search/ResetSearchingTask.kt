/*
 * Suspending task that, when its flag is set, makes a focus call, waits 100 ms, makes a keyboard
 * call and then clears the component's searching state.
 */
package com.norvitix.puremusic.media.compose.feature.search

import androidx.compose.d.g.D
import androidx.compose.d.q.bz
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ResetSearchingTask(
    private val flag: Boolean,
    private val focusManager: D,
    private val keyboardController: bz?,
    private val component: SearchComponent
) {
    suspend fun run() {
        if (!flag) {
            return
        }

        D.a(focusManager, 0, 1)
        delay(100.milliseconds)
        // A null keyboard controller skips only this call, and searching is still set to false.
        keyboardController?.a()
        component.searching.value = false
    }
}
