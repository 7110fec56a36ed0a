/*
 * Stores three empty composable lambdas, each created once. Their receivers are ScrollState,
 * LazyListState and ScrollableState, and each takes a LayerBackdrop, a Dp, a Color and a Dp.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.kyant.backdrop.backdrops.LayerBackdrop

/**
 * Cached empty composable lambdas that receive a [LayerBackdrop],
 * two [Dp] values and a [Color].
 */
internal object BackdropLambdas {
    /**
     * Ignores all four arguments, so invoking it draws nothing.
     */
    val blurBackdropLambda: @Composable ScrollState.(LayerBackdrop, Dp, Color, Dp) -> Unit =
        { _, _, _, _ -> }

    val glassBackdropLambda: @Composable LazyListState.(LayerBackdrop, Dp, Color, Dp) -> Unit =
        { _, _, _, _ -> }

    val tintBackdropLambda: @Composable ScrollableState.(LayerBackdrop, Dp, Color, Dp) -> Unit =
        { _, _, _, _ -> }
}
