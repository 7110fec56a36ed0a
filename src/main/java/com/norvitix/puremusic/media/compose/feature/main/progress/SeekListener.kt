/*
 * What a seek bar reports: the dragged position, and the start and the end of a drag.
 */
package com.norvitix.puremusic.media.compose.feature.main.progress

interface SeekListener {
    fun onProgressChanged(progress: Int)

    fun onStart()

    fun onStop()
}
