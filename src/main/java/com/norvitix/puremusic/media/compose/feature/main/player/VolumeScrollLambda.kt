/*
 * Loops over the events returned by a(). Each event of type q.d(6) with a nonzero delta shifts the
 * stored volume, which is then clamped and handed to the callback that volumeCallback(owner)
 * returns.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.c.ce
import androidx.compose.d.k.d.a_2
import androidx.compose.d.k.d.q
import com.norvitix.puremusic.media.shortcut.AppPreferences

class VolumeScrollLambda(private val owner: ce) {

    suspend fun a_2.invoke() {
        while (true) {
            val event = a()
            if (q.a(event.e(), q.d(6))) {
                // Scroll delta of the first change, taken from the low 32 bits of the packed offset
                var primaryDelta = event.a().firstOrNull()?.j()?.let { Float.fromBits(it.toInt()) } ?: 0f
                if (primaryDelta != 0f) {
                    // This flips the sign and scales the delta, so a delta of 10 lowers the volume
                    // by 0.5 before clamping.
                    primaryDelta *= -0.05f
                    val newVolume = clampVolume(AppPreferences.getVolume() + primaryDelta)
                    volumeCallback(owner)?.invoke(newVolume)
                    // This runs after any nonzero delta, even when volumeCallback returns null and
                    // nothing is invoked.
                    event.a().forEach { it.p() }
                }
            }
        }
    }

}
