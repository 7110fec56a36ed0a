/*
 * Builds a real DefaultRootComponent on a lifecycle the test drives by hand, and runs component
 * work inside onUi. The first test opens the premium page and collects toasts on a background
 * scope. It checks that restoring a purchase and then logging in both end with the not-signed-in
 * message, with no subscription and no login. The second test creates a LoginState and checks
 * that, while its lifecycle lives, a server on local port 6677 answers a hello line with the
 * device id. It also checks that this still works after a client connects and leaves without
 * writing anything. Each test destroys its lifecycle at the end.
 */
package com.norvitix.puremusic.media.compose.feature.vip

import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.onUi
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountManager
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountNavigator
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginState
import com.norvitix.puremusic.media.compose.feature.vip.server.ServerRequests
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.restore
import com.norvitix.puremusic.shared.generated.resources.login
import com.norvitix.puremusic.shared.generated.resources.vipTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Rule
import java.net.Socket
import java.util.Collections
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs

class VipAccountTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun vipPageIsNotSubscribedAndTheStandInRefusesALogin() {
        val lifecycle = LifecycleRegistry()
        // The lifecycle is resumed before openPremium, inside the same onUi block, so the page is
        // pushed onto a started stack.
        val root = onUi { DefaultRootComponent(DefaultComponentContext(lifecycle)).also { lifecycle.resume(); it.openPremium() } }
        // The active child must be the account page, and its component must be of the type named
        // here. assertIs fails the test otherwise and returns the cast value.
        val vip = assertIs<AppSettings>(assertIs<DefaultRootComponent.PlayContentComponent.AccountContentPage>(root.childStack.value.active.instance).component)
        val toasts = Collections.synchronizedList(mutableListOf<String>())
        // Toasts are added from a Default-dispatcher coroutine while the test thread reads them
        // during polling, so the list is synchronized.
        val collector = CoroutineScope(Dispatchers.Default).apply { launch { ToastUtil.messages.collect { toasts += it } } }
        rule.setContent {
            // subscribeAsState recomposes the content when the active page changes, as it does
            // after openLogin.
            val stack by root.childStack.subscribeAsState()
            (stack.active.instance as? DefaultRootComponent.PlayContentComponent.AccountContentPage)?.let { AccountPageContent(it.component) }
        }
        rule.onAllNodes(hasText(ResourceStrings.getString(Res.string.vipTitle))).onFirst().assertExists()
        // Restoring a purchase is refused by the account stand-in: still not subscribed.
        rule.onNode(hasText(ResourceStrings.getString(Res.string.restore)) and hasClickAction()).performClick()
        // The restore's toast can arrive after the click returns, so the test polls for up to 5000
        // ms.
        rule.waitUntil(5000) { ServerRequests.NOT_SIGNED_IN in toasts }
        assertFalse(vip.isSubscribed.value)
        // The list is cleared so that the wait after the login cannot be satisfied by the
        // restore's earlier toast.
        toasts.clear()
        onUi { vip.navigator.openLogin() }
        rule.waitUntil(5000) { root.childStack.value.active.instance.let { it is DefaultRootComponent.PlayContentComponent.AccountContentPage && it.component is LoginState } }
        // The first text field in node order receives the account and the second receives the
        // password.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("user@example.org")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("secret")
        rule.onNode(isToggleable()).performClick()
        // The login text can match more than one clickable node, so only the last match is
        // pressed.
        rule.onAllNodes(hasText(ResourceStrings.getString(Res.string.login)) and hasClickAction()).onLast().performClick()
        rule.waitUntil(5000) { ServerRequests.NOT_SIGNED_IN in toasts }
        assertFalse(AccountManager.isLoggedIn.value)
        // The collector is cancelled and the lifecycle destroyed, so neither outlives the test.
        collector.cancel()
        onUi { lifecycle.destroy() }
    }

    @Test
    fun syncServerAnswersAHelloWhileTheLoginPageIsOpen() {
        val lifecycle = LifecycleRegistry()
        onUi {
            // The root gets its own lifecycle, which is never resumed; only the LoginState's
            // lifecycle is destroyed in finally.
            val root = DefaultRootComponent(DefaultComponentContext(LifecycleRegistry()))
            LoginState(AccountNavigator(root) {}, DefaultComponentContext(lifecycle))
        }
        val answer = try {
            var socket: Socket? = null
            // The loop tries up to 50 times, 100 ms apart, which is about 5 seconds. A failed
            // attempt sleeps and leaves socket null, and once a connection succeeds the remaining
            // rounds do nothing.
            repeat(50) { if (socket == null) socket = runCatching { Socket("127.0.0.1", 6677) }.getOrNull() ?: null.also { Thread.sleep(100) } }
            // A phone that connects and leaves before its hello does not end the server: the next one is answered.
            socket!!.close()
            Socket("127.0.0.1", 6677).use {
                // A 10 second read timeout keeps readLine from blocking forever if no answer
                // comes.
                it.soTimeout = 10000
                it.getOutputStream().write("hello phone\n".toByteArray())
                it.getOutputStream().flush()
                it.getInputStream().bufferedReader().readLine()
            }
        } finally {
            onUi { lifecycle.destroy() }
        }
        assertEquals("hello ${DeviceInfo.deviceId()}", answer)
    }
}
