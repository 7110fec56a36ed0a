/*
 * Drives a playlist list screen by wiring a PlaylistStore into a Decompose component. The store
 * gets its own coroutine scope on Dispatchers.Default with a SupervisorJob, so one failing child
 * coroutine does not cancel the others. The component's lifecycle callbacks start, resume and
 * destroy the store. Click, rename, menu and remove events go to shared helpers on
 * AbsPlaylistListComponent, together with the scope and either the store or its current items.
 * Refresh, reload, back and option selection go straight to the store.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.drive.api.SourceOption
import com.norvitix.puremusic.media.compose.feature.main.playlist.store.ListActions
import com.norvitix.puremusic.media.compose.feature.main.playlist.store.PlaylistStore
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PlaylistComponent(
    private val playlistId: Long,
    private val sourceType: Int,
    val rootComponent: RootActions,
    context: ComponentContext
) : AbsPlaylistListComponent(context), EventListener2 {
    /**
     * Must stay declared above listStore, because properties initialize in order and the store
     * takes this scope in its constructor.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())
    private val listStore = PlaylistStore(playlistId, sourceType, rootComponent, scope)

    val stateValue: MutableValue<ListActions.ListState> = listStore.state()
    override val visibleState: MutableValue<Boolean> = MutableValue(true)

    init {
        bindState(listStore.boundState())
        // The store follows the component's lifecycle.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                listStore.create()
            }

            override fun onResume() {
                super.onResume()
                listStore.resume()
            }

            override fun onDestroy() {
                super.onDestroy()
                listStore.destroy()
            }
        })
    }

    override fun onEvent(key: String, value: Any?) {
    }

    override fun onPlaylistClick(entity: PlaylistEntity) {
        AbsPlaylistListComponent.openPlaylist(entity.id, entity.name, rootComponent, scope, listStore.playlistItems())
    }

    override fun onPlaylistRename(entity: PlaylistEntity, newTitle: String) {
        AbsPlaylistListComponent.renamePlaylist(entity.id, entity.name, newTitle, rootComponent, scope, listStore.playlistItems())
    }

    override fun onPlaylistMore(entity: PlaylistEntity) {
        AbsPlaylistListComponent.showPlaylistMenu(entity, rootComponent, scope, listStore)
    }

    override fun onPlaylistRemove(entity: PlaylistEntity) {
        AbsPlaylistListComponent.removePlaylist(entity, rootComponent, scope, listStore)
    }

    /**
     * Returns early while a load is in progress, so repeated refresh requests never start an
     * overlapping load.
     */
    override fun refresh() {
        if (stateValue.value.isLoading()) {
            return
        }
        listStore.load()
    }

    fun openSlot() {
        // The navigation config carries a localized slot title, null as its second argument, and
        // this component's playlistId.
        val config = Config(ResourceStrings.fromResource(Res.string.playlist), null, playlistId)
        slotNavigator().navigate({ config }, { _, _ -> })
    }

    override fun reload() {
        listStore.reload()
    }

    /**
     * Read from the store on every access, so it reflects the store's count at that moment.
     */
    override val itemCount: Int
        get() = listStore.itemCount()

    override fun onAction(action: SourceOption) {
        listStore.selectOption(action)
    }

    override fun onBack() {
        listStore.back()
    }

}
