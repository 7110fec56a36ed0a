/*
 * The music-source (folder management) page's component: the saved folders with their song
 * counts, the add-source sheet's visibility, and the actions of a row (open, scan, edit). The list
 * reloads when a folder is added, removed, changed or a scan ends.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.ScopeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One row of the folder list: the folder, its song count and its sync status. */
data class FolderItem(val folder: Folder, val songCount: Int = 0, val status: Int = 0) {
    val count: Int get() = songCount
}

/** The answer of the drive sign-in input dialog. */
interface SettingsComponent {
    fun onInput(value: String?)
}

class FolderSettingComponent(
    val root: RootActions,
    componentContext: ComponentContext,
) : ComponentContext by componentContext, EventListener2 {

    val showAddSheet = MutableValue(false)
    private val items = MutableValue<List<FolderItem>>(emptyList())
    val folders: Value<List<FolderItem>> = items
    private val isLoading = MutableValue(false)
    val loading: Value<Boolean> = isLoading
    @get:JvmName("actions")
    val actions: RootActions get() = root
    private val scope = ScopeFactory.create(this, Dispatchers.Main)

    init {
        events.forEach { EventBus.register(it, this) }
        lifecycle.doOnDestroy { events.forEach { EventBus.unregister(it, this) } }
        refresh()
    }

    override fun onEvent(key: String, value: Any?) = refresh()

    fun getActions(): RootActions = root

    fun refresh() {
        scope.launch {
            isLoading.value = true
            items.value = FolderRepository.getFolders().filter { !it.isHidden }
                .map { FolderItem(it, FolderRepository.countSongs(it.id)) }
            isLoading.value = false
        }
    }

    fun onFolderSelected(item: FolderItem) = root.openFolder(item.folder.id.toInt(), item.folder)

    fun onFolderEdit(item: FolderItem) = FolderActions.showSyncMenu(root, item.folder)

    /** Scans every listed folder, one after the other. */
    fun syncVisibleFolders() {
        val list = items.value.map { it.folder }
        scope.launch {
            list.forEach { FolderScanner.scan(it, FolderAction(it.id))?.join() }
        }
    }

    fun replaceFolderItem(folder: Folder, item: FolderItem) {
        items.value = items.value.map { if (it.folder.id == folder.id) item else it }
    }

    /** Signs a drive folder in again with the text entered (token, password or access code), then scans it. */
    @Suppress("UNUSED_PARAMETER")
    fun loginDrive(folder: FolderItem, actions: RootActions, updateText: String, driveClient: DriveClient) {
        scope.launch {
            val updated = folder.folder.copy(token = updateText, needsSignIn = false)
            FolderRepository.updateFolder(updated)
            replaceFolderItem(folder.folder, folder.copy(folder = updated))
            runSync(actions, updated)
        }
    }

    companion object {
        private val events = listOf(
            "EVENT_FOLDER_ADD", "EVENT_FOLDER_DELETE", "EVENT_FOLDER_UPDATE", "EVENT_FOLDER_HIDE", "EVENT_SYNC_DATA_FINISH",
        )

        fun scanFolder(root: RootActions, folder: Folder) = runSync(root, folder)

        @Suppress("UNUSED_PARAMETER")
        fun runSync(root: RootActions, folder: Folder) {
            FolderScanner.scan(folder, FolderAction(folder.id))
        }
    }
}
