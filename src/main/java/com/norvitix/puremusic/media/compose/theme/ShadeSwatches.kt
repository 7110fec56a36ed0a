/*
 * A set of grey shades from light (shade50) to dark (shade700Swatch); DefaultPalette is the built-in one.
 */
package com.norvitix.puremusic.media.compose.theme

import androidx.compose.ui.graphics.Color

interface ShadeSwatches {
    val shade50: Color
    val shade100: Color
    val shade200: Color
    val shade300: Color
    val shade400: Color
    val shade500: Color
    val shade600: Color
    val shade700: Color
    val shade700Swatch: Color
}
