/*
 * Posts the held folder under EVENT_FOLDER_UPDATE each time the task is invoked.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.events.EventBus

internal class FolderClearTask(
    private val folder: Folder,
) {
    operator fun invoke() {
        EventBus.post("EVENT_FOLDER_UPDATE", folder)
    }
}
