/*
 * Connects a composable to ScrollToPlayComponent: the callback is attached when the composable
 * enters composition and detached when it leaves.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

@Composable
fun applyScrollToPlay(
    component: ScrollToPlayComponent,
    callback: SettingsCallback,
) {
    // Because the key is Unit, the effect runs once on entry and is disposed on exit, not on
    // recomposition.
    DisposableEffect(Unit) {
        registerCallback(component, callback)
    }
}

private fun registerCallback(
    component: ScrollToPlayComponent,
    callback: SettingsCallback,
): DisposableEffectResult {
    component.setCallback(callback)
    return object : DisposableEffectResult {
        override fun dispose() {
            // Clearing the callback stops the component from calling code that has left
            // composition.
            component.setCallback(null)
        }
    }
}
