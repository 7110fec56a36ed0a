/*
 * Searches the user's configured folders for a query and turns the merged hits into one flat,
 * sectioned list for the UI, while keeping a persisted list of recent queries. The companion
 * functions do the querying: searchAll joins the first non-media-server folder's DriveApi search
 * with the per-folder results from searchDrive. search runs that on the component scope, builds
 * the list and updates history, then posts results and loading on Dispatchers.Main. openItem turns
 * a tapped file hit into a detail lookup and hands the result to rootComponent.
 */
package com.norvitix.puremusic.media.compose.feature.search

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.drive.DriveServiceProvider
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.drive.api.create
import com.norvitix.puremusic.drive.api.search
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.isCloudDrive
import com.norvitix.puremusic.media.compose.feature.setting.folder.isNetworkShare
import com.norvitix.puremusic.media.compose.feature.setting.folder.isWebDrive
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as resolveString
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.albums
import com.norvitix.puremusic.shared.generated.resources.artists
import com.norvitix.puremusic.shared.generated.resources.files
import com.norvitix.puremusic.shared.generated.resources.folders
import com.norvitix.puremusic.shared.generated.resources.genres
import com.norvitix.puremusic.shared.generated.resources.playlists
import com.norvitix.puremusic.shared.generated.resources.songs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchComponent(
    val rootComponent: RootActions,
    componentContext: ComponentContext
) : ComponentContext by componentContext {

    companion object {
        private const val HISTORY_KEY = "search_history"
        private const val MAX_HISTORY_SIZE = 10

        /**
         * The two searches run one after the other. Each category is concatenated with the
         * first-folder hits first, then each remote folder's hits in folder order, and nothing is
         * deduplicated.
         */
        suspend fun searchAll(query: String, filter: SearchFilter): SearchResult {
            val localResult = searchFirstFolder(query, filter)
            val cloudResults = searchDrive(query, filter)

            return SearchResult(
                songs = localResult.songs + cloudResults.flatMap { it.songs },
                albums = localResult.albums + cloudResults.flatMap { it.albums },
                artists = localResult.artists + cloudResults.flatMap { it.artists },
                playlists = localResult.playlists + cloudResults.flatMap { it.playlists },
                genres = localResult.genres + cloudResults.flatMap { it.genres },
                folders = localResult.folders + cloudResults.flatMap { it.folders },
                simpleFiles = localResult.simpleFiles + cloudResults.flatMap { it.simpleFiles }
            )
        }

        // Searches through the first folder that is not a media server
        suspend fun searchFirstFolder(query: String, filter: SearchFilter): SearchResult {
            // Takes the first folder in getFolders order that is not a media server. With no such
            // folder, the result has all seven lists empty.
            val firstFolder = CloudServices.driveRepository().getFolders()
                .filter { !it.isMediaServer }
                .firstOrNull()
                ?: return SearchResult(
                    emptyList(), emptyList(), emptyList(), emptyList(),
                    emptyList(), emptyList(), emptyList()
                )

            // A failed Result is replaced by an all-empty SearchResult, so the caller gets no hits
            // but no error.
            return DriveApi.create(firstFolder.id).search(query, filter).getOrElse {
                SearchResult(
                    emptyList(), emptyList(), emptyList(), emptyList(),
                    emptyList(), emptyList(), emptyList()
                )
            }
        }

        suspend fun searchDrive(
            query: String,
            filter: SearchFilter,
        ): List<SearchResult> {
            // Only remote folders that are not disabled take part. A folder that matches no branch
            // below adds nothing.
            val driveFolders = CloudServices.driveRepository().getFolders()
                .filter { it.isRemote && !it.isDisabled }
            val results = mutableListOf<SearchResult>()

            // Search each drive folder
            for (folder in driveFolders) {
                if (folder.isMediaServer) {
                    // Use the drive API search
                    val result = DriveApi.create(folder.id).search(query, filter)
                    // Failures are dropped because only onSuccess adds to results.
                    result.onSuccess { results.add(it) }
                } else if ((isCloudDrive(folder)
                        || isNetworkShare(folder)
                        || isWebDrive(folder))
                    && folder.isRemote
                ) {
                    // A file-based folder can only yield simpleFiles, so it is searched only for
                    // NO_FILTER, SONGS, FOLDERS or ALBUMS. For example, the ARTISTS filter skips
                    // it.
                    if (filter != SearchFilter.NO_FILTER
                        && filter != SearchFilter.SONGS
                        && filter != SearchFilter.FOLDERS
                        && filter != SearchFilter.ALBUMS
                    ) continue
                    // runCatching keeps one failing folder (one with no service, such as a drive
                    // that is not signed in) from aborting the loop. The second argument is true
                    // only for FOLDERS or ALBUMS. Only pair.first is used.
                    runCatching {
                        DriveServiceProvider.getService(folder).search(
                            query,
                            (filter == SearchFilter.FOLDERS || filter == SearchFilter.ALBUMS),
                            50,
                            null
                        )
                    }.onSuccess { pair ->
                        results.add(
                            SearchResult(
                                songs = emptyList(),
                                albums = emptyList(),
                                artists = emptyList(),
                                playlists = emptyList(),
                                genres = emptyList(),
                                folders = emptyList(),
                                simpleFiles = pair.first.map {
                                    // Each hit is paired with its folder so openItem can later
                                    // find the right service again.
                                    com.norvitix.puremusic.media.compose.feature.search.FolderFileInfo(
                                        folder,
                                        it
                                    )
                                }
                            )
                        )
                    }
                }
            }
            // This can be empty when no folder qualifies or every search fails.
            return results
        }
    }

    val searching = MutableValue(true)
    /**
     * Because of SupervisorJob, a failing search or openItem coroutine does not cancel the others
     * on this scope.
     */
    val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())
    /**
     * Holds mixed elements: a localized String header followed by that section's items.
     */
    val results = MutableValue<List<Any>>(emptyList())
    val loading = MutableValue(false)
    val history = MutableValue<List<String>>(emptyList())
    /**
     * The settings store and the entry inside it both use HISTORY_KEY.
     */
    private val settings = KVSettings.getSetting(HISTORY_KEY)
    val uiState = MutableValue(TextFieldValue())
    val filter = MutableValue(SearchFilter.NO_FILTER)
    private var searchJob: Job? = null

    init {
        val historyStr = settings.getStringOrNull(HISTORY_KEY)
        // A missing or empty string leaves history empty instead of splitting "" into a single
        // blank entry.
        if (!historyStr.isNullOrEmpty()) {
            history.value = historyStr.split(",")
        }
    }

    fun removeHistory(item: String) {
        // Removes every entry equal to item, then rewrites the persisted comma-joined string.
        history.value = history.value.filter { it != item }
        settings.putString(
            HISTORY_KEY,
            // 逗号分隔
            history.value.joinToString(",")
        )
    }

    fun clearHistory() {
        history.value = emptyList()
        // An empty string is what init reads back as having no history.
        settings.putString(HISTORY_KEY, "")
    }

    fun search(query: String, filter: SearchFilter) {
        // Set at once on the caller's thread, before the coroutine starts, so the UI can show
        // loading immediately.
        loading.value = true
        searchJob?.cancel()
        searchJob = scope.launch {
            // An empty query clears results without searching and without touching history.
            if (query.isEmpty()) {
                withContext(Dispatchers.Main) {
                    results.value = emptyList()
                    loading.value = false
                }
                return@launch
            }
            // The section order is songs, artists, albums, playlists, folders, genres, files, and
            // empty sections get no header. For example, 2 songs and 1 album give ["Songs", s1,
            // s2, "Albums", a1].
            val temp = mutableListOf<Any>()
            val all = searchAll(query, filter)
            if (all.songs.isNotEmpty()) {
                temp.add(resolveString(Res.string.songs))
                temp.addAll(all.songs)
            }
            if (all.artists.isNotEmpty()) {
                temp.add(resolveString(Res.string.artists))
                temp.addAll(all.artists)
            }
            if (all.albums.isNotEmpty()) {
                temp.add(resolveString(Res.string.albums))
                temp.addAll(all.albums)
            }
            if (all.playlists.isNotEmpty()) {
                temp.add(resolveString(Res.string.playlists))
                temp.addAll(all.playlists)
            }
            if (all.folders.isNotEmpty()) {
                temp.add(resolveString(Res.string.folders))
                temp.addAll(all.folders)
            }
            if (all.genres.isNotEmpty()) {
                temp.add(resolveString(Res.string.genres))
                temp.addAll(all.genres)
            }
            if (all.simpleFiles.isNotEmpty()) {
                temp.add(resolveString(Res.string.files))
                temp.addAll(all.simpleFiles)
            }

            // A repeated query moves to the front, so [b, a, c] searching a becomes [a, b, c]. A
            // new query is prepended and the list is cut to MAX_HISTORY_SIZE, so with 10 entries
            // the oldest one is dropped. The query is recorded even when it finds nothing.
            withContext(Dispatchers.Main) {
            if (history.value.contains(query)) {
                history.value = listOf(query) + history.value.filterNot { it == query }
            } else {
                val newHistory = listOf(query) + history.value
                val limitedHistory = if (newHistory.size > MAX_HISTORY_SIZE) {
                    newHistory.subList(0, MAX_HISTORY_SIZE)
                } else {
                    newHistory
                }
                history.value = limitedHistory
            }
            // History is saved before the results are posted, so it is stored even if the UI
            // update never runs.
            settings.putString(HISTORY_KEY, history.value.joinToString(","))
            }

            // Results and loading change together on the main thread, so the list and the spinner
            // stay in step.
            withContext(Dispatchers.Main) {
                results.value = temp
                loading.value = false
            }
        }
    }

    fun openItem(item: FolderFileInfo) {
        val folder = item.folder
        val drive = item.file
        // For a non-directory hit, the details of its parent are fetched, not the hit itself. When
        // parentFileId is null, nothing happens.
        if (!drive.simpleDriveFile.isDirectory) {
            scope.launch(Dispatchers.Default) {
                drive.simpleDriveFile.parentFileId?.let {
                    DriveServiceProvider.getService(folder)
                        .getFileDetail(it).let { audioFile ->
                            withContext(Dispatchers.Main) {
                                // The call is switched to Main so rootComponent receives it on the
                                // UI thread, with this component passed in.
                                rootComponent.onDriveFolderDownloadClick(
                                    audioFile,
                                    this@SearchComponent,
                                    folder
                                )
                            }
                        }
                }
            }
        } else {
            // 是文件夹
            if (drive.simpleDriveFile.filePath != null) {
                // Runs straight away on the caller's thread, with no detail lookup, because
                // filePath is already set.
                rootComponent.uploadDriveFile(
                    folder.id,
                    drive.simpleDriveFile,
                    folder.name,
                    folder.accountId
                )
            } else {
                // Without a filePath, the entry's own details are fetched by fileId on a
                // background thread. The result is then passed to onDriveFileDownloadClick on
                // Main.
                scope.launch(Dispatchers.Default) {
                    DriveServiceProvider.getService(folder)
                        .getFileDetail(drive.simpleDriveFile.fileId).let { audioFile ->
                            withContext(Dispatchers.Main) {
                                rootComponent.onDriveFileDownloadClick(
                                    audioFile,
                                    this@SearchComponent,
                                    folder
                                )
                            }
                        }
                }
            }
        }
    }
}
