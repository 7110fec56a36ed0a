/*
 * The VIP and account pages as pages of the root stack: builds each page's component and draws
 * it with the first commit's screens. The VIP page is VipScreen's scaffold with its content and
 * its links under the purchase notice.
 */
package com.norvitix.puremusic.media.compose.feature.vip

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountLoginScreen
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountNavigator
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountPage
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountState
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginDevicesComponent
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginDevicesScreen
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginPage
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginPageComponent
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginScreen
import com.norvitix.puremusic.media.compose.feature.vip.login.LoginState
import com.norvitix.puremusic.media.compose.feature.vip.login.RegisterScreen
import com.norvitix.puremusic.media.compose.feature.vip.login.RegisterState

/**
 * Builds a new component for each of the six AccountPage values on the given navigator and
 * context. The when must cover every enum value, so a new page needs a branch here and a matching
 * branch in AccountPageContent. The result is typed Any, and AccountPageContent picks the screen
 * by its runtime class.
 */
fun accountPage(page: AccountPage, navigator: AccountNavigator, context: ComponentContext): Any = when (page) {
    // AppSettings starts loading the subscription state and the products in its init, so this page
    // begins asking the server as soon as it is built.
    AccountPage.VIP -> AppSettings(navigator, context)
    AccountPage.LOGIN -> LoginState(navigator, context)
    AccountPage.REGISTER -> RegisterState(navigator, context)
    // RESET builds AccountState (the reset-password form), and ACCOUNT builds LoginPageComponent
    // (the account page).
    AccountPage.RESET -> AccountState(navigator, context)
    AccountPage.ACCOUNT -> LoginPageComponent(navigator, context)
    AccountPage.DEVICES -> LoginDevicesComponent(navigator, context)
}

@Composable
fun AccountPageContent(component: Any) {
    // The screen is chosen by the component's class. A component of any other type matches no
    // branch and draws nothing, because this when has no else branch.
    when (component) {
        is AppSettings -> showBottomBar(component, true) {
            // Both calls run inside showBottomBar's content with the same component, and their
            // order puts the content first and the links after it.
            showContent(component)
            showLinks(component, noticeText, true)
        }
        is LoginState -> LoginScreen(component)
        is RegisterState -> RegisterScreen(component)
        is AccountState -> AccountLoginScreen(component)
        is LoginPageComponent -> LoginPage(component)
        is LoginDevicesComponent -> LoginDevicesScreen(component)
    }
}
