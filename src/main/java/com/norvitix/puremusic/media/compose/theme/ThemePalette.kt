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
)
