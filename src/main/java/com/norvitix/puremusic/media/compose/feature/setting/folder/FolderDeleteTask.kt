/*
 * Invoking the task posts its folder under EVENT_FOLDER_UPDATE, so listeners refresh it.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.events.EventBus

internal class FolderDeleteTask(
    private val folder: Folder,
) {
    operator fun invoke() {
        EventBus.post("EVENT_FOLDER_UPDATE", folder)
    }
}
