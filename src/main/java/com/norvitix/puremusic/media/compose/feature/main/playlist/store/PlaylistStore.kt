/*
 * Loads the library's playlists (in their saved order) for a playlists page and keeps them
 * current: it reloads when the page resumes and when a playlist is added, deleted, renamed or
 * filled (EVENT_PLAYLIST_*). The playlist id and source type name the list's source; the library's
 * own playlists are source 0.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist.store

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.drive.api.SourceOption
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.model.PlaylistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * create registers for the playlist events and loads. resume, reload, selectOption and each event
 * load again. destroy unregisters and cancels the running load.
 */
class PlaylistStore(
    private val playlistId: Long,
    private val sourceType: Int,
    private val root: RootActions,
    private val scope: CoroutineScope
) : EventListener2 {

    private val state = MutableValue(ListActions.ListState())
    private var job: Job? = null
    private var option: SourceOption? = null

    fun state(): MutableValue<ListActions.ListState> = state

    fun boundState(): Value<ListActions.ListState> = state

    fun repository() = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())

    fun create() {
        // Registering before the first load means an event arriving meanwhile still triggers a
        // reload.
        EVENTS.forEach { EventBus.register(it, this) }
        load()
    }

    fun resume() = load()

    fun destroy() {
        EVENTS.forEach { EventBus.unregister(it, this) }
        job?.cancel()
    }

    override fun onEvent(key: String, value: Any?) {
        // Every event, whatever its key or value, starts a load on Main.
        scope.launch(Dispatchers.Main) { load() }
    }

    fun load() {
        // Cancelling the previous job keeps at most one load running, so a burst of events ends in
        // one result.
        job?.cancel()
        // The old items stay shown, flagged as loading, until the new result arrives.
        state.value = state.value.copy(loading = true)
        job = scope.launch {
            // A failed read shows an empty list.
            val playlists = runCatching { repository().getAllPlaylistsOrdered() }.getOrElse { emptyList() }
            // One count query per playlist.
            val counts = playlists.associate { it.id to repository().countSongsInPlaylist(it.id) }
            // Replaces the whole state, so loadMoreState returns to its default, with hasMore
            // false.
            withContext(Dispatchers.Main) { state.value = ListActions.ListState(playlists.map { PlaylistItem(it) }, counts, loading = false) }
        }
    }

    fun reload() = load()

    fun itemCount(): Int = state.value.items.size

    fun playlistItems(): List<PlaylistItem> = state.value.items

    fun selectOption(option: SourceOption) {
        this.option = option
        load()
    }

    fun back() = root.navigateBack()

    private companion object {
        val EVENTS = listOf("EVENT_PLAYLIST_ADD", "EVENT_PLAYLIST_DELETE", "EVENT_PLAYLIST_NAME_UPDATE", "EVENT_PLAYLIST_CHANGED")
    }
}
