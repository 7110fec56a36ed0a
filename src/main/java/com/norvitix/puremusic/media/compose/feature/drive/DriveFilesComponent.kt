/*
 * The component behind DriveFilesContent: one directory of an added drive folder, listed page by
 * page by the first commit's folder page (CloudFolderComponent), which also records the directory's
 * new songs with their tags and shows a stored song in place of its file. Tapping a directory opens
 * it as a new page (navigation); tapping a file below the root plays it (its stored song when there
 * is one); Confirm at the root indexes the folder into the library.
 * Opened to pick (a picker's consumer given), a tapped file or, with Confirm, the root is handed to
 * the consumer instead.
 */
package com.norvitix.puremusic.media.compose.feature.drive

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.media.compose.feature.cloud.folder.CloudFolderComponent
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

    /** Lists the directory and records its songs; the account's id is the folder's id. */
    val folder = CloudFolderComponent(account.driveType, account.id, account.token, directory ?: rootFile(), root, componentContext)

    /** The account's browser. */
    val source: DriveService = folder.driveService

    /** The folder page's entries as files; a page with more to come is idle, ready for loadMore. */
    val state: Value<State> = folder.state.map { data ->
        val more = data.loadMoreState
        State(data.files.map(::fileOf), if (more is LoadMoreState.LoadMoreStateDefault && more.hasMore) LoadMoreState.IdleState else more)
    }
    val isLoading: Value<Boolean> = folder.loading
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        lifecycle.doOnDestroy { scope.cancel() }
    }

    /** The directory shown, or null at the folder's root. */
    fun currentFile(): SimpleDriveFile? = directory

    /** At the folder's root: no directory, or the folder's own path (as the picker opens it). */
    fun isRoot(): Boolean = directory == null || directory.filePath == account.path

    /** Loads the next page, once the first one has told where it starts. */
    fun loadMore() {
        if (folder.folderId != null) folder.refresh()
    }

    /** Indexes the whole folder into the library. */
    fun confirm() = pick?.accept(rootFile()) ?: root.syncDrive(account.id)

    private fun rootFile() = SimpleDriveFile(account.name, 0, 0, 0, "", account.path, true, account.path, null, null)

    /** Plays [file] from the drive. */
    fun openFile(file: SimpleDriveFile) {
        if (pick != null) return pick.accept(file)
        folder.state.value.files.filterIsInstance<Song2>().firstOrNull { it.entity.remotePath == file.filePath }
            ?.let { return Analytics.playSongs(listOf(it), 0) }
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

/** A listed entry as a file: a stored song stands for the drive file at its remote path. */
private fun fileOf(entry: Any): SimpleDriveFile = entry as? SimpleDriveFile ?: (entry as Song2).entity.let {
    SimpleDriveFile(it.remotePath.substringAfterLast('/'), it.added, it.modified, it.size, it.path, it.remotePath, false, it.remotePath, null, null)
}

fun SimpleDriveFile.getFileName(): String = fileName

fun SimpleDriveFile.getFileLength(): Long = fileLength

fun SimpleDriveFile.isDirectory(): Boolean = isDirectory
