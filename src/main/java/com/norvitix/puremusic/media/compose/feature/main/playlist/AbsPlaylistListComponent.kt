/*
 * The base of a playlists page component: it mirrors its store's state into the playlists and the
 * load state the screen draws, holds the page's slot, and turns the row actions into playlist
 * work. Primary opens a playlist, secondary shows its menu (play, add to queue, rename, reorder,
 * delete), tertiary deletes it after a confirmation, named renames it. The companion's helpers
 * do the work in the component's scope and report through the result handlers of this package
 * (playPlaylist, addPlaylistToQueue, renamePlaylist, deletePlaylist).
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.drive.api.SourceOption
import com.norvitix.puremusic.media.compose.common.ImportCallback
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.main.playlist.store.ListActions
import com.norvitix.puremusic.media.compose.feature.main.playlist.store.PlaylistStore
import com.norvitix.puremusic.media.compose.feature.root.Callback
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.model.PlaylistTrackRef
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_queue
import com.norvitix.puremusic.shared.generated.resources.cancel
import com.norvitix.puremusic.shared.generated.resources.delete
import com.norvitix.puremusic.shared.generated.resources.delete_playlist_confirm
import com.norvitix.puremusic.shared.generated.resources.edit
import com.norvitix.puremusic.shared.generated.resources.rename_playlist_title
import com.norvitix.puremusic.shared.generated.resources.shuffle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the visibility flag, the item count and the handlers for click, rename, more,
 * remove, refresh, reload, action and back; the row-action and alias methods below only forward to
 * those handlers. ComponentContext is delegated to the given context, so lifecycle and back
 * handling come from it.
 */
abstract class AbsPlaylistListComponent(context: ComponentContext) : ComponentContext by context {

    abstract val visibleState: MutableValue<Boolean>
    abstract val itemCount: Int

    abstract fun onPlaylistClick(entity: PlaylistEntity)
    abstract fun onPlaylistRename(entity: PlaylistEntity, newTitle: String)
    abstract fun onPlaylistMore(entity: PlaylistEntity)
    abstract fun onPlaylistRemove(entity: PlaylistEntity)
    abstract fun refresh()
    abstract fun reload()
    abstract fun onAction(action: SourceOption)
    abstract fun onBack()

    /**
     * Stays an empty list until bindState's subscription writes the store's items.
     */
    val playlists: MutableValue<List<PlaylistItem>> = MutableValue(emptyList())
    val songCounts: MutableValue<Map<Long, Int>> = MutableValue(emptyMap())
    val loadState: MutableValue<LoadMoreState> = MutableValue(LoadMoreState.LoadMoreStateDefault(isLoading = false))

    /**
     * Private, but slotNavigator hands out this same instance so callers can activate a Config
     * into the slot.
     */
    private val slotNavigation = SlotNavigation<Config>()

    /** The slot's child: its config and how to close it. */
    class SlotChild(val config: Config, val dismiss: () -> Unit)

    /**
     * With a null serializer the shown child is not saved and restored with the component's state.
     * With handleBackButton, back dismisses the child while one is shown. Each child's dismiss
     * closes the slot through the same navigation.
     */
    val childSlot: Value<ChildSlot<Config, SlotChild>> = childSlot(
        source = slotNavigation,
        serializer = null,
        handleBackButton = true,
        childFactory = { config, _ -> SlotChild(config) { slotNavigation.dismiss() } }
    )

    fun slotNavigator(): SlotNavigation<Config> = slotNavigation

    /** Mirrors the store's state into playlists, songCounts and loadState. */
    protected fun bindState(state: Value<ListActions.ListState>) {
        // Decompose's Value.subscribe delivers the current state at once and then every change, so
        // the three fields match the store from the first call on. Each call to bindState adds one
        // more subscriber.
        state.subscribe {
            playlists.value = it.items
            songCounts.value = it.counts
            loadState.value = it.loadMoreState
        }
    }

    /**
     * Named aliases for the abstract handlers, so callers can ask to delete, play, edit or rename
     * without knowing which handler does it.
     */
    fun deletePlaylist(entity: PlaylistEntity) = onPlaylistRemove(entity)
    fun playPlaylist(entity: PlaylistEntity) = onPlaylistClick(entity)
    fun editPlaylist(entity: PlaylistEntity) = onPlaylistMore(entity)
    fun renamePlaylist(entity: PlaylistEntity, name: String) = onPlaylistRename(entity, name)

    /**
     * The row's gesture slots map onto the same handlers: open, menu, delete and rename.
     */
    fun onPrimaryAction(entity: PlaylistEntity) = onPlaylistClick(entity)
    fun onSecondaryAction(entity: PlaylistEntity) = onPlaylistMore(entity)
    fun onTertiaryAction(entity: PlaylistEntity) = onPlaylistRemove(entity)
    fun onNamedAction(entity: PlaylistEntity, name: String) = onPlaylistRename(entity, name)

    /** Asks for the next page when the load state says more remain and none loads. */
    fun loadMore() {
        // Only a LoadMoreStateDefault that is not loading and has more calls reload; any other
        // state type does nothing. For example, a state with isLoading = true is skipped, so
        // repeated scroll-end calls during a load do not start a second load.
        val state = loadState.value
        if (state is LoadMoreState.LoadMoreStateDefault && !state.isLoading && state.hasMore) reload()
    }

    companion object {
        /**
         * Only id and name are used; the detail page opens with 0L and an empty string for its
         * other two arguments.
         */
        fun openPlaylist(id: Long, name: String, root: RootActions, scope: CoroutineScope, items: List<PlaylistItem>) {
            root.openPlaylistDetail(id, 0L, name, "")
        }

        fun renamePlaylist(id: Long, oldName: String, newName: String, root: RootActions, scope: CoroutineScope, items: List<PlaylistItem>) {
            // A blank name such as "  ", or the unchanged name, returns without touching the
            // database or reporting anything.
            if (newName.isBlank() || newName == oldName) return
            scope.launch {
                // A failure inside the repository is caught into the Result and reported rather
                // than thrown into the scope.
                val result = runCatching { store().renamePlaylist(id, newName) }
                withContext(Dispatchers.Main) {
                    // The qualified name selects the package-level result handler and not this
                    // companion's renamePlaylist of the same name.
                    com.norvitix.puremusic.media.compose.feature.main.playlist.renamePlaylist(result, id, newName, root)
                }
            }
        }

        /** A list dialog of the playlist's actions: shuffle play, add to queue, rename, reorder songs, delete. */
        fun showPlaylistMenu(entity: PlaylistEntity, root: RootActions, scope: CoroutineScope, store: PlaylistStore) {
            // The order of these labels must match positions 0 to 4 in onItemSelected below;
            // reordering one without the other runs the wrong action.
            val names = listOf(Res.string.shuffle, Res.string.add_to_queue, Res.string.rename_playlist_title, Res.string.edit, Res.string.delete)
                .map { ResourceStrings.getString(it) }
            root.createSelection(names, object : ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    when (position) {
                        // Result.map shuffles only a successful list and keeps the count; a
                        // failure passes through to playPlaylist unchanged.
                        0 -> loadSongs(entity.id, scope, root) { result, r -> playPlaylist(result.map { it.first.shuffled() to it.second }, r) }
                        1 -> loadSongs(entity.id, scope, root, ::addPlaylistToQueue)
                        2 -> askName(entity, root, scope, store)
                        3 -> root.editPlaylist(entity.id)
                        4 -> removePlaylist(entity, root, scope, store)
                    }
                }
            })
        }

        fun removePlaylist(entity: PlaylistEntity, root: RootActions, scope: CoroutineScope, store: PlaylistStore) {
            // The confirm button's which value is ignored; any confirm deletes.
            root.requestConfirmDialog(
                message = ResourceStrings.getString(Res.string.delete_playlist_confirm, entity.name),
                positiveText = ResourceStrings.getString(Res.string.delete),
                negativeText = ResourceStrings.getString(Res.string.cancel),
                onConfirm = object : Callback {
                    override fun onResult(which: Int) {
                        scope.launch {
                            // The explicit Any type lets the delete call's result, whatever it
                            // returns, fit the Result the handler takes. The store.load lambda
                            // lets the handler reload the list after deleting.
                            val result = runCatching<Any> { store.repository().deletePlaylist(entity.id) }
                            withContext(Dispatchers.Main) { deletePlaylist(result, entity.id, { store.load() }, root) }
                        }
                    }
                }
            )
        }

        /**
         * The text dialog opens with the current name filled in.
         */
        private fun askName(entity: PlaylistEntity, root: RootActions, scope: CoroutineScope, store: PlaylistStore) {
            root.requestImport(ResourceStrings.getString(Res.string.rename_playlist_title), entity.name, object : ImportCallback {
                override fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) {
                    // The dialog is dismissed before renamePlaylist runs, so it closes even when
                    // the name is blank or unchanged.
                    root.dismissDialog()
                    renamePlaylist(entity.id, entity.name, text, root, scope, store.playlistItems())
                }
            })
        }

        /** Reads playlist id's songs and hands them to handler on the main thread (the root queues a playlist with it too). */
        internal fun loadSongs(
            id: Long,
            scope: CoroutineScope,
            root: RootActions,
            handler: (Result<Pair<List<PlaylistTrackRef>, Int>>, RootActions) -> Unit
        ) {
            scope.launch {
                // Any database error ends up as a failed Result, so the handler receives it
                // instead of the exception escaping the scope.
                val result = runCatching {
                    val db = com.norvitix.puremusic.media.database.DatabaseProvider.database()
                    // Each song row becomes a PlaylistTrackRef that pairs a playlist-song entity
                    // with a Song2 built from the same row.
                    val refs = db.playlistDao().getSongs(id).map {
                        PlaylistTrackRef(com.norvitix.puremusic.db.model.PlaylistSongEntity(playlistId = id, songId = it.id, title = it.title, artist = it.artist), Song2(it))
                    }
                    // The count is the list's size; for example, three songs give the pair (three
                    // refs, 3).
                    refs to refs.size
                }
                // The handler always runs on Main, whether the read succeeded or failed.
                withContext(Dispatchers.Main) { handler(result, root) }
            }
        }

        /**
         * A new repository over the database's playlist DAO is built on each call. renamePlaylist
         * uses it, while removePlaylist goes through the PlaylistStore it is given.
         */
        private fun store() = com.norvitix.puremusic.data.PlaylistRepositoryImpl(com.norvitix.puremusic.media.database.DatabaseProvider.database().playlistDao())
    }
}
