/*
 * Keeps desktop media-control shortcuts in app preferences and turns key events into shortcut
 * text. A shortcut is a space-separated string of lowercase modifier words in the order ctrl, alt,
 * shift, meta, followed by one key name, such as "ctrl alt P". fromKeyEvent builds this text,
 * setShortcut stores it for a MediaControl, getOrDefaultShortcutText reads it back or builds a
 * default, and formatShortcutText turns it into display text. Every write to preferences is
 * followed by EVENT_DESKTOP_SHORTCUT_CHANGED on EventBus, while pausing only posts
 * EVENT_DESKTOP_SHORTCUT_PAUSED. The mac flag defaults to the platform check and chooses meta or
 * alt in defaults, and symbols or words in display text.
 */
package com.norvitix.puremusic.media.shortcut

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.util.DeviceInfo

object DesktopShortcuts {

    const val EVENT_DESKTOP_SHORTCUT_CHANGED = "EVENT_DESKTOP_SHORTCUT_CHANGED"
    const val EVENT_DESKTOP_SHORTCUT_PAUSED = "EVENT_DESKTOP_SHORTCUT_PAUSED"

    private const val KEY_DESKTOP_GLOBAL_SHORTCUTS_ENABLED = "desktop_global_shortcuts_enabled"

    /**
     * Reads true when the key has never been written, so global shortcuts start enabled.
     */
    val isGlobalShortcutsEnabled: Boolean
        get() = AppPreferences.prefs().getBoolean(KEY_DESKTOP_GLOBAL_SHORTCUTS_ENABLED, true)

    /**
     * Posts the same change event that shortcut edits post.
     */
    fun setGlobalShortcutsEnabled(enabled: Boolean) {
        AppPreferences.prefs().putBoolean(KEY_DESKTOP_GLOBAL_SHORTCUTS_ENABLED, enabled)
        EventBus.post(EVENT_DESKTOP_SHORTCUT_CHANGED)
    }

    // Platform type 3 uses macOS-style modifier keys and symbols
    private fun isSupportedPlatform(): Boolean {
        return DeviceInfo.platformType() == 3
    }

    /**
     * Any non-null stored value is returned unchanged, so an empty stored string is not replaced
     * by the default. With nothing stored and defaultKey "P", this gives "ctrl meta P" when mac is
     * true and "ctrl alt P" otherwise. A control with no default key gives "".
     */
    fun getOrDefaultShortcutText(control: MediaControl, mac: Boolean = isSupportedPlatform()): String {
        val saved = AppPreferences.prefs().getStringOrNull(control.prefKey())
        if (saved != null) return saved

        val key = control.defaultKey()
        return if (key != null) {
            (if (mac) "ctrl meta" else "ctrl alt") + " " + key
        } else {
            ""
        }
    }

    fun setShortcut(control: MediaControl, shortcut: String) {
        // Trimming keeps the stored text comparable with the trimmed query in findOtherControl.
        // Nothing is checked for conflicts here; findOtherControl is the separate check.
        AppPreferences.prefs().putString(control.prefKey(), shortcut.trim())
        EventBus.post(EVENT_DESKTOP_SHORTCUT_CHANGED)
    }

    /**
     * Finds the first control other than except whose saved or default text equals the trimmed
     * input. The match is exact string equality, so "alt ctrl P" does not clash with "ctrl alt P";
     * the fixed modifier order in fromKeyEvent keeps recorded text in one form. Blank input
     * returns null, so empty bindings never clash.
     */
    fun findOtherControl(text: String, except: MediaControl, mac: Boolean = isSupportedPlatform()): MediaControl? {
        val shortcut = text.trim()
        if (shortcut.isEmpty()) return null

        return MediaControl.all().firstOrNull { control ->
            if (control == except) return@firstOrNull false
            val other = getOrDefaultShortcutText(control, mac)
            other == shortcut
        }
    }

    /**
     * Removes every per-control entry, so each control falls back to its default. The global
     * enabled flag is left as it is, and one change event is posted after the loop.
     */
    fun clearShortcuts() {
        MediaControl.all().forEach { control ->
            AppPreferences.prefs().remove(control.prefKey())
        }
        EventBus.post(EVENT_DESKTOP_SHORTCUT_CHANGED)
    }

    /**
     * Only broadcasts paused with the event; nothing is written to preferences.
     */
    fun setShortcutsPaused(paused: Boolean) {
        EventBus.post(EVENT_DESKTOP_SHORTCUT_PAUSED, paused)
    }

    /**
     * For example, "ctrl shift LEFT" becomes "Ctrl + Shift + ←" when mac is false and "⌃ + ⇧ + ←"
     * when it is true. Blank input gives "".
     */
    fun formatShortcutText(text: String, mac: Boolean = isSupportedPlatform()): String {
        val raw = text.trim()
        if (raw.isEmpty()) return ""
        // Splitting on single spaces leaves empty tokens where spaces repeat, and the filter drops
        // them. Unlisted tokens such as letters, digits or "F5" pass through unchanged.
        return raw.split(" ").filter { it.isNotEmpty() }.joinToString(" + ") { key ->
            when (key) {
                "ctrl" -> if (mac) "⌃" else "Ctrl"
                "alt" -> if (mac) "⌥" else "Alt"
                "shift" -> if (mac) "⇧" else "Shift"
                "meta" -> if (mac) "⌘" else "Win"
                "SPACE" -> "Space"
                "ENTER" -> "Enter"
                "TAB" -> "Tab"
                "BACK_SPACE" -> "Backspace"
                "DELETE" -> "Delete"
                "INSERT" -> "Insert"
                "HOME" -> "Home"
                "END" -> "End"
                "PAGE_UP" -> "PageUp"
                "PAGE_DOWN" -> "PageDown"
                "LEFT" -> "←"
                "RIGHT" -> "→"
                "UP" -> "↑"
                "DOWN" -> "↓"
                "MINUS" -> "-"
                "EQUALS" -> "="
                "OPEN_BRACKET" -> "["
                "CLOSE_BRACKET" -> "]"
                "BACK_SLASH" -> "\\"
                "SEMICOLON" -> ";"
                "QUOTE" -> "'"
                "COMMA" -> ","
                "PERIOD" -> "."
                "SLASH" -> "/"
                "BACK_QUOTE" -> "`"
                else -> key
            }
        }
    }

    /**
     * Returns Text only for a key that the name table below lists, and only when it is pressed
     * with at least one modifier or is F1 to F12 alone. The earlier checks return Unsupported or
     * Unknown before any name is looked up.
     */
    fun fromKeyEvent(event: KeyEvent): ActionResult {
        if (event.type != KeyEventType.KeyDown) return ActionResult.Unsupported

        val key = event.key

        if (key == Key.Escape) {
            return ActionResult.Unknown
        }

        // Keys matched here are rejected before the name table, so they never become the key part
        // of a shortcut.
        if (
            key == Key(17, 2) || key == Key(17, 3) ||
            key == Key(18, 2) || key == Key(18, 3) ||
            key == Key(16, 2) || key == Key(16, 3) ||
            key == Key(157, 2) || key == Key(157, 3) ||
            key == Key.CapsLock || key == Key(144, 4) ||
            key == Key.ScrollLock || key == Key.Function
        ) return ActionResult.Unsupported

        // An unlisted key maps to null and the elvis returns Unsupported, so only these names
        // reach stored text. formatShortcutText gives display forms for the non-letter names.
        val keyName = when {
            key == Key.A -> "A"
            key == Key.B -> "B"
            key == Key.C -> "C"
            key == Key.D -> "D"
            key == Key.E -> "E"
            key == Key.F -> "F"
            key == Key(71, 1) -> "G"
            key == Key.H -> "H"
            key == Key(73, 1) -> "I"
            key == Key(74, 1) -> "J"
            key == Key.K -> "K"
            key == Key(76, 1) -> "L"
            key == Key(77, 1) -> "M"
            key == Key.N -> "N"
            key == Key.O -> "O"
            key == Key.P -> "P"
            key == Key(81, 1) -> "Q"
            key == Key(82, 1) -> "R"
            key == Key(83, 1) -> "S"
            key == Key(84, 1) -> "T"
            key == Key(85, 1) -> "U"
            key == Key.V -> "V"
            key == Key(87, 1) -> "W"
            key == Key.X -> "X"
            key == Key.Y -> "Y"
            key == Key.Z -> "Z"

            key == Key(48, 1) -> "0"
            key == Key(49, 1) -> "1"
            key == Key(50, 1) -> "2"
            key == Key(51, 1) -> "3"
            key == Key(52, 1) -> "4"
            key == Key(53, 1) -> "5"
            key == Key(54, 1) -> "6"
            key == Key(55, 1) -> "7"
            key == Key(56, 1) -> "8"
            key == Key(57, 1) -> "9"

            key == Key(112, 1) -> "F1"
            key == Key(113, 1) -> "F2"
            key == Key(114, 1) -> "F3"
            key == Key(115, 1) -> "F4"
            key == Key(116, 1) -> "F5"
            key == Key(117, 1) -> "F6"
            key == Key(118, 1) -> "F7"
            key == Key(119, 1) -> "F8"
            key == Key(120, 1) -> "F9"
            key == Key(121, 1) -> "F10"
            key == Key(122, 1) -> "F11"
            key == Key(123, 1) -> "F12"

            key == Key.Spacebar -> "SPACE"
            key == Key.DirectionLeft -> "LEFT"
            key == Key.DirectionRight -> "RIGHT"
            key == Key.DirectionUp -> "UP"
            key == Key.DirectionDown -> "DOWN"
            key == Key.Enter -> "ENTER"
            key == Key.Tab -> "TAB"
            key == Key.Backspace -> "BACK_SPACE"
            key == Key.Delete -> "DELETE"
            key == Key.MoveHome -> "HOME"
            key == Key.MoveEnd -> "END"
            key == Key.PageUp -> "PAGE_UP"
            key == Key.PageDown -> "PAGE_DOWN"
            key == Key.Insert -> "INSERT"

            key == Key(45, 1) -> "MINUS"
            key == Key(61, 1) -> "EQUALS"
            key == Key(91, 1) -> "OPEN_BRACKET"
            key == Key(93, 1) -> "CLOSE_BRACKET"
            key == Key.Backslash -> "BACK_SLASH"
            key == Key(59, 1) -> "SEMICOLON"
            key == Key(222, 1) -> "QUOTE"
            key == Key(44, 1) -> "COMMA"
            key == Key(46, 1) -> "PERIOD"
            key == Key(47, 1) -> "SLASH"
            key == Key(192, 1) -> "BACK_QUOTE"
            else -> null
        } ?: return ActionResult.Unsupported

        // The fixed order ctrl, alt, shift, meta gives one text per combination and matches the
        // order used in the built-in defaults.
        val modifiers = buildList {
            if (event.isCtrlPressed) add("ctrl")
            if (event.isAltPressed) add("alt")
            if (event.isShiftPressed) add("shift")
            if (event.isMetaPressed) add("meta")
        }

        // "F10" starts with F and has length 3, so "10" parses to 10. The letter "F" has length 1
        // and fails takeIf, which gives null.
        val functionIndex = keyName.takeIf { it.startsWith("F") && it.length in 2..3 }?.substring(1)?.toIntOrNull()
        val isFunctionKey = functionIndex != null && functionIndex in 1..12
        // A plain key such as "K" with no modifier returns Ignored, while "F5" alone goes on.
        if (modifiers.isEmpty() && !isFunctionKey) return ActionResult.Ignored

        // With only the shift flag set and key name K the text is "shift K"; F5 with no modifier
        // gives just "F5".
        val text = if (modifiers.isEmpty()) keyName else modifiers.joinToString(" ") + " " + keyName
        return ActionResult.Text(text)
    }
}
