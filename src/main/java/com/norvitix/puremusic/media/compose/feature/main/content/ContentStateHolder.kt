/*
 * The content page's state holder: loads one song list from the library database (all songs, an
 * album's, an artist's, a genre's, a folder's or a playlist's songs, or songs matched by artist or genre name
 * or under a directory path),
 * or one list of groups (albums, artists, genres) whose rows open their song list. Items are
 * sorted by sortOrder (0 title, or a playlist's own order, 1 artist, 2 album, 3 newest first); each item has a selected flag
 * in contentState. Playing hands the list to the root (playFrom / playAll). The list loads again
 * when the library's songs or a playlist change (EVENT_SONGS_UPDATE, EVENT_SONG_UPDATE,
 * EVENT_PLAYLIST_CHANGED).
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.main.page.list.ContentListState
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.tag.parseArtists
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.media.util.ScopeFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentStateHolder(
    override val root: RootActions,
    componentContext: ComponentContext
) : ContentComponent(componentContext), EventListener2 {

    /** A row of a group list: the group's kind (TYPE_ALBUM, TYPE_ARTIST or TYPE_GENRE), id, name, song count and, for an album, a song whose cover it shows. */
    data class ContentGroup(val type: Int, val id: Long, val name: String, val count: Int, val cover: Song2? = null)

    override val scope: CoroutineScope = ScopeFactory.create(componentContext, Dispatchers.Default + SupervisorJob())

    override val title = MutableValue("")
    override val subtitle = MutableValue("")
    override val items: MutableValue<List<*>> = MutableValue(emptyList<Any>())
    override val selection = MutableValue(0)
    override val contentState = MutableValue(ContentListState())
    override val filter = MutableValue("")
    override val sortOrder = MutableValue(0)
    val loading = MutableValue(false)

    var type: Int = TYPE_SONGS
        private set
    private var id: Long? = null

    override val isReady: Boolean get() = !loading.value

    init {
        componentContext.lifecycle.doOnCreate {
            EVENTS.forEach { EventBus.register(it, this) }
            reload()
        }
        componentContext.lifecycle.doOnDestroy { EVENTS.forEach { EventBus.unregister(it, this) } }
    }

    /** The library's songs or a playlist changed: the list is loaded again. */
    override fun onEvent(key: String, value: Any?) {
        scope.launch(Dispatchers.Main) { reload() }
    }

    /** Chooses what the page lists; the page loads it when it is created. */
    fun show(type: Int, id: Long?, title: String?, sortOrder: Int = 0) {
        this.type = type
        this.id = id
        this.title.value = title ?: ""
        this.sortOrder.value = sortOrder
    }

    val isGroupList: Boolean get() = type == TYPE_ALBUMS || type == TYPE_ARTISTS || type == TYPE_GENRES

    override fun refresh() = reload()

    override fun reload() {
        loading.value = true
        scope.launch {
            val loaded = runCatching { load() }.getOrElse { emptyList() }
            withContext(Dispatchers.Main) { setItems(loaded) }
        }
    }

    /** Sets the next sort order (0 title, or a playlist's own order, loaded again; 1 artist, 2 album, 3 newest first) and sorts the list. */
    fun cycleSortOrder() {
        sortOrder.value = (sortOrder.value + 1) % 4
        if (type == TYPE_PLAYLIST && sortOrder.value == 0) reload() else setItems(items.value.filterNotNull())
    }

    private fun setItems(list: List<Any>) {
        val keepOrder = isGroupList || (type == TYPE_PLAYLIST && sortOrder.value == 0)
        val sorted = if (keepOrder) list else sort(list.filterIsInstance<SongEntity2>())
        items.value = sorted
        contentState.value = ContentListState(sorted.map { MutableValue(false) })
        subtitle.value = sorted.size.toString()
        loading.value = false
    }

    private fun sort(songs: List<SongEntity2>): List<SongEntity2> = when (sortOrder.value) {
        1 -> songs.sortedWith(compareBy({ it.artist.lowercase() }, { it.title.lowercase() }))
        2 -> songs.sortedWith(compareBy({ it.album.lowercase() }, { it.discNumber }, { it.trackNumber }))
        3 -> songs.sortedByDescending { it.added }
        else -> songs.sortedBy { it.title.lowercase() }
    }

    private suspend fun allSongs(): List<SongEntity2> {
        val dao = DatabaseProvider.database().songDao()
        val result = ArrayList<SongEntity2>()
        while (true) {
            val page = dao.getTracksPage(result.size, PAGE)
            result += page
            if (page.size < PAGE) return result
        }
    }

    private suspend fun load(): List<Any> {
        val db = DatabaseProvider.database()
        val key = id
        return when (type) {
            TYPE_ALBUM -> db.songDao().getAlbumSongs(key ?: 0L, Int.MAX_VALUE, 0)
            TYPE_ARTIST -> if (key != null) {
                db.songDao().getByIds(db.songArtistDao().getSongIdsByArtist(key, Int.MAX_VALUE, 0))
            } else {
                allSongs().filter { song -> song.artist.parseArtists().any { it.equals(title.value, true) } }
            }
            TYPE_GENRE -> {
                val name = key?.let { db.genreDao().getByIds(listOf(it)).firstOrNull()?.name } ?: title.value
                allSongs().filter { song -> song.genre.parseArtists().any { it.equals(name, true) } }
            }
            TYPE_FOLDER -> allSongs().filter {
                if (key != null) it.folderId == key else it.path.startsWith(title.value.trimEnd('/') + "/")
            }
            TYPE_PLAYLIST -> db.playlistDao().getSongs(key ?: 0L)
            TYPE_ALBUMS -> allSongs().filter { it.album.isNotBlank() }.groupBy { it.albumId }.map { (albumId, songs) ->
                ContentGroup(TYPE_ALBUM, albumId, songs.first().album, songs.size, Song2(songs.first()))
            }.sortedBy { it.name.lowercase() }
            TYPE_ARTISTS -> {
                val songs = allSongs()
                val firstSong = HashMap<String, SongEntity2>()
                songs.forEach { song -> song.artist.parseArtists().forEach { firstSong.putIfAbsent(it.lowercase(), song) } }
                groupsByName(songs, TYPE_ARTIST, db.artistDao().searchByName("%").associate { it.name.lowercase() to it.name }) { it.artist }.map { it.copy(id = artistId(firstSong[it.name.lowercase()], it.name)) }
            }
            TYPE_GENRES -> groupsByName(allSongs(), TYPE_GENRE, db.genreDao().searchByName("%").associate { it.name.lowercase() to it.name }) { it.genre }
            else -> allSongs()
        }
    }

    /** Names that differ only in case are one group, as the library (IdGenerator) counts them, shown by the library's name. */
    private fun groupsByName(songs: List<SongEntity2>, type: Int, library: Map<String, String>, names: (SongEntity2) -> String): List<ContentGroup> =
        songs.flatMap { song -> names(song).parseArtists().distinctBy { it.lowercase() }.map { it to song } }
            .groupBy { it.first.lowercase() }
            .map { (key, list) -> ContentGroup(type, -1L, library[key] ?: list.first().first, list.size) }
            .sortedBy { it.name.lowercase() }

    /** The library id of the artist of this name, from a song that names it, or -1. */
    private suspend fun artistId(song: SongEntity2?, name: String): Long {
        val db = DatabaseProvider.database()
        if (song == null) return -1L
        val ids = db.songArtistDao().getArtistIdsForSong(song.id)
        val names = song.artist.parseArtists()
        return ids.getOrNull(names.indexOfFirst { it.equals(name, true) }.takeIf { ids.size == names.size } ?: 0) ?: -1L
    }

    /** Opens a group row's song list, or plays the list from a song row. */
    fun open(item: Any?) {
        when (item) {
            is ContentGroup -> when (item.type) {
                TYPE_ALBUM -> root.openAlbumSongs(item.id, sortOrder.value)
                TYPE_ARTIST -> if (item.id > 0) root.openArtist(0L, item.id, item.name, null) else root.openSongList(item.type, null, item.name)
                else -> root.openSongList(item.type, null, item.name)
            }
            is SongEntity2 -> root.playFrom(items.value, item.id)
        }
    }

    override fun play() {
        if (!isGroupList && items.value.isNotEmpty()) root.playAll(items.value)
    }

    override fun stop() {}

    override fun dismiss() = root.clearSelection()

    override fun onBack() = root.navigateBack()

    override val queue: List<Any?> get() = items.value

    override fun getCount(): Int = items.value.size

    override fun getSize(): Int = contentState.value.items.count { it.value }

    override fun selectItem(index: Int) {
        if (dataSource.getSelectionMode().value) dataSource.toggleItem(index) else dataSource.startSelection(index)
        selection.value = getSize()
    }

    /** Leaves selection mode; every row is deselected. */
    fun endSelection() {
        if (dataSource.getSelectionMode().value) dataSource.toggleSelectionMode()
        selection.value = 0
    }

    /** Takes the selected songs out of the playlist this page shows, then ends the selection. */
    fun removeSelectedFromPlaylist() {
        val playlistId = id ?: return
        val songs = selectedSongs().map { it.id }
        endSelection()
        if (type != TYPE_PLAYLIST || songs.isEmpty()) return
        scope.launch {
            DatabaseProvider.database().playlistSongDao().deleteSongs(playlistId, songs)
            withContext(Dispatchers.Main) { EventBus.post("EVENT_PLAYLIST_CHANGED", playlistId) }
        }
    }

    /** The selected songs, in list order. */
    fun selectedSongs(): List<SongEntity2> =
        items.value.filterIndexed { i, _ -> contentState.value.items.getOrNull(i)?.value == true }.filterIsInstance<SongEntity2>()

    override fun findIndex(title: String): Int? =
        items.value.indexOfFirst { (it as? SongEntity2)?.title == title || (it as? ContentGroup)?.name == title }.takeIf { it >= 0 }

    /** The index of the playing song in this list, or null. */
    fun playingIndex(): Int? {
        val playing = Analytics.currentSong().entity.id
        return items.value.indexOfFirst { (it as? SongEntity2)?.id == playing }.takeIf { it >= 0 }
    }

    override fun removeAt(index: Int) {
        val list = items.value.toMutableList()
        if (index !in list.indices) return
        list.removeAt(index)
        items.value = list
        contentState.value = ContentListState(contentState.value.items.filterIndexed { i, _ -> i != index })
    }

    companion object {
        const val TYPE_SONGS = 0
        const val TYPE_ALBUM = 1
        const val TYPE_ARTIST = 2
        const val TYPE_GENRE = 3
        const val TYPE_FOLDER = 4
        const val TYPE_PLAYLIST = 5
        const val TYPE_ALBUMS = 11
        const val TYPE_ARTISTS = 12
        const val TYPE_GENRES = 13
        private const val PAGE = 500
        private val EVENTS = listOf("EVENT_SONGS_UPDATE", "EVENT_SONG_UPDATE", "EVENT_PLAYLIST_CHANGED")
    }
}

/** Plays the songs among the items (SongEntity2 or Song2), from the one with startId or from the first. */
fun playItems(items: List<*>, startId: Long?) {
    val songs = items.mapNotNull { (it as? Song2) ?: (it as? SongEntity2)?.let(::Song2) }
    if (songs.isEmpty()) return
    Analytics.playSongs(songs, songs.indexOfFirst { it.entity.id == startId }.coerceAtLeast(0))
}
