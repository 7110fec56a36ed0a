/*
 * The state a progress bar shows: the position and the duration, in milliseconds. States are
 * taken from and given back to a small pool, since the player replaces its state on every tick.
 */
package com.norvitix.puremusic.media.compose.feature.main.progress

object ProgressBar {

    class ProgressState(var position: Int = 0, var duration: Int = 0) {
        companion object {
            private val pool = ArrayDeque<ProgressState>()

            fun obtain(): ProgressState = synchronized(pool) { pool.removeLastOrNull() } ?: ProgressState()

            fun recycle(state: ProgressState) {
                synchronized(pool) { if (pool.size < 8) pool.addLast(state) }
            }

            fun of(position: Int, duration: Int): ProgressState =
                obtain().also { it.position = position; it.duration = duration }
        }
    }
}
