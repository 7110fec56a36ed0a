/*
 * The local drive kind (driveType 0, the folders on this machine): browsed by LocalDriveService;
 * a folder is added with the folder chooser, as the "Add local folder" entry does.
 */
package com.norvitix.puremusic.drive.ldrive

import com.norvitix.lib.driver.DriveService
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.local.LocalDriveService
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_local_folder
import io.ktor.client.HttpClient

class LDrive(@Suppress("UNUSED_PARAMETER") client: HttpClient) :
    DriveClient(Folder.LOCAL, ResourceStrings.getString(Res.string.add_local_folder)) {

    override fun createService(accountId: Long, auth: Any?): DriveService = LocalDriveService()

    override fun onAddClick(root: RootActions) = root.addLocalFolder()

    /** A local song's tags are read again from its file. */
    override fun getReadMetadataFlag(song: SongEntity2): Int = 1
}
