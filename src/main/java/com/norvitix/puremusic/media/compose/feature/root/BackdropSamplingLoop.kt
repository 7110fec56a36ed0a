/*
 * Runs a backdrop sampling loop for the root screen. run feeds every signal from the handler's
 * channel to one BackdropSamplingCollector, which samples only when canSampleBackdrop allows it.
 * The check reads the child stack, lifecycle and sheet state on each call, so it follows changes
 * between samples.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.c.aK
import androidx.compose.c.ce
import androidx.compose.d.i.d.c
import androidx.compose.d.y.f
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.channels.receiveAsFlow

object BackdropSamplingLoop {

    suspend fun run(
        component: DefaultRootComponent,
        channelSource: DragScrollHandler,
        backdrop: c,
        visibleState: aK<f>,
        scrimState: ce,
        contentState: ce,
        brightnessState: ce,
        colorState: ce,
    ) {
        // One 25-entry buffer is reused by every sample, and its size must match the 5 by 5 scale
        // in BackdropSamplingCollector.
        val pixels = IntArray(5 * 5)

        // Queues a first signal so that a sample runs at once, before any other signal arrives.
        channelSource.signals.trySend(Unit)
        channelSource.signals
            .receiveAsFlow()
            .collect(
                BackdropSamplingCollector(
                    component,
                    backdrop,
                    pixels,
                    visibleState,
                    scrimState,
                    contentState,
                    brightnessState,
                    colorState,
                )
            )
    }

    internal fun canSampleBackdrop(
        component: DefaultRootComponent,
        visibleState: aK<f>,
        backdrop: c,
        scrimState: ce,
        sheetProgress: ce,
    ): Boolean {
        val playContentVisible = component.childStack.value.active.instance is DefaultRootComponent.PlayContentComponent.PlayContentPage &&
            RootSheetUtils.isContentVisible(scrimState)
        // Because && binds tighter than ||, this needs RESUMED and not dismissing, plus either the
        // play-content branch or the sheet-visible, collapsed branch.
        if (component.lifecycle.state == Lifecycle.State.RESUMED &&
            !RootSheetUtils.scrimState(sheetProgress).isDismissing() &&
            (playContentVisible && visibleState.value == f(0f) && !RootSheetUtils.scrimState(sheetProgress).isExpanded() ||
                component.sheetVisible.value && RootSheetUtils.scrimState(sheetProgress).isCollapsed())
        ) {
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits
            if ((backdrop.l() shr 32).toInt() > 0 && backdrop.l().toInt() > 0) {
                return true
            }
        }
        return false
    }
}
