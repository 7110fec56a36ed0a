/*
 * The artist page's work: loads the artist's songs (through the song-artist links) and their
 * albums from the library database, on create and on refresh or reload. Its items are the albums,
 * each with its songs; release stops a running load.
 */
package com.norvitix.puremusic.media.compose.feature.main.artist

import androidx.room3.useReaderConnection
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.api.SourceOption
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.database.DatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtistController(
    private val artistId: Long,
    private val root: RootActions,
    private val scope: CoroutineScope,
    private val owner: AlbumGridItem
) {
    /** One album of the artist, with the artist's songs on it. */
    data class AlbumRow(val albumId: Long, val title: String, val songs: List<SongEntity2>)

    data class State(
        val name: String = "",
        val albums: List<AlbumRow> = emptyList(),
        val songCount: Int = 0,
        val loading: Boolean = true,
    )

    private val state = MutableValue(State())
    private var job: Job? = null
    private var option: SourceOption? = null

    fun state(): Value<State> = state

    fun onCreate() = load()

    fun onResume() {}

    fun release() {
        job?.cancel()
    }

    fun refresh() = load()

    fun reload() = load()

    fun getItems(): List<Any> = state.value.albums

    fun getCount(): Int = state.value.albums.size

    fun select(option: SourceOption) {
        this.option = option
        load()
    }

    /** Opens an album row's songs. */
    fun openAlbum(row: AlbumRow) = root.openAlbumSongs(row.albumId, 0)

    private fun load() {
        job?.cancel()
        job = scope.launch {
            val db = DatabaseProvider.database()
            val songs = db.songDao().getByIds(db.songArtistDao().getSongIdsByArtist(artistId, Int.MAX_VALUE, 0))
            val albums = songs.groupBy { it.albumId }.map { (id, list) -> AlbumRow(id, list.first().album, list) }
            // The artist's own name (a song's tag may name several artists), else the first song's tag.
            val name = db.useReaderConnection { c -> c.usePrepared("SELECT name FROM Artist WHERE id = ?") { it.bindLong(1, artistId); if (it.step()) it.getText(0) else null } }
                ?: songs.firstOrNull()?.artist.orEmpty()
            withContext(Dispatchers.Main) { state.value = State(name, albums, songs.size, loading = false) }
        }
    }
}
