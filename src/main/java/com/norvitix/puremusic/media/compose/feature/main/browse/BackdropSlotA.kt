/*
 * Adapts an optional three-argument composable content into a four-argument slot by rendering it
 * inside TopBarActions with the backdrop, size, tint and spacing passed to the slot.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.backdrop.TopBarActions
import com.kyant.backdrop.backdrops.LayerBackdrop

internal class BackdropSlotA(
    private val content: (@Composable ScrollableState.(LayerBackdrop, Dp, Color) -> Unit)?
) : @Composable (ScrollableState, LayerBackdrop, Dp, Color, Dp) -> Unit {
    @Composable
    override fun invoke(
        scope: ScrollableState,
        backdrop: LayerBackdrop,
        size: Dp,
        tint: Color,
        spacing: Dp
    ) {
        // A null content makes the slot emit nothing, and TopBarActions is then never called.
        if (content != null) {
            TopBarActions(backdrop, spacing, tint, size) { b, t, s -> content(scope, b, s, t) }
        }
    }
}
