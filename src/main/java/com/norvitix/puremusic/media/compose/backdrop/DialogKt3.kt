/*
 * Implements a seven-argument callback with an unused leading bw argument and passes the rest to
 * dialogBackdrop with the stored six-argument content. The value arguments are unwrapped with a()
 * and i gets one bit field per argument from composer queries. After that, composer.a chooses
 * between the dialogBackdrop path and composer.n().
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.bw
import androidx.compose.c.p
import androidx.compose.d.i.n
import androidx.compose.d.y.f
import com.kyant.backdrop.backdrops.LayerBackdrop
import kotlin.jvm.functions.Function6
import kotlin.jvm.functions.Function7

internal class DialogKt3(
    private val content: Function6<LayerBackdrop, f, n, f, p, Int, Unit>?
) : Function7<bw, LayerBackdrop, f, n, f, p, Int, Unit> {
    override fun invoke(
        item: bw,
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
        // Fields begin at 0x30 because the first slot belongs to the unused bw argument. Each
        // field is written only when the caller left it zero.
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
        // This is false only when the bits under 0x12491 match 0x12490. For example, four false
        // queries (0x2490) plus a caller-set 0x10000 with bit 0 clear.
        if (composer.a(i and 0x12491 != 0x12490, i and 1)) {
            if (content != null) {
                composer.b(1068127515)
                // This equals (i shr 3) and 0x1ffe, which drops the bw slot so each field lines up
                // with dialogBackdrop's argument order. For example, 0x4920 becomes 0x924.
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
                // With null content, only the b and i pair under a different key is issued, and
                // dialogBackdrop is skipped.
                composer.b(1068231303)
                composer.i()
            }
        } else {
            composer.n()
        }
    }
}
