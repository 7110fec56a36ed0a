/*
 * Builds a 24 by 24 icon on first read, caches it in a file-private variable and returns that
 * ImageVector afterwards. The black path has a rounded bar from y 20 to 22 and a downward arrow
 * outline whose tip reaches (12, 17.38). An inner arrow is wound the other way, which the non-zero
 * fill rule cuts out so the arrow is drawn hollow.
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

public val Download: ImageVector
    get() {
        // Mutable top-level vars can't be smart-cast, so the !! is required.
        if (downloadIcon != null) {
            return downloadIcon!!
        }
        downloadIcon = Builder(name = "download_2", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                moveTo(5.0f, 22.0f)
                quadTo(4.58f, 22.0f, 4.29f, 21.71f)
                quadTo(4.0f, 21.43f, 4.0f, 21.0f)
                reflectiveQuadTo(4.29f, 20.29f)
                reflectiveQuadTo(5.0f, 20.0f)
                horizontalLineTo(19.0f)
                quadToRelative(0.43f, 0.0f, 0.71f, 0.29f)
                reflectiveQuadTo(20.0f, 21.0f)
                reflectiveQuadToRelative(-0.29f, 0.71f)
                reflectiveQuadTo(19.0f, 22.0f)
                horizontalLineTo(5.0f)
                close()
                // close returned the pen to (5, 22), so this moves to (11.56, 17.27), just left of
                // the arrow tip. The next segment then curves to (11.2, 16.97).
                moveToRelative(6.56f, -4.73f)
                quadToRelative(-0.21f, -0.1f, -0.36f, -0.3f)
                lineTo(6.25f, 10.63f)
                quadTo(5.88f, 10.13f, 6.15f, 9.56f)
                reflectiveQuadTo(7.05f, 9.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(3.0f)
                quadTo(9.0f, 2.57f, 9.29f, 2.29f)
                quadTo(9.58f, 2.0f, 10.0f, 2.0f)
                horizontalLineToRelative(4.0f)
                quadToRelative(0.43f, 0.0f, 0.71f, 0.29f)
                reflectiveQuadTo(15.0f, 3.0f)
                verticalLineTo(9.0f)
                horizontalLineToRelative(1.95f)
                quadToRelative(0.63f, 0.0f, 0.9f, 0.56f)
                reflectiveQuadToRelative(-0.1f, 1.06f)
                lineTo(12.8f, 16.98f)
                // These three relative curves round the tip, going from (12.8, 16.98) to (12.44,
                // 17.28), then (12.0, 17.38), then (11.56, 17.28). close then joins the outline
                // back to (11.56, 17.27).
                quadToRelative(-0.15f, 0.2f, -0.36f, 0.3f)
                quadToRelative(-0.21f, 0.1f, -0.44f, 0.1f)
                quadToRelative(-0.22f, 0.0f, -0.44f, -0.1f)
                close()
                // The inner arrow runs counterclockwise on screen against the clockwise outer
                // arrow, so their windings sum to zero and the inside is left empty.
                moveTo(12.0f, 14.75f)
                lineTo(14.9f, 11.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(11.0f)
                verticalLineToRelative(7.0f)
                horizontalLineTo(9.1f)
                lineTo(12.0f, 14.75f)
                close()
                moveTo(12.0f, 11.0f)
                close()
            }
        }.build()
        return downloadIcon!!
    }

private var downloadIcon: ImageVector? = null
