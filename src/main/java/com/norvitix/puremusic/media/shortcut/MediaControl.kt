/*
 * The media commands that can have a desktop shortcut, each with its preference key and the key
 * its default shortcut uses (pressed with ctrl+alt, or ctrl+meta on macOS).
 */
package com.norvitix.puremusic.media.shortcut

enum class MediaControl(private val defaultKey: String?) {
    PLAY_PAUSE("P"),
    PREVIOUS("LEFT"),
    NEXT("RIGHT"),
    VOLUME_UP("UP"),
    VOLUME_DOWN("DOWN"),
    TOGGLE_FAVORITE("L"),
    CYCLE_REPEAT_MODE("R");

    fun prefKey(): String = "desktop_shortcut_" + name.lowercase()

    fun defaultKey(): String? = defaultKey

    companion object {
        fun all(): List<MediaControl> = entries
    }
}

/** What a key press means while a shortcut is being recorded. */
sealed class ActionResult {
    /** A key that cannot be part of a shortcut. */
    data object Unsupported : ActionResult()
    /** The key that ends recording (Escape). */
    data object Unknown : ActionResult()
    /** A plain key without modifiers: left to the dialog. */
    data object Ignored : ActionResult()
    /** A recorded shortcut, e.g. "ctrl alt P". */
    data class Text(val text: String) : ActionResult()
}
