/*
 * Decompose component for one folder screen: it builds a FolderViewModelImpl from root, folderKey
 * and its own coroutine scope. It exposes the view model's current folder, selection and loading
 * values. It also forwards the FolderCallbacks actions and the create, resume and destroy
 * lifecycle events to that view model.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.feature.main.browse.viewmodel.FolderViewModel
import com.norvitix.puremusic.media.compose.feature.main.browse.viewmodel.FolderViewModelImpl
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.util.ScopeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class FolderComponent(
    private val folderKey: Long,
    val root: RootActions,
    private val componentContext: ComponentContext
) : ComponentContext by componentContext, EventListener2, FolderCallbacks {

    companion object {
        const val ITEM_SIZE = 8
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; initializers run
     * top to bottom, so this must stay above viewModel, which receives it.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    val folders: MutableValue<List<Folder>> = MutableValue(emptyList())

    private var viewModel: FolderViewModel = FolderViewModelImpl(root, folderKey, scope)

    val currentFolder = viewModel.currentFolder()
    /**
     * viewModel.selectedFolder() is called only here, once, and its result seeds a new
     * MutableValue.
     */
    val selectedFolder = MutableValue(viewModel.selectedFolder())
    val loading = viewModel.loading()

    override fun reloadFolders() {
        viewModel.reloadFolders()
    }

    override fun clearSelection() {
        viewModel.clearSelection()
    }

    override fun refreshFolders() {
        viewModel.refreshFolders()
    }

    init {
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                // The init block runs after the property initializers, so the view model already
                // exists when the lifecycle callback calls onCreate on it.
                viewModel.onCreate()
                onLifecycleCreate()
            }

            override fun onDestroy() {
                super.onDestroy()
                viewModel.onDestroy()
            }

            override fun onResume() {
                super.onResume()
                viewModel.onResume()
            }
        })
    }

    private fun onLifecycleCreate() {
    }

    override fun onEvent(key: String, value: Any?) {
    }

}
