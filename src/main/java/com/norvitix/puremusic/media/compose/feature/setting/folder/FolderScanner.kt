/*
 * The one folder scan that may run at a time: which folder it is, and starting it. A scan lists the
 * folder's music (a local folder from the disk with util.FolderScanner, a drive folder through its
 * drive), writes it into the library and tells the callback how it goes; cancelling the callback
 * stops it.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.media.compose.feature.webdav.WebDavComponent
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.FOLDERS_SAVED
import com.norvitix.puremusic.shared.generated.resources.Res
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import com.norvitix.puremusic.util.FolderScanner as LibraryScanner

object FolderScanner {
    private const val NONE = -1L
    private val scanning = MutableValue(NONE)
    val scanningFolderId: Value<Long> = scanning
    val isScanning: Boolean get() = scanning.value != NONE
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts a scan of folder unless one runs; returns its job. */
    fun scan(folder: Folder, callback: DriveCallback): Job? {
        if (isScanning) return null
        scanning.value = folder.id
        return scope.launch {
            callback.start()
            val scan = launch {
                try {
                    FolderSelector.scanFolder(folder, emptyList(), callback)
                } catch (e: Exception) {
                    if (e !is CancellationException) Logger.log("scan ${folder.path}: $e")
                }
            }
            // The callback's cancel() (a second tap on the scanning row) stops the scan.
            while (scan.isActive) {
                if (callback.isCancelled) scan.cancel()
                delay(100)
            }
            withContext(NonCancellable + Dispatchers.Main) { scanning.value = NONE }
            callback.stop()
        }
    }
}

object FolderSelector {
    /**
     * Scans folder into the library; the caller starts and stops the callback around it. A drive
     * folder's path names a place on its drive, so it is indexed through the drive, never read
     * from this machine's disk. A local root that is not there ("file not exist") leaves the
     * folder's songs as they were.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun scanFolder(folder: Folder, items: List<Any>, callback: DriveCallback) {
        if (folder.isRemote) WebDavComponent.index(folder)
        else LibraryScanner.scanFolder(folder.path, folder, callback)
            .let { if (File(folder.path).exists()) FolderRepository.publish(it, folder.id) }
    }

    /** Saves a folder a sign-in chose (e.g. a Plex server) as a music source. */
    @Suppress("UNUSED_PARAMETER")
    fun select(root: RootActions, folder: Folder) {
        CoroutineScope(Dispatchers.IO).launch {
            val saved = folder.copy(id = FolderRepository.saveFolder(folder))
            EventBus.post("EVENT_FOLDER_ADD", saved)
            ToastUtil.show(Res.string.FOLDERS_SAVED)
        }
    }
}
