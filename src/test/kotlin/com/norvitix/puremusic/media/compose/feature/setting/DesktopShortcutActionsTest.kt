package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import com.norvitix.puremusic.media.shortcut.ActionResult
import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import com.norvitix.puremusic.media.shortcut.MediaControl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DesktopShortcutActionsTest {
    @OptIn(InternalComposeUiApi::class)
    private fun press(key: Key) = KeyEvent(key, KeyEventType.KeyDown, isCtrlPressed = true, isShiftPressed = true)

    @Test
    fun recordedShortcutRunsItsControlAndAClashIsFound() {
        DesktopShortcuts.clearShortcuts()
        DesktopShortcuts.setGlobalShortcutsEnabled(true)
        val recorded = DesktopShortcuts.fromKeyEvent(press(Key.N))
        assertEquals(ActionResult.Text("ctrl shift N"), recorded)
        DesktopShortcuts.setShortcut(MediaControl.NEXT, (recorded as ActionResult.Text).text)

        assertEquals(MediaControl.NEXT, DesktopShortcutActions.controlOf(press(Key.N)))
        assertEquals(MediaControl.NEXT, DesktopShortcuts.findOtherControl("ctrl shift N", MediaControl.PLAY_PAUSE))
        DesktopShortcuts.setShortcutsPaused(true)
        assertNull(DesktopShortcutActions.controlOf(press(Key.N)))
        DesktopShortcuts.setShortcutsPaused(false)
        DesktopShortcuts.setGlobalShortcutsEnabled(false)
        assertNull(DesktopShortcutActions.controlOf(press(Key.N)))
    }
}
