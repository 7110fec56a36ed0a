/*
 * The folder actions of the music-source page: adding a local folder (picked with the desktop's
 * folder chooser, saved, then scanned), the menu of a folder row (scan again, remove), and saving
 * a changed folder list.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.delete
import com.norvitix.puremusic.shared.generated.resources.edit
import com.norvitix.puremusic.shared.generated.resources.sync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.swing.JFileChooser

object FolderActions {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Asks for a music folder, saves it and scans it. */
    fun addLocalFolder(root: RootActions) {
        val chooser = JFileChooser().apply { fileSelectionMode = JFileChooser.DIRECTORIES_ONLY }
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) return
        addFolder(root, chooser.selectedFile)
    }

    /** A path that is not there is not saved; a folder already listed is scanned again, not listed twice. */
    fun addFolder(root: RootActions, dir: File) =
        scope.launch {
            if (!dir.exists()) return@launch Logger.log("file not exist")
            val listed = FolderRepository.getFolders().firstOrNull { !it.isRemote && it.path == dir.path }
            val id = listed?.id ?: FolderRepository.saveFolder(Folder(name = dir.name, path = dir.path))
            val folder = FolderRepository.getFolder(id) ?: return@launch
            withContext(Dispatchers.Main) {
                EventBus.post("EVENT_FOLDER_ADD", folder)
                FolderSettingComponent.runSync(root, folder)
            }
        }

    /**
     * A folder row's menu: scan it again, or remove it with its songs from the library; a FeiNiu
     * folder also reopens its connection settings.
     */
    fun showSyncMenu(root: RootActions, folder: Folder) {
        val settings = folder.driveType == FeiniuDrive.TYPE
        val items = listOf(ResourceStrings.getString(Res.string.sync), ResourceStrings.getString(Res.string.delete)) +
            (if (settings) listOf(ResourceStrings.getString(Res.string.edit)) else emptyList())
        root.showSelectDialog(items, object : ItemSelectListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    0 -> FolderSettingComponent.runSync(root, folder)
                    1 -> scope.launch { FolderRemoveTask(folder).invoke() }
                    2 -> root.openDriveSettings(folder.id)
                }
            }
        })
    }

    fun syncFolderList(folders: List<Folder>) {
        scope.launch { folders.forEach { FolderRepository.updateFolder(it) } }
    }
}
