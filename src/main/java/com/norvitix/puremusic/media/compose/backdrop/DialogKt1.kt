/*
 * Implements a seven-argument callback whose leading J argument goes unused, and passes the other
 * arguments to dialogBackdrop together with the stored six-argument content. The three value
 * arguments are unwrapped with a(). The bit fields of i are then filled from composer queries, and
 * composer.a decides whether to call dialogBackdrop or composer.n().
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.g.J
import androidx.compose.c.p
import androidx.compose.d.i.n
import androidx.compose.d.y.f
import com.kyant.backdrop.backdrops.LayerBackdrop
import kotlin.jvm.functions.Function6
import kotlin.jvm.functions.Function7

internal class DialogKt1(
    private val content: Function6<LayerBackdrop, f, n, f, p, Int, Unit>?
) : Function7<J, LayerBackdrop, f, n, f, p, Int, Unit> {
    override fun invoke(
        item: J,
        backdrop: LayerBackdrop,
        sceneOffset: f,
        innerCornerRadius: n,
        innerPadding: f,
        composer: p,
        i: Int
    ) {
        // The unwrapped values are the ones that the composer checks test and that dialogBackdrop
        // receives.
        var sceneOffset = sceneOffset.a()
        var innerCornerRadius = innerCornerRadius.a()
        var innerPadding = innerPadding.a()

        // Compose change flags for each argument
        var i = i
        // A field is set only if the caller left it zero: 32 if composer.b(backdrop) is true,
        // otherwise 16. The later fields repeat this pattern one three-bit slot higher each time.
        if (i and 0x30 == 0) {
            i = i or if (composer.b(backdrop)) 32 else 16
        }
        if (i and 0x180 == 0) {
            i = i or if (composer.a(sceneOffset)) 256 else 128
        }
        if (i and 0xc00 == 0) {
            i = i or if (composer.a(innerCornerRadius)) 2048 else 1024
        }
        if (i and 0x6000 == 0) {
            i = i or if (composer.a(innerPadding)) 16384 else 8192
        }
        // composer.a gets false only when the bits under 0x12491 equal exactly 0x12490. For
        // example, all four queries false gives 0x2490, and that matches when the caller also set
        // 0x10000 and left bit 0 clear.
        if (composer.a(i and 0x12491 != 0x12490, i and 1)) {
            if (content != null) {
                composer.b(-210267325)
                // This works out to (i shr 3) and 0x1ffe, which moves every field down one slot
                // because backdrop is the first argument of dialogBackdrop. With all four queries
                // true, 0x4920 becomes 0x924.
                val i2 = (i shr 3 and 0x70) or
                        (i shr 3 and 0xe) or
                        (i shr 3 and 0x380) or
                        (i shr 3 and 0x1c00)
                dialogBackdrop(
                    backdrop,
                    sceneOffset,
                    innerCornerRadius,
                    innerPadding,
                    false,
                    content,
                    composer,
                    i2,
                    0x10
                )
                composer.i()
            } else {
                composer.b(-210155849)
                composer.i()
            }
        } else {
            composer.n()
        }
    }
}
