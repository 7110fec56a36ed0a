/*
 * Stand-in for the maker's com.norvitix.lib.driver.DriveService: what a drive offers the folder
 * browser. Operations a drive does not support fail.
 */
package com.norvitix.lib.driver

import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.SimpleDriveFileData

interface DriveService {

    /** Lists [driveFile] (the root when null); returns the page and the next page token. */
    suspend fun getFolderFiles(
        driveFile: SimpleDriveFile?,
        onlyDir: Boolean,
        size: Int,
        offset: String?
    ): Pair<SimpleDriveFileData, String?>

    suspend fun search(
        query: String,
        foldersOnly: Boolean,
        size: Int,
        pageToken: String?
    ): Pair<List<DriveFileInfo>, String?> = throw UnsupportedOperationException("search not supported")

    suspend fun getFileDetail(fileId: String): Result<SimpleDriveFile> =
        Result.failure(UnsupportedOperationException("file detail not supported"))

    suspend fun uploadFile(filePath: String, parent: String, driveId: String?): Result<Any>

    suspend fun createFolder(parent: String, driveId: String?, name: String): Result<Any>
}
