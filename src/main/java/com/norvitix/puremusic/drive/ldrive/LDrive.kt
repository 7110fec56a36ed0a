/*
 * The local drive kind (driveType 0, the folders on this machine): browsed by LocalDriveService.
 */
package com.norvitix.puremusic.drive.ldrive

import com.norvitix.lib.driver.DriveService
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.local.LocalDriveService
import io.ktor.client.HttpClient

class LDrive(@Suppress("UNUSED_PARAMETER") client: HttpClient) : DriveClient(Folder.LOCAL) {

    override fun createService(accountId: Long, auth: Any?): DriveService = LocalDriveService()
}
