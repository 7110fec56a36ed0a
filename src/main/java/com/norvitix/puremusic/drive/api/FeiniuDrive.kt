/*
 * The FeiNiu (fnOS) NAS drive kind. A new folder is signed in by checking the access code and
 * logging in; the folder keeps the session password in its token and the user name, password and
 * access code in its properties, so FeiNiuSessionManager can log in again. Files are fetched with
 * the session headers. FeiniuClientHolder hands the pager lambdas (T7 … T37) a session client for
 * one folder.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRequestInfo
import com.norvitix.puremusic.drive.feiniu.FeiNiuAccessCode
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionConfig
import com.norvitix.puremusic.drive.feiniu.FeiNiuSessionManager
import com.norvitix.puremusic.drive.feiniu.FeiNiuUrl
import com.norvitix.puremusic.drive.feiniu.FeiniuApi
import com.norvitix.puremusic.drive.feiniu.FeiniuRequestClient
import com.norvitix.puremusic.media.util.DeviceInfo
import io.ktor.client.HttpClient
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json

class FeiniuDrive(private val client: HttpClient) : DriveClient(TYPE, "FeiNiu") {

    class FeiniuClientHolder(private val client: HttpClient, private val folder: Folder) {
        suspend fun api(): FeiniuApi = FeiNiuSessionManager.createClient(client, folder)
    }

    override fun createDriveEngine(folder: Folder): Any = FeiniuClientHolder(client, folder)

    override fun clearFolderCache() = FeiniuRequestClient.clearAll()

    override suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> = runCatching {
        val token = Json.decodeFromString(WebDAVToken.serializer(), FeiNiuSessionManager.loadFolder(folder).token)
        val (pwd, accessCode) = FeiNiuSessionManager.getCredentials(folder)
        val endpoint = FeiniuRequestClient.resolveEndpoint(client, folder)
        val url = endpoint?.url ?: token.url
        val headers = FeiNiuAccessCode.buildAccessHeaders(accessCode) + ("Authorization" to pwd) +
            (if (endpoint?.secure ?: FeiNiuUrl.isSecureUrl(url)) mapOf("Cookie" to "mode=relay") else emptyMap())
        DriveRequestInfo("${url.trimEnd('/')}/api/v1/music/stream?path=${path.encodeURLParameter()}", headers = headers)
    }

    override suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> = runCatching {
        val accessCode = properties["accessCode"] ?: ""
        FeiNiuAccessCode.verifyAccessCode(client, token.url, accessCode, FeiNiuConnectionConfig.isHttpsEnabled(properties))
        val login = FeiniuApi.login(client, token.username, token.pwd, DeviceInfo.deviceId(), false, token.url, accessCode)
        val props = properties + mapOf("username" to token.username, "pwd" to token.pwd)
        (folder ?: Folder(name = token.url, path = "/")).copy(
            driveType = TYPE,
            token = Json.encodeToString(WebDAVToken.serializer(), token.copy(pwd = login.pwd)),
            properties = Json.encodeToString(props),
            connectionOption = connectionOption,
            needsSignIn = false,
        )
    }

    companion object {
        const val TYPE = 12
    }
}
