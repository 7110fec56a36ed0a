/*
 * Stand-in for the OneDrive drive kind (driveType 1), an account drive whose sign-in service this
 * build does not have: it answers "not signed in" to every request (DriveClient's defaults).
 */
package com.norvitix.puremusic.drive.onedrive

import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.media.repository.FolderRepository
import io.ktor.client.HttpClient

class OneDrive(@Suppress("UNUSED_PARAMETER") client: HttpClient, @Suppress("UNUSED_PARAMETER") repository: FolderRepository) : DriveClient(1, "OneDrive")
