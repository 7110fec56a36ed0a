/*
 * Runs one linear animation of floatState toward 0 or 1, chosen from expanded and expandedState,
 * and writes each frame's value back through writeFloatState.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun AnimateFloatLambda(
    expanded: Boolean,
    expandedState: MutableState<Boolean>,
    floatState: MutableFloatState
) {
    // Animate towards 1 only while expanded and the state is not yet set, otherwise towards 0
    val collapsing: Boolean = !expanded || expandedState.value
    val target = if (collapsing) 0f else 1f
    // Collapsing runs for 150 ms with no delay, and expanding waits 30 ms and then runs for 200
    // ms.
    val duration = if (collapsing) 150 else 200
    val delayMillis = if (collapsing) 0L else 30L

    delay(delayMillis)

    // The animation starts from the value already stored, so an interrupted run carries on from
    // where it stopped instead of jumping.
    Animatable(floatState.floatValue).animateTo(
        target,
        tween(duration, 0, LinearEasing),
    ) {
        floatState.floatValue = value
    }
}
