/*
 * Shows up to 100 recently played songs and keeps them current through EventBus events. The
 * history store supplies song ids, SongRepository resolves each id into an entity, SongConverter
 * turns the list into Song2 values, and the result is published in state. Event listening is tied
 * to the lifecycle, between create and destroy, while the first load starts in init.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.media.util.SongRepository
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.SongConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

open class SongsComponent(
    val rootComponent: RootActions,
    private val componentContext: ComponentContext
) : ComponentContext by componentContext, EventListener2 {

    /**
     * Copies with equal fields still differ, so anything comparing states sees every assignment as
     * a change.
     */
    data class ViewData(
        val songs: List<Song2> = emptyList(),
        val isRefreshing: Boolean = false,
        val loadMoreState: LoadMoreState = LoadMoreState.LoadMoreStateDefault(false),
        val error: String = "",
    ) {
        // Instances compare by identity.
        override fun equals(other: Any?): Boolean = this === other
    }

    val state = MutableValue<ViewData>(ViewData())

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    /** Counts load starts; only the most recently started load publishes its result. */
    private val loadGeneration = AtomicInteger(0)

    init {
        componentContext.lifecycle.subscribe(object : Lifecycle.Callbacks {

            override fun onCreate() {
                super.onCreate()
                EventBus.register("EVENT_SONGS_UPDATE", this@SongsComponent)
                EventBus.register("EVENT_SONG_UPDATE", this@SongsComponent)
            }

            override fun onDestroy() {
                super.onDestroy()
                EventBus.unregister("EVENT_SONGS_UPDATE", this@SongsComponent)
                EventBus.unregister("EVENT_SONG_UPDATE", this@SongsComponent)
            }

        })
        loadSongs()
    }

    protected fun loadSongs() {
        val generation = loadGeneration.incrementAndGet()
        scope.launch(Dispatchers.Default) {
            val songs = loadRecentSongs(100)
            val converted = SongConverter.convert(songs)
            // Only songs and loadMoreState are replaced; isRefreshing and error carry over from
            // whatever state is current when the load finishes.
            withContext(Dispatchers.Main) {
                if (generation == loadGeneration.get()) {
                    state.value = state.value.copy(
                        songs = converted,
                        loadMoreState = LoadMoreState.LoadMoreStateDefault(false, false)
                    )
                }
            }
        }
    }

    /**
     * Each history id is looked up in turn, and ids the repository returns null for are dropped.
     * For example, 100 ids with 3 unresolved give 97 songs, in the order songIds returned them.
     */
    private suspend fun loadRecentSongs(maxCount: Int): List<SongEntity2> {
        val songs = mutableListOf<SongEntity2>()
        songIds(maxCount)
            .forEach {
                SongRepository.getSong(it.toLong())?.let { song -> songs.add(song) }
            }
        return songs
    }

    /** The ids of the songs listed, in their order: here the recently played ones. */
    protected open suspend fun songIds(maxCount: Int): List<Long> =
        HistoryDbHolder.getRecorder().getHistoryDao().getRecent(maxCount, 0)

    override fun onEvent(key: String, value: Any?) {
        when (key) {
            "EVENT_SONGS_UPDATE" -> {
                loadSongs()
            }
            "EVENT_SONG_UPDATE" -> {
                // Payloads that are not Song2 are ignored.
                if (value !is Song2) return
                for (index in 0 until state.value.songs.size) {
                    if (state.value.songs[index].entity.id == value.entity.id) {
                        // Copies the list so the previous state's list stays unchanged. Only the
                        // first id match is replaced, and no match leaves state as it was.
                        val newList = ArrayList(state.value.songs)
                        newList[index] = value
                        state.value = state.value.copy(songs = newList)
                        break
                    }
                }
            }
        }
    }

    fun reload() {
        scope.launch {
            // loadSongs launches its own coroutine on Default, so Main here only decides where
            // that launch is made, not where loading runs.
            withContext(Dispatchers.Main) {
                loadSongs()
            }
        }
    }
}
