/*
 * Binds a fixed J item to a seven-argument content so that it can be used where a six-argument
 * callback is expected. Its own four leading arguments get bit fields from composer queries, and
 * then everything is forwarded to content with item first. Value arguments are unwrapped with a()
 * for the checks and passed back through f.d and n.i so content gets its declared types.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.g.J
import androidx.compose.c.p
import androidx.compose.d.i.n
import androidx.compose.d.y.f
import com.kyant.backdrop.backdrops.LayerBackdrop
import kotlin.jvm.functions.Function6
import kotlin.jvm.functions.Function7

internal class DialogKt2(
    private val content: Function7<
            J,
            LayerBackdrop, f, n, f, p, Int, Unit>,
    private val item: J
) : Function6<LayerBackdrop, f, n, f, p, Int, Unit> {
    override fun invoke(
        backdrop: LayerBackdrop,
        sceneOffset: f,
        innerCornerRadius: n,
        innerPadding: f,
        composer: p,
        i: Int
    ) {
        var sceneOffset = sceneOffset.a()
        var innerCornerRadius = innerCornerRadius.a()
        var innerPadding = innerPadding.a()

        // Compose change flags for each argument
        var i = i
        // Here the fields start at bit 1, so backdrop sets 4 or 2.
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
        // The result is false only when the masked bits equal 0x2492. That happens when all four
        // queries are false (0x492), the caller also set 0x2000, and bit 0 is clear.
        if (composer.a(i and 0x2493 != 0x2492, i and 1)) {
            // The flags are shifted up one slot, (i shl 3) and 0xfff0, which leaves bits 1–3 zero
            // for the item placed in front. With all four true, 0x924 becomes 0x4920.
            content(
                item,
                backdrop,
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
