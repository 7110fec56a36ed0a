/*
 * The WebDAV drive kind: folders are scanned by WebDavDriveService and browsed through the WebDAV
 * client (SmbService); a file is fetched with a GET on the server URL plus its path, signed in
 * with HTTP Basic auth. A new folder is signed in by listing the server's root.
 */
package com.norvitix.puremusic.drive.wdrive

import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.lib.driver.smb.SmbService
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRequestInfo
import com.norvitix.puremusic.drive.webdav.WebDavDriveService
import io.ktor.client.HttpClient
import io.ktor.http.encodeURLPath
import kotlinx.serialization.json.Json
import kotlin.io.encoding.Base64

class WDrive(@Suppress("unused") private val client: HttpClient) : DriveClient(TYPE, "WebDAV") {

    override fun createDriveEngine(folder: Folder): Any = WebDavDriveService(folder)

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> = runCatching {
        val token = Json.decodeFromString(WebDAVToken.serializer(), folder.token)
        DriveRequestInfo(fileUrl(token, path), headers = authHeaders(token))
    }

    override fun isSupportFileBrowse(files: Boolean) = true

    override fun createService(accountId: Long, auth: Any?): DriveService =
        SmbService(auth as? WebDAVToken ?: throw IllegalStateException("not signed in"))

    override suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> = runCatching {
        SmbService(token).getFolderFiles(null, true, 1, null)
        signedInFolder(folder, token, properties, connectionOption)
    }

    companion object {
        const val TYPE = 19

        /** The server URL with the file's path appended, each segment percent-encoded. */
        fun fileUrl(token: WebDAVToken, path: String): String =
            token.url.trimEnd('/') + "/" + path.trimStart('/').encodeURLPath()

        fun authHeaders(token: WebDAVToken): Map<String, String> =
            if (token.username.isEmpty()) emptyMap()
            else mapOf("Authorization" to "Basic " + Base64.encode("${token.username}:${token.pwd}".encodeToByteArray()))
    }
}
