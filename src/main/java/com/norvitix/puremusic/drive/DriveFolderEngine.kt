/*
 * Scans one saved drive folder: lists its files (as lib DriveFile records), pages through them and
 * names each file's cache key. WebDavDriveService is one.
 */
package com.norvitix.puremusic.drive

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.model.DriveData

interface DriveFolderEngine {

    suspend fun scanFolders(depth: Int, dataList: List<DriveData>, progress: DriveProgress): Any

    suspend fun scanFolders(depth: Int, prefs: PreferenceReader, progress: DriveProgress?): Any

    suspend fun collectFiles(dataList: List<DriveData>, maxDepth: Int, paths: List<String>, progress: DriveProgress): Any

    suspend fun getFolder(): Any

    suspend fun getQuota(): Result<Any>

    fun getRootPath(): Any

    suspend fun fetchPage(callback: DriveCallback, source: DriveSource, pageSize: Long, offset: Long, pageToken: String?): Any

    fun makeCacheKey(path: String, updateTime: Long): String

    /** The id a drive file is stored under: its cache key. */
    fun resolveFileId(fileId: String, updateTime: Long): String = makeCacheKey(fileId, updateTime)

    companion object SettingsComponent {
        /** The folder's root paths on the drive: the lines of Folder.path (none when blank). */
        fun parseRootPaths(folder: Folder): List<String> =
            folder.path.lines().map { it.trim() }.filter { it.isNotEmpty() }

        /** The name of a drive folder's kind ("" for a local folder or an unnamed kind). */
        fun sourceLabel(folder: Folder): String =
            if (folder.isRemote) runCatching { DriveRegistry.get(folder.driveType).title }.getOrDefault("") else ""
    }
}

/** Decides by name (and a default) whether a file is taken. */
interface PreferenceReader {
    fun getBoolean(key: String, default: Boolean): Boolean
}

/** A running scan: reports the files found so far and tells when the user cancelled. */
interface DriveProgress {
    val isCancelled: Boolean
    fun update(count: Int)
}

/**
 * Told how a scan or sync goes: started, files found so far (and percent, when known), messages,
 * done. start() and stop() bracket a run; cancel() asks the running scan to stop.
 */
abstract class DriveCallback : DriveProgress {
    @Volatile
    private var cancelled = false

    override val isCancelled: Boolean get() = cancelled

    override fun update(count: Int) = onProgress(count)

    fun start() {
        cancelled = false
        onStart()
    }

    fun stop() = onFinish()

    fun cancel() {
        cancelled = true
    }

    open fun onStart() {}
    open fun onProgress(progress: Int, percent: Int? = null) {}
    open fun onStatus(status: SyncStatus) {}
    open fun onMessage(message: String) {}
    open fun onFinish() {}
}

/** A state a sync reports. */
interface SyncStatus

/** Where a paged fetch reads from. */
interface DriveSource

/**
 * A media server's engine (Navidrome/Subsonic, FeiNiu): it lists its whole library itself, each
 * song with the server's tags, its server id (remoteId) and the URL it plays from.
 */
interface DriveLibrary {
    suspend fun listSongs(): List<SongEntity2>

    /** Copies the server's playlists into the local playlists (after the songs are stored). */
    suspend fun syncPlaylists() {}
}
