/*
 * Describes one selectable theme by id, label resource and four base colors.
 */
package com.norvitix.puremusic.media.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * When onPrimary is omitted, it is derived from primary's luminance: above 0.5 gives black,
 * otherwise white.
 */
data class ThemePalette(
    val id: String,
    val nameResId: Int,
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val neutral: Color,
    val onPrimary: Color = if (primary.luminance() > 0.5f) Color.Black else Color.White
) {
    companion object {
        /** The built-in palette the app starts with. */
        val Default = ThemePalette("default", 0, Color(0xFF3F6FD8), Color(0xFF5C6B8A), Color(0xFF7A5C8A), Color(0xFF5F5F63))

        /** Player background base for styles that do not start from the theme primary. */
        val fallbackBackground = Color(0xFF303030)
    }
}
