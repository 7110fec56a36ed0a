/*
 * Posts a folder-update event with the whole folder, then an artist-cover-clear event, in that
 * order.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.events.EventBus

class FolderUpdateNotifier(
    private val folder: Folder
) {
    suspend operator fun invoke() {
        EventBus.post("EVENT_FOLDER_UPDATE", folder)
        EventBus.post("EVENT_ARTIST_COVER_CLEAR")
    }
}
