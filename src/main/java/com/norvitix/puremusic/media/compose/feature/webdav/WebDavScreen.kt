/*
 * Renders a WebDAV setup form whose text fields and sync switch mirror observable values held by
 * WebDavComponent, so the component, not the composable, owns all form state. Each field reads its
 * value through subscribeAsState and writes every edit straight back through a small setter
 * helper, which closes the loop between typing and redraw. The login row checks the URL and hands
 * a WebDAVToken to component.login. A row is drawn for each entry the component's drives value
 * holds, and each row can select its drive. The connect button reads the same three values and
 * passes them, with a driver from DriveRegistry, to component.connect.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.model.DriveData
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.widget.SwitchItem
import com.norvitix.puremusic.media.compose.widget.PageScaffold
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.connect
import com.norvitix.puremusic.shared.generated.resources.ic_help
import com.norvitix.puremusic.shared.generated.resources.ic_login
import com.norvitix.puremusic.shared.generated.resources.ic_select
import com.norvitix.puremusic.shared.generated.resources.login
import com.norvitix.puremusic.shared.generated.resources.sync
import com.norvitix.puremusic.shared.generated.resources.url_invalid
import com.norvitix.puremusic.shared.generated.resources.webdav_password
import com.norvitix.puremusic.shared.generated.resources.webdav_url
import com.norvitix.puremusic.shared.generated.resources.webdav_username
import io.ktor.http.Url
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.ui.getToDp
import com.norvitix.puremusic.media.compose.ui.getToPx

/**
 * Each subscribeAsState read below ties recomposition to that component value, so changing url,
 * username, password, drives or syncEnabled from outside redraws the matching part of the form.
 */
@Composable
fun WebDavScreen(component: WebDavComponent) {
    // The trailing slot lambda gets the bar's tint and icon size, and ignores its first argument.
    // appClickable comes before padding, so the tappable area includes the 8dp of padding around
    // the help icon.
    PageScaffold(
        { navigateBack(component) },
        component.title,
        { _, tint, iconSize ->
            Icon(
                painterResource(Res.drawable.ic_help),
                null,
                Modifier.align(Alignment.CenterVertically)
                    .clickableItem { openFaq(component) }
                    .padding(8.dp)
                    .size(iconSize),
                tint
            )
        },
        content = {
            val keyboardController = LocalSoftwareKeyboardController.current

            val url by component.url.subscribeAsState()
            TextField(
                value = url,
                onValueChange = { setUrl(component, it) },
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 6.dp, end = 20.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text(stringResource(Res.string.webdav_url)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onUrlDone(keyboardController) })
            )

            val username by component.username.subscribeAsState()
            TextField(
                value = username,
                onValueChange = { setUsername(component, it) },
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text(stringResource(Res.string.webdav_username)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onUsernameDone(keyboardController) })
            )

            val password by component.password.subscribeAsState()
            TextField(
                value = password,
                onValueChange = { setPassword(component, it) },
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text(stringResource(Res.string.webdav_password)) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onPasswordDone(keyboardController) })
            )

            val drives by component.drives.subscribeAsState()

            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                    .clickableItem { submitLogin(component) },
                contentAlignment = Alignment.CenterStart
            ) {
                // The Box's contentAlignment puts this label at CenterStart. The icon below
                // overrides its own alignment to CenterEnd, so the two share one line, and tapping
                // anywhere in the Box submits the login.
                Text(
                    text = stringResource(Res.string.login),
                    color = MaterialTheme.typography.titleMedium.color,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize
                )
                // The size is taken from bodyLarge's font size, converted from sp to px and then
                // to dp, so the icon follows the label's text size and the user's font scale.
                Icon(
                    painterResource(Res.drawable.ic_login),
                    null,
                    Modifier.align(Alignment.CenterEnd)
                        .size(getToDp(getToPx(MaterialTheme.typography.bodyLarge.fontSize))),
                    MaterialTheme.typography.titleMedium.color
                )
            }

            Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 4.dp, end = 20.dp)) {
                // An empty drives list draws nothing here. Rows appear in list order and are
                // rebuilt whenever the subscribed list changes.
                for (data in drives) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the name all width the icon does not take, which pins
                        // the select icon to the row's end even for short names.
                        Text(
                            text = data.name,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.typography.titleMedium.color,
                            fontSize = MaterialTheme.typography.bodyLarge.fontSize
                        )
                        // Only the icon is clickable, not the whole row. Because appClickable
                        // follows size, the tap target is exactly the icon's size.
                        Icon(
                            painterResource(Res.drawable.ic_select),
                            null,
                            Modifier.size(getToDp(getToPx(MaterialTheme.typography.bodyLarge.fontSize)))
                                .clickableItem { selectDrive(component, data) },
                            MaterialTheme.typography.titleMedium.color
                        )
                    }
                }
            }

            if (component.showSyncOption) {
                // The sync state is subscribed inside the condition, so it is only read and
                // observed while showSyncOption is true.
                val syncEnabled by component.syncEnabled.subscribeAsState()
                // Toggling the switch calls setSyncEnabled, which writes the new value into
                // component.syncEnabled. The subscription above then redraws the switch.
                SwitchItem(
                    syncEnabled,
                    Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp),
                    stringResource(Res.string.sync),
                    true,
                    { setSyncEnabled(component, it) }
                )
            }

            ActionButton(
                onClick = { connectDrive(component) },
                modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 36.dp, end = 32.dp),
                content = { Text(stringResource(Res.string.connect)) }
            )
        }
    )
}

/**
 * Leaves this screen by popping the component's router.
 */
private fun navigateBack(component: WebDavComponent) {
    component.router.pop()
}

/**
 * Done on each field only hides the keyboard and does not move focus to the next field. When no
 * controller is available, nothing happens.
 */
private fun onUrlDone(keyboardController: SoftwareKeyboardController?) {
    keyboardController?.hide()
}

private fun onUsernameDone(keyboardController: SoftwareKeyboardController?) {
    keyboardController?.hide()
}

private fun onPasswordDone(keyboardController: SoftwareKeyboardController?) {
    keyboardController?.hide()
}

/**
 * Called on every keystroke, so component.url always holds exactly what is on screen, including
 * partial input.
 */
private fun setUrl(component: WebDavComponent, url: String) {
    component.url.value = url
}

private fun setUsername(component: WebDavComponent, username: String) {
    component.username.value = username
}

private fun setPassword(component: WebDavComponent, password: String) {
    component.password.value = password
}

private fun setSyncEnabled(component: WebDavComponent, enabled: Boolean) {
    component.syncEnabled.value = enabled
}

/**
 * An empty URL shows the invalid-URL toast without parsing. Otherwise the text is run through
 * ktor's Url constructor, and input is rejected only when that constructor throws. The parsed Url
 * is thrown away, and the raw string goes into the token.
 */
private fun submitLogin(component: WebDavComponent) {
    if (component.url.value.isNotEmpty()) {
        try {
            Url(component.url.value)
        } catch (e: Exception) {
            ToastUtil.show(Res.string.url_invalid)
            return
        }
        // The token takes the current values as typed, and username and password may be empty
        // strings. No trimming is done, so a URL with leading spaces is sent with them.
        component.login(
            WebDAVToken(
                component.url.value,
                component.username.value,
                component.password.value
            )
        )
    } else {
        ToastUtil.show(Res.string.url_invalid)
    }
}

/**
 * Passes the tapped row's DriveData to the component unchanged.
 */
private fun selectDrive(component: WebDavComponent, data: DriveData) {
    component.selectDrive(data)
}

/**
 * Unlike submitLogin, this path does no empty or parse check on the URL. Note the argument order:
 * username, password, url, then the driver looked up for this component's context.
 */
private fun connectDrive(component: WebDavComponent) {
    val driver = DriveRegistry.get(component.driveType)
    component.connect(component.username.value, component.password.value, component.url.value, driver)
}

private fun openFaq(component: WebDavComponent) {
    // Opens a fixed FAQ address through the router, in response to the help icon in the title bar.
    component.router.openUri("https://app.example/faq/")
}
