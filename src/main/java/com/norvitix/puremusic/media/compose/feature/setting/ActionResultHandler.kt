/*
 * Turns key events from the recording dialog into dialog state. DesktopShortcuts.fromKeyEvent
 * classifies each event, and the outcome is written into rejected, conflict and keyText. Returning
 * true consumes the event; only Unsupported (a key release, a modifier alone) lets it pass on.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import com.norvitix.puremusic.media.shortcut.ActionResult
import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import com.norvitix.puremusic.media.shortcut.MediaControl

internal class ActionResultHandler(
    private val onAction: () -> Unit,
    private val control: MediaControl,
    private val rejected: MutableState<Boolean>,
    private val conflict: MutableState<MediaControl?>,
    private val keyText: MutableState<String>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        return when (val result = DesktopShortcuts.fromKeyEvent(event)) {
            ActionResult.Unsupported -> false
            // onAction is the dialog's onDismiss, so this closes the dialog.
            ActionResult.Unknown -> {
                onAction()
                true
            }
            // A plain key without a modifier: marks the input as invalid and leaves the previous
            // keyText shown.
            ActionResult.Ignored -> {
                rejected.value = true
                conflict.value = null
                true
            }
            is ActionResult.Text -> {
                keyText.value = result.text
                rejected.value = false
                // Recomputed on every new key, so a conflict clears as soon as a free key is
                // pressed.
                conflict.value = DesktopShortcuts.findOtherControl(result.text, control)
                true
            }
        }
    }
}
