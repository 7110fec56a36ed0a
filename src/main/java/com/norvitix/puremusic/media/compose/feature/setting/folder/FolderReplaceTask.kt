/*
 * Removes the folder and clears its drive's folder cache, then rescans it against items while the
 * listener is started. Finally FolderDeleteTask runs on the Main dispatcher.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.media.cloud.CloudServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderReplaceTask(
    private val folder: Folder,
    private val listener: FolderListener,
    private val items: List<Any>
) {

    suspend operator fun invoke() {
        CloudServices.folderManager().removeFolder(folder)
        DriveRegistry.getDrive(folder.driveType).clearFolderCache()
        // start and stop bracket the scan with no try/finally, so a throw from scanFolder skips
        // stop and the Main-thread task.
        listener.start()
        FolderSelector.scanFolder(folder, items, listener)
        listener.stop()
        withContext(Dispatchers.Main) {
            FolderDeleteTask(folder).invoke()
        }
    }

}
