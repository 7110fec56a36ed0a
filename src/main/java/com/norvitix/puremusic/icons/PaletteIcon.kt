/*
 * Builds a 24 by 24 icon on first read, caches it in a file-private variable and returns that same
 * ImageVector on later reads. The black path has an outer outline spanning about 2 to 22 on both
 * axes, four dots of radius 1.5, and an inner outline drawn last. The non-zero fill rule and each
 * subpath's winding direction decide what is solid: the band between the two outlines, and the
 * dots.
 */
package com.norvitix.puremusic.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Palette: ImageVector
    get() {
        // paletteIcon is a mutable top-level var, so Kotlin won't smart-cast it and !! is needed.
        if (paletteIcon != null) {
            return paletteIcon!!
        }
        paletteIcon = Builder(name = "palette", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // The outer outline runs clockwise on screen from the bottom point (12, 22),
                // giving winding +1 everywhere inside it.
                moveTo(12.0f, 22.0f)
                quadTo(9.95f, 22.0f, 8.13f, 21.21f)
                quadTo(6.3f, 20.43f, 4.94f, 19.06f)
                quadTo(3.58f, 17.7f, 2.79f, 15.88f)
                reflectiveQuadTo(2.0f, 12.0f)
                quadTo(2.0f, 9.92f, 2.81f, 8.1f)
                quadTo(3.63f, 6.27f, 5.01f, 4.93f)
                quadTo(6.4f, 3.57f, 8.25f, 2.79f)
                reflectiveQuadTo(12.2f, 2.0f)
                quadToRelative(2.0f, 0.0f, 3.78f, 0.69f)
                reflectiveQuadToRelative(3.11f, 1.9f)
                reflectiveQuadToRelative(2.13f, 2.88f)
                quadTo(22.0f, 9.13f, 22.0f, 11.05f)
                quadToRelative(0.0f, 2.88f, -1.75f, 4.41f)
                reflectiveQuadTo(16.0f, 17.0f)
                // From (16, 17) this runs left to (14.15, 17). The relative curves after it drop
                // down near x 14.5 before closing at (12, 22), so the shape loses its bottom-right
                // corner below y 17.
                horizontalLineTo(14.15f)
                quadToRelative(-0.22f, 0.0f, -0.31f, 0.13f)
                reflectiveQuadTo(13.75f, 17.4f)
                quadToRelative(0.0f, 0.3f, 0.38f, 0.86f)
                reflectiveQuadToRelative(0.38f, 1.29f)
                quadToRelative(0.0f, 1.25f, -0.69f, 1.85f)
                reflectiveQuadTo(12.0f, 22.0f)
                close()
                moveTo(12.0f, 12.0f)
                close()
                // This is the first of four dots of radius 1.5, centred at (6.5, 11.5); the others
                // sit at (9.5, 7.5), (14.5, 7.5) and (17.5, 11.5). Each dot runs counterclockwise,
                // the same way as the inner outline.
                moveTo(7.58f, 12.58f)
                quadTo(8.0f, 12.15f, 8.0f, 11.5f)
                reflectiveQuadTo(7.58f, 10.43f)
                reflectiveQuadTo(6.5f, 10.0f)
                reflectiveQuadTo(5.43f, 10.43f)
                reflectiveQuadTo(5.0f, 11.5f)
                reflectiveQuadToRelative(0.43f, 1.07f)
                reflectiveQuadTo(6.5f, 13.0f)
                reflectiveQuadTo(7.58f, 12.58f)
                close()
                // close returned the pen to (7.58, 12.58), so this relative move lands at (10.58,
                // 8.58). The next two moves step by (5, 0) and (3, 4) from each dot's start.
                moveToRelative(3.0f, -4.0f)
                quadTo(11.0f, 8.15f, 11.0f, 7.5f)
                reflectiveQuadTo(10.58f, 6.43f)
                reflectiveQuadTo(9.5f, 6.0f)
                reflectiveQuadTo(8.43f, 6.43f)
                reflectiveQuadTo(8.0f, 7.5f)
                reflectiveQuadTo(8.43f, 8.57f)
                reflectiveQuadTo(9.5f, 9.0f)
                reflectiveQuadTo(10.58f, 8.57f)
                close()
                moveToRelative(5.0f, 0.0f)
                quadTo(16.0f, 8.15f, 16.0f, 7.5f)
                reflectiveQuadTo(15.58f, 6.43f)
                reflectiveQuadTo(14.5f, 6.0f)
                reflectiveQuadTo(13.43f, 6.43f)
                reflectiveQuadTo(13.0f, 7.5f)
                reflectiveQuadToRelative(0.43f, 1.07f)
                reflectiveQuadTo(14.5f, 9.0f)
                reflectiveQuadTo(15.58f, 8.57f)
                close()
                moveToRelative(3.0f, 4.0f)
                quadTo(19.0f, 12.15f, 19.0f, 11.5f)
                reflectiveQuadTo(18.58f, 10.43f)
                reflectiveQuadTo(17.5f, 10.0f)
                // This relative reflective step from (17.5, 10) ends at (16.43, 10.42), the dot's
                // upper left.
                reflectiveQuadToRelative(-1.07f, 0.42f)
                reflectiveQuadTo(16.0f, 11.5f)
                reflectiveQuadToRelative(0.43f, 1.07f)
                reflectiveQuadTo(17.5f, 13.0f)
                reflectiveQuadToRelative(1.07f, -0.43f)
                close()
                // The inner outline is wound counterclockwise. Inside it, the outer +1 and this -1
                // sum to 0, so the area is empty. Each dot adds another -1, giving -1, which is
                // non-zero and so filled.
                moveTo(12.0f, 20.0f)
                quadToRelative(0.23f, 0.0f, 0.36f, -0.13f)
                reflectiveQuadTo(12.5f, 19.55f)
                quadToRelative(0.0f, -0.35f, -0.38f, -0.82f)
                reflectiveQuadTo(11.75f, 17.3f)
                quadToRelative(0.0f, -1.05f, 0.73f, -1.68f)
                reflectiveQuadTo(14.25f, 15.0f)
                horizontalLineTo(16.0f)
                quadToRelative(1.65f, 0.0f, 2.82f, -0.96f)
                reflectiveQuadTo(20.0f, 11.05f)
                quadTo(20.0f, 8.02f, 17.69f, 6.01f)
                reflectiveQuadTo(12.2f, 4.0f)
                quadTo(8.8f, 4.0f, 6.4f, 6.32f)
                reflectiveQuadTo(4.0f, 12.0f)
                quadToRelative(0.0f, 3.32f, 2.34f, 5.66f)
                reflectiveQuadTo(12.0f, 20.0f)
                close()
            }
        }.build()
        return paletteIcon!!
    }

private var paletteIcon: ImageVector? = null
