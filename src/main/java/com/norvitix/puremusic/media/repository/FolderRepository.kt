/*
 * The music sources (local folders and drive folders) of the library, kept in the main database:
 * look up, list, save, update and remove them, and count the songs found in one.
 */
package com.norvitix.puremusic.media.repository

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.database.DatabaseProvider

object FolderRepository {
    fun getInstance(): FolderRepository = this

    private fun dao() = DatabaseProvider.database().folderDao()

    suspend fun getFolder(id: Long): Folder? = dao().getById(id)

    suspend fun getFolders(): List<Folder> = dao().getAll()

    /** Returns the folder's id, a new one when its id was 0. */
    suspend fun saveFolder(folder: Folder): Long = dao().insert(folder)

    suspend fun updateFolder(folder: Folder) = dao().update(folder)

    suspend fun removeFolder(folder: Folder) = dao().deleteById(folder.id)

    suspend fun countSongs(folderId: Long): Int = DatabaseProvider.database().songDao().countFolderSongs(folderId)
}
