/*
 * Pushes a list of folders into the LibraryComponent, choosing by count: one entry is shown
 * directly, several are split into directories and files, and none shows nothing.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import com.norvitix.puremusic.db.model.Folder

internal class FolderListUpdater(
    private val folders: List<Folder>,
    private val controller: LibraryComponent
) {

    suspend fun update() {
        if (folders.size == 1){
            val folder = folders.first()
            controller.folders.value = emptyList()
            controller.showFolder(folder.isDirectory(), folder)
        } else if (folders.size > 1){
            val folders = this.folders.filter { it.isDirectory()}
            val files = this.folders.filter { !it.isDirectory() }
            // Directories replace controller.folders whenever there is at least one, whether or
            // not files are present; with only files the previous list is left in place.
            if(folders.isNotEmpty() && files.isNotEmpty()){
                this@FolderListUpdater.controller.folders.value = folders
            } else if (folders.isNotEmpty()){
                this@FolderListUpdater.controller.folders.value = folders
            }
            this@FolderListUpdater.controller.showFolder(false, files.firstOrNull())
        } else {
            controller.showFolder(false, null)
        }
    }
}
