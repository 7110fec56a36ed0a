/*
 * The Plex drive kind (driveType 11): a Plex Media Server that PlexLoginComponent signed in to through
 * plex.tv. The folder keeps the server's address, the user id and the server's access token
 * (WebDAVToken url, username, pwd); a file is fetched from the server with that token. Browsing a
 * server's library is not part of this build, so createService stays "not signed in".
 */
package com.norvitix.puremusic.drive.pdrive

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRequestInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

class PDrive(private val client: HttpClient) : DriveClient(11, "Plex") {

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> = runCatching {
        val token = Json.decodeFromString(WebDAVToken.serializer(), folder.token)
        DriveRequestInfo(token.url.trimEnd('/') + "/" + path.trimStart('/'), headers = mapOf("X-Plex-Token" to token.pwd))
    }

    /** Checks that the server answers its identity with the token, and gives the folder to save. */
    override suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> = runCatching {
        val response = client.get(token.url.trimEnd('/') + "/identity") { header("X-Plex-Token", token.pwd) }
        check(response.status.isSuccess()) { "login error ${response.status.value}" }
        signedInFolder(folder, token, properties, connectionOption)
    }
}
