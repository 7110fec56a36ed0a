/*
 * Derives a dark flag from the average brightness of the backdrop on each signal. Each pass waits
 * two frames, checks canSampleBackdrop, captures the backdrop, then checks again and confirms the
 * active page is unchanged. It reduces the capture to 5 by 5 pixels and updates the flag and the
 * animatable. Failures other than cancellation are logged, and the loop keeps running.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.kyant.backdrop.catalog.utils.scale
import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class BackdropSamplingCollector(
    private val component: DefaultRootComponent,
    private val backdrop: GraphicsLayer,
    private val pixels: IntArray,
    private val alphaState: MutableState<Dp>,
    private val darkState: State<*>,
    private val sheetAlphaState: State<*>,
    private val contentDarkState: State<*>,
    private val animatableState: State<*>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        sampleBackground(value)
    }

    private suspend fun sampleBackground(value: Unit) {
        // Let two frames pass before sampling
        withFrameNanos { }
        withFrameNanos { }
        if (BackdropSamplingLoop.canSampleBackdrop(
                component,
                alphaState,
                backdrop,
                darkState,
                sheetAlphaState,
            )
        ) {
            // The recheck compares the active page to this value by reference, so a capture is
            // dropped if the page changed while it was taken.
            val pageAtStart = component.childStack.value.active.instance
            try {
                val bitmap = backdrop.toImageBitmap()
                if (!BackdropSamplingLoop.canSampleBackdrop(
                        component,
                        alphaState,
                        backdrop,
                        darkState,
                        sheetAlphaState,
                    ) || component.childStack.value.active.instance !== pageAtStart
                ) return
                // A 5 by 5 scale gives 25 pixels, which fills the shared pixels array exactly.
                val small = bitmap.scale(5, 5)
                small.readPixels(pixels)

                // Takes red, green and blue from bits 16–23, 8–15 and 0–7 and scales each to 0..1.
                // The weights make a white pixel score 1.0, and the luminance is the mean of the
                // 25 scores.
                val avgLuminance = pixels.sumOf { pixel ->
                    val r = ((pixel shr 16) and 0xFF) / 255f
                    val g = ((pixel shr 8) and 0xFF) / 255f
                    val b = (pixel and 0xFF) / 255f
                    0.2126 * r + 0.7152 * g + 0.0722 * b
                } / pixels.size

                // Between the two thresholds the previous value is kept
                val nextDark = when {
                    avgLuminance >= 0.58 -> true
                    avgLuminance <= 0.42 -> false
                    else -> RootSheetUtils.darkFlag(contentDarkState).value
                }
                RootSheetUtils.darkFlag(contentDarkState).value = nextDark
                RootSheetUtils.animatableOf(animatableState).snapTo(
                    if (nextDark) Color(0xFFFAFAFA).copy(alpha = 0.4f) else Color(0xFF121212).copy(alpha = 0.4f)
                )
            } catch (throwable: CancellationException) {
                // This is rethrown so that coroutine cancellation ends the collection instead of
                // being logged as a failure.
                throw throwable
            } catch (throwable: Exception) {
                AppLog.debug("BackdropSampling", "Background sampling failed: $throwable")
            }
        }
        // Since collect handles one emission at a time, samples are spaced at least 750 ms apart,
        // but the early return after a failed recheck skips this wait.
        delay(750)
    }
}
