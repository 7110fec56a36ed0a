/*
 * The component behind DriveFilesContent: one directory of an added drive folder, listed page by
 * page through the drive's DriveService. Tapping a directory opens it as a new page (navigation);
 * tapping a file below the root plays it; Confirm at the root indexes the folder into the library.
 * Opened to pick (a picker's consumer given), a tapped file or, with Confirm, the root is handed to
 * the consumer instead.
 */
package com.norvitix.puremusic.media.compose.feature.drive

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.media.compose.feature.root.Consumer
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** DriveFilesContent's name for this component. */
typealias SettingsComponent = DriveFilesComponent

class DriveFilesComponent(
    componentContext: ComponentContext,
    val driver: DriveClient,
    val account: Folder,
    private val directory: SimpleDriveFile?,
    val navigation: Navigation,
    private val root: RootActions,
    private val pick: Consumer<SimpleDriveFile>? = null,
) : ComponentContext by componentContext {

    interface Navigation {
        fun popBack()
        fun openDirectory(driver: DriveClient, file: SimpleDriveFile, account: Folder, source: DriveService, isRoot: Boolean)
    }

    data class State(val files: List<SimpleDriveFile> = emptyList(), val loadMore: LoadMoreState = LoadMoreState.IdleState)

    /** The account's browser; a WebDAV-style token is decoded for it. */
    val source: DriveService = driver.createService(
        account.accountId,
        runCatching { Json.decodeFromString(WebDAVToken.serializer(), account.token) }.getOrNull()
    )

    private val mutableState = MutableValue(State())
    val state: Value<State> = mutableState
    private val loading = MutableValue(false)
    val isLoading: Value<Boolean> = loading
    private var pageToken: String? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        lifecycle.doOnDestroy { scope.cancel() }
        loadMore()
    }

    /** The directory shown, or null at the folder's root. */
    fun currentFile(): SimpleDriveFile? = directory

    fun isRoot(): Boolean = directory == null

    /** Loads the next page (the first one when nothing is loaded yet). */
    fun loadMore() {
        if (loading.value) return
        loading.value = true
        scope.launch {
            val parent = directory ?: rootFile()
            val result = withContext(Dispatchers.IO) { runCatching { source.getFolderFiles(parent, false, 50, pageToken) } }
            loading.value = false
            result.onSuccess { (data, next) ->
                pageToken = next
                mutableState.value = State(
                    state.value.files + data.simpleDriveFiles.map { it.simpleDriveFile },
                    if (next == null) LoadMoreState.LoadMoreStateDefault(false, false) else LoadMoreState.IdleState
                )
            }.onFailure { mutableState.value = state.value.copy(loadMore = LoadMoreState.Error(it)) }
        }
    }

    /** Indexes the whole folder into the library. */
    fun confirm() = pick?.accept(rootFile()) ?: root.syncDrive(account.id)

    private fun rootFile() = SimpleDriveFile(account.name, 0, 0, 0, "", account.path, true, account.path, null, null)

    /** Plays [file] from the drive. */
    fun openFile(file: SimpleDriveFile) {
        if (pick != null) return pick.accept(file)
        scope.launch {
            val path = file.filePath ?: file.fileId
            val url = withContext(Dispatchers.IO) { driver.getRequestInfo(account, path).getOrNull()?.url } ?: file.url
            val entity = SongEntity2(
                IdGenerator.stableId("drive", account.id, path), file.fileName.substringBeforeLast('.'),
                path = url, remotePath = path, folderId = account.id, sourceId = account.id,
                driveType = account.driveType, size = file.fileLength,
            )
            Analytics.playSongs(listOf(Song2(entity)), 0)
        }
    }
}

fun SimpleDriveFile.getFileName(): String = fileName

fun SimpleDriveFile.getFileLength(): Long = fileLength

fun SimpleDriveFile.isDirectory(): Boolean = isDirectory
