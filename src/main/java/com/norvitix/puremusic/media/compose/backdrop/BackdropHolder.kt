/*
 * Pairs a BackdropController with an optional LayerBackdrop, which may be null.
 */
package com.norvitix.puremusic.media.compose.backdrop

import com.kyant.backdrop.backdrops.LayerBackdrop

class BackdropHolder(
    val state: BackdropController,
    val layer: LayerBackdrop?,
)
