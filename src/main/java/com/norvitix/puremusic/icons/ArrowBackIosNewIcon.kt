/*
 * Builds a 24 by 24 left-pointing chevron icon once, caches it in a file-private variable and
 * returns that same ImageVector on every later read. The path is one closed six-point outline with
 * its tip at (6, 12), so it has no holes.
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

public val ArrowBackIosNew: ImageVector
    get() {
        // Smart casts don't apply to a mutable top-level var, hence the !!.
        if (arrowBackIosNewIcon != null) {
            return arrowBackIosNewIcon!!
        }
        arrowBackIosNewIcon = Builder(name = "arrow_back_ios_new", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                moveTo(16.0f, 22.0f)
                lineTo(6.0f, 12.0f)
                lineTo(16.0f, 2.0f)
                // This relative step goes from (16, 2) to (17.78, 3.77). The later (8.23, 8.23)
                // step goes from (9.55, 12) to (17.78, 20.23), forming the chevron's inner edge.
                lineToRelative(1.78f, 1.77f)
                lineTo(9.55f, 12.0f)
                lineToRelative(8.23f, 8.23f)
                lineTo(16.0f, 22.0f)
                close()
            }
        }.build()
        return arrowBackIosNewIcon!!
    }

private var arrowBackIosNewIcon: ImageVector? = null
