/*
 * Joins the desktop shortcuts to playback: a key press that matches a control's stored (or
 * default) shortcut runs that control while no shortcut is being recorded
 * (DesktopShortcuts.setShortcutsPaused, which the record dialog sets). With the global switch on,
 * the keys are caught system-wide through jnativehook, also while another window has focus; off,
 * only the window's keys act.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import com.github.kwhat.jnativehook.GlobalScreen
import com.github.kwhat.jnativehook.NativeInputEvent
import com.github.kwhat.jnativehook.keyboard.NativeKeyEvent
import com.github.kwhat.jnativehook.keyboard.SwingKeyAdapter
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.shortcut.ActionResult
import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import com.norvitix.puremusic.media.shortcut.MediaControl
import com.norvitix.puremusic.media.util.Logger as AppLogger
import java.awt.GraphicsEnvironment
import java.util.logging.Level
import java.util.logging.Logger
import javax.swing.SwingUtilities
import com.norvitix.puremusic.util.FavoriteStore

object DesktopShortcutActions : EventListener2 {
    private const val REASON = "desktop_shortcut"
    private const val VOLUME_STEP = 0.1f

    @Volatile
    private var paused = false

    init {
        EventBus.register(DesktopShortcuts.EVENT_DESKTOP_SHORTCUT_PAUSED, this)
        EventBus.register(DesktopShortcuts.EVENT_DESKTOP_SHORTCUT_CHANGED, this)
        updateNativeHook()
    }

    override fun onEvent(key: String, value: Any?) {
        if (key == DesktopShortcuts.EVENT_DESKTOP_SHORTCUT_PAUSED) paused = value == true else updateNativeHook()
    }

    /** The control whose shortcut this key press is, or null. */
    fun controlOf(event: KeyEvent): MediaControl? {
        if (paused) return null
        val text = (DesktopShortcuts.fromKeyEvent(event) as? ActionResult.Text)?.text ?: return null
        return MediaControl.all().firstOrNull { DesktopShortcuts.getOrDefaultShortcutText(it) == text }
    }

    /** For the window's key events: runs the matching control (unless the hook already does) and consumes the key. */
    fun onKeyEvent(event: KeyEvent): Boolean {
        val control = controlOf(event) ?: return false
        if (!GlobalScreen.isNativeHookRegistered()) perform(control)
        return true
    }

    /** Registers the system-wide hook while the switch is on and removes it when it is off. */
    @Synchronized
    fun updateNativeHook() {
        // With no display (headless runs and tests) the native hook would end the process.
        if (GraphicsEnvironment.isHeadless()) return
        runCatching {
            val registered = GlobalScreen.isNativeHookRegistered()
            if (DesktopShortcuts.isGlobalShortcutsEnabled && !registered) {
                Logger.getLogger(GlobalScreen::class.java.getPackage().name).level = Level.WARNING
                // registerNativeHook makes a new event dispatcher only when none is set: the one an
                // earlier unregisterNativeHook stopped would stay and take no key.
                GlobalScreen.setEventDispatcher(null)
                GlobalScreen.registerNativeHook()
                GlobalScreen.addNativeKeyListener(NativeKeys)
            } else if (!DesktopShortcuts.isGlobalShortcutsEnabled && registered) {
                GlobalScreen.removeNativeKeyListener(NativeKeys)
                GlobalScreen.unregisterNativeHook()
            }
        }.onFailure { AppLogger.log("global shortcuts: " + it.message) }
    }

    /** A key pressed anywhere, as the window's key event it would be, run on the UI thread. */
    private object NativeKeys : SwingKeyAdapter() {
        @OptIn(InternalComposeUiApi::class)
        override fun nativeKeyPressed(nativeEvent: NativeKeyEvent) {
            // The adapter gives the window's key code; the modifiers are read from the hook itself.
            val awt = getJavaKeyEvent(nativeEvent)
            fun held(mask: Int) = nativeEvent.modifiers and mask != 0
            val event = KeyEvent(
                Key(awt.keyCode, awt.keyLocation), KeyEventType.KeyDown,
                isCtrlPressed = held(NativeInputEvent.CTRL_MASK), isMetaPressed = held(NativeInputEvent.META_MASK),
                isAltPressed = held(NativeInputEvent.ALT_MASK), isShiftPressed = held(NativeInputEvent.SHIFT_MASK),
            )
            controlOf(event)?.let { SwingUtilities.invokeLater { perform(it) } }
        }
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
