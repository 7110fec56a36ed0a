/*
 * Adapts an optional three-argument composable content into a four-argument slot by rendering it
 * inside ActionButton3.ActionRow with the backdrop, size, tint and spacing passed to the slot.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.a.c.bW
import androidx.compose.d.i.n
import androidx.compose.d.y.f
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.kyant.backdrop.backdrops.LayerBackdrop

internal class BackdropSlotA(
    private val content: (@Composable bW.(LayerBackdrop, f, n) -> Unit)?
) : @Composable bW.(LayerBackdrop, f, n, f) -> Unit {
    @Composable
    override fun invoke(
        scope: bW,
        backdrop: LayerBackdrop,
        size: f,
        tint: n,
        spacing: f
    ) {
        // A null content makes the slot emit nothing, and ActionRow is then never called.
        if (content != null) {
            ActionButton3.ActionRow(backdrop, size, tint, spacing, content = content)
        }
    }
}
