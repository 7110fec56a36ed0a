/*
 * One folder of the library: the songs whose files lie under the folder's path, sorted by path,
 * or for a drive folder (whose songs' paths are URLs) the songs stored under its id, loaded on
 * create and again on refresh. Tapping a song plays the folder from it (root.playFrom).
 */
package com.norvitix.puremusic.media.compose.feature.main.browse.folder

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.database.DatabaseProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderViewModelImpl(
    val root: RootActions,
    private val folder: String,
    private val scope: CoroutineScope,
    private val driveFolderId: Long? = null,
) : FolderViewModel {

    private val state = MutableValue(FolderViewModel.UiState(folderPath = folder))
    private val title = MutableValue(File(folder).name.ifEmpty { folder })
    private val loading = MutableValue(false)
    private var job: Job? = null

    override fun state(): Value<FolderViewModel.UiState> = state
    override fun title(): Value<String> = title
    override fun isLoading(): Value<Boolean> = loading

    override fun onCreate() = load()
    override fun refreshFolders() = load()
    override fun reloadFolders() = load()

    override fun onDestroy() {
        job?.cancel()
    }

    private fun load() {
        loading.value = true
        job?.cancel()
        job = scope.launch {
            val dao = DatabaseProvider.database().songDao()
            val songs = ArrayList<SongEntity2>()
            while (true) {
                val page = dao.getTracksPage(songs.size, PAGE)
                songs += page
                if (page.size < PAGE) break
            }
            val prefix = folder.trimEnd('/', '\\')
            val inFolder = if (driveFolderId != null) songs.filter { it.folderId == driveFolderId }.sortedBy { it.remotePath }
                else songs.filter { it.path.startsWith("$prefix/") || it.path.startsWith("$prefix\\") }.sortedBy { it.path }
            withContext(Dispatchers.Main) {
                state.value = FolderViewModel.UiState(folderPath = folder, songs = inFolder)
                loading.value = false
            }
        }
    }

    fun play(song: SongEntity2) = root.playFrom(state.value.songs, song.id)

    private companion object {
        const val PAGE = 500
    }
}
