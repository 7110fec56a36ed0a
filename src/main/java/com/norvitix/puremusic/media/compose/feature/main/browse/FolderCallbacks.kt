/*
 * Folder list actions that FolderComponent forwards to its view model; PlayerStateCollector calls
 * reloadFolders.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

interface FolderCallbacks {
    fun reloadFolders()
    fun clearSelection()
    fun refreshFolders()
}
