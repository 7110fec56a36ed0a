/*
 * Stand-in for the BDrive drive kind (driveType 16), an account drive whose sign-in service this
 * build does not have: it answers "not signed in" to every request (DriveClient's defaults).
 */
package com.norvitix.puremusic.drive.bdrive

import com.norvitix.puremusic.drive.DriveClient
import io.ktor.client.HttpClient

class BDrive(@Suppress("UNUSED_PARAMETER") client: HttpClient) : DriveClient(16)
