/*
 * Tells registered listeners the playing position and the duration (milliseconds) twice a second
 * on the main thread, for as long as anyone is registered.
 */
package com.norvitix.puremusic.media.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The position and duration lambdas are called again on every tick, so listeners always get the
 * values as they are at that moment, in milliseconds, with no caching here.
 */
class ProgressNotifier(private val position: () -> Int, private val duration: () -> Int) {
    interface Listener {
        fun onSizeChanged(position: Int, duration: Int)
    }

    private val listeners = LinkedHashSet<Listener>()
    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null

    /**
     * The first registration starts the one ticking job: it reports at once and then every 500 ms
     * on the main thread. Later registrations only join the set, and registering the same listener
     * twice keeps it once.
     */
    fun register(listener: Listener) {
        listeners.add(listener)
        if (job == null) {
            job = scope.launch {
                while (isActive) {
                    notifyListeners()
                    delay(500)
                }
            }
        }
    }

    /**
     * Removing the last listener cancels the job and clears it, so the next register starts a
     * fresh job. Removing an unknown listener while others remain changes nothing.
     */
    fun unregister(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            job?.cancel()
            job = null
        }
    }

    fun notifyListeners() {
        val position = position()
        val duration = duration()
        // The loop runs over a copy of the set, so a listener may unregister itself, or register
        // another, inside its callback without disturbing this pass.
        listeners.toList().forEach { it.onSizeChanged(position, duration) }
    }
}
