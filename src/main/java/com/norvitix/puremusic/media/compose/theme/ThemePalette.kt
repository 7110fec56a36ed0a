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

        /** The interface page's theme colours ("theme_color"): 0 default blue, 1 soft green, 2 fine pink. */
        val ThemeColors = listOf(
            Default,
            ThemePalette("soft_green", 1, Color(0xFF3E9B6A), Color(0xFF5C8A70), Color(0xFF4F7E8A), Color(0xFF5F635F)),
            ThemePalette("fine_pink", 2, Color(0xFFD6557F), Color(0xFF8A5C6E), Color(0xFF8A6A5C), Color(0xFF635F60)),
        )

        /** Player background base for styles that do not start from the theme primary. */
        val fallbackBackground = Color(0xFF303030)
    }
}
