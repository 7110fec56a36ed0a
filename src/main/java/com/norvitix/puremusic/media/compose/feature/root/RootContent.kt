/*
 * The root's UI, in the app's theme: the active page of the stack, recorded into the backdrop layer
 * that the player sheet's glass bar samples (a scroll, a click or a page change signals it), the
 * dialog of the slot over it (a list is the root's list sheet, RootScreen),
 * and each message of ToastUtil at the bottom of the window for a few seconds, over the player too.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.rememberCoroutineScope
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.feature.queue.QueueContent
import com.norvitix.puremusic.media.compose.feature.queue.TopPlayComponent
import com.norvitix.puremusic.media.compose.feature.queue.showContent
import com.norvitix.puremusic.media.compose.feature.main.artist.ArtistPage
import com.norvitix.puremusic.media.compose.feature.main.content.ContentScreen
import com.norvitix.puremusic.media.compose.feature.main.playlist2.ReorderableSongListScreen
import com.norvitix.puremusic.media.compose.feature.main.playlist.AddToPlaylistDialog
import com.norvitix.puremusic.media.compose.feature.setting.SettingsPageContent
import com.norvitix.puremusic.media.compose.feature.vip.AccountPageContent
import com.norvitix.puremusic.media.compose.feature.album.AlbumScreen
import com.norvitix.puremusic.media.compose.feature.search.SearchScreen
import com.norvitix.puremusic.media.compose.theme.AppTheme
import com.norvitix.puremusic.media.compose.feature.main.player.ListContent
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.cancel
import com.norvitix.puremusic.shared.generated.resources.confirm
import kotlinx.coroutines.delay
import com.norvitix.puremusic.media.compose.feature.webdav.WebDavScreen
import com.norvitix.puremusic.media.compose.feature.drive.DriveFilesContent
import com.norvitix.puremusic.media.compose.feature.drive.picker.DriveFileScreen
import com.norvitix.puremusic.media.compose.common.AccountPage
import com.norvitix.puremusic.media.compose.feature.downloads.DownloadListScreen
import com.norvitix.puremusic.media.compose.feature.webdav.ConnectionSettingsBody
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.flow.collectLatest
import com.norvitix.puremusic.media.compose.feature.setting.page.FolderDirectoryContent
import com.norvitix.puremusic.media.compose.feature.setting.page.SettingsContent
import com.norvitix.puremusic.media.compose.feature.setting.page.SongSelectionScreen
import com.norvitix.puremusic.media.compose.feature.favorite.FavoriteRouteScreen

/**
 * Lays the root out as one Box whose children draw in order: the page stack, then the player sheet
 * over it, then the loading spinner, the dialog and the message popup. A later child covers an
 * earlier one, so moving a call changes what sits on top.
 */
@Composable
fun RootContent(component: DefaultRootComponent) = AppTheme {
    // Remembered so the same layer outlives recompositions. The pages' draw step below fills it,
    // and RootPlayerSheet gets the same instance to sample from.
    val backdrop = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    // Created once, with the composition's scope. This one handler serves as the pages'
    // nested-scroll connection, as the key of their pointer input and as the signal source handed
    // to RootPlayerSheet.
    val signals = remember { DragScrollHandler(scope) }
    val stack by component.childStack.subscribeAsState()
    // Keyed on the active page instance, so each push, pop or replace restarts the effect and
    // posts one delayed signal. The glass bar then samples the new page.
    LaunchedEffect(stack.active.instance) { signals.postDelayedSignal() }
    // Read once here because it is used twice: as the Box background and inside the layer
    // recording below.
    val background = MaterialTheme.colorScheme.background
    Box(Modifier.fillMaxSize().background(background)) {
        // The padding comes first, so the pages end above the play bar. playBarPadding reads
        // barShown, so the pages grow by 80 dp or shrink back when the bar appears or goes.
        val pages = Modifier.padding(bottom = playBarPadding()).nestedScroll(signals)
            .pointerInput(signals) {
                awaitPointerEventScope {
                    // Watches the Initial pass, so a release is seen before any child handles it.
                    // Events are only read, never consumed, so clicks still reach the pages. The
                    // loop ends only when this pointer input is cancelled, by a new key or by
                    // leaving the composition.
                    while (true) if (awaitPointerEvent(PointerEventPass.Initial).type == PointerEventType.Release) signals.postDelayedSignal()
                }
            }
            .drawWithContent {
                // The background rect is recorded before the content, so the layer holds an opaque
                // page even where the page draws nothing. Sampling such spots then yields the
                // background colour, not transparency.
                backdrop.record { drawRect(background); this@drawWithContent.drawContent() }
                // The page reaches the screen only through the layer, so what the player sheet
                // samples is exactly what is shown.
                drawLayer(backdrop)
            }
        // Renders the stack's active child with a fade between pages. The modifier above wraps the
        // container, so the padding, the signals and the recording apply to every page.
        Children(component.childStack, pages, animation = stackAnimation(fade())) { child ->
            when (val page = child.instance) {
                is DefaultRootComponent.PlayContentComponent.PlayContentPage ->
                    RootComposableSingletons.rootComposable(page)
                is DefaultRootComponent.PlayContentComponent.AlbumPage -> AlbumScreen(page.component)
                is DefaultRootComponent.PlayContentComponent.SongsPage ->
                    if (page.component is TopPlayComponent) showContent(page.component) else QueueContent(page.component)
                is DefaultRootComponent.PlayContentComponent.SearchPage -> SearchScreen(page.component)
                is DefaultRootComponent.PlayContentComponent.PlayQueuePage -> ListContent(page.component)
                is DefaultRootComponent.PlayContentComponent.SongListPage -> ContentScreen.Content(page.component)
                is DefaultRootComponent.PlayContentComponent.ArtistPage -> ArtistPage(page.component, page.artistId)
                is DefaultRootComponent.PlayContentComponent.EditPlaylistPage -> ReorderableSongListScreen(page.component)
                is DefaultRootComponent.PlayContentComponent.SettingContentPage ->
                    SettingsPageContent(component, page)
                is DefaultRootComponent.PlayContentComponent.WebDavPage -> WebDavScreen(page.component)
                is DefaultRootComponent.PlayContentComponent.FeiNiuSettingsPage -> ConnectionSettingsBody(page.component)
                is DefaultRootComponent.PlayContentComponent.DownloadsPage -> DownloadListScreen(page.state)
                is DefaultRootComponent.PlayContentComponent.FavoritesPage -> FavoriteRouteScreen.Content(page.component)
                is DefaultRootComponent.PlayContentComponent.DriveAccountPage -> AccountPage(page.viewModel)
                is DefaultRootComponent.PlayContentComponent.DriveFilesPage -> DriveFilesContent(page.component)
                is DefaultRootComponent.PlayContentComponent.DrivePickerPage -> DriveFileScreen(page.component)
                is DefaultRootComponent.PlayContentComponent.AccountContentPage -> AccountPageContent(page.component)
                is DefaultRootComponent.PlayContentComponent.FolderDirectoryPage -> FolderDirectoryContent(page.component, page.title)
                is DefaultRootComponent.PlayContentComponent.FolderSongsPage -> SettingsContent(page.viewModel)
                is DefaultRootComponent.PlayContentComponent.RemoteFolderPage -> SongSelectionScreen(page.viewModel)
            }
        }
        // Placed after Children, so the play bar and sheet draw over the pages.
        RootPlayerSheet(component, backdrop, signals)
        val loading by component.loading.subscribeAsState()
        // Drawn after the sheet, so the spinner stays visible over the play bar while loading is
        // true.
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        val slot by component.dialogSlot.subscribeAsState()
        // A slot with no active child shows nothing. Otherwise the config itself picks the dialog
        // kind in RootDialog.
        slot.child?.instance?.let { RootDialog(component, it) }
        // An empty string means no message is shown.
        var message by remember { mutableStateOf("") }
        // Keyed on Unit, so the collection runs once for the life of this composition.
        // collectLatest cancels the pending delay when a newer message arrives. For example,
        // message A at 0 s and B at 1 s leaves B on screen until 4 s, and A never clears it.
        LaunchedEffect(Unit) {
            ToastUtil.messages.collectLatest {
                message = it
                delay(3000)
                // Cleared only if no newer message came within the 3000 ms.
                message = ""
            }
        }
        // A popup of its own, so that it shows over the player sheet's layer too.
        if (message.isNotEmpty()) Popup(Alignment.BottomCenter) {
            // Padded 16 dp from the window's bottom edge.
            Snackbar(Modifier.padding(16.dp)) { Text(message) }
        }
    }
}

/**
 * Turns a dialog config into its UI. Every button closes the dialog by its id before reporting one
 * of the BUTTON_ codes to the matching callback. Config kinds not handled here show nothing.
 */
@Composable
private fun RootDialog(component: DefaultRootComponent, dialog: DefaultRootComponent.DialogConfig) {
    // Used for taps outside and for back. It closes the dialog only when cancelable; otherwise it
    // does nothing and the dialog stays until a button is pressed.
    val dismiss = { if (dialog.cancelable) component.dismissDialog(dialog.id) }
    when (dialog) {
        is DefaultRootComponent.ConfirmDialogConfig -> AlertDialog(
            onDismissRequest = dismiss,
            title = dialog.title?.let { { Text(it) } },
            text = { Text(dialog.message) },
            confirmButton = {
                dialog.positiveText?.let {
                    TextButton({
                        // Closes the dialog whatever its cancelable flag, then calls onConfirm if
                        // one is set.
                        component.dismissDialog(dialog.id)
                        dialog.onConfirm?.onResult(BUTTON_POSITIVE)
                    }) { Text(it) }
                }
            },
            dismissButton = {
                dialog.negativeText?.let {
                    TextButton({
                        // Closes the dialog, then calls onCancel if set. No negative text means no
                        // button.
                        component.dismissDialog(dialog.id)
                        dialog.onCancel?.onResult(BUTTON_NEGATIVE)
                    }) { Text(it) }
                }
                dialog.neutralText?.let {
                    TextButton({
                        // Both optional buttons share the dismiss slot, so a neutral button sits
                        // beside the negative one.
                        component.dismissDialog(dialog.id)
                        dialog.onNeutral?.onResult(BUTTON_NEUTRAL)
                    }) { Text(it) }
                }
            }
        )

        is DefaultRootComponent.InputDialogConfig -> {
            // Keyed on the dialog id, so a new input dialog starts empty instead of keeping the
            // text typed into the previous one.
            var text by remember(dialog.id) { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = dismiss,
                title = dialog.title?.let { { Text(it) } },
                text = {
                    Column {
                        // An empty message adds no line above the field.
                        if (dialog.message.isNotEmpty()) Text(dialog.message)
                        // Single line, so Enter does not add a newline to the value passed on.
                        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), singleLine = true)
                    }
                },
                confirmButton = {
                    if (dialog.onConfirm != null || dialog.onText != null) {
                        TextButton({
                            // Copied to a local so the null check smart-casts the nullable
                            // function before it is called.
                            val onText = dialog.onText
                            if (onText != null) {
                                // This path does not close the dialog. It passes a DialogRequest
                                // wrapping this config, plus the typed text, and leaves closing to
                                // the receiver, who may keep the dialog open.
                                onText(DefaultRootComponent.DialogRequest(dialog), text)
                            } else {
                                component.dismissDialog(dialog.id)
                            }
                            // Runs on both paths, after onText or after the dismiss.
                            dialog.onConfirm?.onResult(BUTTON_POSITIVE)
                        }) { Text(stringResource(Res.string.confirm)) }
                    }
                },
                dismissButton = {
                    if (dialog.cancelable) {
                        // A dialog that is not cancelable gets no cancel button, and it also
                        // ignores outside taps through dismiss.
                        TextButton({
                            component.dismissDialog(dialog.id)
                            dialog.onCancel?.onResult(BUTTON_NEGATIVE)
                        }) { Text(stringResource(Res.string.cancel)) }
                    }
                }
            )
        }

        is DefaultRootComponent.ListDialogConfig -> RootScreen(
            RootUiState(dialog.items, { dialog.listener.onItemSelected(dialog, it) }, { component.dismissDialog(dialog.id) })
        )

        is DefaultRootComponent.AddToPlaylistDialogConfig -> AddToPlaylistDialog(dialog) { component.dismissDialog(dialog.id) }

        else -> Unit
    }
}

/**
 * Result codes passed to onResult. They carry the same values as Android's DialogInterface
 * BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
 */
const val BUTTON_POSITIVE = -1
const val BUTTON_NEGATIVE = -2
const val BUTTON_NEUTRAL = -3
