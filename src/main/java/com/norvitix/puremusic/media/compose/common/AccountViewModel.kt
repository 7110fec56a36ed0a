/*
 * The component behind AccountPage, the account page of one cloud drive kind: it lists the folders
 * of that kind already added (each can be removed), holds the account's root path, user name,
 * password and switches, and keeps them (KVSettings "drive_account_<type>") when saved. Adding a
 * drive signs in through the drive kind (Plex through PlexLoginComponent with the user name and
 * password entered); the other cloud sign-ins of this build are stand-ins that answer "not signed in".
 */
package com.norvitix.puremusic.media.compose.common

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.model.DriveData
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.password_hint
import com.norvitix.puremusic.shared.generated.resources.webdav_username
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AccountViewModel(
    componentContext: ComponentContext,
    val driveType: Int,
    val navigator: Navigator,
    private val plexLogin: PlexLoginComponent? = null,
) : ComponentContext by componentContext {

    interface Navigator {
        fun pop()
        fun openUrl(url: String)
    }

    private val settings = KVSettings.getSetting("drive_account_$driveType")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val driveList = MutableValue<List<DriveData>>(emptyList())
    val drives: Value<List<DriveData>> = driveList
    val rootPath = MutableValue(settings.getString("rootPath", "/"))
    val userName = MutableValue(settings.getString("userName", ""))
    val password = MutableValue(settings.getString("password", ""))
    val ignoreExternalIp = MutableValue(settings.getBoolean("ignoreExternalIp", false))
    val findRealUrl = MutableValue(settings.getBoolean("findRealUrl", false))
    val abSort = MutableValue(settings.getBoolean("abSort", false))

    init {
        lifecycle.doOnDestroy { scope.cancel() }
        loadDrives()
    }

    private fun loadDrives() {
        scope.launch {
            driveList.value = FolderRepository.getFolders().filter { it.driveType == driveType }.map { DriveData(it.name, it.id.toString()) }
        }
    }

    fun onRootPathChange(value: String) { rootPath.value = value }
    fun onUserNameChange(value: String) { userName.value = value }
    fun onPasswordChange(value: String) { password.value = value }
    fun onIgnoreExternalIpChange(value: Boolean) { ignoreExternalIp.value = value }
    fun onFindRealUrlChange(value: Boolean) { findRealUrl.value = value }
    fun onAbSortChange(value: Boolean) { abSort.value = value }

    /** Signs in to a new account of this kind; Plex signs in with the user name and password entered. */
    fun addDrive() {
        if (plexLogin != null) {
            when {
                userName.value.isBlank() -> ToastUtil.show(Res.string.webdav_username)
                password.value.isBlank() -> ToastUtil.show(Res.string.password_hint)
                else -> plexLogin.signIn(userName.value.trim(), password.value)
            }
            return
        }
        runCatching { DriveRegistry.get(driveType).createService(0, null) }
            .onFailure { ToastUtil.show(it.message ?: it.toString()) }
    }

    /** Removes the added folder [data] (its path holds the folder id). */
    fun removeDrive(data: DriveData) {
        scope.launch {
            val folder = data.path.toLongOrNull()?.let { FolderRepository.getFolder(it) } ?: return@launch
            FolderRepository.removeFolder(folder)
            EventBus.post("EVENT_FOLDER_DELETE", folder)
            loadDrives()
        }
    }

    fun save(userName: String, password: String, ignoreExternalIp: Boolean, rootPath: String, findRealUrl: Boolean) {
        settings.putString("userName", userName)
        settings.putString("password", password)
        settings.putBoolean("ignoreExternalIp", ignoreExternalIp)
        settings.putString("rootPath", rootPath)
        settings.putBoolean("findRealUrl", findRealUrl)
        settings.putBoolean("abSort", abSort.value)
        navigator.pop()
    }
}
