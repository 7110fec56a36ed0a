/*
 * Click callback for a drive-folder search result, which opens the folder's listing in the root
 * component by path, drive and name.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.drive.api.DriveApi

internal class FolderAction(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        // If the item is not a DriveApi.Folder, this cast throws ClassCastException.
        val folder = item as DriveApi.Folder
        component.rootComponent.openDriveFile(
            folder.drive.id,
            SimpleDriveFile(folder.name, 0, 0, 0, "", folder.path, true, folder.path, null, null),
            folder.drive.driveType,
            folder.path
        )
    }
}
