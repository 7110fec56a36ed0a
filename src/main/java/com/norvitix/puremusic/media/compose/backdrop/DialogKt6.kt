/*
 * Turns a seven-argument content and a stored bW item into a six-argument callback. invoke
 * computes the change bits for its four leading arguments through composer queries and forwards
 * everything to content, with item first, unless composer.a returns false. In that case it calls
 * composer.n().
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.c.bW
import androidx.compose.c.p
import androidx.compose.d.i.n
import androidx.compose.d.y.f
import com.kyant.backdrop.backdrops.LayerBackdrop
import kotlin.jvm.functions.Function6
import kotlin.jvm.functions.Function7

internal class DialogKt6(
    private val content: Function7<
            bW,
            LayerBackdrop, f, n, f, p, Int, Unit>,
    private val item: bW
) : Function6<LayerBackdrop, f, n, f, p, Int, Unit> {
    override fun invoke(
        backdrop: LayerBackdrop,
        sceneOffset: f,
        innerCornerRadius: n,
        innerPadding: f,
        composer: p,
        i: Int
    ) {
        // The composer checks use the a() results, which are then passed back through f.d and n.i
        // so content receives f and n arguments.
        var sceneOffset = sceneOffset.a()
        var innerCornerRadius = innerCornerRadius.a()
        var innerPadding = innerPadding.a()

        // Compose change flags for each argument
        var i = i
        // A slot is filled only when the caller left it zero, so bits the caller supplied take
        // precedence.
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
        // A false result needs the masked bits to equal exactly 0x2492. For example, four false
        // queries (0x492) plus a caller-set 0x2000 with bit 0 clear.
        if (composer.a(i and 0x2493 != 0x2492, i and 1)) {
            // The shift-and-mask, (i shl 3) and 0xfff0, opens bits 1–3 for item. For example,
            // all-true flags 0x924 become 0x4920.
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
