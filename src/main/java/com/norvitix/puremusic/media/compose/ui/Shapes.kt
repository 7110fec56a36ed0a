/*
 * Shared shapes and placeholder painters, created once and reused throughout the UI.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp

object Shapes {
    val largeShape = RoundedCornerShape(16.dp)
    val smallShape = RoundedCornerShape(8.dp)

    val solidColorPainter = ColorPainter(Color(0xFFEEEEEE))
    /**
     * This is a single shared instance, and because CircleColorPainter equality depends only on
     * color, it compares equal to any painter with that color.
     */
    val colorPainter = CircleColorPainter(Color(0xFFEEEEEE))
}
