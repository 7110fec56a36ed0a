/*
 * The drive kinds the add-source sheet offers, from those registered, in three groups: account
 * (cloud) drives, servers reached over the network, and the local folders. Kinds without a name
 * (the account drives this build has no sign-in for) are not offered.
 */
package com.norvitix.puremusic.drive

import com.norvitix.puremusic.db.model.Folder

object DriveCatalog {

    private val cloudTypes = setOf(1, 11)
    private val serverTypes = setOf(19, 2, 12, 15)

    fun cloudFolders(): List<DriveClient> = named { it.driveType in cloudTypes }

    fun connectedDirs(): List<DriveClient> = named { it.driveType in serverTypes }

    fun driveList(): List<DriveClient> = named { it.driveType == Folder.LOCAL }

    private fun named(filter: (DriveClient) -> Boolean) = DriveRegistry.all().filter { it.title.isNotEmpty() && filter(it) }
}
