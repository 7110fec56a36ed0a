/*
 * Builds a 24 by 24 vector icon on first read and caches it in a file-private variable, so every
 * later read returns the same ImageVector. Its black path holds circles around (12, 12) of radius
 * 4.5, 1, 10 and 8. Under the non-zero fill rule, their winding directions leave a ring from
 * radius 8 to 10 plus a radius-4.5 disc with a radius-1 hole.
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

public val Album: ImageVector
    get() {
        // albumIcon is a mutable top-level var, so Kotlin cannot smart-cast it after this check;
        // the !! here and at the return only ever runs on a non-null value.
        if (albumIcon != null) {
            return albumIcon!!
        }
        albumIcon = Builder(name = "album", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                moveTo(12.0f, 16.5f)
                // Relative coordinates are offsets from the current point, so this ends at (15.19,
                // 15.19). Each reflectiveQuadTo then mirrors the last control point through the
                // current point, turning (13.88, 16.5) into (16.5, 13.88) for the next arc.
                quadToRelative(1.88f, 0.0f, 3.19f, -1.31f)
                reflectiveQuadTo(16.5f, 12.0f)
                reflectiveQuadTo(15.19f, 8.81f)
                reflectiveQuadTo(12.0f, 7.5f)
                reflectiveQuadTo(8.81f, 8.81f)
                reflectiveQuadTo(7.5f, 12.0f)
                reflectiveQuadToRelative(1.31f, 3.19f)
                reflectiveQuadTo(12.0f, 16.5f)
                close()
                // This dot is drawn clockwise on screen, against the counterclockwise radius-4.5
                // circle, so their winding numbers cancel and the dot is cut out.
                moveTo(11.29f, 12.71f)
                quadTo(11.0f, 12.43f, 11.0f, 12.0f)
                reflectiveQuadToRelative(0.29f, -0.71f)
                reflectiveQuadTo(12.0f, 11.0f)
                reflectiveQuadToRelative(0.71f, 0.29f)
                reflectiveQuadTo(13.0f, 12.0f)
                reflectiveQuadToRelative(-0.29f, 0.71f)
                reflectiveQuadTo(12.0f, 13.0f)
                reflectiveQuadTo(11.29f, 12.71f)
                close()
                moveTo(12.0f, 22.0f)
                quadTo(9.93f, 22.0f, 8.1f, 21.21f)
                quadTo(6.28f, 20.43f, 4.93f, 19.08f)
                quadTo(3.58f, 17.73f, 2.79f, 15.9f)
                reflectiveQuadTo(2.0f, 12.0f)
                quadTo(2.0f, 9.92f, 2.79f, 8.1f)
                quadTo(3.58f, 6.27f, 4.93f, 4.93f)
                quadTo(6.28f, 3.57f, 8.1f, 2.79f)
                quadTo(9.93f, 2.0f, 12.0f, 2.0f)
                reflectiveQuadToRelative(3.9f, 0.79f)
                reflectiveQuadToRelative(3.17f, 2.14f)
                quadToRelative(1.35f, 1.35f, 2.14f, 3.17f)
                quadTo(22.0f, 9.92f, 22.0f, 12.0f)
                reflectiveQuadToRelative(-0.79f, 3.9f)
                reflectiveQuadToRelative(-2.14f, 3.17f)
                quadToRelative(-1.35f, 1.35f, -3.17f, 2.14f)
                reflectiveQuadTo(12.0f, 22.0f)
                close()
                // close returned the pen to (12, 22), so this starts the radius-8 circle at (12,
                // 20), wound opposite to the outer circle to hollow out the ring.
                moveToRelative(0.0f, -2.0f)
                quadToRelative(3.35f, 0.0f, 5.68f, -2.32f)
                reflectiveQuadTo(20.0f, 12.0f)
                reflectiveQuadTo(17.68f, 6.32f)
                reflectiveQuadTo(12.0f, 4.0f)
                reflectiveQuadTo(6.33f, 6.32f)
                reflectiveQuadTo(4.0f, 12.0f)
                reflectiveQuadToRelative(2.33f, 5.68f)
                reflectiveQuadTo(12.0f, 20.0f)
                close()
                moveToRelative(0.0f, -8.0f)
                close()
            }
        }.build()
        return albumIcon!!
    }

private var albumIcon: ImageVector? = null
