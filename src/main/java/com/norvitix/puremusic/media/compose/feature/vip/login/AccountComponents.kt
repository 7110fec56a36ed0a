/*
 * The account pages' components (LoginScreens, LoginDevicesScreenKt): log in, register, reset the
 * password, the account page and the signed-in devices. Each action asks the account server
 * (ServerRequests); only its answer signs someone in (AccountManager/AccountSession), so without
 * an account server nobody is signed in and each attempt ends in its error message.
 */
package com.norvitix.puremusic.media.compose.feature.vip.login

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.norvitix.puremusic.media.compose.feature.login.qr.SyncServer
import com.norvitix.puremusic.media.compose.feature.root.Callback
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.vip.server.ServerRequests
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.cancel
import com.norvitix.puremusic.shared.generated.resources.confirm
import com.norvitix.puremusic.shared.generated.resources.vipTitle
import io.ktor.utils.io.writeStringUtf8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A signed-in account as the account server hands it out. */
data class AccountToken(val account: String, val token: String, val deviceId: String)

/** The current session; token is null while nobody is signed in. */
object AccountSession {
    @Volatile
    var token: AccountToken? = null
}

object AccountManager {
    private val loggedIn = MutableValue(false)
    val isLoggedIn: Value<Boolean> = loggedIn

    fun signIn(token: AccountToken) {
        AccountSession.token = token
        loggedIn.value = true
    }

    fun signOut() {
        AccountSession.token = null
        loggedIn.value = false
    }
}

/** The account pages of the root stack. */
enum class AccountPage { VIP, LOGIN, REGISTER, RESET, ACCOUNT, DEVICES }

/** Where the account pages lead: root pages, the browser and the root's confirm dialog. */
class AccountNavigator(private val root: RootActions, private val open: (AccountPage) -> Unit) {
    fun back() = root.navigateBack()
    fun pop() = back()
    /** The VIP page's back action. */
    fun subscribe() = back()
    fun openAccount() = open(AccountPage.ACCOUNT)
    fun openLogin() = open(AccountPage.LOGIN)
    fun openRegisterAccount() = open(AccountPage.REGISTER)
    fun openResetAccount() = open(AccountPage.RESET)
    fun openVipCenter() = open(AccountPage.VIP)
    fun openUrl(url: String) = root.openUrl(url)
    fun openWeb(url: String) = root.openUrl(url)

    fun showDialog(title: String?, message: String, positiveText: String?, callback: Callback) {
        root.requestConfirmDialog(
            title, message, positiveText ?: ResourceStrings.getString(Res.string.confirm),
            ResourceStrings.getString(Res.string.cancel), callback
        )
    }

    fun dismissDialog(which: Int) = root.dismissDialog(which)
}

/** Shared by the account forms: the server, a scope living as long as the page, error toasts. */
abstract class AccountForm(context: ComponentContext, protected val server: ServerRequests) : ComponentContext by context {
    protected val scope: CoroutineScope = ScopeFactory.create(this, Dispatchers.Main)
    val account = MutableValue("")
    val password = MutableValue("")

    protected fun <T> Result<T>.orToast(): T? = onFailure { ToastUtil.show(it.message.orEmpty()) }.getOrNull()
}

class LoginState(
    val navigator: AccountNavigator,
    context: ComponentContext,
    server: ServerRequests = ServerRequests(),
) : AccountForm(context, server) {
    val privacyAgreed: Boolean = false

    /** While the login page is open, a phone on the LAN can pair with it through the sync server (login.qr). */
    private val syncServer = SyncServer(scope) { protocol, output ->
        output.writeStringUtf8("hello ${DeviceInfo.deviceId()}\n")
    }.also { it.start() }

    init {
        lifecycle.doOnDestroy(syncServer::stop)
    }

    fun login() {
        scope.launch {
            server.login(account.value.trim(), password.value).orToast()?.let {
                AccountManager.signIn(it)
                navigator.back()
            }
        }
    }
}

/** Registration and password reset: account, password and the code sent to the account. */
abstract class CodeForm(context: ComponentContext, server: ServerRequests) : AccountForm(context, server) {
    val code = MutableValue("")
    private val codeAllowed = MutableValue(true)
    val canSendCode: Value<Boolean> = codeAllowed

    fun sendCode(account: String) {
        codeAllowed.value = false
        scope.launch {
            server.sendCode(account.trim()).orToast()
            codeAllowed.value = true
        }
    }
}

class RegisterState(
    val navigator: AccountNavigator,
    context: ComponentContext,
    server: ServerRequests = ServerRequests(),
) : CodeForm(context, server) {
    fun register() {
        scope.launch {
            server.register(account.value.trim(), password.value, code.value.trim()).orToast()?.let {
                AccountManager.signIn(it)
                navigator.back()
            }
        }
    }
}

/** The reset-password form (AccountLoginScreen). */
class AccountState(
    val navigator: AccountNavigator,
    context: ComponentContext,
    server: ServerRequests = ServerRequests(),
) : CodeForm(context, server) {
    fun reset() {
        scope.launch {
            server.resetPassword(account.value.trim(), password.value, code.value.trim()).orToast()?.let { navigator.back() }
        }
    }
}

/** The account page (LoginPage): the signed-in account and its VIP state. */
class LoginPageComponent(
    val navigator: AccountNavigator,
    context: ComponentContext,
    private val server: ServerRequests = ServerRequests(),
) : ComponentContext by context {
    class VipInfo(val title: String, val subtitle: String)

    private val scope = ScopeFactory.create(this, Dispatchers.Main)
    private val refreshing = MutableValue(false)
    val isRefreshing: Value<Boolean> = refreshing
    private val token = MutableValue(AccountSession.token ?: AccountToken("", "", ""))
    val accountToken: Value<AccountToken> = token
    private val vip = MutableValue(false)
    val showVip: Value<Boolean> = vip
    val vipInfo: Value<VipInfo> = MutableValue(VipInfo(ResourceStrings.getString(Res.string.vipTitle), ""))
    /** Renewing is offered while the account is VIP. */
    val showVipButton: Value<Boolean> = vip

    init {
        refresh()
    }

    fun refresh() {
        refreshing.value = true
        scope.launch {
            token.value = AccountSession.token ?: AccountToken("", "", "")
            vip.value = AccountSession.token != null && server.isVip()
            refreshing.value = false
        }
    }

    fun renewVip() = navigator.openVipCenter()

    fun logout() {
        AccountManager.signOut()
        navigator.back()
    }

    /** Deletes the account on the server; signed out here once the server has done it. */
    fun cancelAccount() {
        val current = AccountSession.token ?: return logout()
        scope.launch { server.deleteAccount(current).onSuccess { logout() }.onFailure { ToastUtil.show(it.message.orEmpty()) } }
    }
}

/** The devices signed in to the account (LoginDevicesScreen). */
class LoginDevicesComponent(
    val navigator: AccountNavigator,
    context: ComponentContext,
    private val server: ServerRequests = ServerRequests(),
) : ComponentContext by context {
    class Device(val id: String, val displayName: String?, val platform: Int, val lastLoginTime: Long)

    /** currentDeviceTitle is the load's error message, shown with a retry button. */
    data class DevicesState(
        val loading: Boolean = false,
        val activeDeviceId: String? = null,
        val devices: List<Device> = emptyList(),
        val currentDeviceTitle: String? = null,
    )

    private val scope = ScopeFactory.create(this, Dispatchers.Main)
    private val stateValue = MutableValue(DevicesState())
    val state: Value<DevicesState> = stateValue

    init {
        loadDevices()
    }

    fun loadDevices() {
        stateValue.value = stateValue.value.copy(loading = true, currentDeviceTitle = null)
        scope.launch {
            val result = AccountSession.token?.let { server.devices(it) }
                ?: Result.failure(IllegalStateException(ServerRequests.NOT_SIGNED_IN))
            stateValue.value = result.fold(
                { DevicesState(devices = it) },
                { stateValue.value.copy(loading = false, currentDeviceTitle = it.message.orEmpty()) },
            )
        }
    }

    fun logoutDevice(device: Device) {
        val token = AccountSession.token ?: return
        stateValue.value = stateValue.value.copy(activeDeviceId = device.id)
        scope.launch {
            server.logoutDevice(token, device.id).onFailure { ToastUtil.show(it.message.orEmpty()) }
            stateValue.value = stateValue.value.copy(activeDeviceId = null)
            loadDevices()
        }
    }
}
