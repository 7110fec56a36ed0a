/*
 * Runs a backdrop sampling loop for the root screen. run feeds every signal from the handler's
 * channel to one BackdropSamplingCollector, which samples only when canSampleBackdrop allows it.
 * The check reads the child stack, lifecycle and sheet state on each call, so it follows changes
 * between samples.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Dp
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.receiveAsFlow

object BackdropSamplingLoop {

    suspend fun run(
        component: DefaultRootComponent,
        channelSource: DragScrollHandler,
        backdrop: GraphicsLayer,
        visibleState: MutableState<Dp>,
        scrimState: State<*>,
        contentState: State<*>,
        brightnessState: State<*>,
        colorState: State<*>,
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
        visibleState: MutableState<Dp>,
        backdrop: GraphicsLayer,
        scrimState: State<*>,
        sheetProgress: State<*>,
    ): Boolean {
        val playContentVisible = component.childStack.value.active.instance is DefaultRootComponent.PlayContentComponent.PlayContentPage &&
            RootSheetUtils.isContentVisible(scrimState)
        // Because && binds tighter than ||, this needs RESUMED and not dismissing, plus either the
        // play-content branch or the sheet-visible, collapsed branch.
        if (component.lifecycle.state == Lifecycle.State.RESUMED &&
            !RootSheetUtils.scrimState(sheetProgress).isDismissing() &&
            (playContentVisible && visibleState.value == Dp(0f) && !RootSheetUtils.scrimState(sheetProgress).isExpanded() ||
                component.sheetVisible.value && RootSheetUtils.scrimState(sheetProgress).isCollapsed())
        ) {
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits
            if (backdrop.size.width > 0 && backdrop.size.height > 0) {
                return true
            }
        }
        return false
    }
}
