/*
 * The folder song list (SettingsContent): the songs of one directory of a music source, after a
 * header row for each of its sub-directories, sorted by AppPreferences.sortMode, with one
 * selection flag per row, the index letters of the songs and the scroll-to-playing events. It
 * loads on creation and again when the library's songs or one of them change.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.ScrollToPlayComponent
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.LetterUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What a settings list page shows: its rows and one selection flag per row. */
sealed interface SettingState {
    data class Model(val items: List<Any> = emptyList(), val selections: List<MutableValue<Boolean>> = emptyList())
}

class SettingViewModel(
    private val folderId: Long,
    /** The directory; null or "/" is the source's own. */
    private val path: String?,
    val navigator: RootActions,
    componentContext: ComponentContext,
) : SettingState, ComponentContext by componentContext, EventListener2 {

    /** A sub-directory row: its name and its song count; a tap opens its songs. */
    data class Header(val title: String, val subtitle: String, val path: String)

    val state = MutableValue(SettingState.Model())
    val selection = SelectionState(this) { state.value.selections }
    val title: String = path?.takeIf { it != "/" }?.let { PathUtils.getName(it) }
        ?: runCatching { runBlocking { FolderRepository.getFolder(folderId)?.name } }.getOrNull().orEmpty()
    private val isLoading = MutableValue(true)
    val loading: Value<Boolean> = isLoading
    private val letters = MutableValue(emptyList<String>())
    val indexLetters: Value<List<String>> = letters
    private val hasIndex = MutableValue(false)
    val showIndexBar: Value<Boolean> = hasIndex
    var indexPositions: Map<String, Int> = emptyMap()
        private set
    var allSongs: List<Song2> = emptyList()
        private set
    val locateEvents = ScrollToPlayComponent(this)
    val scope = ScopeFactory.create(this, Dispatchers.Main)
    private var loadJob: Job? = null

    init {
        EVENTS.forEach { EventBus.register(it, this) }
        lifecycle.doOnDestroy { EVENTS.forEach { EventBus.unregister(it, this) } }
        reload()
    }

    override fun onEvent(key: String, value: Any?) = reload()

    fun reload() {
        isLoading.value = true
        loadJob?.cancel()
        loadJob = scope.launch {
            val (headers, songs) = withContext(Dispatchers.Default) { load() }
            val items = headers + songs
            allSongs = songs
            indexPositions = songs.withIndex().reversed().associate { (i, song) -> LetterUtils.firstLetter(song.entity.title) to headers.size + i }
            letters.value = indexPositions.keys.sorted()
            hasIndex.value = AppPreferences.sortMode in 0..1 && letters.value.size > 1
            state.value = SettingState.Model(items, items.map { MutableValue(false) })
            isLoading.value = false
        }
    }

    private suspend fun load(): Pair<List<Header>, List<Song2>> {
        val folder = FolderRepository.getFolder(folderId) ?: return emptyList<Header>() to emptyList()
        val directory = path?.takeIf { it != "/" && it.trimEnd('/', '\\') != folder.path.trimEnd('/', '\\') } ?: "/"
        val songs = FolderRepository.getFolderSongs(folderId)
        val separator = PathUtils.separator(folder.driveType)
        val base = if (directory == "/") folder.path.trimEnd('/', '\\') else directory
        // Each directory below this one counts toward the sub-directory it lies in.
        val below = songs.map { FolderRepository.directoryOf(folder, it) }
            .filter { it != "/" && it.startsWith(base + separator) }
            .groupingBy { base + separator + it.removePrefix(base + separator).substringBefore(separator) }.eachCount()
        val headers = below.toSortedMap().map { (dir, count) -> Header(PathUtils.getName(dir), count.toString(), dir) }
        val here = songs.filter { FolderRepository.directoryOf(folder, it) == directory }.map(::Song2)
        val sorted = when (AppPreferences.sortMode) {
            1 -> here.sortedByDescending { it.entity.title.lowercase() }
            3 -> here.sortedBy { it.entity.added }
            4 -> here.sortedByDescending { it.entity.added }
            5 -> here.sortedBy { PathUtils.getName(it.entity.path).lowercase() }
            6 -> here.sortedByDescending { PathUtils.getName(it.entity.path).lowercase() }
            else -> here.sortedBy { it.entity.title.lowercase() }
        }
        return headers to sorted
    }

    fun onHeaderClick(header: Header) = navigator.selectAlbum(folderId, header.path)

    /** Plays this directory's songs from the tapped one. */
    fun play(song: Song2) = Analytics.playSongs(allSongs, allSongs.indexOf(song).coerceAtLeast(0))

    private companion object {
        /** The library's songs changed, or one song (reread tags, tag editor, mark). */
        val EVENTS = listOf("EVENT_SONGS_UPDATE", "EVENT_SONG_UPDATE")
    }

    fun selectAll() {
        state.value.selections.forEach { it.value = true }
        selection.updateAllSelected()
    }
}
