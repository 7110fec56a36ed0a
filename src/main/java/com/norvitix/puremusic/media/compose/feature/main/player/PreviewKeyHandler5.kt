/*
 * Handles a preview key event as a (KeyEvent) -> Boolean function. It logs every event, and while
 * isFocused holds, a KeyDown event of DirectionUp or DirectionDown calls focusController.moveFocus
 * with FocusDirection.Previous or Next and returns true to claim the event. All other events
 * return false and pass on.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.norvitix.puremusic.util.AppLog

class PreviewKeyHandler5(private val isFocused: MutableState<Boolean>, private val focusController: FocusManager) :
    (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        AppLog.debug("onPreviewKeyEvent",
            "isFocused: " + isFocused.value + " key: " + keyEvent.type.toString() + " " + keyEvent.key.toString())
        // isFocused is read on each call, so a change takes effect on the next event without
        // rebuilding the handler.
        if (isFocused.value) {
            val eventType = keyEvent.type
            // Only key-down events of the two handled keys move the focus
            if (eventType == KeyEventType.KeyDown) {
                if (keyEvent.key == Key.DirectionUp) {
                    focusController.moveFocus(FocusDirection.Previous)
                    return true
                }
                if (keyEvent.key == Key.DirectionDown) {
                    focusController.moveFocus(FocusDirection.Next)
                    return true
                }
            }
        }
        // The event is left unhandled when focus is off, the type differs or the key is neither
        // code.
        return false
    }

}
