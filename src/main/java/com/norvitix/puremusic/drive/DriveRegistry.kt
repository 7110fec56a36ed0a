/*
 * Holds every drive kind registered at the program's start (CloudDriveRegistrar), by driveType.
 */
package com.norvitix.puremusic.drive

object DriveRegistry {

    private val drives = LinkedHashMap<Int, DriveClient>()

    fun register(drive: DriveClient) {
        synchronized(drives) { drives[drive.driveType] = drive }
    }

    fun getDrive(driveType: Int): DriveClient = get(driveType)

    /** The drive kind of a music source, by the source's driveType. */
    fun forSource(driveType: Int): DriveClient = get(driveType)

    fun all(): List<DriveClient> = synchronized(drives) { drives.values.toList() }

    fun get(driveType: Int): DriveClient =
        synchronized(drives) { drives[driveType] } ?: throw IllegalStateException("drive $driveType is not registered")
}
