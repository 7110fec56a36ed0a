/*
 * Stand-in for the maker's driver models (com.norvitix.lib.driver.model), which are not published.
 * Only the fields the app reads or passes on are kept.
 */
package com.norvitix.lib.driver.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of a drive listing. url is the entry's full address, filePath its path on the drive. */
data class SimpleDriveFile(
    val fileName: String,
    val createTime: Long,
    val updateTime: Long,
    val fileLength: Long,
    val url: String,
    val filePath: String?,
    val isDirectory: Boolean,
    val fileId: String,
    val parentFileId: String?,
    val extendId1: String?,
) {
    // Some callers use the Java-style accessors.
    @JvmName("fileNameOf") fun getFileName(): String = fileName
    @JvmName("fileLengthOf") fun getFileLength(): Long = fileLength
    @JvmName("isDirectoryOf") fun isDirectory(): Boolean = isDirectory
}

/** An entry with the drive's own model of it (null when the drive has none). */
data class DriveFileInfo(val simpleDriveFile: SimpleDriveFile, val driveModel: Any? = null)

/** One page of a folder listing: the folder's path and id, the next page token and the entries. */
data class SimpleDriveFileData(
    val path: String,
    val id: String,
    val next: String? = null,
    val simpleDriveFiles: List<DriveFileInfo>,
)

/** A drive file as the scanners hand it to the library. */
data class DriveFile(
    val id: String,
    val fileName: String,
    val createTime: Long,
    val updateTime: Long,
    val url: String,
    val fileLength: Long,
    val folderId: Long,
    val driveType: Int,
    val path: String,
    val fileId: String,
    val isDirectory: Boolean,
    val extendId1: String?,
)

/** Credentials of a WebDAV-like server: its address, user name and password or token. */
@Serializable
data class WebDAVToken(val url: String, val username: String, val pwd: String)

/** An OAuth 2 token as stored in a folder's token column. */
@Serializable
data class Auth2Token(
    @SerialName("access_token") val accessToken: String = "",
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Long = 0,
)
