/*
 * Hands out the DriveService that browses an account or a saved folder, through its drive kind.
 */
package com.norvitix.puremusic.drive

import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.Auth2Token
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import kotlinx.serialization.json.Json

object DriveServiceProvider {

    private val json = Json { ignoreUnknownKeys = true }

    fun createService(accountId: Long, driveType: Int, auth: Any?): DriveService =
        DriveRegistry.get(driveType).createService(accountId, auth)

    /** The folder's token is read as a WebDAVToken, else as an Auth2Token. */
    fun getService(folder: Folder): DriveService {
        val auth = runCatching { json.decodeFromString(WebDAVToken.serializer(), folder.token) }.getOrNull()
            ?: runCatching { json.decodeFromString(Auth2Token.serializer(), folder.token) }.getOrNull()
        return createService(folder.accountId, folder.driveType, auth)
    }
}
