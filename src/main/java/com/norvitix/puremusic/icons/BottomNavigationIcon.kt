/*
 * Builds a 24 by 24 icon on first read and caches it in a file-private variable for every later
 * read. Its black path is a frame with rounded corners from (3, 3) to (21, 21). Two rectangular
 * windows are cut into the frame, leaving a filled band between y 15 and y 17.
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

public val BottomNavigation: ImageVector
    get() {
        if (bottomNavigationIcon != null) {
            return bottomNavigationIcon!!
        }
        bottomNavigationIcon = Builder(name = "bottom_navigation", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero) {
                moveTo(5.0f, 21.0f)
                // Each corner is two quadratic segments; reflectiveQuadTo mirrors the prior
                // control point, so the curve from (5, 21) through (3, 19) keeps a continuous
                // tangent.
                quadTo(4.18f, 21.0f, 3.59f, 20.41f)
                reflectiveQuadTo(3.0f, 19.0f)
                verticalLineTo(5.0f)
                quadTo(3.0f, 4.17f, 3.59f, 3.59f)
                reflectiveQuadTo(5.0f, 3.0f)
                horizontalLineTo(19.0f)
                quadToRelative(0.83f, 0.0f, 1.41f, 0.59f)
                reflectiveQuadTo(21.0f, 5.0f)
                verticalLineTo(19.0f)
                quadToRelative(0.0f, 0.82f, -0.59f, 1.41f)
                reflectiveQuadTo(19.0f, 21.0f)
                horizontalLineTo(5.0f)
                close()
                // This window is wound counterclockwise, the opposite way from the clockwise outer
                // frame, so under the non-zero rule their windings cancel and it becomes a hole.
                moveTo(5.0f, 15.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(15.0f)
                close()
                // close put the pen back at this subpath's start (5, 15), so the relative move
                // lands at (5, 17). The counterclockwise rectangle from there down to y 19 is a
                // second hole.
                moveToRelative(0.0f, 2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(5.0f)
                close()
                moveToRelative(0.0f, 0.0f)
                verticalLineToRelative(2.0f)
                verticalLineTo(17.0f)
                close()
            }
        }.build()
        return bottomNavigationIcon!!
    }

private var bottomNavigationIcon: ImageVector? = null
