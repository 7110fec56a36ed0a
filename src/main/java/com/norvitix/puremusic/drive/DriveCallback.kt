/*
 * Receives the progress of a folder scan or drive sync: the running count of files found (and a
 * percentage when known), messages, start and finish. start/stop bracket a run; cancel asks the
 * run to stop.
 */
package com.norvitix.puremusic.drive

abstract class DriveCallback {
    @Volatile
    var isCancelled: Boolean = false
        private set

    open fun onProgress(progress: Int, percent: Int? = null) {}

    open fun onMessage(message: String) {}

    open fun onStart() {}

    open fun onFinish() {}

    fun start() {
        isCancelled = false
        onStart()
    }

    fun stop() = onFinish()

    fun cancel() {
        isCancelled = true
    }
}
