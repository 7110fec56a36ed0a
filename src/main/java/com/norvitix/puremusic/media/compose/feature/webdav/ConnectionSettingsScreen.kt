/*
 * Builds the settings screen for a drive connection: server fields, a reorderable list of
 * connection routes and a footer with the save button, all rendered from one FolderAccessResolver
 * state. ConnectionSettingsBody observes that state once and passes it down. Every edit goes back
 * through the resolver's update, move, load and save calls, so the screen only ever shows what the
 * resolver holds. One enabled flag, derived from the loading, saving and load-error flags, gates
 * every input, the dragging and the save button. The screen config's embedded flag decides whether
 * the list draws into the backdrop layer and leaves room for the status bar and toolbar.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionOption
import com.norvitix.puremusic.shared.generated.resources.*
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.backdrop.TextActionButton
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import org.jetbrains.compose.resources.stringResource
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

@Composable
fun ConnectionSettingsBody(
    viewModel: FolderAccessResolver
) {
    // subscribeAsState turns the resolver's Decompose Value into Compose state, so each new State
    // recomposes the body and every child receives the same snapshot.
    val state by viewModel.state.subscribeAsState()
    // Inputs are locked while loading, saving or after a failed load
    val isEnabled = !state.isLoading && !state.isSaving && !state.isLoadError
    val listState = rememberLazyListState()
    // Dragging reports the LazyColumn keys of the two rows. For option rows these are the option
    // types set by optionKey, so they are cast back to String for move, and a key that is not a
    // String becomes an empty string.
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        viewModel.move(from.key as? String ?: "", to.key as? String ?: "")
    }
    // The embedded flag switches ConnectionCardContainer to plain side padding, with no backdrop
    // layer and no status bar or toolbar offset.
    val embedded = LocalScreenConfig.current.embedded
    val topPadding = statusBarHeight()
    // The toolbar action only pops the navigator and touches no state. The content lambda receives
    // the list state and backdrop that ActionButton3 supplies, and the same listState is handed to
    // ActionButton3 above.
    ActionButton3(
        onBack = {
            retryConnection(viewModel)
        },
        title = stringResource(Res.string.feiniu_settings_title),
        listState = listState
    ) { lazyListState, backdrop ->
        ConnectionCardContainer(embedded,
            topPadding,
            state,
            viewModel,
            isEnabled,
            reorderableState,
            lazyListState,
            backdrop)
    }
}

@Composable
private fun ConnectionCardContainer(
    embedded: Boolean,
    topPadding: Dp,
    uiState: FolderAccessResolver.State,
    viewModel: FolderAccessResolver,
    isEnabled: Boolean,
    listState: ReorderableLazyListState,
    lazyListState: LazyListState,
    backdrop: LayerBackdrop
) {
    // Only the non-embedded layout records its content into the backdrop layer passed in from
    // ActionButton3.
    Box(
        modifier = if (embedded) {
            Modifier.fillMaxSize()
        } else {
            Modifier.fillMaxSize().layerBackdrop(backdrop)
        },
        contentAlignment = Alignment.TopCenter
    ) {
        val contentPadding = if (embedded) {
            PaddingValues(
                start = 20.dp,
                end = 20.dp,
                bottom = LocalBottomPadding.current
            )
        } else {
            // Outside embedded mode the list starts below the status bar and toolbar, and each
            // side adds its safe inset to 20 dp. For example, a 24 dp start inset gives 44 dp of
            // start padding.
            PaddingValues(
                start = startInset() + 20.dp,
                top = topPadding + TopBarHeight,
                end = endInset() + 20.dp,
                bottom = LocalBottomPadding.current
            )
        }
        // The list is capped at 640 dp wide and centred by the box's TopCenter alignment. Fixed
        // items and option rows all carry keys, so a reorder moves rows rather than rebuilding
        // them.
        LazyColumn(
            modifier = Modifier.widthIn(max = 640.dp).fillMaxSize(),
            state = lazyListState,
            contentPadding = contentPadding
        ) {
            item(key = "account") {
                ConnectionFormFields(viewModel, isEnabled, uiState)
            }
            item(key = "connection_heading") {
                Text(
                    text = stringResource(Res.string.feiniu_connection_order),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)
                )
            }
            // Each option row is keyed by its type through optionKey, so option types must be
            // unique, because LazyColumn rejects duplicate keys. The reorder callback and
            // ReorderableItem both rely on this same key.
            itemsIndexed(
                items = uiState.options,
                key = { index, option -> optionKey(index, option) }
            ) { index, option ->
                ConnectionOptionItem(index,
                    uiState,
                    isEnabled,
                    viewModel,
                    option,
                    listState)
            }
            item(key = "save") {
                ConnectionActions(viewModel, isEnabled, uiState)
            }
        }
    }
}

/**
 * Label inside the save button, switched to the saving text while isSaving is true.
 */
@Composable
private fun ConnectionStatusText(
    isSaving: Boolean
) {
    Text(
        text = stringResource(if (isSaving) Res.string.saving else Res.string.save),
        color = Color.White
    )
}

/**
 * Each field shows the value held in state and writes every change back through one of the update
 * helpers, so what appears on screen is always what the resolver's state holds.
 */
@Composable
private fun ConnectionFormFields(
    viewModel: FolderAccessResolver,
    isEnabled: Boolean,
    uiState: FolderAccessResolver.State
) {
    Column {
        OutlinedTextField(
            value = uiState.host,
            onValueChange = { updateConnectionHost(viewModel, it) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.feiniu_host_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Next),
            singleLine = true
        )
        OutlinedTextField(
            value = uiState.username,
            onValueChange = { updateConnectionUsername(viewModel, it) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.feiniu_username_hint)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true
        )
        OutlinedTextField(
            value = uiState.password,
            onValueChange = { updateConnectionPassword(viewModel, it) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(stringResource(Res.string.feiniu_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            singleLine = true
        )
        // The token field closes the form with the Done action. Unlike the fields above it has a
        // label and helper text instead of a placeholder, and it is masked like the password.
        OutlinedTextField(
            value = uiState.token,
            onValueChange = { updateConnectionToken(viewModel, it) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = isEnabled,
            label = { Text(stringResource(Res.string.feiniu_token)) },
            supportingText = { Text(stringResource(Res.string.feiniu_token_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            singleLine = true
        )
        TextActionButton(
            selected = uiState.secure,
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            text = stringResource(Res.string.feiniu_secure),
            enabled = isEnabled,
            onClick = { updateConnectionSecure(viewModel, it) }
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                Text(
                    text = stringResource(Res.string.feiniu_enabled),
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = stringResource(Res.string.feiniu_enabled_summary),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The string is read here because stringResource is composable and cannot be called
            // inside the semantics block. It gives the switch the same name as its visible label.
            val switchDescription = stringResource(Res.string.feiniu_enabled)
            Switch(
                checked = uiState.enabled,
                onCheckedChange = { updateConnectionEnabled(viewModel, it) },
                modifier = Modifier.semantics { contentDescription = switchDescription },
                enabled = isEnabled
            )
        }
    }
}

/**
 * Footer under the option list: a spinner while loading, then an error text with a retry that
 * calls load again, then the save button. The save button follows isEnabled, so it cannot be
 * pressed during a load, during a save or after a failed load.
 */
@Composable
private fun ConnectionActions(
    viewModel: FolderAccessResolver,
    isEnabled: Boolean,
    uiState: FolderAccessResolver.State
) {
    if (uiState.isLoading) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
    if (uiState.isLoadError) {
        Text(
            text = stringResource(Res.string.load_failed),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.error
        )
        TextButton(onClick = viewModel::load) {
            Text(stringResource(Res.string.retry))
        }
    }
    ActionButton(
        onClick = viewModel::save,
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        enabled = isEnabled
    ) {
        ConnectionStatusText(uiState.isSaving)
    }
}

/**
 * Bound to the toolbar action; it removes this screen from the navigator and leaves the state
 * untouched.
 */
private fun retryConnection(viewModel: FolderAccessResolver) {
    viewModel.navigator.pop()
}

/**
 * Each update helper replaces one field in a copy of the current state and leaves the other fields
 * as they were.
 */
private fun updateConnectionHost(viewModel: FolderAccessResolver, host: String) {
    viewModel.update { it.copy(host = host) }
}

private fun updateConnectionUsername(viewModel: FolderAccessResolver, username: String) {
    viewModel.update { it.copy(username = username) }
}

private fun updateConnectionPassword(viewModel: FolderAccessResolver, password: String) {
    viewModel.update { it.copy(password = password) }
}

private fun updateConnectionToken(viewModel: FolderAccessResolver, token: String) {
    viewModel.update { it.copy(token = token) }
}

private fun updateConnectionSecure(viewModel: FolderAccessResolver, secure: Boolean) {
    viewModel.update { it.copy(secure = secure) }
}

private fun updateConnectionEnabled(viewModel: FolderAccessResolver, enabled: Boolean) {
    viewModel.update { it.copy(enabled = enabled) }
}

/**
 * The index is ignored: the key comes from the option type, so a row keeps its key when it moves,
 * which lets the drag reordering follow it.
 */
private fun optionKey(index: Int, option: FeiNiuConnectionOption): Any = option.type
