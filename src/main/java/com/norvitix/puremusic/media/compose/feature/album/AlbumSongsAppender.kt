/*
 * Appends another page of songs to the album view state. append joins the current songs with
 * newTracks and adds one false flag per new track, so song and flag indexes stay aligned. It then
 * merges the progress map and rewrites the state before recomputing maxIndex from it.
 */
package com.norvitix.puremusic.media.compose.feature.album

import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.model.Song2

class AlbumSongsAppender(
    private val songs: List<SongEntity2>,
    private val viewModel: AlbumComponent,
    private val newTracks: ArrayList<Song2>,
    private val cacheMap: Map<Int, Int>
)  {
    suspend fun append() {
        val newSongs = ArrayList<Song2>(songs.size + viewModel.state.value.songs.size).apply {
            addAll(viewModel.state.value.songs)
            addAll(newTracks)
        }
        songs.forEachIndexed { index, song ->
            if (!viewModel.cache.containsKey(song.id)) {
                viewModel.cache[song.id] = index
            }
        }
        val newSelects = viewModel.state.value.selects.toMutableList().apply {
            addAll(newTracks.map { MutableValue(false) })
        }
        // Map plus keeps the existing entries, and cacheMap wins where keys clash.
        viewModel.progressMap.value += cacheMap

        viewModel.state.value = viewModel.state.value.copy(
            songs = newSongs,
            selects = newSelects,
            loadMoreState = LoadMoreState.LoadMoreStateDefault(false, songs.size >= 200),
        )
        viewModel.maxIndex.value = viewModel.maxTrackNumber(viewModel.state.value.songs)
    }
}
