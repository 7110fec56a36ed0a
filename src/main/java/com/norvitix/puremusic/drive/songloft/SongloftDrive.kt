/*
 * The Songloft drive kind: its folders are read through SongloftClient; a song is fetched from
 * /api/stream by its path with the folder's bearer token.
 */
package com.norvitix.puremusic.drive.songloft

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRequestInfo
import io.ktor.client.HttpClient
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json

class SongloftDrive(private val client: HttpClient) : DriveClient(15, "Songloft") {

    override fun createDriveEngine(folder: Folder): Any = SongloftClient(client, folder)

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> = runCatching {
        val token = Json { ignoreUnknownKeys = true }.decodeFromString(WebDAVToken.serializer(), folder.token)
        DriveRequestInfo(
            "${token.url.trimEnd('/')}/api/stream?path=${path.encodeURLParameter()}",
            headers = if (token.pwd.isEmpty()) emptyMap() else mapOf("Authorization" to "Bearer ${token.pwd}")
        )
    }
}
