/*
 * A row of the music-source (folder management) page (page.FolderSettingComponent), and the
 * answer of its drive sign-in dialog.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder


/** One row of the folder list: the folder, its song count and its sync status. */
data class FolderItem(val folder: Folder, val songCount: Int = 0, val status: Int = 0) {
    val count: Int get() = songCount
}

/** The answer of the drive sign-in input dialog. */
interface SettingsComponent {
    fun onInput(value: String?)
}
