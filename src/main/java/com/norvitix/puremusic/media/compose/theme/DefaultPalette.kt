/*
 * A fixed ShadeSwatches implementation whose shades are constant opaque colors, used wherever a
 * built-in palette is needed.
 */
package com.norvitix.puremusic.media.compose.theme

import androidx.compose.ui.graphics.Color

object DefaultPalette : ShadeSwatches {
    /**
     * Each literal is ARGB with alpha byte FF, so every shade is fully opaque.
     */
    override val shade50 = Color(0xFFEEEEEE)
    override val shade100 = Color(0xFFAAAAAA)
    override val shade200 = Color(0xFF999999)
    override val shade300 = Color(0xFF888888)
    override val shade400 = Color(0xFF111111)

    override val shade500 = Color(0xFF282828)
    override val shade600 = Color(0xFF383838)

    override val shade700 = Color(0xFF444444)
    override val shade700Swatch = Color(0xFF636363)
}
