/*
 * Posts the held folder's id under EVENT_FOLDER_DELETE each time the task is invoked, so the
 * lists of folders drop it.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.events.EventBus

internal class FolderClearTask(
    private val folder: Folder,
) {
    operator fun invoke() {
        EventBus.post("EVENT_FOLDER_DELETE", folder.id)
    }
}
