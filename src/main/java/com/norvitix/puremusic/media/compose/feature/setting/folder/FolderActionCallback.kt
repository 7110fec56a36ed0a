/*
 * Permission callback that stops the current listener work and hands it a new FolderAction.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.feature.root.Callback
import com.norvitix.puremusic.media.compose.feature.root.RootActions

class FolderActionCallback(
    private val listener: FolderListener,
    private val folder: Folder,
    private val callback : RootActions
) : Callback {

    /**
     * The delegate is set before FolderAction.start, so the listener already points at the new
     * action when it starts.
     */
    override fun onResult(permissionsReqValue: Int) {
        listener.stop()
        val folderAction = FolderAction(folder.id)
        listener.setDelegate(folderAction)
        folderAction.start()
    }

}
