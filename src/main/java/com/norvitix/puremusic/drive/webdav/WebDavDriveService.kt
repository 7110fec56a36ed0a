/*
 * Scans a WebDAV folder for media files by walking each root path depth-first through SmbService
 * listings, which are built from the folder's JSON token. Both scanFolders and collectFiles drive
 * scanDirectory with a PreferenceReader that decides which non-directory files are kept. Accepted
 * files are appended to one shared list as DriveFile records. Each record's cache key joins the
 * normalized path with the update time, so a modified file gets a new key. Quota lookups and page
 * fetches are not supported and fail.
 */
package com.norvitix.puremusic.drive.webdav

import com.norvitix.lib.driver.model.DriveFile
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.SimpleDriveFileData
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.lib.driver.smb.SmbService
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.drive.DriveFolderEngine
import com.norvitix.puremusic.drive.DriveProgress
import com.norvitix.puremusic.drive.DriveSource
import com.norvitix.puremusic.drive.PreferenceReader
import com.norvitix.puremusic.drive.model.DriveData
import kotlinx.serialization.json.Json

class WebDavDriveService(private val folder: Folder) : DriveFolderEngine {
    /**
     * The token is decoded at construction, so a malformed folder.token makes the constructor
     * throw.
     */
    private val webDavToken = Json.decodeFromString<WebDAVToken>(folder.token)
    private val rootPaths = DriveFolderEngine.SettingsComponent.parseRootPaths(folder)

    override suspend fun scanFolders(depth: Int, dataList: List<DriveData>, progress: DriveProgress): Any {
        return scanFolders(depth, DriveDataPreferenceReader(dataList), progress)
    }

    override suspend fun scanFolders(
        depth: Int,
        prefs: PreferenceReader,
        progress: DriveProgress?
    ): Any {
        val changedList = ArrayList<DriveFile>()
        // When no root paths are configured, the whole server is scanned from "/".
        val roots = if (rootPaths.isEmpty()) listOf("/") else rootPaths
        for (root in roots) {
            // Depth starts at 1, so maxDepth 1 takes only the root's own files, and a maxDepth of
            // 0 or less scans nothing.
            scanDirectory(root, changedList, 1, depth, prefs, progress)
        }
        return changedList
    }

    override suspend fun collectFiles(
        dataList: List<DriveData>,
        maxDepth: Int,
        paths: List<String>,
        progress: DriveProgress
    ): Any {
        val result = ArrayList<DriveFile>()
        val prefs = PathPreferenceReader(paths)
        for (drive in dataList) {
            // Each DriveData path is scanned as its own root, and files are filtered by the given
            // paths rather than by the stored preferences.
            scanDirectory(drive.path, result, 1, maxDepth, prefs, progress)
        }
        return result
    }

    override suspend fun getFolder(): Any = folder

    override suspend fun getQuota(): Result<Any> {
        return Result.failure(IllegalStateException("not support"))
    }

    override fun getRootPath(): Any = rootPaths.firstOrNull() ?: "/"

    override suspend fun fetchPage(
        callback: DriveCallback,
        source: DriveSource,
        pageSize: Long,
        offset: Long,
        pageToken: String?
    ): Any {
        throw IllegalStateException("not support")
    }

    override fun makeCacheKey(path: String, updateTime: Long): String {
        // Example: path "/music/a.mp3" with updateTime 1000 gives "19-/music/a.mp3-1000".
        return "19-${path}-${updateTime}"
    }

    private fun normalizePath(path: String?): String {
        // Example: "music\\rock//a.mp3/" becomes "/music/rock/a.mp3". Empty segments are dropped,
        // so "/" itself stays "/".
        if (path.isNullOrBlank()) return "/"
        return path.replace('\\', '/')
            .split('/')
            .filter { it.isNotBlank() }
            .joinToString(prefix = "/", separator = "/")
    }

    // Walks the folder tree recursively up to maxDepth, collecting accepted files
    private suspend fun scanDirectory(
        path: String,
        changedList: ArrayList<DriveFile>,
        depth: Int,
        maxDepth: Int,
        prefs: PreferenceReader,
        progress: DriveProgress?
    ) {
        // Cancellation is checked only on entry to a directory, so a directory already being
        // listed is finished.
        if (depth > maxDepth || progress?.isCancelled == true) {
            return
        }
        val driver = SmbService(webDavToken)
        val normalizedPath = normalizePath(path)
        // Int.MAX_VALUE with a null offset asks for the whole folder in one call, and the second
        // element of the pair is ignored.
        val files = driver.getFolderFiles(
            SimpleDriveFile("", 0, 0, 0, normalizedPath, normalizedPath, true, "", null, null),
            false,
            Int.MAX_VALUE,
            null
        ) as kotlin.Pair<SimpleDriveFileData, String>
        val simpleDriveFiles = files.first.simpleDriveFiles

        val dirs = ArrayList<SimpleDriveFile>()
        for (file in simpleDriveFiles) {
            val info = file.simpleDriveFile
            if (info.isDirectory) {
                dirs.add(info)
            } else if (prefs.getBoolean(info.fileName, false)) {
                val updatePath = normalizePath(info.filePath)
                val cacheKey = makeCacheKey(updatePath, info.updateTime)
                changedList.add(
                    DriveFile(
                        cacheKey,
                        info.fileName,
                        info.createTime,
                        info.updateTime,
                        "${info.url}?sourceId=${folder.id}&updateTime=${info.updateTime}",
                        info.fileLength,
                        folder.id,
                        folder.driveType,
                        updatePath,
                        updatePath,
                        info.isDirectory,
                        null
                    )
                )
            }
        }

        // Progress reports the running total after each directory's own files, before its
        // subdirectories are walked.
        progress?.update(changedList.size)
        for (dir in dirs) {
            // Subdirectories are visited only after all files of the current directory have been
            // collected.
            scanDirectory(dir.filePath ?: "/", changedList, depth + 1, maxDepth, prefs, progress)
        }
    }
}
