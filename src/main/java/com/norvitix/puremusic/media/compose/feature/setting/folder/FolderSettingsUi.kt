/*
 * Renders the folder settings screen: a list of music folders with per-folder scan and edit
 * controls, and a bottom sheet for adding new sources. FolderSettingsContent reads the component's
 * folders, loading and showAddSheet values and draws one FolderItem per folder. The add button
 * sets showAddSheet, which opens FolderSectionsSheet with lists taken from DriveCatalog, and each
 * chip there hands the root actions an add request. FolderScanner.isScanning and scanningFolderId
 * are shared by every row and the add button: they decide whether a scan or the sheet may start,
 * and which sync icon spins. FolderItemWithActions and FolderCard reuse the same row layout for a
 * FolderPageComponent and for a bare Folder.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveCatalog
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveFolderEngine
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings as AppStrings
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.page.FolderPageComponent
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.media.compose.backdrop.ActionButton2
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.backdrop.LoadingIcon
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.media.util.showToast
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_extra_source
import com.norvitix.puremusic.shared.generated.resources.add_from_cloud
import com.norvitix.puremusic.shared.generated.resources.add_from_connected
import com.norvitix.puremusic.shared.generated.resources.add_from_drive
import com.norvitix.puremusic.shared.generated.resources.add_local_folder
import com.norvitix.puremusic.shared.generated.resources.add_other_source
import com.norvitix.puremusic.shared.generated.resources.folder_default_tag
import com.norvitix.puremusic.shared.generated.resources.folder_excluded_tag
import com.norvitix.puremusic.shared.generated.resources.folder_locked_tag
import com.norvitix.puremusic.shared.generated.resources.folder_management
import com.norvitix.puremusic.shared.generated.resources.folder_song_count
import com.norvitix.puremusic.shared.generated.resources.ic_add
import com.norvitix.puremusic.shared.generated.resources.ic_close
import com.norvitix.puremusic.shared.generated.resources.ic_folder
import com.norvitix.puremusic.shared.generated.resources.ic_folder_cloud
import com.norvitix.puremusic.shared.generated.resources.ic_folder_network
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.ic_sync
import com.norvitix.puremusic.shared.generated.resources.scan_in_progress
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

/**
 * The list, loading indicator, add button and add-source sheet are layered in one Box, so the
 * overlays can be aligned against the whole screen area.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderSettingsContent(
    component: FolderSettingComponent,
) {
    Box(modifier = Modifier) {
        // The sheet's visibility lives in the component: this composable only reflects it, and the
        // add button and the sheet's dismissal are the two places that write it.
        val showAddSheet by component.showAddSheet.subscribeAsState()
        // This sheet state is handed to FolderSectionsSheet, whose close paths hide it before
        // clearing showAddSheet.
        val sheetState = rememberBottomSheetState(SheetValue.Hidden, setOf(SheetValue.Hidden, SheetValue.Expanded))
        // An empty folder list draws no rows, which leaves only the toolbar and the add button on
        // screen.
        val folders by component.folders.subscribeAsState()
        val title = stringResource(Res.string.folder_management)
        // Back is delegated to the root component, and the actions slot ignores all four of its
        // arguments, so the toolbar shows no extra actions.
        ListScaffold(
            onClick = {
                component.root.onBack()
            },
            title = title,
            actions = { _, _, _ -> },
        ) {
            // One FolderItem per entry, in the order the component supplies them.
            items(folders) { item ->
                FolderItem(item, component)
            }
        }
        val loading by component.loading.subscribeAsState()
        // The loading indicator is drawn centred on top of the list rather than replacing it, so
        // the rows stay visible while loading runs.
        if (loading) {
            LoadingIcon(Modifier.align(Alignment.Center))
        }
        // The button sits 20 dp plus the LocalBottomPadding inset above the bottom edge, so the
        // inset reported for the current screen is kept clear.
        ActionButton2(
            onClick = {
                if (!FolderScanner.isScanning) {
                    // The sheet opens only when no scan is running. While any folder scans, the
                    // scan-in-progress toast is shown and showAddSheet stays false.
                    component.showAddSheet.value = true
                } else {
                    showToast(AppStrings.getString(Res.string.scan_in_progress))
                }
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 20.dp + LocalBottomPadding.current),
            containerColor = MaterialTheme.colorScheme.primary,
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
        // While the sheet is open, its three source lists are fetched from DriveCatalog on every
        // recomposition of this block. The root actions, not this settings component, receive the
        // add requests.
        if (showAddSheet) {
            FolderSectionsSheet(
                sheetState = sheetState,
                onDismiss = {
                    component.showAddSheet.value = false
                },
                cloudFolders = DriveCatalog.cloudFolders(),
                connectedDirs = DriveCatalog.connectedDirs(),
                driveList = DriveCatalog.driveList(),
                component = component.root,
            )
        }
    }
}

/**
 * Draws one folder row: a type icon, a name and status column, an optional sync button and a more
 * button. The Row only draws the press indication, and clicks come from the text column through
 * the shared interactionSource.
 */
@Composable
fun FolderItem(
    item: FolderItem,
    component: FolderSettingComponent,
) {
    // The row's indication and the column's clickable share this source, so a press on the text
    // column shows feedback across the whole row width.
    val interactionSource = remember { MutableInteractionSource() }
    // On TV the indication is null, so no press feedback is drawn at all.
    val indication = if (DeviceInfo.isTv) null else LocalIndication.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .indication(interactionSource, indication)
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = 6.dp,
                bottom = Dimens.verticalPadding,
            ),
    ) {
        // The background is primary at 15% alpha with a full-strength tint. FolderItemWithActions
        // and FolderCard use 22% and a 75% tint instead.
        val iconBackground = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
        val iconTint = MaterialTheme.colorScheme.primary
        Icon(
            painter = painterResource(
                when {
                    // The checks run top to bottom and the first match wins. Cloud, online and
                    // remote folders share the cloud icon, network and server folders share the
                    // network icon, and anything else gets the plain folder icon. For example, a
                    // folder that answers true to both isRemoteFolder and isServerFolder shows the
                    // cloud icon.
                    item.folder.isCloudFolder() -> Res.drawable.ic_folder_cloud
                    item.folder.isOnlineFolder() -> Res.drawable.ic_folder_cloud
                    item.folder.isRemoteFolder() -> Res.drawable.ic_folder_cloud
                    item.folder.isNetworkFolder() -> Res.drawable.ic_folder_network
                    item.folder.isServerFolder() -> Res.drawable.ic_folder_network
                    else -> Res.drawable.ic_folder
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clip(CircleShape)
                .background(iconBackground)
                .padding(12.dp),
            tint = iconTint,
        )

        // The row shows the press indication, the text column handles the click
        Column(
            modifier = Modifier
                .padding(start = Dimens.contentSpacing, end = Dimens.verticalPadding)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Tapping the name and status area selects the folder through the component.
                    // The sync and more icons have their own click handlers, outside this column.
                    component.onFolderSelected(item)
                }
                .weight(1f)
                .align(Alignment.CenterVertically),
        ) {
            // An empty name falls back to the raw path, so a folder named "" with path "/music" is
            // titled "/music".
            Text(
                text = item.folder.name.ifEmpty { item.folder.path },
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
            )
            // Default folders get an extra tag line under the name, before the status line.
            if (item.folder.isDefault) {
                Text(
                    text = stringResource(Res.string.folder_default_tag),
                    modifier = Modifier.padding(end = getSmallSpacing()),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The status line shows a locked tag first if it applies, then either the song-count
            // label and number or, for excluded folders, only the excluded tag.
            Row(modifier = Modifier) {
                if (item.folder.isLocked) {
                    Text(
                        text = stringResource(Res.string.folder_locked_tag),
                        modifier = Modifier.padding(end = getSmallSpacing()),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Excluded folders never show a count. Here the count is printed with plain
                // toString, while FolderItemWithActions formats it through TextFormatter.format.
                if (!item.folder.isExcluded) {
                    Text(
                        text = stringResource(Res.string.folder_song_count),
                        modifier = Modifier.padding(end = getSmallSpacing()),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = item.count.toString(),
                        modifier = Modifier.padding(end = getSmallSpacing()),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Text(
                        text = stringResource(Res.string.folder_excluded_tag),
                        modifier = Modifier.padding(end = getSmallSpacing()),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // displayPath is held to one line with an ellipsis, so a long path cannot make the row
            // taller.
            Text(
                text = item.folder.displayPath,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // While this folder scans, the scan's progress (files found so far) shows under it.
            val progress by component.syncProgress.subscribeAsState()
            val scanning by FolderScanner.scanningFolderId.subscribeAsState()
            if (scanning == item.folder.id && progress.isNotEmpty()) {
                Text(text = progress, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
            }
            // A non-empty source label from DriveFolderEngine adds one more line. An empty string
            // means no line is drawn.
            val driveLabel = DriveFolderEngine.sourceLabel(item.folder)
            if (driveLabel.isNotEmpty()) {
                Text(
                    text = driveLabel,
                    modifier = Modifier
                        .padding(start = getSmallSpacing())
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Excluded and locked folders get no sync button, so they cannot be rescanned from this
        // row.
        if (!item.folder.isExcluded && !item.folder.isLocked) {
            val transition = rememberInfiniteTransition()
            // scanningFolderId is observed as state, so every visible row recomposes when the
            // scanned folder changes. isScanning is read directly.
            val scanningFolderId by FolderScanner.scanningFolderId.subscribeAsState()
            // Both checks must hold: an id that still matches after a scan has ended does not
            // count, because isScanning is false by then.
            val isScanningThis = FolderScanner.isScanning && scanningFolderId == item.folder.id
            // Spins while this folder is being scanned
            val rotation by transition.animateFloat(
                initialValue = 0f,
                targetValue = if (isScanningThis) 360f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
            )
            // When this folder is not being scanned, the target is 0f, so the animation stays at 0
            // and rotate is forced to 0f anyway. While it is being scanned, one 360-degree linear
            // turn takes 1000 ms and then restarts from 0, giving one turn per second.
            Icon(
                painter = painterResource(Res.drawable.ic_sync),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(if (isScanningThis) rotation else 0f)
                    .align(Alignment.CenterVertically)
                    .clickableItem {
                        // The tap has three cases. With no scan running, the list is refreshed and
                        // a scan of this folder starts. A tap on the folder being scanned posts
                        // EVENT_FOLDER_DELETE_PRE with its id and refreshes, without starting a
                        // scan. A tap while another folder scans only shows the scan-in-progress
                        // toast.
                        if (!FolderScanner.isScanning) {
                            component.refresh()
                            // scanFolder is called on FolderSettingComponent's companion with the
                            // root actions, not on this component instance.
                            FolderSettingComponent.scanFolder(component.root, item.folder)
                        } else if (isScanningThis) {
                            EventBus.post("EVENT_FOLDER_DELETE_PRE", item.folder.id)
                            component.refresh()
                        } else {
                            showToast(AppStrings.getString(Res.string.scan_in_progress))
                        }
                    }
                    .padding(8.dp),
                tint = MaterialTheme.typography.labelMedium.color,
            )
        }

        // The more button is shown for every folder, including excluded and locked ones, and opens
        // editing through the component.
        Icon(
            painter = painterResource(Res.drawable.ic_more),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .align(Alignment.CenterVertically)
                .clickableItem {
                    // The whole FolderItem is passed, so the edit handler receives the count as
                    // well as the folder.
                    component.onFolderEdit(item)
                }
                .padding(8.dp),
            tint = MaterialTheme.typography.labelMedium.color,
        )
    }
}

/**
 * Uses the same row layout as FolderItem for a FolderPageComponent. A tap on the text column calls
 * onMoreClicked instead of selecting the folder, there are no tag lines and no more button, and
 * the count and path share one line.
 */
@Composable
fun FolderItemWithActions(
    item: FolderItem,
    component: FolderPageComponent,
    onMoreClicked: () -> Unit,
) {
    val folder = item.folder
    val interactionSource = remember { MutableInteractionSource() }
    val indication = if (DeviceInfo.isTv) null else LocalIndication.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .indication(interactionSource, indication)
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = 6.dp,
                bottom = Dimens.verticalPadding,
            ),
    ) {
        // The icon uses the 22% background and 75% tint shared with FolderCard, a lighter tint
        // than FolderItem's.
        val iconBackground = MaterialTheme.colorScheme.primary.copy(alpha = 0.22f)
        val iconTint = MaterialTheme.colorScheme.primary.copy(alpha = 0.75f)
        Icon(
            painter = painterResource(
                when {
                    folder.isCloudFolder() -> Res.drawable.ic_folder_cloud
                    folder.isOnlineFolder() -> Res.drawable.ic_folder_cloud
                    folder.isRemoteFolder() -> Res.drawable.ic_folder_cloud
                    folder.isNetworkFolder() -> Res.drawable.ic_folder_network
                    folder.isServerFolder() -> Res.drawable.ic_folder_network
                    else -> Res.drawable.ic_folder
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clip(CircleShape)
                .background(iconBackground)
                .padding(12.dp),
            tint = iconTint,
        )

        Column(
            modifier = Modifier
                .padding(start = Dimens.contentSpacing, end = Dimens.verticalPadding)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    onMoreClicked()
                }
                .weight(1f)
                .align(Alignment.CenterVertically),
        ) {
            // As in FolderItem, an empty name falls back to the path.
            Text(
                text = folder.name.ifEmpty { folder.path },
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
            )
            Row(modifier = Modifier) {
                // The count formatted by TextFormatter.format is joined to displayPath with one
                // space, and the line is clipped to one line with an ellipsis, so a long path is
                // cut after the count rather than hiding it.
                Text(
                    text = TextFormatter.format(item.count) + " " + folder.displayPath,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // The gating, spin and tap cases match FolderItem, except that the scan starts through
        // FolderPageComponent.scanFolder on this component.
        if (!folder.isExcluded && !folder.isLocked) {
            val transition = rememberInfiniteTransition()
            val scanningFolderId by FolderScanner.scanningFolderId.subscribeAsState()
            val isScanningThis = FolderScanner.isScanning && scanningFolderId == folder.id
            val rotation by transition.animateFloat(
                initialValue = 0f,
                targetValue = if (isScanningThis) 360f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
            )
            Icon(
                painter = painterResource(Res.drawable.ic_sync),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(if (isScanningThis) rotation else 0f)
                    .align(Alignment.CenterVertically)
                    .clickableItem {
                        // With no scan running, the component refreshes and then scans this
                        // folder. The other two branches mirror FolderItem: posting the event for
                        // the folder being scanned, or a toast while another folder scans.
                        if (!FolderScanner.isScanning) {
                            component.refresh()
                            component.scanFolder(folder)
                        } else if (isScanningThis) {
                            EventBus.post("EVENT_FOLDER_DELETE_PRE", folder.id)
                            component.refresh()
                        } else {
                            showToast(AppStrings.getString(Res.string.scan_in_progress))
                        }
                    }
                    .padding(8.dp),
                tint = MaterialTheme.typography.labelMedium.color,
            )
        }
    }
}

/**
 * A minimal row for a bare Folder with no count, status or actions: an icon, the name and the
 * path. The whole text column forwards taps to onClick.
 */
@Composable
fun FolderCard(folder: Folder, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val indication = if (DeviceInfo.isTv) null else LocalIndication.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .indication(interactionSource, indication)
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = 6.dp,
                bottom = Dimens.verticalPadding,
            ),
    ) {
        val iconBackground = MaterialTheme.colorScheme.primary.copy(alpha = 0.22f)
        val iconTint = MaterialTheme.colorScheme.primary.copy(alpha = 0.75f)
        Icon(
            painter = painterResource(
                when {
                    folder.isCloudFolder() -> Res.drawable.ic_folder_cloud
                    folder.isOnlineFolder() -> Res.drawable.ic_folder_cloud
                    folder.isRemoteFolder() -> Res.drawable.ic_folder_cloud
                    folder.isNetworkFolder() -> Res.drawable.ic_folder_network
                    folder.isServerFolder() -> Res.drawable.ic_folder_network
                    else -> Res.drawable.ic_folder
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clip(CircleShape)
                .background(iconBackground)
                .padding(12.dp),
            tint = iconTint,
        )

        Column(
            modifier = Modifier
                .padding(start = Dimens.contentSpacing, end = Dimens.verticalPadding)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    onClick()
                }
                .weight(1f)
                .align(Alignment.CenterVertically),
        ) {
            Text(
                text = folder.name.ifEmpty { folder.path },
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
            )
            Row(modifier = Modifier) {
                // Unlike the other rows, the path is indented by smallSpacing and drawn without a
                // count.
                Text(
                    text = folder.displayPath,
                    modifier = Modifier.padding(start = getSmallSpacing()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Hosts FolderSectionsContent in a modal bottom sheet with no drag handle, and overlays a close
 * icon in its top-end corner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderSectionsSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    cloudFolders: List<DriveClient>,
    connectedDirs: List<DriveClient>,
    driveList: List<DriveClient>,
    component: RootActions,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = null,
    ) {
        Box(modifier = Modifier) {
            val scope = rememberCoroutineScope()
            val focusManager = LocalFocusManager.current
            // onNavigate first hides the sheet with its animation and only then calls onDismiss.
            // Because it is suspend, callers must run it in a coroutine, which every chip in
            // FolderSectionsContent does.
            FolderSectionsContent(
                cloudFolders,
                connectedDirs,
                driveList,
                component,
                onNavigate = {
                    sheetState.hide()
                    onDismiss()
                },
            )
            // The close icon is declared after the content, so it is drawn above it in the Box.
            Icon(
                painter = painterResource(Res.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 15.dp, end = 18.dp)
                    .clickableItem {
                        // hide is suspend and finishes before onDismiss runs. In
                        // FolderSettingsContent, onDismiss clears showAddSheet, which removes the
                        // sheet, so calling it first would drop the sheet before it animated out.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                    .padding(6.dp)
                    .size(20.dp)
                    .onPreviewKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                            // Down on the close icon moves focus into the content below.
                            // moveFocus's Boolean is returned, so the event is consumed only if
                            // focus actually moved.
                            focusManager.moveFocus(FocusDirection.Down)
                        } else {
                            // Every other key or event type returns false, so the key event keeps
                            // propagating.
                            false
                        }
                    },
                tint = MaterialTheme.typography.bodyMedium.color,
            )
        }
    }
}

/**
 * Lays out four sections: cloud, connected, drive and other sources. Each chip launches onNavigate
 * first and then its action, so the sheet is hidden and dismissed before the add request is made.
 * An empty list leaves its header with no chips under it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FolderSectionsContent(
    cloudFolders: List<DriveClient>,
    connectedDirs: List<DriveClient>,
    driveList: List<DriveClient>,
    component: RootActions,
    onNavigate: suspend () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The column scrolls vertically, so every section stays reachable when the sheet is shorter
    // than its content.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Spacer(modifier = Modifier.height(26.dp))

        Text(
            text = stringResource(Res.string.add_from_cloud),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        // FlowRow wraps chips onto new lines when they don't fit. Each chip has 4/6 dp of outer
        // padding around its background and 10/6 dp of inner padding, and its text is at least 50
        // dp wide, so short titles still give a usable target.
        FlowRow(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp)) {
            cloudFolders.fastForEach { drive ->
                Text(
                    text = drive.title,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                            MaterialTheme.shapes.medium,
                        )
                        .clickableItem {
                            scope.launch {
                                onNavigate()
                                // The chip passes the root actions to the chosen DriveClient's
                                // onAddClick. The DriveClient's title is the only label shown.
                                drive.onAddClick(component)
                            }
                        }
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
                        .widthIn(min = 50.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(Res.string.add_from_connected),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        FlowRow(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp)) {
            // Same chip pattern as the cloud section, built from the connectedDirs list.
            connectedDirs.fastForEach { drive ->
                Text(
                    text = drive.title,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                            MaterialTheme.shapes.medium,
                        )
                        .clickableItem {
                            scope.launch {
                                onNavigate()
                                drive.onAddClick(component)
                            }
                        }
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
                        .widthIn(min = 50.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(Res.string.add_from_drive),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        FlowRow(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp)) {
            // Same chip pattern again, built from driveList.
            driveList.fastForEach { drive ->
                Text(
                    text = drive.title,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                            MaterialTheme.shapes.medium,
                        )
                        .clickableItem {
                            scope.launch {
                                onNavigate()
                                drive.onAddClick(component)
                            }
                        }
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
                        .widthIn(min = 50.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(Res.string.add_other_source),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        FlowRow(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp)) {
            // The local-folder chip is a Row, so an 18 dp add icon sits before its label. It asks
            // the root actions to add a local folder after the sheet closes.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp)
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                        MaterialTheme.shapes.medium,
                    )
                    .clickableItem {
                        scope.launch {
                            onNavigate()
                            component.addLocalFolder()
                        }
                    }
                    .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
                    .widthIn(min = 50.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_add),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.typography.bodyMedium.color,
                )
                Text(
                    text = stringResource(Res.string.add_local_folder),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The extra-source chip appears only when DeviceInfo.platform equals 1. Otherwise this
            // section holds the local-folder chip alone.
            if (DeviceInfo.platform == 1) {
                Text(
                    text = stringResource(Res.string.add_extra_source),
                    modifier = Modifier
                        .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp)
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                            MaterialTheme.shapes.medium,
                        )
                        .clickableItem {
                            scope.launch {
                                onNavigate()
                                // As with the other chips, addExtraSource is called only after
                                // onNavigate has hidden and dismissed the sheet.
                                component.addExtraSource()
                            }
                        }
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
                        .widthIn(min = 50.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // A 36 dp bottom spacer leaves room below the last section at the end of the scroll.
        Spacer(modifier = Modifier.height(36.dp))
    }
}
