/*
 * Lists folders of the local file system for the drive browser, as a DriveService that can only
 * read. getFolderFiles hands the request to listFiles2. listFiles2 either lists the file system
 * roots or reads one directory, keeps only directories when onlyDir is set, and wraps each entry
 * as a DriveFileInfo. Uploading and creating folders always fail with an IOException.
 */
package com.norvitix.puremusic.drive.local

import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.SimpleDriveFileData
import com.norvitix.puremusic.media.compose.platform.OperatingSystem
import com.norvitix.puremusic.media.compose.platform.OsDetector
import java.io.File
import java.io.IOException

class LocalDriveService: DriveService {

    override suspend fun getFolderFiles(
        driveFile: SimpleDriveFile?,
        onlyDir: Boolean,
        size: Int,
        offset: String?
    ) : Pair<SimpleDriveFileData, String?> {
        // size and offset are ignored, so the whole folder comes back at once, and the second
        // element of the pair is always null.
        return Pair(listFiles2(driveFile, onlyDir), null)
    }

    private fun listFiles2(dir: SimpleDriveFile?, onlyDir: Boolean): SimpleDriveFileData {
        val os = OsDetector.detect()
        // On Windows and macOS the top level lists the file system roots instead of a folder
        if (dir == null && (os == OperatingSystem.Windows || os == OperatingSystem.MacOS)) {
            val l = ArrayList<SimpleDriveFile>()
            val roots = File.listRoots()
            for (r in roots) {
                if (onlyDir) {
                    if (r.isDirectory) {
                        // A root such as C:\ has an empty getName(), so its absolute path is used
                        // as the name. In this branch the root's lastModified is kept, while the
                        // branch below reports 0 for both times.
                        l.add(SimpleDriveFile(if (r.getName().isNullOrEmpty()) r.absolutePath else r.getName(), r.lastModified(), r.lastModified(), r.length(), r.absolutePath, r.absolutePath, r.isDirectory, r.absolutePath, r.parent, null))
                    }
                } else {
                    l.add(SimpleDriveFile(if (r.getName().isNullOrEmpty()) r.absolutePath else r.getName(), 0L, 0L, r.length(), r.absolutePath, r.absolutePath, r.isDirectory, r.absolutePath, r.parent, null))
                }
            }
            // The root listing is reported under "/" and, unlike a directory listing, is not
            // sorted.
            return SimpleDriveFileData("/", "/", null, l.map { DriveFileInfo(it, null) })
        }

        // With no dir, the user's home directory is listed on every OS other than Windows and
        // macOS. A dir whose filePath is null falls back to "/".
        val dirPath: String = if (dir == null) System.getProperty("user.home") else dir.filePath ?: "/"
        val file = File(dirPath)
        // listFiles returns null when the path is not a readable directory, and the result is then
        // an empty list.
        val files = file.listFiles()
        val l = ArrayList<SimpleDriveFile>()
        if (files != null) {
            for (f in files) {
                if (onlyDir) {
                    if (f.isDirectory) {
                        l.add(SimpleDriveFile(f.getName(), f.lastModified(), f.lastModified(), f.length(), f.absolutePath, f.absolutePath, f.isDirectory, f.absolutePath, f.parent, null))
                    }
                } else {
                    l.add(SimpleDriveFile(f.getName(), f.lastModified(), f.lastModified(), f.length(), f.absolutePath, f.absolutePath, f.isDirectory, f.absolutePath, f.parent, null))
                }
            }
        }
        val list = l.sortedWith { a, b -> compareFiles(a, b) }
        return SimpleDriveFileData(file.absolutePath, file.absolutePath, null, list.map { DriveFileInfo(it, null) })
    }

    // Directories first, then by file name
    private fun compareFiles(a: SimpleDriveFile, b: SimpleDriveFile): Int {
        if (a.isDirectory && !b.isDirectory) {
            return -1
        } else if (!a.isDirectory && b.isDirectory) {
            return 1
        } else {
            // String.compareTo is case-sensitive, so "Zed" sorts before "abc".
            return a.fileName.compareTo(b.fileName)
        }
    }

    override suspend fun uploadFile(
        filePath: String,
        parent: String,
        driveId: String?
    ): Result<Any> {
        return Result.failure(IOException("not support"))
    }

    override suspend fun createFolder(
        parent: String,
        driveId: String?,
        name: String
    ): Result<Any> {
        return Result.failure(IOException("not support"))
    }

}
