/*
 * Stand-in for the PDrive drive kind (driveType 11), an account drive whose sign-in service this
 * build does not have: it answers "not signed in" to every request (DriveClient's defaults).
 */
package com.norvitix.puremusic.drive.pdrive

import com.norvitix.puremusic.drive.DriveClient
import io.ktor.client.HttpClient

class PDrive(@Suppress("UNUSED_PARAMETER") client: HttpClient) : DriveClient(11, "Plex")
