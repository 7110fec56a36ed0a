/*
 * What the song resolver is told about the saved folder a drive file comes from: whether it sits
 * on a drive (not on this machine), its title and root path, and whether its sub-folders count.
 */
package com.norvitix.puremusic.drive.download

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveFolderEngine

object FolderInfo {
    fun isShared(folder: Folder): Boolean = folder.isRemote

    fun title(folder: Folder): String = folder.name

    fun path(folder: Folder): String = DriveFolderEngine.parseRootPaths(folder).firstOrNull() ?: "/"

    /** Drive folders are always taken with their sub-folders. */
    fun isRecursive(folder: Folder): Boolean = true
}
