/*
 * Backs a folder settings screen with two observable lists: the directory entries under an
 * optional folder id, and the visible top-level folders with their song counts. Both lists are
 * built in coroutines on the default dispatcher and assigned on the main dispatcher. Construction
 * starts the loads, and the top-level folders load only when no folder id is given. Lifecycle
 * callbacks subscribe to four event-bus keys on create and unsubscribe on destroy, and onEvent
 * reloads whichever list the event affects.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.path.PathUtils
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.common.error.ErrorLogger
import com.norvitix.puremusic.media.compose.feature.main.MainComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderActions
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

    val items = MutableValue(emptyList<FolderItem>())
    var folderMap = HashMap<String, String>()

    /**
     * Filled only by loadFolders; saveFolders sends its contents and onFolderHidden looks folders
     * up in it by id.
     */
    val folderItems = MutableValue(mutableListOf<FolderItem>())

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
            }

            override fun onDestroy() {
                super.onDestroy()
                EventBus.unsubscribe("EVENT_FOLDER_ADD", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_FOLDER_DELETE", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_SYNC_DATA_FINISH", this@FolderSettingComponent)
                EventBus.unsubscribe("EVENT_FOLDER_HIDE", this@FolderSettingComponent)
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

    override fun notifyChanged() {
        onChanged?.invoke()
    }

    override fun onEvent(key: String, value: Any?) {
        // Keys other than these four are ignored.
        when(key) {
            "EVENT_SYNC_DATA_FINISH" -> loadDirectories()
            "EVENT_FOLDER_HIDE" -> onFolderHidden(value)
            "EVENT_FOLDER_ADD" -> loadFolders()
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
            }
        }
    }

    private fun loadDirectories() {
        scope.launch(Dispatchers.Default) {
            try {
                val directories = FolderRepository.getInstance().getDirectories(folderId)
                val entries = directories.map {
                    val path = it.folder.path
                    val folderRootName = PathUtils.getName(it.folder.rootPath)
                    // Root paths are shown as "/", others by the part after the folder root
                    val (displayPath, name) =
                        if (path != "/" && path != "") {
                            // Example: path "/music/Rock/Live" with root name "music" splits into
                            // "/" and "/Rock/Live", so the name is "/Rock/Live"; if the root name
                            // is not found, the whole path is kept.
                            val dirName = path.split(folderRootName).last()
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
                    viewData.value = ViewData(files = entries)
                }
            } catch (e: Exception) {
                // On any failure the error is logged and viewData keeps its previous entries.
                ErrorLogger.handle(e)
            }
        }
    }


}
