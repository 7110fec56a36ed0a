/*
 * Backs a folder settings screen with two observable lists: the directory entries under an
 * optional folder id, and the visible top-level folders with their song counts. Both lists are
 * built in coroutines on the default dispatcher and assigned on the main dispatcher. Construction
 * starts the loads, and the top-level folders load only when no folder id is given: that is the
 * music-source (folder management) page, with its add-source sheet, the progress of the running
 * scan and the actions of a row (open, scan, edit). Lifecycle callbacks subscribe to the
 * event-bus keys on create and unsubscribe on destroy, and onEvent reloads whichever list the
 * event affects.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.common.log.ErrorLogger
import com.norvitix.puremusic.media.compose.feature.main.MainComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderAction
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderScanner
import com.norvitix.puremusic.media.compose.feature.setting.folder.isRemoved
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderItem
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.PathComparator
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.FOLDERS_SAVED
import com.norvitix.puremusic.shared.generated.resources.Res.string as StringKeys
import com.norvitix.puremusic.util.LetterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderSettingComponent(
    val folderId: Long?,
    private val rootPath: String?,
    val navigator: RootActions,
    componentContext: ComponentContext,
) : ComponentContext by componentContext, MainComponent, EventListener2 {

    /**
     * Always replaced as a whole, so observers of viewData get a new value for each reload.
     */
    data class ViewData(
        val files: List<FolderEntry> = emptyList(),
    )

    /**
     * path is "/" for a root or empty path, otherwise the full path; name is the text after the
     * folder root's name; letter comes from the pinyin of name.
     */
    class FolderEntry(
        val path: String,
        val name: String,
        val letter: String,
        val songCount: Int,
    )

    val viewData = MutableValue(ViewData())

    /**
     * The SupervisorJob keeps one failing launched job from cancelling the scope's other jobs.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    /** The index letters of the directory entries, and the position of each letter's first entry. */
    val items = MutableValue(emptyList<String>())
    var folderMap = HashMap<String, Int>()

    /**
     * Filled only by loadFolders; saveFolders sends its contents and onFolderHidden looks folders
     * up in it by id.
     */
    val folderItems = MutableValue(mutableListOf<FolderItem>())
    val folders: Value<List<FolderItem>> = folderItems

    val showAddSheet = MutableValue(false)
    private val isLoading = MutableValue(false)
    val loading: Value<Boolean> = isLoading

    /** The running scan's progress text (EVENT_SYNC_DATA), empty when no scan runs. */
    private val syncText = MutableValue("")
    val syncProgress: Value<String> = syncText

    val root: RootActions get() = navigator
    @get:JvmName("actions")
    val actions: RootActions get() = navigator

    var onChanged: (() -> Unit)? = null

    init {
        // Both loads start before the event subscriptions, so events sent before onCreate are not
        // received.
        loadDirectories()
        if (folderId == null) {
            loadFolders()
        }
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                EventBus.subscribe("EVENT_FOLDER_ADD", this@FolderSettingComponent)
                EventBus.subscribe("EVENT_FOLDER_DELETE", this@FolderSettingComponent)
                EventBus.subscribe("EVENT_SYNC_DATA_FINISH", this@FolderSettingComponent)
                EventBus.subscribe("EVENT_FOLDER_HIDE", this@FolderSettingComponent)
                EventBus.subscribe("EVENT_FOLDER_UPDATE", this@FolderSettingComponent)
                EventBus.subscribe("EVENT_SYNC_DATA", this@FolderSettingComponent)
            }

            override fun onDestroy() {
                super.onDestroy()
                EventBus.unsubscribe("EVENT_FOLDER_ADD", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_FOLDER_DELETE", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_SYNC_DATA_FINISH", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_FOLDER_HIDE", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_FOLDER_UPDATE", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_SYNC_DATA", this@FolderSettingComponent)
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onStop() {
                super.onStop()
            }

            override fun onResume() {
                super.onResume()
            }

            override fun onPause() {
                super.onPause()
            }
        })
    }

    fun openRoot() {
        // rootPath may be null and is passed through unchanged.
        navigator.selectAlbum(folderId, rootPath)
    }

    fun openEntry(entry: FolderEntry) {
        navigator.selectAlbum(folderId, entry.path)
    }

    fun refresh() {
        // Only starts the sync; this method does not reload either list itself.
        scope.launch(Dispatchers.Default) {
            FolderRepository.getInstance().syncAll()
        }
    }

    fun removeFolder(folder: Folder) {
        FolderActions.showSyncMenu(navigator, folder)
    }

    fun getActions(): RootActions = navigator

    /** A local source opens its directories; a drive source opens its listing on the drive. */
    fun onFolderSelected(item: FolderItem) {
        if (item.folder.isRemote) navigator.openDriveFolder(item.folder.id)
        else navigator.openFolder(item.folder.id.toInt(), item.folder)
    }

    fun onFolderEdit(item: FolderItem) = removeFolder(item.folder)

    /** Scans every listed folder, one after the other. */
    fun syncVisibleFolders() {
        val list = folderItems.value.map { it.folder }
        scope.launch(Dispatchers.Main) {
            list.forEach { FolderScanner.scan(it, FolderAction(it.id))?.join() }
        }
    }

    fun replaceFolderItem(folder: Folder, item: FolderItem) {
        folderItems.value = folderItems.value.map { if (it.folder.id == folder.id) item else it }.toMutableList()
    }

    /** Signs a drive folder in again with the text entered (token, password or access code), then scans it. */
    @Suppress("UNUSED_PARAMETER")
    fun loginDrive(folder: FolderItem, actions: RootActions, updateText: String, driveClient: DriveClient) {
        scope.launch {
            val updated = folder.folder.copy(token = updateText, needsSignIn = false)
            FolderRepository.updateFolder(updated)
            withContext(Dispatchers.Main) {
                replaceFolderItem(folder.folder, folder.copy(folder = updated))
                runSync(actions, updated)
            }
        }
    }

    override fun notifyChanged() {
        onChanged?.invoke()
    }

    override fun onEvent(key: String, value: Any?) {
        // Other keys are ignored.
        when(key) {
            "EVENT_SYNC_DATA" -> syncText.value = value?.toString().orEmpty()
            "EVENT_SYNC_DATA_FINISH" -> {
                syncText.value = ""
                loadDirectories()
                loadFolders()
            }
            "EVENT_FOLDER_HIDE" -> {
                onFolderHidden(value)
                loadFolders()
            }
            "EVENT_FOLDER_ADD", "EVENT_FOLDER_UPDATE" -> loadFolders()
            "EVENT_FOLDER_DELETE" -> {
                // loadFolders returns once its coroutine is launched, so the lookup below can run
                // before folderItems holds the new list.
                loadFolders()
                onFolderHidden(value)
            }
        }
    }

    private fun onFolderHidden(value: Any?) {
        // Shadows the constructor's folderId; a value that is not a Long gives null and nothing
        // happens.
        val folderId = value as? Long?
        if (folderId != null) {
            val item = folderItems.value.firstOrNull { it.folder.id == folderId }
            // Reloads only for a folder that is in the current list and not marked hidden; an
            // unknown id changes nothing.
            if (item != null && !item.folder.isHidden) {
                loadDirectories()
            }
        }
    }

    fun saveFolders() {
        // Every folder in the list is sent, changed or not.
        val changedFolders = folderItems.value.map { it.folder }
        FolderActions.syncFolderList(changedFolders)
        ToastUtil.show(ResourceStrings.getString(StringKeys.FOLDERS_SAVED))
    }

    private fun loadFolders() {
        scope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { isLoading.value = true }
            try {
                val folders = CloudServices.driveRepository()
                    .allFolders().filter { !it.isHidden && !it.isRemoved }.map {
                        FolderItem(
                            folder = it,
                            songCount = FolderRepository.getInstance().countSongs(it.id)
                        )
                    }
                // Replaces the list with a new one instead of changing the old list, so observers see
                // the update.
                withContext(Dispatchers.Main) {
                    folderItems.value = folders.toMutableList()
                    isLoading.value = false
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                withContext(Dispatchers.Main) { isLoading.value = false }
            }
        }
    }

    private fun loadDirectories() {
        scope.launch(Dispatchers.Default) {
            try {
                val directories = FolderRepository.getInstance().getDirectories(folderId)
                val entries = directories.map {
                    val path = it.folder.path
                    // Root paths are shown as "/", others by the part after the folder root
                    val (displayPath, name) =
                        if (path != "/" && path != "") {
                            // Example: path "/music/Rock/Live" under the root "/music" is named
                            // "/Rock/Live"; if the path is not under the root, the whole path is
                            // kept.
                            val dirName = path.removePrefix(it.folder.rootPath.trimEnd('/', '\\'))
                            Pair(path, dirName)
                        } else {
                            Pair("/", "/")
                        }

                    FolderEntry(
                        path = displayPath,
                        name = name,
                        letter = LetterUtils.firstLetter(LetterUtils.pinyin(name)),
                        songCount = it.songCount
                    )

                }.sortedWith(PathComparator().let { comparator ->
                    Comparator<FolderEntry> { a, b ->
                        comparator.compare(a.name, b.name)
                    }
                })
                withContext(Dispatchers.Main) {
                    updateFolderState(this@FolderSettingComponent, entries)
                }
            } catch (e: Exception) {
                // On any failure the error is logged and viewData keeps its previous entries.
                ErrorLogger.log(e)
            }
        }
    }

    companion object {
        fun scanFolder(root: RootActions, folder: Folder) = runSync(root, folder)

        /** Starts a sync of the folder: a local one from the disk, a drive folder through its drive. */
        @Suppress("UNUSED_PARAMETER")
        fun runSync(root: RootActions, folder: Folder) {
            FolderScanner.scan(folder, FolderAction(folder.id))
        }
    }
}
