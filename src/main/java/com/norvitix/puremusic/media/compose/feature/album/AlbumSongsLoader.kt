/*
 * Replaces the album screen's view state with a first page of songs. load records each song's
 * first index in the component's cache, installs the given progress map, and builds a fresh
 * ViewData with one unselected flag per song. It then recomputes maxIndex from that new state, so
 * it must run after the state is written.
 */
package com.norvitix.puremusic.media.compose.feature.album

import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2

class AlbumSongsLoader(
    private val songs: List<SongEntity2>,
    private val viewModel: AlbumComponent,
    private val cacheMap: Map<Int, Int>,
    private val artist: Album,
    private val selectionStates: ArrayList<Song2>,
    private val totalCount: Int
) {
    suspend fun load() {
        songs.forEachIndexed { index, song ->
            if (!viewModel.cache.containsKey(song.id)) {
                viewModel.cache[song.id] = index
            }
        }

        // This assigns rather than merges, so progress from any earlier load is dropped.
        viewModel.progressMap.value = cacheMap
        val valueState = viewModel.state
        // Flags are sized from selectionStates rather than songs, so they line up one-to-one with
        // the Song2 list that is shown.
        val selectStates = selectionStates.map { MutableValue(false) }
        valueState.value = AlbumComponent.ViewData(
            album = artist,
            songs = selectionStates,
            selects = selectStates,
            totalCount = totalCount,
            // A full page of 200 means more songs may follow
            loadMoreState = LoadMoreState.LoadMoreStateDefault(
                false,
                songs.size >= 200
            )
        )
        viewModel.maxIndex.value = viewModel.maxTrackNumber(valueState.value.songs)
    }
}
