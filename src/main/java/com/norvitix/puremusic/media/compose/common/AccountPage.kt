/*
 * Builds the account settings screen for a cloud drive: a toolbar with back and help actions, a
 * row that adds a drive, the list of saved drives with remove buttons, text fields for root path,
 * user name and password, and several switches. Every value shown is read from viewModel state
 * through subscribeAsState, so the page recomposes whenever that state changes. Every edit goes
 * straight to a matching viewModel handler instead of into local Compose state. Nothing is stored
 * as a whole until the bottom button calls save with the current state values.
 */
package com.norvitix.puremusic.media.compose.common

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
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.feature.input.InputField
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.widget.SwitchItem
import com.norvitix.puremusic.media.compose.widget.PageScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.a_to_b_sort
import com.norvitix.puremusic.shared.generated.resources.auto_load_real_url
import com.norvitix.puremusic.shared.generated.resources.connect_cloud_drive
import com.norvitix.puremusic.shared.generated.resources.ic_add
import com.norvitix.puremusic.shared.generated.resources.ic_faq
import com.norvitix.puremusic.shared.generated.resources.ic_remove
import com.norvitix.puremusic.shared.generated.resources.ignore_external_ip
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.shared.generated.resources.save
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.ui.getToDp
import com.norvitix.puremusic.media.compose.ui.getToPx

@Composable
fun AccountPage(viewModel: AccountViewModel) {
    // The first lambda pops the navigator and the title is empty. The third lambda draws the
    // trailing action: PageScaffold supplies the tint and icon size, so the help icon matches its
    // other icons. Tapping the help icon asks the navigator to open an external page.
    PageScaffold(
        { viewModel.navigator.pop() },
        DriveRegistry.get(viewModel.driveType).title,
        { _, tint, iconSize ->
            Icon(
                painterResource(Res.drawable.ic_faq),
                null,
                Modifier.align(Alignment.CenterVertically)
                    .clickableItem { viewModel.navigator.openUrl("https://app.example/faq/") }
                    .padding(8.dp)
                    .size(iconSize),
                tint
            )
        }
    ) {
        // All three input fields share this one color set, so typed text uses the titleMedium
        // color and the cursor uses the theme primary. The other colors keep their
        // TextFieldDefaults values.
        val colors = TextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.typography.titleMedium.color,
            unfocusedTextColor = MaterialTheme.typography.titleMedium.color,
            cursorColor = MaterialTheme.colorScheme.primary
        )
        // This can be null when no software keyboard controller is available. That is why each
        // onDone handler uses a safe call, which then does nothing.
        val keyboardController = LocalSoftwareKeyboardController.current
        // This is a delegated read: each use of drives below reads the current state value. A new
        // list from the viewModel recomposes this content.
        val drives by viewModel.drives.subscribeAsState()

        // The whole padded row is the tap target, not just the add icon, so tapping the label also
        // calls addDrive.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                .clickableItem { viewModel.addDrive() },
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(Res.string.connect_cloud_drive),
                color = MaterialTheme.typography.titleMedium.color,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize
            )

            // The icon size follows the bodyLarge font size after scaled and toDp, so it grows
            // with text scaling along with the label. CenterEnd pins it to the right edge of the
            // Box while the Text stays at the start.
            Icon(
                painterResource(Res.drawable.ic_add),
                null,
                Modifier.align(Alignment.CenterEnd)
                    .size(getToDp(getToPx(MaterialTheme.typography.bodyLarge.fontSize))),
                MaterialTheme.typography.titleMedium.color
            )
        }
        // 显示已保存的驱动器
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 4.dp, end = 20.dp)
        ) {
            // One Row is drawn per saved drive. An empty list draws nothing here, leaving only the
            // add row above.
            drives.forEach { data ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name all the width the remove icon does not need. This
                    // keeps every remove icon at the right edge, whatever the name length.
                    Text(
                        text = data.name,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.typography.titleMedium.color,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize
                    )

                    // The click passes this iteration's drive object to removeDrive. The row
                    // disappears only when the viewModel publishes a new drives value.
                    Icon(
                        painterResource(Res.drawable.ic_remove),
                        null,
                        Modifier.size(getToDp(getToPx(MaterialTheme.typography.bodyLarge.fontSize)))
                            .clickableItem { viewModel.removeDrive(data) },
                        MaterialTheme.typography.titleMedium.color
                    )
                }
            }
        }

        val rootPath by viewModel.rootPath.subscribeAsState()
        // This field is controlled: the text shown is always rootPath from the viewModel. If
        // onRootPathChange did not update that state, typing would have no visible effect.
        InputField(
            value = rootPath,
            onValueChange = { viewModel.onRootPathChange(it) },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text("Internet Disk Path") },
            leadingIcon = null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            colors = colors
        )

        val username by viewModel.userName.subscribeAsState()
        // Like the other fields, the Done action only hides the keyboard. It neither moves focus
        // to the next field nor submits the form.
        InputField(
            value = username,
            onValueChange = { viewModel.onUserNameChange(it) },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text("Username") },
            leadingIcon = null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            colors = colors
        )

        val password by viewModel.password.subscribeAsState()
        // The password field uses the same keyboard options and colors as the user name field. Its
        // value flows through onPasswordChange into viewModel.password.
        InputField(
            value = password,
            onValueChange = { viewModel.onPasswordChange(it) },
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text("Password") },
            leadingIcon = null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            colors = colors
        )

        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 20.dp)
        ) {
            val ignoreExternalIp by viewModel.ignoreExternalIp.subscribeAsState()
            // Toggling calls onIgnoreExternalIpChange right away. The switch shows the new
            // position only once the viewModel updates ignoreExternalIp.
            SwitchItem(
                checked = ignoreExternalIp,
                modifier = Modifier,
                text = stringResource(Res.string.ignore_external_ip),
                onCheckedChange = { viewModel.onIgnoreExternalIpChange(it) }
            )
        }

        // Only drive types 3 and 6 offer this option
        if (viewModel.driveType == 6 || viewModel.driveType == 3) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 20.dp)
            ) {
                // This state is subscribed only while the branch above is taken. For any other
                // driveType the switch is never composed, and findRealUrl keeps whatever value the
                // viewModel holds.
                val findRealUrl by viewModel.findRealUrl.subscribeAsState()
                SwitchItem(
                    checked = findRealUrl,
                    modifier = Modifier,
                    text = stringResource(Res.string.auto_load_real_url),
                    onCheckedChange = { viewModel.onFindRealUrlChange(it) }
                )
            }
        }

        val abSort by viewModel.abSort.subscribeAsState()
        // Unlike the switches above, this one carries its own full-width padding modifier instead
        // of sitting in a Row. It passes enabled explicitly, and each change goes straight to
        // onAbSortChange.
        SwitchItem(
            checked = abSort,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp),
            text = stringResource(Res.string.a_to_b_sort),
            enabled = true,
            onCheckedChange = { viewModel.onAbSortChange(it) }
        )

        // save gets the values read from each state's .value at click time, not the delegated
        // variables captured during composition, so it always sees the latest state. The argument
        // order is user name, password, ignore-external-IP flag, root path, find-real-URL flag,
        // and it must match save's parameter order.
        ActionButton(
            onClick = {
                viewModel.save(
                    viewModel.userName.value,
                    viewModel.password.value,
                    viewModel.ignoreExternalIp.value,
                    viewModel.rootPath.value,
                    viewModel.findRealUrl.value
                )
            },
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 16.dp, end = 32.dp)
        ) {
            Text(
                text = stringResource(Res.string.save),
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}
