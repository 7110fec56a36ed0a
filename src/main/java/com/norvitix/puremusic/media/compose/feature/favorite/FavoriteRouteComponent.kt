/*
 * The favourites page, a stack of its own: it starts on Main (a wait page) and, once the
 * favourites are read, goes on as NavigateOnSelection chooses: the song page of the one favourite
 * folder, the favourite songs of a folder holding some, or the folder list, where a tap on a folder
 * toggles its favourite. With no favourite at all the folder list offers every music source. A
 * change of a favourite reads them anew.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.feature.folder.FolderComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.util.FavoriteStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteRouteComponent(
    private val rootActions: RootActions,
    componentContext: ComponentContext,
) : ComponentContext by componentContext, EventListener2 {

    sealed class Configuration {
        data object Main : Configuration()
        class Folder : Configuration()
        data class SongList(val id: Long) : Configuration()
    }

    sealed class Child {
        data object Main : Child()
        class SongList(val component: FolderComponent) : Child()
        class FolderList(val folders: List<Folder>) : Child()
    }

    val stackNavigator = StackNavigation<Configuration>()

    private var selection: List<Folder> = emptyList()
    private var folderNames: Map<Long, String> = emptyMap()

    val childStack: Value<ChildStack<Configuration, Child>> = childStack(
        source = stackNavigator,
        serializer = null,
        initialConfiguration = Configuration.Main,
        // Back (Escape) leaves the whole page through the root, never to the wait page under it.
        handleBackButton = false,
        childFactory = ::createChild
    )

    private val scope = ScopeFactory.create(this, Dispatchers.Main + SupervisorJob())

    init {
        EventBus.register("EVENT_FAVORITE_STATE_CHANGED", this)
        lifecycle.doOnDestroy { EventBus.unregister("EVENT_FAVORITE_STATE_CHANGED", this) }
        load()
    }

    fun rootActions(): RootActions = rootActions

    fun updateSelection(folders: List<Folder>) {
        selection = folders
    }

    /** Only a folder's favourite changes the page; a song's is seen the next time it opens. */
    override fun onEvent(key: String, value: Any?) {
        if (value is Long) scope.launch { load() }
    }

    private fun createChild(config: Configuration, context: ComponentContext): Child = when (config) {
        Configuration.Main -> Child.Main
        is Configuration.Folder -> Child.FolderList(selection)
        is Configuration.SongList ->
            Child.SongList(FolderComponent(config.id, config.id, folderNames[config.id] ?: "", rootActions, context, null))
    }

    private fun load() {
        scope.launch {
            val all = withContext(Dispatchers.IO) { FolderRepository.getFolders() }
            val songFolders = withContext(Dispatchers.IO) {
                DatabaseProvider.database().songDao().getByIds(FavoriteStore.songIds()).map { it.folderId }.toSet()
            }
            val folders = all.filter { FavoriteStore.isFavorite(it.id) }
            val songs = all.filter { it.id in songFolders && it !in folders }
            folderNames = all.associate { it.id to it.name }
            stackNavigator.replaceAll(Configuration.Main)
            NavigateOnSelection(folders, songs, this@FavoriteRouteComponent, (folders + songs).ifEmpty { all }).navigate()
        }
    }
}
