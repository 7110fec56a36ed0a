/*
 * Holds at most one active BackdropParams in Compose snapshot state, so composables that read it
 * recompose when it changes.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.runtime.mutableStateOf

class BackdropController {

    private val _state = mutableStateOf<BackdropParams?>(null)

    var state: BackdropParams?
        get() = _state.value
        private set(value) {
            _state.value = value
        }

    fun show(params: BackdropParams) {
        state = params
    }

    fun clearIfKeyMatches(key: Any) {
        // A call with an older key leaves a newer backdrop in place.
        if (state?.key == key) {
            state = null
        }
    }

    fun dismiss() {
        val current = state ?: return
        // State is cleared before onDismiss runs, so a repeated dismiss returns early.
        state = null
        current.onDismiss()
    }
}
