/*
 * Posts a folder-delete event carrying the folder id on the shared EventBus.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.events.EventBus

class FolderDeleteEventSender(
    private val folderId: Long,
) {

    suspend operator fun invoke() {
        EventBus.post("EVENT_FOLDER_DELETE", folderId)
    }

}
