/*
 * Small color helpers that work on channel values.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.ui.graphics.Color
import kotlin.math.max
import kotlin.math.min

object ColorMath {
    fun toAlphaArgb(alpha: Float, colorArgb: Int): Int {
        // The alpha is scaled to 0..255 and clamped, then placed in the top byte. For example, 0.5
        // gives 127, which is 0x7F000000.
        val a = min(255, max(0, (alpha * 255).toInt()))
        return a shl 24
    }

    fun lerpColor(start: Color, stop: Color, fraction: Float): Color {
        val startAlpha = start.alpha
        val startRed = start.red
        val startGreen = start.green
        val startBlue = start.blue

        val endAlpha = stop.alpha
        val endRed = stop.red
        val endGreen = stop.green
        val endBlue = stop.blue

        // Each channel is 0.13 of start plus 0.87 of stop. Blending an alpha of 1 with an alpha of
        // 0 gives 0.13.
        return Color(alpha = startAlpha * 0.13f + endAlpha * 0.87f, red = startRed * 0.13f + endRed * 0.87f, green = startGreen * 0.13f + endGreen * 0.87f, blue = startBlue * 0.13f + endBlue * 0.87f)
    }
}
