/*
 * Passes text typed into a settings input to the component's loginDrive, together with this
 * folder, the component's actions and the drive client. Null or empty input is ignored, so no
 * login starts.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent
import com.norvitix.puremusic.drive.DriveClient

class FolderLoginCallback internal constructor(
    private val component: FolderSettingComponent,
    private val folder: FolderItem,
    private val client: DriveClient,
) : SettingsComponent {
    override fun onInput(value: String?) {
        if (!value.isNullOrEmpty()) {
            component.loginDrive(
                folder = folder,
                actions = component.getActions(),
                updateText = value,
                driveClient = client,
            )
        }
    }
}
