/*
 * Hands the drive code and the screens the repository of music sources (local and drive folders).
 */
package com.norvitix.puremusic.media.cloud

import com.norvitix.puremusic.media.repository.FolderRepository

object CloudServices {
    fun driveRepository(): FolderRepository = FolderRepository

    // The same repository under the names other callers use.
    fun folderRepository(): FolderRepository = FolderRepository
    fun getDriveRepository(): FolderRepository = FolderRepository
    fun folderManager(): FolderRepository = FolderRepository
    fun repository(): FolderRepository = FolderRepository
}
