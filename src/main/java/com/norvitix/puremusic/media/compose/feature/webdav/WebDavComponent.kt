/*
 * The component behind WebDavScreen: it holds the form (server URL, user name, password), signs in
 * to a WebDAV server and lists its folders (drives), lets the user step into a folder to pick it,
 * and on connect signs the chosen folder in through the drive kind, saves it as a music source and,
 * when sync is on, indexes its audio files into the library.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveLibrary
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.download.FileNameMatcher
import com.norvitix.puremusic.drive.model.DriveData
import com.norvitix.puremusic.media.compose.feature.cloud.folder.CloudFolderComponent
import com.norvitix.puremusic.media.compose.ui.AudioSuffixes
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.util.FolderScanner
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class WebDavComponent(
    val componentContext: ComponentContext,
    val router: Router,
    val driveType: Int = 19,
    val title: String = "WebDAV",
    val showSyncOption: Boolean = true,
) : ComponentContext by componentContext {

    /** Where the screen goes: back, or out to a web page. */
    interface Router {
        fun pop()
        fun openUri(uri: String)
    }

    val url = MutableValue("")
    val username = MutableValue("")
    val password = MutableValue("")
    val syncEnabled = MutableValue(true)

    private val driveList = MutableValue<List<DriveData>>(emptyList())
    val drives: Value<List<DriveData>> = driveList

    /** The folder picked so far (null = the server's root). */
    var selected: DriveData? = null
        private set

    private var token: WebDAVToken? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        lifecycle.doOnDestroy { scope.cancel() }
    }

    /** Signs in and lists the folders at the server's root. */
    fun login(token: WebDAVToken) {
        this.token = token
        selected = null
        list(null)
    }

    /** Steps into the tapped folder: it becomes the pick, and its own folders are listed. */
    fun selectDrive(data: DriveData) {
        selected = data
        ToastUtil.show(data.path)
        list(data.path)
    }

    private fun list(path: String?) {
        val token = token ?: return
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val service = DriveRegistry.get(driveType).createService(0, token)
                    val parent = path?.let { SimpleDriveFile(it.substringAfterLast('/'), 0, 0, 0, "", it, true, it, null, null) }
                    service.getFolderFiles(parent, true, 500, null).first.simpleDriveFiles
                        .map { it.simpleDriveFile }
                        .filter { it.isDirectory }
                        .map { DriveData(it.fileName, it.filePath ?: it.fileId) }
                }
            }
            result.onSuccess { driveList.value = it }
                .onFailure { Logger.log("webdav login: $it"); ToastUtil.show(it.message ?: it.toString()) }
        }
    }

    /** Signs the picked folder in, saves it as a music source and, with sync on, indexes it. */
    fun connect(username: String, password: String, url: String, driver: DriveClient) {
        val token = WebDAVToken(url, username, password)
        val picked = selected
        scope.launch {
            val saved = withContext(Dispatchers.IO) {
                driver.createFolder(token, null, emptyMap(), "").mapCatching { folder ->
                    val named = folder.copy(name = picked?.name ?: url, path = picked?.path ?: "/")
                    named.copy(id = FolderRepository.saveFolder(named))
                }
            }
            saved.onSuccess { folder ->
                EventBus.post("EVENT_FOLDER_ADD", folder)
                if (syncEnabled.value) runCatching { index(folder) }.onFailure {
                    if (it is CancellationException) throw it
                    Logger.log("webdav index: $it"); ToastUtil.show(it.message ?: it.toString())
                }
                router.pop()
            }.onFailure { ToastUtil.show(it.message ?: it.toString()) }
        }
    }

    companion object {
        /**
         * Lists [folder] and its sub-folders (5 levels) through its drive's browser and stores each
         * directory's audio files as songs with their tags, and its cover file as their albums'
         * cover (CloudFolderComponent.saveSongs); returns how many audio files it met.
         */
        suspend fun index(folder: Folder): Int = withContext(Dispatchers.IO) {
            val source = DriveRegistry.get(folder.driveType).createDriveEngine(folder)
            // A media server lists its library itself, with the server's tags and ids.
            if (source is DriveLibrary) {
                val songs = source.listSongs()
                FolderRepository.publish(FolderScanner.toScanResult(songs), folder.id)
                source.syncPlaylists()
                withContext(Dispatchers.Main) { EventBus.post("EVENT_FOLDER_UPDATE", folder) }
                return@withContext songs.size
            }
            val token = runCatching { Json.decodeFromString(WebDAVToken.serializer(), folder.token) }.getOrNull()
            val service = DriveRegistry.get(folder.driveType).createService(folder.accountId, token)
            val name = folder.path.trimEnd('/').substringAfterLast('/')
            val listing = mutableListOf<List<SimpleDriveFile>>()
            val count = index(service, SimpleDriveFile(name, 0, 0, 0, "", folder.path, true, folder.path, null, null), 5, listing)
            // The listing stores the files the drive holds now, so the source's earlier songs go first;
            // a listing that fails (the drive down) has thrown before, and the source keeps its songs.
            FolderRepository.publish(FolderScanner.toScanResult(emptyList()), folder.id)
            listing.forEach { files -> CloudFolderComponent.saveSongs(folder.id, files.map { DriveFileInfo(it) }) }
            // The music sources list shows the folder's new song count.
            withContext(Dispatchers.Main) { EventBus.post("EVENT_FOLDER_UPDATE", folder) }
            count
        }

        private suspend fun index(service: DriveService, directory: SimpleDriveFile, depth: Int, listing: MutableList<List<SimpleDriveFile>>): Int {
            if (depth <= 0) return 0
            val files = service.getFolderFiles(directory, false, Int.MAX_VALUE, null).first.simpleDriveFiles.map { it.simpleDriveFile }
            listing += files
            val suffixes = AudioSuffixes.all()
            return files.count { !it.isDirectory && FileNameMatcher.matches(suffixes, it.fileName) } +
                files.filter { it.isDirectory }.sumOf { index(service, it, depth - 1, listing) }
        }
    }
}
