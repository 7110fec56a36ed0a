/*
 * Turns the drive sync callbacks for one folder into EventBus posts, always dispatched to
 * Dispatchers.Main through GlobalScope. Progress and messages go under EVENT_SYNC_DATA, and start
 * and finish carry folderId. As an EventListener2, it cancels its sync when a matching
 * EVENT_FOLDER_DELETE_PRE event reaches it.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.scanFilesSize
import io.github.aakira.napier.Napier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FolderAction(
    val folderId: Long,
): DriveCallback(), EventListener2 {

    companion object {}

    override fun onProgress(progress: Int, percent: Int?) {
        // Example: progress 12 with percent 40 gives the scanFilesSize text followed by "12 40%".
        // A null or zero percent leaves only the text followed by "12".
        val text = buildString {
            append(ResourceStrings.getString(Res.string.scanFilesSize)).append(progress)
            if (percent != null && percent > 0) append(" ").append("$percent%")
        }
        // The post is queued on Dispatchers.Main, so it does not run inside this callback.
        GlobalScope.launch(Dispatchers.Main) {
            EventBus.post("EVENT_SYNC_DATA", text)
        }
    }

    override fun onMessage(message: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // Both keys receive the same message text.
            EventBus.post("EVENT_SYNC_DATA", message)
            EventBus.post("EVENT_SYNC_DATA_BACKGROUND", message)
        }
    }

    override fun onFinish() {
        GlobalScope.launch(Dispatchers.Main) {
            EventBus.post("EVENT_SYNC_DATA_FINISH", folderId)
            EventBus.unregister("EVENT_FOLDER_DELETE_PRE", this@FolderAction)
        }
    }

    override fun onStart() {
        GlobalScope.launch(Dispatchers.Main) {
            EventBus.post("EVENT_SYNC_DATA_START", folderId)
            // Registering for EVENT_FOLDER_DELETE_PRE is what lets onEvent receive that key.
            EventBus.register("EVENT_FOLDER_DELETE_PRE", this@FolderAction)
        }
    }

    // Stops the sync when its folder is about to be deleted.
    override fun onEvent(key: String, value: Any?) {
        // value must equal folderId as a Long. A boxed Int with the same number is not equal, so
        // the sync would keep running.
        if (key == "EVENT_FOLDER_DELETE_PRE" && value == folderId) {
            Napier.d("cancel sync $folderId", tag = "SyncBackgroundScanCallback")
            cancel()
        }
    }
}
