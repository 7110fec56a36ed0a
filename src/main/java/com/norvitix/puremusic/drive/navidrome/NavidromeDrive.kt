/*
 * The Navidrome (Subsonic) drive kind: its folders are read by NavidromeEngine, its songs streamed
 * through the Subsonic stream call (the path handed in is the song's id on the server), and a new
 * folder is signed in with the engine's login. Its browser lists the server's music folders.
 */
package com.norvitix.puremusic.drive.navidrome

import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.SimpleDriveFileData
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRequestInfo
import com.norvitix.puremusic.media.shortcut.AppSettings
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class NavidromeDrive(private val client: HttpClient) : DriveClient(TYPE, "Navidrome") {

    override fun createDriveEngine(folder: Folder): Any = NavidromeEngine(client, folder)

    /** Lists the server's music folders (signing in with [auth], a WebDAVToken); a music folder holds no folders. */
    override fun createService(accountId: Long, auth: Any?): DriveService = object : DriveService {
        private val engine = NavidromeEngine(client, Folder(driveType = TYPE, token = Json.encodeToString(WebDAVToken.serializer(), auth as WebDAVToken)))

        override suspend fun getFolderFiles(driveFile: SimpleDriveFile?, onlyDir: Boolean, size: Int, offset: String?): Pair<SimpleDriveFileData, String?> {
            val folders = if (driveFile == null) engine.musicFolders() else emptyList()
            val files = folders.map { (id, name) -> DriveFileInfo(SimpleDriveFile(name, 0, 0, 0, "", id, true, id, null, null)) }
            return SimpleDriveFileData(driveFile?.filePath ?: "/", driveFile?.fileId ?: "", null, files) to null
        }

        override suspend fun uploadFile(filePath: String, parent: String, driveId: String?): Result<Any> =
            Result.failure(UnsupportedOperationException("read only"))

        override suspend fun createFolder(parent: String, driveId: String?, name: String): Result<Any> =
            Result.failure(UnsupportedOperationException("read only"))
    }

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> =
        runCatching { DriveRequestInfo(NavidromeEngine(client, folder).streamUrl(path)) }

    /** A download asks the server for the download bit rate set. */
    override suspend fun getDownloadInfo(folder: Folder, path: String): Result<DriveRequestInfo> =
        runCatching { DriveRequestInfo(NavidromeEngine(client, folder).streamUrl(path, AppSettings.getDownloadBitRateIndex())) }

    override suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> {
        val created = signedInFolder(folder, token, properties, connectionOption)
        return NavidromeEngine(client, created).login().map { created }
    }

    companion object {
        const val TYPE = 2
    }
}
