/*
 * Serves as a key-event callback that moves focus to the next focusable element when Tab is
 * released, and reports that event as handled.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class FolderKeyHandler(
    private val target: FocusManager,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        var isEventHandled = false
        // Only the release is matched, so the Tab press returns false, as does every other key.
        if (event.type == KeyEventType.KeyUp) {
            if (event.key == Key.Tab) {
                target.moveFocus(FocusDirection.Next)
                isEventHandled = true
            }
        }

        return isEventHandled
    }
}
