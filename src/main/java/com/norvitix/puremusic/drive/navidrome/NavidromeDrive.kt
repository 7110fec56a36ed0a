/*
 * The Navidrome (Subsonic) drive kind: its folders are read by NavidromeEngine, its songs streamed
 * through the Subsonic stream call (the path handed in is the song's id on the server), and a new
 * folder is signed in with the engine's login.
 */
package com.norvitix.puremusic.drive.navidrome

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRequestInfo
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class NavidromeDrive(private val client: HttpClient) : DriveClient(TYPE, "Navidrome") {

    override fun createDriveEngine(folder: Folder): Any = NavidromeEngine(client, folder)

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> =
        runCatching { DriveRequestInfo(NavidromeEngine(client, folder).streamUrl(path)) }

    override suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> {
        val created = (folder ?: Folder(name = token.url, path = "/")).copy(
            driveType = TYPE,
            token = Json.encodeToString(WebDAVToken.serializer(), token),
            properties = Json.encodeToString(properties),
            connectionOption = connectionOption,
            needsSignIn = false,
        )
        return NavidromeEngine(client, created).login().map { created }
    }

    companion object {
        const val TYPE = 2
    }
}
