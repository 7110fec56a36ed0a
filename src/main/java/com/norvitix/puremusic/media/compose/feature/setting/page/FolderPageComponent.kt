/*
 * What a folder row with actions (FolderItemWithActions) asks of its page: reload, and scan one
 * folder.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.norvitix.puremusic.db.model.Folder

interface FolderPageComponent {
    fun refresh()
    fun scanFolder(folder: Folder)
}
