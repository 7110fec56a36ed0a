/*
 * Wraps a seven-argument content and a fixed bw item as a six-argument callback. invoke fills the
 * change bits for its four leading arguments from composer queries, then calls content with item
 * first. When the check fails, it calls composer.n() instead.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.bw
import androidx.compose.c.p
import androidx.compose.d.i.n
import androidx.compose.d.y.f
import com.kyant.backdrop.backdrops.LayerBackdrop
import kotlin.jvm.functions.Function6
import kotlin.jvm.functions.Function7

internal class DialogKt5(
    private val content: Function7<
            bw,
            LayerBackdrop, f, n, f, p, Int, Unit>,
    private val item: bw
) : Function6<LayerBackdrop, f, n, f, p, Int, Unit> {
    override fun invoke(
        backdrop: LayerBackdrop,
        sceneOffset: f,
        innerCornerRadius: n,
        innerPadding: f,
        composer: p,
        i: Int
    ) {
        // These unwrapped values are checked below and then passed back through f.d and n.i for
        // the call.
        var sceneOffset = sceneOffset.a()
        var innerCornerRadius = innerCornerRadius.a()
        var innerPadding = innerPadding.a()

        // Compose change flags for each argument
        var i = i
        if (i and 0x6 == 0) {
            i = i or if (composer.b(backdrop)) 4 else 2
        }
        if (i and 0x30 == 0) {
            i = i or if (composer.a(sceneOffset)) 32 else 16
        }
        if (i and 0x180 == 0) {
            i = i or if (composer.a(innerCornerRadius)) 256 else 128
        }
        if (i and 0xc00 == 0) {
            i = i or if (composer.a(innerPadding)) 2048 else 1024
        }
        // This is false only for the exact pattern 0x2492 under 0x2493. For example, four false
        // queries give 0x492, plus 0x2000 from the caller with bit 0 clear.
        if (composer.a(i and 0x2493 != 0x2492, i and 1)) {
            // Shifting left by 3 and masking with 0xfff0 moves each field up one slot to make room
            // for item. For example, 0x924 becomes 0x4920.
            content(
                item, backdrop,
                f.d(sceneOffset),
                n.i(innerCornerRadius),
                f.d(innerPadding),
                composer,
                i shl 3 and 0x70 or
                        (i shl 3 and 0x380) or
                        (i shl 3 and 0x1c00) or
                        (i shl 3 and 0xe000)
            )
        } else {
            composer.n()
        }
    }
}
