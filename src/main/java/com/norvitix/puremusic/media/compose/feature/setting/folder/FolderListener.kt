/*
 * Relays drive sync callbacks to a delegate that can be swapped, so one callback object can stay
 * attached while the receiver changes.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.drive.SyncStatus

/** Forwards every callback to the current delegate, if one is set. */
class FolderListener : DriveCallback() {
    private var delegate: DriveCallback? = null

    /**
     * Passing null detaches the delegate. Callbacks that arrive while no delegate is set are
     * dropped, not queued.
     */
    fun setDelegate(delegate: DriveCallback?) {
        this.delegate = delegate
    }

    /**
     * percent is passed through unchanged, including null.
     */
    override fun onProgress(progress: Int, percent: Int?) {
        delegate?.onProgress(progress, percent)
    }

    override fun onStatus(status: SyncStatus) {
        delegate?.onStatus(status)
    }

    override fun onMessage(message: String) {
        delegate?.onMessage(message)
    }

    override fun onFinish() {
        delegate?.onFinish()
    }

    override fun onStart() {
        delegate?.onStart()
    }
}
