/*
 * The component behind ConnectionSettingsBody (FeiNiu NAS connection settings): it loads a FeiNiu
 * folder's host, user, password, access code, HTTPS flag and ordered routes into one State, lets
 * the screen edit and reorder them, and saves through FolderAccessSuspendLambda, storing the
 * folder it returns (a new folder, or one whose server, user or route changed) in the repository
 * and syncs it into the library.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionConfig
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionOption
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderSelector
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.FeiniuStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.load_failed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.StringResource

class FolderAccessResolver(
    componentContext: ComponentContext,
    private val folder: Folder?,
    val navigator: Navigator,
    private val driver: DriveClient,
) : ComponentContext by componentContext {

    interface Navigator {
        fun pop()
    }

    data class State(
        val isLoading: Boolean = false,
        val isSaving: Boolean = false,
        val isLoadError: Boolean = false,
        val host: String = "",
        val username: String = "",
        val password: String = "",
        val token: String = "",
        val secure: Boolean = true,
        val enabled: Boolean = true,
        val options: List<FeiNiuConnectionOption> = FeiNiuConnectionConfig.defaultConnectionOptions(),
    )

    /** What the save logic reads: the access code, the folder's route, the ordered routes and HTTPS. */
    class Callback(
        val accessCode: String,
        val connectionOption: String,
        val lan: List<FeiNiuConnectionOption>,
        val https: Boolean,
    )

    class Outcome(val folder: Folder, val shouldScan: Boolean = false)

    private val mutableState = MutableValue(State(isLoading = folder != null))
    val state: Value<State> = mutableState

    /** The sign-in as loaded, so save can tell whether the server or user changed. */
    var token: WebDAVToken? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        lifecycle.doOnDestroy { scope.cancel() }
        load()
    }

    fun update(change: (State) -> State) = mutableState.update(change)

    /** Puts the route [from] where the route [to] is. */
    fun move(from: String, to: String) = update { state ->
        val options = state.options.toMutableList()
        val fromIndex = options.indexOfFirst { it.type == from }
        val toIndex = options.indexOfFirst { it.type == to }
        if (fromIndex < 0 || toIndex < 0) state
        else state.copy(options = options.apply { add(toIndex, removeAt(fromIndex)) })
    }

    fun load() {
        val id = folder?.id ?: return
        update { it.copy(isLoading = true, isLoadError = false) }
        scope.launch {
            val loaded = withContext(Dispatchers.IO) {
                runCatching {
                    val stored = FolderRepository.getFolder(id) ?: error("folder $id")
                    val stored_token = Json.decodeFromString(WebDAVToken.serializer(), stored.token)
                    val props = Json.decodeFromString<Map<String, String>>(stored.properties)
                    WebDAVToken(stored_token.url, stored_token.username, props["pwd"].orEmpty()) to State(
                        host = stored_token.url,
                        username = stored_token.username,
                        password = props["pwd"].orEmpty(),
                        token = props["accessCode"].orEmpty(),
                        secure = FeiNiuConnectionConfig.isHttpsEnabled(props),
                        enabled = !stored.isHidden,
                        options = FeiNiuConnectionConfig.parseConnectionOptions(props),
                    )
                }
            }
            loaded.onSuccess { (token, state) ->
                this@FolderAccessResolver.token = token
                mutableState.value = state
            }.onFailure {
                Logger.log("feiniu settings: $it")
                update { it.copy(isLoading = false, isLoadError = true) }
            }
        }
    }

    fun save() {
        val s = state.value
        val token = WebDAVToken(s.host.trim(), s.username.trim(), s.password)
        val callback = Callback(s.token, folder?.connectionOption.orEmpty(), s.options, s.secure)
        update { it.copy(isSaving = true) }
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val outcome = FolderAccessSuspendLambda(folder, token, this@FolderAccessResolver, callback, driver)()
                    var saved = outcome.folder.copy(isHidden = !s.enabled)
                    if (outcome.shouldScan || saved.isHidden != outcome.folder.isHidden) {
                        saved = saved.copy(id = FolderRepository.saveFolder(saved))
                    }
                    // A new folder, or one whose server, user or route changed, is synced now.
                    if (outcome.shouldScan) WebDavComponent.index(saved)
                    saved
                }
            }
            update { it.copy(isSaving = false) }
            result.onSuccess {
                EventBus.post(if (folder == null) "EVENT_FOLDER_ADD" else "EVENT_FOLDER_UPDATE", it)
                navigator.pop()
            }.onFailure { ToastUtil.show(it.message ?: it.toString()) }
        }
    }
}

/** A route's key, as the connection settings screen names it. */
val FeiNiuConnectionOption.type: String get() = key

/** withConnectionOptions as the save logic calls it: [lan] = the ordered routes. */
fun FeiNiuConnectionConfig.withConnectionOptions(
    props: Map<String, String>,
    lan: List<FeiNiuConnectionOption>,
    https: Boolean,
): HashMap<String, String> = withConnectionOptions(props, lan, https)

/** Res.string, as the save logic names it. */
internal val Res.StringKeys: Res.string get() = Res.string

/** The message shown when the folder being edited is gone. */
@Suppress("UNUSED_PARAMETER")
internal fun FeiniuStrings.folderNotFoundText(keys: Res.string): StringResource = Res.string.load_failed

/** Clears what a folder's last scan stored, so it is scanned again from scratch. */
internal suspend fun FolderSelector.resetFolder(folderId: Long) {
    val dao = DatabaseProvider.database().songDao()
    var offset = 0
    while (true) {
        val page = dao.getTracksPage(offset, 500)
        page.filter { it.folderId == folderId }.forEach { dao.deleteById(it.id) }
        if (page.size < 500) break
        offset += page.size - page.count { it.folderId == folderId }
    }
}
