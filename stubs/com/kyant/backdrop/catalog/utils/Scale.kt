/*
 * Stand-in for ImageBitmap.scale from the sample app of Kyant's backdrop library: draws the
 * bitmap into a new bitmap of the given size.
 */
package com.kyant.backdrop.catalog.utils

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun ImageBitmap.scale(width: Int, height: Int): ImageBitmap {
    val out = ImageBitmap(width, height)
    Canvas(out).drawImageRect(this, IntOffset.Zero, IntSize(this.width, this.height), IntOffset.Zero, IntSize(width, height), Paint())
    return out
}
