/*
 * Stores three empty composable lambdas, each created once. Their receivers are bw, J and bW, and
 * each takes a LayerBackdrop, a Dp, a Color and a Dp.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.bw
import androidx.compose.a.c.bW
import androidx.compose.a.g.J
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
    val blurBackdropLambda: @Composable bw.(LayerBackdrop, Dp, Color, Dp) -> Unit =
        { _, _, _, _ -> }

    val glassBackdropLambda: @Composable J.(LayerBackdrop, Dp, Color, Dp) -> Unit =
        { _, _, _, _ -> }

    val tintBackdropLambda: @Composable bW.(LayerBackdrop, Dp, Color, Dp) -> Unit =
        { _, _, _, _ -> }
}
