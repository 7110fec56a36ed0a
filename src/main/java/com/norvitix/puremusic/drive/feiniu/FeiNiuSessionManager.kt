/*
 * Keeps per-folder FeiNiu sessions: it builds FeiniuApi clients from a folder's stored token and
 * endpoint, and gives them the callbacks they use on I/O and auth failures. Every path first
 * reloads the folder from the drive repository, so decisions use the latest saved token and extra
 * map rather than the caller's copy. On an auth error, obtainPassword logs in again with the
 * stored password under a per-folder mutex and saves the new session password. When login is
 * impossible or rejected, refreshFolder flags the folder as needing sign-in.
 */
package com.norvitix.puremusic.drive.feiniu

import com.norvitix.lib.driver.ErrorResponseException
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.util.DeviceInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object FeiNiuSessionManager {

    private val mutexLock = Any()
    /**
     * Holds one coroutine Mutex per folder id. Entries are created lazily and never removed, and
     * mutexLock guards the map because getOrPut on it is not thread-safe.
     */
    private val mutexByFolderId = mutableMapOf<Long, Mutex>()

    private val repository get() = CloudServices.getDriveRepository()

    suspend fun loadFolder(folder: Folder): Folder {
        // Falls back to the passed folder when the repository has no row for its id.
        return repository.getFolder(folder.id) ?: folder
    }

    private fun onIoError(folder: Folder, e: IOException) {
        FeiniuRequestClient.clearEndpoint(folder.id)
    }

    suspend fun createClient(httpClient: HttpClient, folder: Folder): FeiniuApi {
        val latest = loadFolder(folder)
        val endpoint = FeiniuRequestClient.resolveEndpoint(httpClient, latest)
        val token = Json.decodeFromString(WebDAVToken.serializer(), latest.token)
        // A resolved endpoint wins. Otherwise the URL saved in the token is used, and its scheme
        // decides whether the connection is secure.
        val url = endpoint?.url ?: token.url
        val secure = endpoint?.secure ?: FeiNiuUrl.isSecureUrl(url)
        return FeiniuApi(
            client = httpClient,
            url = url,
            secure = secure,
            baseUrl = url,
            onIoError = { onIoError(folder, it) },
            onAuthError = { obtainPassword(httpClient, folder, it, url, secure) },
            getCredentials = { getCredentials(folder) },
        )
    }

    suspend fun getCredentials(folder: Folder): Pair<String, String> {
        val latest = loadFolder(folder)
        check(!latest.needsSignIn) { "Please sign in to FeiNiu again" }
        val extra = Json.decodeFromString(
            MapSerializer(String.serializer(), String.serializer()),
            latest.properties
        )
        // A missing access code becomes an empty string, the same default obtainPassword sends to
        // login.
        val accessCode = extra["accessCode"] ?: ""
        val token = Json.decodeFromString(WebDAVToken.serializer(), latest.token)
        return token.pwd to accessCode
    }

    private suspend fun obtainPassword(httpClient: HttpClient, folder: Folder, password: String, url: String, forceRefresh: Boolean): String {
        // The synchronized block covers only the map access, and the suspending lock is taken
        // outside it.
        val mutex = synchronized(mutexLock) {
            mutexByFolderId.getOrPut(folder.id) { Mutex() }
        }
        return mutex.withLock {
            val latest = loadFolder(folder)
            check(!latest.needsSignIn) { "Please sign in to FeiNiu again" }
            val token = Json.decodeFromString(WebDAVToken.serializer(), latest.token)
            // Another caller already obtained a new password while this one waited for the lock
            if (token.pwd.isNotEmpty() && token.pwd != password) {
                return token.pwd
            }

            val extra = Json.decodeFromString(
                MapSerializer(String.serializer(), String.serializer()),
                latest.properties
            )
            // Logging in again needs the original password kept in extra. Without it, the folder
            // can only be sent back to sign-in.
            val storedPassword = extra["pwd"]
            if (storedPassword.isNullOrEmpty()) {
                refreshFolder(latest)
                throw IllegalStateException("Please sign in to FeiNiu again")
            }

            val loginResult = try {
                val username = extra["username"] ?: token.username
                val accessCode = extra["accessCode"] ?: ""
                FeiniuApi.login(httpClient, username, storedPassword, DeviceInfo.deviceId(), forceRefresh, url, accessCode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only HTTP 401/403, FeiNiu code 120001 or an auth-failure flag mark the folder
                // for sign-in. Other errors are rethrown and leave the folder usable.
                if (e is ErrorResponseException && e.code in listOf(401, 403)
                    || (e is FeiNiuApiException && (e.code == 120001 || e.isAuthFailure))) {
                    refreshFolder(latest)
                }
                throw e
            }
            // Only the session password in the token changes; the username and URL stay as saved.
            val updatedToken = token.copy(pwd = loginResult.pwd)
            val updatedFolder = latest.copy(token = Json.encodeToString(WebDAVToken.serializer(), updatedToken))
            repository.saveFolder(updatedFolder)
            if (latest.needsSignIn) {
                repository.updateFolder(updatedFolder)
            }
            loginResult.pwd
        }
    }

    // Marks the folder as requiring a new sign-in, unless its stored credentials changed in the meantime
    private suspend fun refreshFolder(folder: Folder) {
        val latest = loadFolder(folder)
        // Comparing with the caller's snapshot means a login that another caller saved after that
        // snapshot keeps the folder signed in.
        if (latest.token != folder.token || latest.properties != folder.properties) return
        repository.updateFolder(latest.copy(needsSignIn = true))
    }
}
