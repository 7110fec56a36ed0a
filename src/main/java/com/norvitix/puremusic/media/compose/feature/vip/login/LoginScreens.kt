/*
 * Compose screens for an account flow: a login form, a registration form with a code request, an
 * account management page and a reset form. Each screen takes a state or component object and
 * observes its fields through subscribeAsState, so it recomposes when they change. Edits are
 * written straight back into those same fields, so the component always holds the current input
 * when one of its actions runs. Actions and navigation are delegated to the component and its
 * navigator. Text links are annotated strings that are hit-tested by tap offset to pick which
 * navigation call runs.
 */
package com.norvitix.puremusic.media.compose.feature.vip.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.backdrop.LinkText
import com.norvitix.puremusic.media.compose.widget.RefreshBox
import com.norvitix.puremusic.media.compose.widget.PageScaffold
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.feature.main.bottomPlayerPadding
import com.norvitix.puremusic.media.compose.feature.root.Callback
import com.norvitix.puremusic.media.compose.feature.root.dismissDialog
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as resources
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.account
import com.norvitix.puremusic.shared.generated.resources.account_hint
import com.norvitix.puremusic.shared.generated.resources.agree_privacy_tip
import com.norvitix.puremusic.shared.generated.resources.agreement_prefix
import com.norvitix.puremusic.shared.generated.resources.code_hint
import com.norvitix.puremusic.shared.generated.resources.current_account
import com.norvitix.puremusic.shared.generated.resources.delete_account
import com.norvitix.puremusic.shared.generated.resources.delete_account_confirm
import com.norvitix.puremusic.shared.generated.resources.delete_account_desc
import com.norvitix.puremusic.shared.generated.resources.login
import com.norvitix.puremusic.shared.generated.resources.logout
import com.norvitix.puremusic.shared.generated.resources.logout_confirm
import com.norvitix.puremusic.shared.generated.resources.logout_desc
import com.norvitix.puremusic.shared.generated.resources.password_hint
import com.norvitix.puremusic.shared.generated.resources.privacy_policy
import com.norvitix.puremusic.shared.generated.resources.register_account
import com.norvitix.puremusic.shared.generated.resources.renew_vip
import com.norvitix.puremusic.shared.generated.resources.reset_account
import com.norvitix.puremusic.shared.generated.resources.reset_account_desc
import com.norvitix.puremusic.shared.generated.resources.send_code
import com.norvitix.puremusic.shared.generated.resources.vip_center
import com.norvitix.puremusic.shared.generated.resources.vip_center_desc
import com.norvitix.puremusic.shared.generated.resources.vip_service_agreement
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.common.statusBarPadding
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig
import com.kyant.backdrop.backdrops.layerBackdrop

/**
 * Renders the login form inside a title bar page whose back action calls the navigator. Account
 * and password are read from component fields and written back on every keystroke. The login
 * button calls login() only when both fields are non-blank and the local agreement checkbox is
 * ticked. If the fields are filled but the box is unticked, it shows a toast instead. The row of
 * reset and register links sits between the fields and the button.
 */
@Composable
fun LoginScreen(component: LoginState) {
    PageScaffold({ component.navigator.back() }, stringResource(Res.string.login)) {
        // Reading through the delegated `by` makes this composable recompose whenever
        // component.account changes, whether the change comes from typing or from the component
        // itself.
        val account by component.account.subscribeAsState()
        // ImeAction.Done is paired with an empty onDone handler, so the keyboard action never
        // submits anything; only the login button below starts a login.
        TextField(
            value = account,
            onValueChange = { component.account.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.account_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )
        val password by component.password.subscribeAsState()
        TextField(
            value = password,
            onValueChange = { component.password.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )
        // Arrangement.End pushes both links to the right edge; each link carries end padding so
        // the two stay visually apart.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // The whole visible text sits inside the RESET_ACCOUNT annotation, so any tap offset
            // on it matches. pushStringAnnotation and pop must stay paired; without the pop, the
            // range would stay open and cover any text appended later.
            val resetText = buildAnnotatedString {
                pushStringAnnotation(tag = "RESET_ACCOUNT", annotation = "reset_account")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(Res.string.reset_account))
                }
                pop()
            }
            LinkText(
                text = resetText,
                modifier = Modifier.padding(end = Dimens.smallPadding),
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.typography.labelMedium.color),
                onClick = { offset ->
                    resetText.getStringAnnotations("RESET_ACCOUNT", offset, offset).firstOrNull()?.let {
                        // getStringAnnotations with start and end both equal to the tapped offset
                        // returns the annotations covering that character. firstOrNull gives null
                        // when there is no match, so navigation happens only on a hit.
                        component.navigator.openResetAccount()
                    }
                },
            )
            // Built the same way as the reset link but as a separate string with its own tag, so
            // each LinkText hit-tests only its own text.
            val registerText = buildAnnotatedString {
                pushStringAnnotation(tag = "REGISTER_ACCOUNT", annotation = "register_account")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(Res.string.register_account))
                }
                pop()
            }
            LinkText(
                text = registerText,
                modifier = Modifier.padding(end = Dimens.smallPadding),
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.typography.labelMedium.color),
                onClick = { offset ->
                    registerText.getStringAnnotations("REGISTER_ACCOUNT", offset, offset).firstOrNull()?.let {
                        // Reached only when the tap offset lies inside the REGISTER_ACCOUNT range,
                        // which here spans the whole register label.
                        component.navigator.openRegisterAccount()
                    }
                },
            )
        }
        // remember has no keys, so component.privacyAgreed seeds the checkbox only on first
        // composition. After that, toggling changes only this local state, and the login click
        // reads this state rather than the component field.
        val agreed = remember { mutableStateOf(component.privacyAgreed) }
        // The enabled flag uses the subscribed snapshots, while the click re-reads
        // component.account.value and component.password.value directly; both come from the same
        // fields. isNotBlank treats whitespace as empty, so an account of three spaces keeps the
        // button disabled and the click does nothing.
        ActionButton(
            onClick = {
                if (component.account.value.isNotBlank() && component.password.value.isNotBlank()) {
                    if (agreed.value) {
                        component.login()
                    } else {
                        // A non-composable string lookup is needed here because this runs inside a
                        // click lambda, and stringResource can only be called during composition.
                        ToastUtil.show(resources(Res.string.agree_privacy_tip))
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 24.dp, end = 32.dp),
            enabled = password.isNotBlank() && account.isNotBlank(),
        ) {
            Text(stringResource(Res.string.login))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 10.dp, end = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Toggling writes only to the remembered local state, which the login click checks
            // before calling login().
            Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
            // The text is laid out as an untagged prefix, a VIP_SERVICE range, a separator and a
            // PRIVACY_SERVICE range. Taps on the prefix match no tag and do nothing.
            val agreementText = buildAnnotatedString {
                append(stringResource(Res.string.agreement_prefix))
                pushStringAnnotation(tag = "VIP_SERVICE", annotation = "vip_service")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(Res.string.vip_service_agreement))
                }
                pop()
                // The separator is appended after pop, so it belongs to neither link. Tapping it
                // matches nothing.
                append("\u3001")
                pushStringAnnotation(tag = "PRIVACY_SERVICE", annotation = "privacy_service")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(Res.string.privacy_policy))
                }
                pop()
            }
            LinkText(
                text = agreementText,
                modifier = Modifier.padding(end = Dimens.smallPadding),
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.typography.labelMedium.color),
                onClick = { offset ->
                    agreementText.getStringAnnotations("VIP_SERVICE", offset, offset).firstOrNull()?.let {
                        // Both tag lookups run on every tap, but the two ranges never overlap, so
                        // at most one page opens. For example, with a 4-character prefix and a
                        // 6-character first link, offsets 4 to 9 open the service page. Offset 10
                        // is the separator and does nothing, and offsets from 11 on hit the
                        // privacy link.
                        component.navigator.openWeb("https://m.app-site.example/zh/vipservice/")
                    }
                    agreementText.getStringAnnotations("PRIVACY_SERVICE", offset, offset).firstOrNull()?.let {
                        // Reached only for offsets inside the PRIVACY_SERVICE range, which starts
                        // just after the separator.
                        component.navigator.openWeb("https://m.app-site.example/privacy")
                    }
                },
            )
        }
    }
}

/**
 * Registration form: the same account and password fields as login, plus a code field with a send
 * button on one row. The component decides when a code may be sent through canSendCode; the screen
 * only adds the non-blank account check. The register button calls register() only when account,
 * password and code are all non-blank. Otherwise the click does nothing and shows no message.
 */
@Composable
fun RegisterScreen(component: RegisterState) {
    PageScaffold({ component.navigator.back() }, stringResource(Res.string.register_account)) {
        val account by component.account.subscribeAsState()
        TextField(
            value = account,
            onValueChange = { component.account.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.account_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )
        val password by component.password.subscribeAsState()
        TextField(
            value = password,
            onValueChange = { component.password.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the code field take all the row width left after the send button,
            // and its end padding keeps a 12dp gap between them.
            val code by component.code.subscribeAsState()
            TextField(
                value = code,
                onValueChange = { component.code.value = it },
                modifier = Modifier.weight(1f).padding(end = 12.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text(stringResource(Res.string.code_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {}),
            )
            // canSendCode comes entirely from the component. The button is enabled only when this
            // is true and the account is non-blank.
            val canSendCode by component.canSendCode.subscribeAsState()
            ActionButton(
                onClick = {
                    if (account.isNotBlank()) {
                        // The account is passed explicitly to sendCode, read from the component
                        // field at click time; this is the same field the guard above just
                        // checked.
                        component.sendCode(component.account.value)
                    }
                },
                modifier = Modifier,
                enabled = canSendCode && account.isNotBlank(),
            ) {
                Text(stringResource(Res.string.send_code))
            }
        }
        // All three fields are re-checked at click time, because this button declares no enabled
        // condition of its own.
        ActionButton(
            onClick = {
                if (component.account.value.isNotBlank() &&
                    component.password.value.isNotBlank() &&
                    component.code.value.isNotBlank()
                ) {
                    component.register()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 36.dp, end = 32.dp),
        ) {
            Text(stringResource(Res.string.register_account))
        }
    }
}

/**
 * Account management page. Pulling down calls component.refresh(), and the refresh indicator
 * follows component.isRefreshing. It shows the current account, an optional VIP row, a VIP center
 * entry and a logout entry in one card, and delete and reset entries in a second card. The delete
 * and logout entries ask for confirmation through a navigator dialog before calling the component.
 */
@Composable
fun LoginPage(component: LoginPageComponent) {
    // This flag picks between two layouts. On wide windows the content stays below the title bar.
    // On narrow ones it scrolls behind the bar and needs offsets for it.
    val isWideScreen = LocalScreenConfig.current.isExpanded
    val statusBar = statusBarHeight()
    val isRefreshing by component.isRefreshing.subscribeAsState()
    // accountToken is observed, so the account line updates whenever the component replaces the
    // token, for example after refresh.
    val accountToken by component.accountToken.subscribeAsState()
    // The content lambda receives the page's scroll state and backdrop; both are wired into the
    // content modifier below. The indicator offset on narrow layouts is the status bar height plus
    // the top bar height. If those were 24dp and 56dp, the indicator would start 80dp down, just
    // below the overlaid bar.
    PageScaffold({ component.navigator.back() }, stringResource(Res.string.account)) { scrollState, backdrop ->
        RefreshBox(
            isRefreshing,
            true,
            { component.refresh() },
            indicatorOffset = if (isWideScreen) 0.dp else statusBar + TopBarHeight,
        ) {
            // On narrow layouts the content scrolls behind the top bar and is captured by the backdrop
            val contentModifier = if (isWideScreen) {
                // In the wide layout the content only scrolls and reserves space for the bottom
                // player; there is no backdrop or status bar padding.
                Modifier.fillMaxSize().verticalScroll(scrollState).bottomPlayerPadding()
            } else {
                // layerBackdrop is outermost, so the layer it records holds the whole scrolling
                // content. statusBarPadding and bottomPlayerPadding come after verticalScroll, so
                // they pad the scrolled content itself and move with it instead of shrinking the
                // viewport.
                Modifier.fillMaxSize()
                    .layerBackdrop(backdrop)
                    .verticalScroll(scrollState)
                    .statusBarPadding()
                    .bottomPlayerPadding()
            }
            Column(modifier = contentModifier) {
                // This spacer is the height of the top bar, so the first card starts below the bar
                // that overlays the content in the narrow layout.
                if (!isWideScreen) {
                    Spacer(Modifier.height(TopBarHeight))
                }
                // The first card groups the account identity with session-level entries; its rows
                // are separated by thin dividers.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 14.dp),
                    shape = RoundedCornerShape(20.dp),
                ) {
                    Column(modifier = Modifier) {
                        Column(modifier = Modifier.padding(vertical = 12.dp).padding(horizontal = 14.dp)) {
                            Text(
                                text = stringResource(Res.string.current_account),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W400,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // Shows the account field of the observed token as the second line
                            // under the current account label.
                            Text(
                                text = accountToken.account,
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W200,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 14.dp),
                            thickness = 0.4.dp,
                            color = MaterialTheme.typography.labelMedium.color,
                        )
                        // showVip gates both the VIP row and its trailing divider. Because they
                        // appear and vanish together, exactly one divider always sits above the
                        // VIP center entry.
                        val showVip by component.showVip.subscribeAsState()
                        if (showVip) {
                            val vipInfo by component.vipInfo.subscribeAsState()
                            // This is a second, separate switch: the VIP row can show its title
                            // and subtitle without the renew button.
                            val showVipButton by component.showVipButton.subscribeAsState()
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).padding(horizontal = 14.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // weight(1f) lets the texts fill the row and pushes the renew
                                // button, when shown, to the end.
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = vipInfo.title,
                                        color = MaterialTheme.typography.bodyMedium.color,
                                        fontWeight = FontWeight.W400,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                    Text(
                                        text = vipInfo.subtitle,
                                        modifier = Modifier.padding(top = 4.dp),
                                        color = MaterialTheme.typography.bodyMedium.color,
                                        fontWeight = FontWeight.W200,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                                if (showVipButton) {
                                    // The renew action is left entirely to the component; the
                                    // screen only decides whether to show the button.
                                    ActionButton(
                                        onClick = { component.renewVip() },
                                        modifier = Modifier.padding(start = 12.dp),
                                    ) {
                                        Text(stringResource(Res.string.renew_vip))
                                    }
                                }
                            }
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 14.dp),
                                thickness = 0.4.dp,
                                color = MaterialTheme.typography.labelMedium.color,
                            )
                        }
                        // clickableItem comes before the padding modifiers, so the clickable area
                        // includes the padding around the texts.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .clickableItem { component.navigator.openVipCenter() }
                                .padding(vertical = 12.dp)
                                .padding(horizontal = 14.dp),
                        ) {
                            Text(
                                text = stringResource(Res.string.vip_center),
                                fontWeight = FontWeight.W400,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = stringResource(Res.string.vip_center_desc),
                                modifier = Modifier.padding(top = 4.dp),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 14.dp),
                            thickness = 0.4.dp,
                            color = MaterialTheme.typography.labelMedium.color,
                        )
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .clickableItem {
                                    // Opens a confirmation dialog with the logout message. The
                                    // null arguments are passed through as given. Logout happens
                                    // only through the callback, never directly on tap.
                                    component.navigator.showDialog(
                                        null,
                                        resources(Res.string.logout_confirm),
                                        null,
                                        object : Callback {
                                            // The callback first dismisses the dialog with the
                                            // which value it received, then calls logout(), so the
                                            // dialog is gone before the component acts.
                                            override fun onResult(which: Int) {
                                                component.navigator.dismissDialog(which)
                                                component.logout()
                                            }
                                        },
                                    )
                                }
                                .padding(vertical = 12.dp)
                                .padding(horizontal = 14.dp),
                        ) {
                            Text(
                                text = stringResource(Res.string.logout),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W400,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = stringResource(Res.string.logout_desc),
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W200,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
                // The second card sits 32dp below the first, grouping the delete and reset entries
                // apart from the session entries.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp).padding(horizontal = 14.dp),
                    shape = RoundedCornerShape(20.dp),
                ) {
                    Column(modifier = Modifier) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .clickableItem {
                                    // Uses the same confirm-then-act pattern as logout, but the
                                    // callback calls cancelAccount() with the delete confirmation
                                    // message.
                                    component.navigator.showDialog(
                                        null,
                                        resources(Res.string.delete_account_confirm),
                                        null,
                                        object : Callback {
                                            // The dialog is dismissed first, then cancelAccount()
                                            // is called, in the same order as the logout callback.
                                            override fun onResult(which: Int) {
                                                component.navigator.dismissDialog(which)
                                                component.cancelAccount()
                                            }
                                        },
                                    )
                                }
                                .padding(vertical = 12.dp)
                                .padding(horizontal = 14.dp),
                        ) {
                            Text(
                                text = stringResource(Res.string.delete_account),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W400,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = stringResource(Res.string.delete_account_desc),
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W200,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 14.dp),
                            thickness = 0.4.dp,
                            color = MaterialTheme.typography.labelMedium.color,
                        )
                        // This opens the same reset screen as the reset link on the login form,
                        // with no confirmation step.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .clickableItem { component.navigator.openResetAccount() }
                                .padding(vertical = 12.dp)
                                .padding(horizontal = 14.dp),
                        ) {
                            Text(
                                text = stringResource(Res.string.reset_account),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W400,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                text = stringResource(Res.string.reset_account_desc),
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.typography.bodyMedium.color,
                                fontWeight = FontWeight.W200,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reset form with the same shape as registration: account, password, and a code row with a send
 * button that is enabled by canSendCode and a non-blank account. The final button calls reset()
 * only when all three fields are non-blank. The page title uses the reset string.
 */
@Composable
fun AccountLoginScreen(component: AccountState) {
    PageScaffold({ component.navigator.back() }, stringResource(Res.string.reset_account)) {
        val account by component.account.subscribeAsState()
        TextField(
            value = account,
            onValueChange = { component.account.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.account_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )
        val password by component.password.subscribeAsState()
        TextField(
            value = password,
            onValueChange = { component.password.value = it },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The code field is observed and written back like the other fields, so reset() can
            // read it from the component.
            val code by component.code.subscribeAsState()
            TextField(
                value = code,
                onValueChange = { component.code.value = it },
                modifier = Modifier.weight(1f).padding(end = 12.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text(stringResource(Res.string.code_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {}),
            )
            // As in registration, the component alone decides canSendCode; the screen also
            // requires a non-blank account.
            val canSendCode by component.canSendCode.subscribeAsState()
            ActionButton(
                onClick = {
                    if (account.isNotBlank()) {
                        // The account is read from the component field at click time and passed to
                        // sendCode.
                        component.sendCode(component.account.value)
                    }
                },
                modifier = Modifier,
                enabled = canSendCode && account.isNotBlank(),
            ) {
                Text(stringResource(Res.string.send_code))
            }
        }
        ActionButton(
            onClick = {
                if (component.account.value.isNotBlank() &&
                    component.password.value.isNotBlank() &&
                    component.code.value.isNotBlank()
                ) {
                    // Reached only when the account, password and code checks above all pass;
                    // otherwise the click has no effect and shows no message.
                    component.reset()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 36.dp, end = 32.dp),
        ) {
            Text(stringResource(Res.string.reset_account))
        }
    }
}
