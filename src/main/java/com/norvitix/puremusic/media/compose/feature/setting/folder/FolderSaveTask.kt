/*
 * Saves the given folder through the cloud folder manager when invoked as a suspend call.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.cloud.CloudServices

class FolderSaveTask(
    private val folder: Folder,
) {

    suspend operator fun invoke() {
        CloudServices.folderManager().saveFolder(folder)
    }

}
