/*
 * Stand-in for Kyant's liquid-glass library (io.github.kyant0:backdrop, Android only, no desktop
 * build): Backdrop and Modifier.drawBackdrop. It draws with ordinary Compose: the surface is
 * clipped to the shape and filled by onDrawSurface; there is no blur, lens, vibrancy or shadow.
 */
package com.kyant.backdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import com.kyant.backdrop.shadow.Shadow

/** Something a glass surface shows through; here only [draw] paints it, unchanged. */
interface Backdrop {
    fun DrawScope.draw() {}
}

/** Receiver of the effects block; the effects are recorded and ignored by this stand-in. */
class BackdropEffectScope(density: Density) : Density by density

fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: BackdropEffectScope.() -> Unit,
    shadow: (() -> Shadow?)? = null,
    onDrawBackdrop: DrawScope.(drawBackdrop: DrawScope.() -> Unit) -> Unit = { it() },
    onDrawSurface: (DrawScope.() -> Unit)? = null,
): Modifier = clip(shape()).drawBehind {
    BackdropEffectScope(this).effects()
    onDrawBackdrop { with(backdrop) { draw() } }
    onDrawSurface?.invoke(this)
}
