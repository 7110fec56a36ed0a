/*
 * Removes a folder from the cloud folder manager, then clears the folder cache of the drive
 * matching its driveType, then runs FolderClearTask for it. The first two steps run on the
 * caller's dispatcher.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.media.cloud.CloudServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderRemoveTask(
    private val folder: Folder,
) {

    suspend operator fun invoke() {
        CloudServices.folderManager().removeFolder(folder)
        DriveRegistry.getDrive(folder.driveType).clearFolderCache()
        // FolderClearTask runs on the Main dispatcher, and only after both removal steps have
        // returned.
        withContext(Dispatchers.Main) {
            FolderClearTask(folder).invoke()
        }
    }

}
