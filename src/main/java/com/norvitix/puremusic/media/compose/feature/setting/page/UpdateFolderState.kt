/*
 * Rebuilds the folder index. Each valid letter maps to the position of its first entry, the
 * distinct letters are published in order, and the full list goes into viewData.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.norvitix.puremusic.util.LetterUtils

internal fun updateFolderState(repository: FolderSettingComponent, folders: List<FolderSettingComponent.FolderEntry>) {
    repository.folderMap = HashMap()
    val list = ArrayList<String>()
    var i = 0
    val size = folders.size
    while (i < size) {
        val letter = folders[i].letter
        // For letters A, A, B, the map holds A→0 and B→2, and items becomes [A, B].
        if (LetterUtils.isValidLetter(letter) && !repository.folderMap.containsKey(letter)) {
            repository.folderMap[letter] = i
            list.add(letter)
        }
        i++
    }
    repository.items.value = list
    repository.viewData.value = FolderSettingComponent.ViewData(folders)
}
