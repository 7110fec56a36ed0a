/*
 * Holds every drive kind registered at the program's start (CloudDriveRegistrar), by driveType.
 */
package com.norvitix.puremusic.drive

object DriveRegistry {

    private val drives = LinkedHashMap<Int, DriveClient>()

    fun register(drive: DriveClient) {
        synchronized(drives) { drives[drive.driveType] = drive }
    }

    fun get(driveType: Int): DriveClient =
        synchronized(drives) { drives[driveType] } ?: throw IllegalStateException("drive $driveType is not registered")
}
