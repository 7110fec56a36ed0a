/*
 * Joins the desktop shortcuts to playback: a key press in the window that matches a control's
 * stored (or default) shortcut runs that control, while shortcuts are enabled and no shortcut is
 * being recorded (DesktopShortcuts.setShortcutsPaused, which the record dialog sets).
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.ui.input.key.KeyEvent
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.shortcut.ActionResult
import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import com.norvitix.puremusic.media.shortcut.MediaControl
import com.norvitix.puremusic.util.FavoriteStore

object DesktopShortcutActions : EventListener2 {
    private const val REASON = "desktop_shortcut"
    private const val VOLUME_STEP = 0.1f

    @Volatile
    private var paused = false

    init {
        EventBus.register(DesktopShortcuts.EVENT_DESKTOP_SHORTCUT_PAUSED, this)
    }

    override fun onEvent(key: String, value: Any?) {
        paused = value == true
    }

    /** The control whose shortcut this key press is, or null. */
    fun controlOf(event: KeyEvent): MediaControl? {
        if (paused || !DesktopShortcuts.isGlobalShortcutsEnabled) return null
        val text = (DesktopShortcuts.fromKeyEvent(event) as? ActionResult.Text)?.text ?: return null
        return MediaControl.all().firstOrNull { DesktopShortcuts.getOrDefaultShortcutText(it) == text }
    }

    /** For the window's key events: runs the matching control and consumes the key. */
    fun onKeyEvent(event: KeyEvent): Boolean {
        val control = controlOf(event) ?: return false
        perform(control)
        return true
    }

    fun perform(control: MediaControl) {
        when (control) {
            MediaControl.PLAY_PAUSE -> Analytics.toggle(REASON)
            MediaControl.PREVIOUS -> Analytics.previous(REASON)
            MediaControl.NEXT -> Analytics.next(REASON)
            MediaControl.VOLUME_UP -> Analytics.setVolume((Analytics.getVolume() + VOLUME_STEP).coerceAtMost(1f))
            MediaControl.VOLUME_DOWN -> Analytics.setVolume((Analytics.getVolume() - VOLUME_STEP).coerceAtLeast(0f))
            // The playing song becomes a favourite, or no longer one, as the player page's heart does.
            MediaControl.TOGGLE_FAVORITE -> Analytics.currentSong().takeIf { it.song.id != 0L }
                ?.let { FavoriteStore.setFavorite(it, !FavoriteStore.isFavorite(it)) }
            MediaControl.CYCLE_REPEAT_MODE -> Analytics.cycleRepeatMode()
        }
    }
}
