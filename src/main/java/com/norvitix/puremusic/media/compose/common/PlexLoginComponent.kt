/*
 * Signs a user in to Plex and connects the app to one of their media servers as a WebDAV-style
 * drive. signIn posts the credentials to plex.tv; on a 2xx reply signInPlex uses the returned
 * user's token to list resources, and showResourcePicker lets the user choose one. connectResource
 * then times every connection of that resource and keeps the fastest one. connectWebDav logs in
 * through the drive client with that connection and hands the resulting folder to the folder
 * selector. Each network step runs in the shared scope and shows a progress dialog that cannot be
 * cancelled.
 */
package com.norvitix.puremusic.media.compose.common

import com.arkivanov.decompose.ComponentContext
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.auth.AuthHeaderInstaller
import com.norvitix.puremusic.drive.model.PlexConnection
import com.norvitix.puremusic.drive.model.PlexLoginResponse
import com.norvitix.puremusic.drive.model.PlexResource
import com.norvitix.puremusic.drive.model.PlexUser
import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent.DialogRequest
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.root.RootProvider
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderSelector
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.strings.AdvancedStrings
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.content.TextContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import java.io.IOException

@OptIn(ExperimentalTime::class)
class PlexLoginComponent (
    private val rootComponent: RootActions,
    private val position: Int,
    componentContext: ComponentContext
) : ComponentContext by componentContext, RootProvider {

    /**
     * SupervisorJob keeps a failed coroutine from cancelling the other steps launched in this
     * scope. Work runs on Dispatchers.Default unless a block switches to Main.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    companion object {
        @JvmField
        var i: Int = 0

        /** plex.tv, or the address the system property puremusic.plex.url names (a local stand-in). */
        private val plexTv: String get() = System.getProperty("puremusic.plex.url", "https://plex.tv")
    }

    /**
     * Satisfies RootProvider, so code that only holds this component can still reach the root
     * actions used for dialogs.
     */
    override fun getRootComponent(): RootActions {
        return rootComponent
    }

    /**
     * First step of the chain: the progress dialog stays up until the sign-in request and the
     * hand-off to signInPlex have finished, whether they succeed, fail or throw.
     */
    fun signIn(username: String, password: String) {
        val dialogRequest = rootComponent.requestInputDialog(
            ResourceStrings.getString(AdvancedStrings.dialogTitle(ResourceIds.Strings)),
            ResourceStrings.getString(AdvancedStrings.dialogMessage(ResourceIds.Strings)),
            null, null, null, null
        )
        // Stops the user from dismissing the progress dialog while the request is still running.
        dialogRequest.setCancelable(false)
        scope.launch {
            val url = "$plexTv/users/sign_in.json"
            val deviceId = AppStorage.getDeviceId()
            val deviceName = AppStorage.getDeviceName()
            val content = HashMap<String, String>()
            val request = HttpRequestBuilder()
            request.url(url)
            // plex.tv sign-in takes HTTP Basic credentials. There is no token yet, which is why
            // applyHeaders gets null below.
            request.header(
                "Authorization", "Basic " +
                        AuthHeaderInstaller.encodeCredentials(username, password)
            )
            request.setBody(TextContent(Json.encodeToString(content), ContentType.Application.Json))
            AuthHeaderInstaller.applyHeaders(request, deviceId, deviceName, null)
            try {
                val response = HttpClientProvider.client().post(request)
                // Only a 2xx status is parsed as a PlexLoginResponse. Any other status is logged
                // and the chain stops here.
                if (response.status.value in 200..299) {
                    val plexLoginResponse: PlexLoginResponse = response.body<PlexLoginResponse>()
                    signInPlex(plexLoginResponse.user, deviceId, deviceName)
                } else {
                    Logger.log("login error ${response.status.value}")
                }
            } catch (e: Exception) {
                Logger.log("login error ${e.message}")
            }
            // Placed after the try/catch so the dialog is closed on success, on a non-2xx status
            // and on an exception.
            getRootComponent().dismissDialog(dialogRequest.id())
        }
    }

    private fun selectFolder(folder: Folder) {
        FolderSelector.select(rootComponent, folder)
    }

    private fun signInPlex(plexUser: PlexUser, deviceId: String, deviceName: String) {
        val dialogRequest = rootComponent.requestInputDialog(
            ResourceStrings.getString(AdvancedStrings.dialogTitle(ResourceIds.Strings)),
            ResourceStrings.getString(AdvancedStrings.dialogMessage(ResourceIds.Strings)),
            null, null, null, null
        )
        dialogRequest.setCancelable(false)
        scope.launch {
            // The query asks plex.tv to include HTTPS and relay addresses, so each resource can
            // list several connections for the later speed test.
            val url = "$plexTv/api/v2/resources?includeHttps=1&includeRelay=1"
            val request = HttpRequestBuilder()
            request.url(url)
            // From here on, requests carry the user's authToken from the sign-in response instead
            // of Basic credentials.
            AuthHeaderInstaller.applyHeaders(request, deviceId, deviceName, plexUser.authToken)
            try {
                val httpResponse = HttpClientProvider.client().get(request)
                // A non-2xx status ends the coroutine through return@launch. Nothing is parsed and
                // no picker is shown.
                if (httpResponse.status.value !in 200..299) {
                    Logger.log("login error ${httpResponse.status.value}")
                    return@launch
                }
                val response = httpResponse.body<List<PlexResource>>()
                if (response.isEmpty()) {
                    Logger.log("not found available resource")
                    return@launch
                }
                // Resources with a null or empty connection list are dropped, because
                // connectResource needs at least one address to probe.
                val filterResources = response.filter { !it.connections.isNullOrEmpty() }
                if (filterResources.isEmpty()) {
                    Logger.log("not found available resource")
                    return@launch
                }
                showResourcePicker(plexUser, filterResources, deviceName, deviceId)
            }catch (e: Exception) {
                Logger.log("login error ${e.message}")
            } finally {
                rootComponent.dismissDialog(dialogRequest.id())
            }
        }
    }

    private fun showResourcePicker(
        user: PlexUser,
        resources: List<PlexResource>,
        deviceName: String,
        deviceId: String
    ) {
        // Names are added in the same order as resources, so the clicked pos indexes straight back
        // into resources.
        val itemNames = mutableListOf<Any>()
        for (res in resources) {
            itemNames.add(res.name)
        }
        rootComponent.showListDialog(itemNames, object : ItemClickCallback {
            override fun onItemClick(dialogRequest: DialogRequest, pos: Int) {
                val resource = resources[pos]
                // connectResource sends resource.accessToken to the server and later dereferences
                // it with !!. A resource without one only logs, and the list dialog stays open.
                if (resource.accessToken != null) {
                    getRootComponent().dismissDialog(dialogRequest.id())
                    connectResource(resource, user, deviceName, deviceId)
                } else {
                    Logger.log("error user")
                }
            }
        })
    }

    private fun connectResource(
        resource: PlexResource,
        user: PlexUser,
        deviceName: String,
        deviceId: String
    ) {
        scope.launch(Dispatchers.Default) {
            // This client has its own 5000 ms setting, so probing a dead address is bounded. It is
            // closed once probing ends and is not used for the WebDAV login.
            val httpClient = HttpClientProvider.createClient(5000L)
            var finalConnection: PlexConnection? = null
            try {
            val connections = resource.connections
            if (connections.isNullOrEmpty()) {
                Logger.log("error ip address")
                return@launch
            }
            // Dialogs are created on the main thread. The request is returned from withContext so
            // the same dialog can be dismissed after probing.
            val dialogRequest = withContext(Dispatchers.Main) {
                val request = rootComponent.requestInputDialog(
                    ResourceStrings.getString(AdvancedStrings.dialogTitle(ResourceIds.Strings)),
                    ResourceStrings.getString(AdvancedStrings.dialogMessage(ResourceIds.Strings)),
                    null, null, null, null
                )
                request.setCancelable(false)
                request
            }
            var start: Long
            var end: Long
            // Starting at Long.MAX_VALUE lets the first measured connection always win the first
            // comparison.
            var time = Long.MAX_VALUE
            // Pick the connection whose identity endpoint answers fastest
            for (connection in connections) {
                start = Clock.System.now().toEpochMilliseconds()
                try {
                    val url = "${connection.uri}/identity"
                    httpClient.get(URLBuilder(url).build()) {
                        AuthHeaderInstaller.applyHeaders(
                            this,
                            deviceId,
                            deviceName,
                            resource.accessToken
                        )
                    }
                    end = Clock.System.now().toEpochMilliseconds()
                } catch (e: Exception) {
                    // Any exception sets end to Long.MAX_VALUE, which marks that connection as
                    // failed so it is never chosen.
                    if (e is IOException) {
                        Napier.d("IOException ${connection.uri}")
                    }
                    end = Long.MAX_VALUE
                }
                // For example, if connection A answers in 120 ms and B in 40 ms, B replaces A. The
                // comparison is strict, so on a tie the earlier connection is kept.
                val newTime = end - start
                if (end != Long.MAX_VALUE && newTime < time) {
                    time = newTime
                    finalConnection = connection
                }
            }
            withContext(Dispatchers.Main) {
                rootComponent.dismissDialog(dialogRequest.id())
            }
            } finally {
                httpClient.close()
            }
            // Nothing happens if no connection was chosen. Otherwise the chosen uri, the user id
            // and the resource token form the WebDAVToken.
            finalConnection?.let {
                Napier.d("select $it")
                // The argument 11 is passed to DriveRegistry as written.
                val driverClient = DriveRegistry.get(11)
                connectWebDav(
                    WebDAVToken(
                        it.uri,
                        user.id.toString(),
                        resource.accessToken!!
                    ),
                    driverClient,
                    deviceName,
                    deviceId
                )
            }
        }
    }

    private fun connectWebDav(
        token: WebDAVToken,
        driveClient: DriveClient,
        deviceName: String,
        deviceId: String
    ) {
        scope.launch {
            try {
                // Device id and name go to the drive client as extra login parameters. They are
                // the same values sent in the Plex headers.
                val map = HashMap<String, String>()
                map["deviceId"] = deviceId
                map["deviceName"] = deviceName
                val result = driveClient.createFolder(token, null, map, "")
                // Only a successful result is used, and it opens the folder selector on the main
                // thread. A failed result is shown to the user as a toast.
                withContext(Dispatchers.Main) {
                    result.onSuccess { selectFolder(it) }
                        .onFailure { ToastUtil.show("error: ${it.message}") }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the login call or the selection also reach the user as a
                // toast. The earlier steps only log.
                ToastUtil.show("error: ${e.message}")
            }
        }
    }

}
