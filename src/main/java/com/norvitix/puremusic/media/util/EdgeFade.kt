/*
 * Adds a Compose modifier that fades chosen edges of its content to transparent. It draws the
 * content into its own layer, then multiplies that layer by a gradient rectangle for each edge
 * width that is given. An edge left null is not faded.
 */
package com.norvitix.puremusic.media.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

internal fun Modifier.applyEdgeFadeWithMask(
    left: Dp? = null,
    top: Dp? = null,
    right: Dp? = null,
    bottom: Dp? = null
) = this
    // Alpha below 1 forces an offscreen layer, so DstIn only masks this content
    .graphicsLayer(alpha = 0.99f)
    .drawWithContent {
        // The content must be drawn first, because each DstIn rectangle keeps the content's pixels
        // scaled by the gradient's alpha: black keeps them and transparent removes them.
        drawContent()

        // The top band runs from transparent at y = 0 to opaque at pxTop. With 16dp at density 2
        // (32px), a row at y = 16 keeps about half its alpha. The rectangle covers the whole area,
        // but the clamped gradient is black below the band, so the rest stays untouched.
        top?.toPx()?.let { pxTop ->
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startY = 0f,
                    endY = pxTop
                ),
                blendMode = BlendMode.DstIn
            )
        }

        // This mirrors the top edge. For a 400px-tall area with a 32px band, the fade runs from y
        // = 368 (opaque) to y = 400 (transparent).
        bottom?.toPx()?.let { pxBottom ->
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    startY = size.height - pxBottom,
                    endY = size.height
                ),
                blendMode = BlendMode.DstIn
            )
        }

        left?.toPx()?.let { pxLeft ->
            drawRect(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startX = 0f,
                    endX = pxLeft
                ),
                blendMode = BlendMode.DstIn
            )
        }

        // The fade is measured back from the right edge, so with a 300px width and a 24px band,
        // pixels from x = 276 to 300 go from kept to removed.
        right?.toPx()?.let { pxRight ->
            drawRect(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    startX = size.width - pxRight,
                    endX = size.width
                ),
                blendMode = BlendMode.DstIn
            )
        }
    }
