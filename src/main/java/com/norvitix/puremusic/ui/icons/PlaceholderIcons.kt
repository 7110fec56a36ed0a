/*
 * Placeholder art for icons the screens name but the project does not hold: each is a 24 x 24
 * ImageVector with one solid shape (Icon and rememberVectorPainter tint it), built on first read.
 */
package com.norvitix.puremusic.ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private fun placeholderIcon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .apply { path(fill = SolidColor(Color.Black), pathBuilder = shape) }
        .build()

private val circle: PathBuilder.() -> Unit = {
    moveTo(12f, 3f); arcToRelative(9f, 9f, 0f, true, true, 0f, 18f); arcToRelative(9f, 9f, 0f, true, true, 0f, -18f); close()
}
private val triangle: PathBuilder.() -> Unit = { moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f); close() }
private val wideBar: PathBuilder.() -> Unit = { moveTo(3f, 8f); lineTo(21f, 8f); lineTo(21f, 16f); lineTo(3f, 16f); close() }
private val tallBar: PathBuilder.() -> Unit = { moveTo(8f, 3f); lineTo(16f, 3f); lineTo(16f, 21f); lineTo(8f, 21f); close() }

val FeedbackIcon: ImageVector by lazy { placeholderIcon("feedback", circle) }
val ProIcon: ImageVector by lazy { placeholderIcon("pro", triangle) }
val QueuePlayNext: ImageVector by lazy { placeholderIcon("queue_play_next", wideBar) }
val Tune: ImageVector by lazy { placeholderIcon("tune", tallBar) }
