/*
 * Replaces the entry for targetFolder with a new FolderItem built from folder and the old item's
 * status. It then syncs the new folder using the component's actions and posts targetFolder's id
 * under EVENT_FOLDER_SHOW.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.events.EventBus

internal class ReplaceFolderShowTask(
    private val folder: Folder,
    private val item: FolderItem,
    private val component: FolderSettingComponent,
    private val targetFolder: Folder,
) {
    operator fun invoke() {
        val newItem = FolderItem(folder, item.status)
        component.replaceFolderItem(targetFolder, newItem)
        FolderSettingComponent.runSync(component.getActions(), newItem.folder)
        EventBus.post("EVENT_FOLDER_SHOW", targetFolder.id)
    }
}
