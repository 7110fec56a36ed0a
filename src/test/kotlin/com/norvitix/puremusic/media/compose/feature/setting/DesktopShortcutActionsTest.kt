/*
 * Checks the desktop shortcut path from recording to use. A key press recorded by the dialog's
 * ActionResultHandler is stored for a media control, and DesktopShortcutActions then maps the same
 * press back to that control. It also covers the clash lookup with findOtherControl and the pause
 * and global switches of DesktopShortcuts. DesktopShortcuts is shared state, so the test clears
 * its shortcuts first.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import com.norvitix.puremusic.media.shortcut.MediaControl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DesktopShortcutActionsTest {
    @OptIn(InternalComposeUiApi::class)
    private fun press(key: Key, type: KeyEventType = KeyEventType.KeyDown) =
        KeyEvent(key, type, isCtrlPressed = true, isShiftPressed = true)

    @Test
    fun recordedShortcutRunsItsControlAndAClashIsFound() {
        DesktopShortcuts.clearShortcuts()
        DesktopShortcuts.setGlobalShortcutsEnabled(true)
        // The record dialog's key handler: the press is taken, its release passes without rejecting it.
        val rejected = mutableStateOf(false)
        val keyText = mutableStateOf("")
        // The handler writes the recorded key text into keyText and marks a rejected press in
        // rejected.
        val handler = ActionResultHandler({}, MediaControl.NEXT, rejected, mutableStateOf(null), keyText)
        assertTrue(handler(press(Key.N)))
        assertFalse(handler(press(Key.N, KeyEventType.KeyUp)))
        assertFalse(rejected.value)
        // Stores the text the handler recorded, so the lookups below use the recorded form.
        DesktopShortcuts.setShortcut(MediaControl.NEXT, keyText.value)

        // The same press as recorded maps back to NEXT.
        assertEquals(MediaControl.NEXT, DesktopShortcutActions.controlOf(press(Key.N)))
        // Asked for PLAY_PAUSE, the lookup finds NEXT already holding ctrl shift N, which is the
        // text recorded above.
        assertEquals(MediaControl.NEXT, DesktopShortcuts.findOtherControl("ctrl shift N", MediaControl.PLAY_PAUSE))
        DesktopShortcuts.setShortcutsPaused(true)
        // While shortcuts are paused, no press maps to a control.
        assertNull(DesktopShortcutActions.controlOf(press(Key.N)))
        DesktopShortcuts.setShortcutsPaused(false)
        // Off, the window's keys still act.
        DesktopShortcuts.setGlobalShortcutsEnabled(false)
        // Turning off global shortcuts does not stop the press from mapping to NEXT.
        assertEquals(MediaControl.NEXT, DesktopShortcutActions.controlOf(press(Key.N)))
    }
}
