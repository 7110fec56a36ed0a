/*
 * A Compose Painter that draws a filled circle in one color. It records the alpha and color filter
 * that Compose hands it and applies both when it draws. Instances compare and hash by color alone.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

// Paints a solid-color circle whose diameter is the width of the draw area.
class CircleColorPainter constructor(private val color: Color) : Painter() {
    /**
     * With no intrinsic size, the layout that hosts the painter decides its draw area.
     */
    override val intrinsicSize: Size = Size.Unspecified
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    /**
     * Returning true tells Compose that this painter applies the alpha itself in onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Returning true means the filter is applied in onDraw, with null meaning no filter.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        // Only the width sets the size, and the centre is (r, r), so the circle touches the left
        // and top edges. In a 40x60 area, it is 40 wide at the top and the height is ignored.
        val radius = size.width / 2f
        drawCircle(color, radius, Offset(radius, radius), alpha, colorFilter = colorFilter)
    }

    /**
     * Alpha and colorFilter are not compared, so two painters with the same color are equal
     * whatever has been applied to them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CircleColorPainter) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
