/*
 * Loops over the pointer events that awaitPointerEvent() returns. Each Scroll event with a nonzero
 * delta shifts the stored volume, which is then clamped and handed to the callback that
 * volumeCallback(owner) returns.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import com.norvitix.puremusic.media.shortcut.AppPreferences

class VolumeScrollLambda(private val owner: State<*>) {

    suspend fun AwaitPointerEventScope.invoke() {
        while (true) {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Scroll) {
                // Scroll delta of the first change, its y component (the low 32 bits of the packed offset)
                var primaryDelta = event.changes.firstOrNull()?.scrollDelta?.y ?: 0f
                if (primaryDelta != 0f) {
                    // This flips the sign and scales the delta, so a delta of 10 lowers the volume
                    // by 0.5 before clamping.
                    primaryDelta *= -0.05f
                    val newVolume = clampVolume(AppPreferences.getVolume() + primaryDelta)
                    volumeCallback(owner)?.invoke(newVolume)
                    // This runs after any nonzero delta, even when volumeCallback returns null and
                    // nothing is invoked.
                    event.changes.forEach { it.consume() }
                }
            }
        }
    }

}
