/*
 * Small color helpers that work on channel values.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.ui.graphics.Color
import kotlin.math.max
import kotlin.math.min

object ColorMath {
    fun toAlphaArgb(alpha: Float, colorArgb: Int): Int {
        // The alpha is scaled to 0..255 and clamped, then placed in the top byte over the color's
        // channels. For example, 0.5 with 0xFF336699 gives 127, which is 0x7F336699.
        val a = min(255, max(0, (alpha * 255).toInt()))
        return (a shl 24) or (colorArgb and 0xFFFFFF)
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

        // Each channel is (1 - fraction) of start plus fraction of stop. With a fraction of 0.87,
        // blending an alpha of 1 with an alpha of 0 gives 0.13.
        val rest = 1 - fraction
        return Color(alpha = startAlpha * rest + endAlpha * fraction, red = startRed * rest + endRed * fraction, green = startGreen * rest + endGreen * fraction, blue = startBlue * rest + endBlue * fraction)
    }
}
