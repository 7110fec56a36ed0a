/*
 * Drives the library browse screen and publishes MutableValues for the UI to observe: the visible
 * folders, plus copies of the current child view model's UI state, title and loading. On create it
 * loads the folders and registers for four folder events, each of which reloads the list. On
 * destroy it cancels the child subscriptions, destroys the child and unregisters from the events.
 * showFolder replaces the child and reconnects those copies to the new one.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.feature.main.MainComponent
import com.norvitix.puremusic.media.compose.feature.main.browse.folder.FolderViewModel
import com.norvitix.puremusic.media.compose.feature.main.browse.folder.FolderViewModelImpl
import com.norvitix.puremusic.media.compose.feature.main.browse.folder.RootFolderViewModel
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.Artist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryComponent(
    val root: RootActions,
    private val context: ComponentContext
) :
    FolderCallbacks, MainComponent, ComponentContext by context, EventListener2 {

    companion object

    /**
     * SupervisorJob means a failed folder load does not cancel other coroutines launched in this
     * scope.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())
    /**
     * Holds only folders that are not hidden; each load replaces the whole list, always on the
     * main dispatcher.
     */
    val folders = MutableValue(listOf<Folder>())

    /**
     * Holds the subscriptions to the current child's state, title and loading. These must be
     * cancelled before the child is replaced, or a discarded view model could still write into
     * selectedArtist, title or loading.
     */
    private val subscriptions = mutableListOf<Cancellation>()

    data class ArtistWrapper(
        val artist: Artist, val albumCount: Int?, val songCount: Int?
    )

    /**
     * Copy of the current child's UI state, kept up to date through the subscription made in
     * showFolder.
     */
    val selectedArtist = MutableValue(
        FolderViewModel.UiState()
    )

    val loading = MutableValue(false)
    val title = MutableValue("")

    /**
     * Stays null until showFolder runs; until then every delegating call and lifecycle forward
     * does nothing.
     */
    private var child: FolderViewModel? = null

    private var onClose: (() -> Unit)? = null

    fun setOnClose(block: (() -> Unit)?) {
        onClose = block
    }

    init {
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                child?.onCreate()
                initialize()
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onResume() {
                super.onResume()
                child?.onResume()
            }

            override fun onPause() {
                super.onPause()
            }

            override fun onStop() {
                super.onStop()
            }

            // Subscriptions are cancelled before the child is destroyed, so its teardown cannot
            // push values into the copies. Then all four tags registered in initialize are
            // removed.
            override fun onDestroy() {
                super.onDestroy()
                subscriptions.forEach {
                    it.cancel()
                }
                subscriptions.clear()
                child?.onDestroy()
                EventBus.unregister("EVENT_FOLDER_ADD", this@LibraryComponent)
                EventBus.unregister("EVENT_FOLDER_DELETE", this@LibraryComponent)
                EventBus.unregister("EVENT_FOLDER_HIDE", this@LibraryComponent)
                EventBus.unregister("EVENT_FOLDER_SHOW", this@LibraryComponent)
            }
        })
    }

    override fun close() {
        onClose?.invoke()
    }

    override fun reloadFolders() {
        child?.reloadFolders()
    }

    override fun clearSelection() {
        child?.clearSelection()
    }

    override fun refreshFolders() {
        child?.refreshFolders()
    }

    override fun onEvent(eventTag: String, value: Any?) {
        // Any of the four folder tags triggers a full reload, and the event value is ignored;
        // other tags do nothing.
        when(eventTag) {
            "EVENT_FOLDER_ADD", "EVENT_FOLDER_DELETE", "EVENT_FOLDER_SHOW", "EVENT_FOLDER_HIDE" -> {
                loadFolders()
            }
        }
    }

    private fun loadFolders() {
        // The fetch and the filter run on Default, and only the assignment switches to Main. Each
        // event starts its own load, so when loads overlap, whichever finishes last sets the list.
        scope.launch(Dispatchers.Default) {
            val f = CloudServices.folderRepository().getFolders().filter { !it.isHidden }
            withContext(Dispatchers.Main) {
                folders.value = f
            }
        }
    }

    private fun initialize() {
        loadFolders()
        // Loading starts before registration, so an event arriving right after simply starts one
        // more full load.
        EventBus.register("EVENT_FOLDER_ADD", this)
        EventBus.register("EVENT_FOLDER_DELETE", this)
        EventBus.register("EVENT_FOLDER_HIDE", this)
        EventBus.register("EVENT_FOLDER_SHOW", this)
    }

    private fun updateArtist(artist: FolderViewModel.UiState) {
        selectedArtist.value = artist
    }

    private fun updateTitle(it: String) {
        title.value = it
    }

    /**
     * Example: showFolder(true, folder) builds a FolderViewModelImpl for folder.path, while
     * showFolder(false, folder) or showFolder(true, null) builds a RootFolderViewModel.
     */
    fun showFolder(showList: Boolean, selectedFolder: Folder?) {
        child?.onDestroy()
        subscriptions.forEach {
            it.cancel()
        }
        subscriptions.clear()

        child = if (selectedFolder != null && showList) {
            FolderViewModelImpl(
                root = root, folder = selectedFolder.path, scope = scope,
                driveFolderId = selectedFolder.id.takeIf { selectedFolder.isRemote }
            )
        } else {
            RootFolderViewModel(
                root, context, scope
            )
        }
        child?.let {vm ->
            selectedArtist.value = vm.state().value
            // Current values are copied before subscribing, so the copies are correct even before
            // the new child emits anything.
            subscriptions += vm.state().subscribe {
                updateArtist(it)
            }
            title.value = vm.title().value
            subscriptions += vm.title().subscribe {
                updateTitle(it)
            }
            loading.value = vm.isLoading().value
            subscriptions += vm.isLoading().subscribe {
                loading.value = it
            }

            vm.onCreate()
            // A child created after this component resumed never sees the resume callback, so it
            // is resumed by hand here.
            if (lifecycle.state == Lifecycle.State.RESUMED) {
                vm.onResume()
            }
        }

    }

}
