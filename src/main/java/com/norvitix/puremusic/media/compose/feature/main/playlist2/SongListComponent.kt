/*
 * Reordering a playlist's songs (ReorderableSongListScreen): loads the playlist's entries in their
 * order with their songs, moves one on each drag step, and on Done writes every entry's new
 * position, tells the playlists pages (EVENT_PLAYLIST_CHANGED) and goes back.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist2

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.PlaylistEntry
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SongListComponent(
    val playlistId: Long,
    onBack: () -> Unit,
    context: ComponentContext
) : ComponentContext by context {

    /** The entries in their current order; keys are the entries' ids, stable while they move. */
    data class State(val items: List<PlaylistEntry> = emptyList(), val keys: List<Any> = emptyList())

    /** Leaves the page. */
    class Navigator(private val back: () -> Unit) {
        fun pop() = back()
    }

    val navigator = Navigator(onBack)

    private val state = MutableValue(State())
    val model: Value<State> = state

    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    init {
        lifecycle.doOnCreate { load() }
    }

    private fun load() {
        scope.launch {
            val db = DatabaseProvider.database()
            val entries = db.playlistSongDao().getEntries(playlistId)
            val songs = db.songDao().getByIds(entries.map { it.songId }).associateBy { it.id }
            val items = entries.map { PlaylistEntry(it, songs[it.songId]?.let(::Song2)) }
            withContext(Dispatchers.Main) { state.value = State(items, items.map { it.entry.id }) }
        }
    }

    fun onMove(from: Int, to: Int) {
        val items = state.value.items.toMutableList()
        if (from !in items.indices || to !in items.indices) return
        items.add(to, items.removeAt(from))
        state.value = State(items, items.map { it.entry.id })
    }

    fun onDoneClick() {
        val items = state.value.items
        scope.launch {
            val rows = items.mapIndexed { index, item -> item.entry.copy(sortOrder = index.toLong()) }
            PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao()).saveSongsToPlaylist(ArrayList(rows))
            EventBus.post("EVENT_PLAYLIST_CHANGED", playlistId)
            withContext(Dispatchers.Main) { navigator.pop() }
        }
    }
}
