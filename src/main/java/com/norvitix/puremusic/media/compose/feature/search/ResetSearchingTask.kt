/*
 * Suspending task that, when its flag is set, makes a focus call, waits 100 ms, makes a keyboard
 * call and then clears the component's searching state.
 */
package com.norvitix.puremusic.media.compose.feature.search

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ResetSearchingTask(
    private val flag: Boolean,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val component: SearchComponent
) {
    suspend fun run() {
        if (!flag) {
            return
        }

        focusManager.clearFocus()
        delay(100.milliseconds)
        // A null keyboard controller skips only this call, and searching is still set to false.
        keyboardController?.hide()
        component.searching.value = false
    }
}
