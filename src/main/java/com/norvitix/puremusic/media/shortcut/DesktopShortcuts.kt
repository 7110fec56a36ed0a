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

import androidx.compose.d.k.b.b_2
import androidx.compose.d.k.b.d
import androidx.compose.d.k.b.e
import androidx.compose.d.k.b.l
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
    fun fromKeyEvent(event: Any): ActionResult {
        if (!d.a(e.d(event), d.c(2))) return ActionResult.Unsupported

        val key = e.b(event)

        if (b_2.a(key, b_2.a_2.y())) {
            return ActionResult.Unknown
        }

        // Keys matched here are rejected before the name table, so they never become the key part
        // of a shortcut.
        if (
            b_2.a(key, l.a(17, 2)) || b_2.a(key, l.a(17, 3)) ||
            b_2.a(key, l.a(18, 2)) || b_2.a(key, l.a(18, 3)) ||
            b_2.a(key, l.a(16, 2)) || b_2.a(key, l.a(16, 3)) ||
            b_2.a(key, l.a(157, 2)) || b_2.a(key, l.a(157, 3)) ||
            b_2.a(key, b_2.a_2.z()) || b_2.a(key, l.a(144, 4)) ||
            b_2.a(key, b_2.a_2.A()) || b_2.a(key, b_2.a_2.I())
        ) return ActionResult.Unsupported

        // An unlisted key maps to null and the elvis returns Unsupported, so only these names
        // reach stored text. formatShortcutText gives display forms for the non-letter names.
        val keyName = when {
            b_2.a(key, b_2.a_2.e()) -> "A"
            b_2.a(key, b_2.a_2.f()) -> "B"
            b_2.a(key, b_2.a_2.g()) -> "C"
            b_2.a(key, b_2.a_2.h()) -> "D"
            b_2.a(key, b_2.a_2.i()) -> "E"
            b_2.a(key, b_2.a_2.j()) -> "F"
            b_2.a(key, l.a(71, 1)) -> "G"
            b_2.a(key, b_2.a_2.k()) -> "H"
            b_2.a(key, l.a(73, 1)) -> "I"
            b_2.a(key, l.a(74, 1)) -> "J"
            b_2.a(key, b_2.a_2.l()) -> "K"
            b_2.a(key, l.a(76, 1)) -> "L"
            b_2.a(key, l.a(77, 1)) -> "M"
            b_2.a(key, b_2.a_2.m()) -> "N"
            b_2.a(key, b_2.a_2.n()) -> "O"
            b_2.a(key, b_2.a_2.o()) -> "P"
            b_2.a(key, l.a(81, 1)) -> "Q"
            b_2.a(key, l.a(82, 1)) -> "R"
            b_2.a(key, l.a(83, 1)) -> "S"
            b_2.a(key, l.a(84, 1)) -> "T"
            b_2.a(key, l.a(85, 1)) -> "U"
            b_2.a(key, b_2.a_2.p()) -> "V"
            b_2.a(key, l.a(87, 1)) -> "W"
            b_2.a(key, b_2.a_2.q()) -> "X"
            b_2.a(key, b_2.a_2.r()) -> "Y"
            b_2.a(key, b_2.a_2.s()) -> "Z"

            b_2.a(key, l.a(48, 1)) -> "0"
            b_2.a(key, l.a(49, 1)) -> "1"
            b_2.a(key, l.a(50, 1)) -> "2"
            b_2.a(key, l.a(51, 1)) -> "3"
            b_2.a(key, l.a(52, 1)) -> "4"
            b_2.a(key, l.a(53, 1)) -> "5"
            b_2.a(key, l.a(54, 1)) -> "6"
            b_2.a(key, l.a(55, 1)) -> "7"
            b_2.a(key, l.a(56, 1)) -> "8"
            b_2.a(key, l.a(57, 1)) -> "9"

            b_2.a(key, l.a(112, 1)) -> "F1"
            b_2.a(key, l.a(113, 1)) -> "F2"
            b_2.a(key, l.a(114, 1)) -> "F3"
            b_2.a(key, l.a(115, 1)) -> "F4"
            b_2.a(key, l.a(116, 1)) -> "F5"
            b_2.a(key, l.a(117, 1)) -> "F6"
            b_2.a(key, l.a(118, 1)) -> "F7"
            b_2.a(key, l.a(119, 1)) -> "F8"
            b_2.a(key, l.a(120, 1)) -> "F9"
            b_2.a(key, l.a(121, 1)) -> "F10"
            b_2.a(key, l.a(122, 1)) -> "F11"
            b_2.a(key, l.a(123, 1)) -> "F12"

            b_2.a(key, b_2.a_2.u()) -> "SPACE"
            b_2.a(key, b_2.a_2.c()) -> "LEFT"
            b_2.a(key, b_2.a_2.d()) -> "RIGHT"
            b_2.a(key, b_2.a_2.a()) -> "UP"
            b_2.a(key, b_2.a_2.b()) -> "DOWN"
            b_2.a(key, b_2.a_2.v()) -> "ENTER"
            b_2.a(key, b_2.a_2.t()) -> "TAB"
            b_2.a(key, b_2.a_2.w()) -> "BACK_SPACE"
            b_2.a(key, b_2.a_2.x()) -> "DELETE"
            b_2.a(key, b_2.a_2.B()) -> "HOME"
            b_2.a(key, b_2.a_2.C()) -> "END"
            b_2.a(key, b_2.a_2.F()) -> "PAGE_UP"
            b_2.a(key, b_2.a_2.G()) -> "PAGE_DOWN"
            b_2.a(key, b_2.a_2.D()) -> "INSERT"

            b_2.a(key, l.a(45, 1)) -> "MINUS"
            b_2.a(key, l.a(61, 1)) -> "EQUALS"
            b_2.a(key, l.a(91, 1)) -> "OPEN_BRACKET"
            b_2.a(key, l.a(93, 1)) -> "CLOSE_BRACKET"
            b_2.a(key, b_2.a_2.E()) -> "BACK_SLASH"
            b_2.a(key, l.a(59, 1)) -> "SEMICOLON"
            b_2.a(key, l.a(222, 1)) -> "QUOTE"
            b_2.a(key, l.a(44, 1)) -> "COMMA"
            b_2.a(key, l.a(46, 1)) -> "PERIOD"
            b_2.a(key, l.a(47, 1)) -> "SLASH"
            b_2.a(key, l.a(192, 1)) -> "BACK_QUOTE"
            else -> null
        } ?: return ActionResult.Unsupported

        // The fixed order ctrl, alt, shift, meta gives one text per combination and matches the
        // order used in the built-in defaults.
        val modifiers = buildList {
            if (e.f(event)) add("ctrl")
            if (e.e(event)) add("alt")
            if (e.h(event)) add("shift")
            if (e.g(event)) add("meta")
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
