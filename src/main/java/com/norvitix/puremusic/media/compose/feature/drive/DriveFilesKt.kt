/*
 * Renders a browsable drive-file list for a DriveFilesComponent: folders and files with icons and
 * sizes, a load-more footer, and a centered spinner while loading. DriveFilesContent reads the
 * component's state and loading flag, then sends row taps either to navigation (directories) or to
 * openFile (files outside the root). Paging comes from isNearEnd: a derived state, watched through
 * snapshotFlow, calls loadMore when the list nears its end and the load state is idle. FileRow
 * draws one entry.
 */
package com.norvitix.puremusic.media.compose.feature.drive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.confirm
import com.norvitix.puremusic.shared.generated.resources.ic_file
import com.norvitix.puremusic.shared.generated.resources.ic_folder
import com.norvitix.puremusic.media.compose.backdrop.LoadingIcon
import com.norvitix.puremusic.media.compose.backdrop.ErrorMessage
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.util.LyricFiles
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun DriveFilesContent(component: DriveFilesComponent) {
    val state by component.state.subscribeAsState()
    val listState  = rememberLazyListState()
    // derivedStateOf recomputes from layoutInfo but only notifies readers when the boolean
    // changes, so scrolling does not cause a recomposition on every frame.
    val nearEnd = remember { derivedStateOf { isNearEnd(listState) } }
    // When currentFile returns null, the title falls back to "/".
    val fileName = component.currentFile()?.getFileName() ?: "/"
    val isRoot = component.isRoot()
    Box(modifier = Modifier.fillMaxSize()) {
        // Only at the root does the top bar get a confirm action; elsewhere actions is null and no
        // action is shown.
        ListScaffold(
            onClick = { component.navigation.popBack() },
            title = fileName,
            state = listState,
            actions = if (isRoot) {
                { _, tint, _ ->
                    Text(text = stringResource(Res.string.confirm),
                        modifier = Modifier.clickableItem { component.confirm() }
                            .padding(horizontal = 10.dp),
                        color = tint,
                        style = MaterialTheme.typography.titleSmall)
                }
            } else null
        ) {
            items(state.files) { file ->
                FileRow(file) {
                    // A directory tap opens a nested listing with the same driver, account, source
                    // and root flag. A file tap does something only when not at the root, so files
                    // are inert in the root listing.
                    if (file.isDirectory()) {
                        component.navigation.openDirectory(
                            component.driver,
                            file,
                            component.account,
                            component.source,
                            component.isRoot()
                        )
                    } else if (!component.isRoot()) {
                        component.openFile(file)
                    }
                }
            }
            // Footer showing the load-more state
            item {
                // Error shows a message with a retry that calls loadMore. IdleState shows
                // LoadingIcon. Every other state leaves the footer empty.
                when (val loadMore = state.loadMore) {
                    is LoadMoreState.Error -> {
                        ErrorMessage(loadMore.throwable,
                            { component.loadMore() },
                            modifier = Modifier.fillMaxWidth())
                    }

                    LoadMoreState.IdleState -> {
                        LoadingIcon(modifier = Modifier.fillMaxWidth())
                    }

                    else -> {}
                }
            }
        }

        // The key is the remembered state object, so this collector starts once and keeps running.
        // snapshotFlow emits only distinct values, so loadMore fires on each change to true.
        // Because state is a delegated property, the lambda reads the latest load state each time.
        LaunchedEffect(nearEnd) {
            snapshotFlow { nearEnd.value }
                .collect { nearEnd ->
                    if (nearEnd && state.loadMore == LoadMoreState.IdleState) {
                        component.loadMore()
                    }
                }
        }
        // The 24dp spinner is drawn on top of the list in the same Box, centered, whenever
        // isLoading is true.
        if (component.isLoading.subscribeAsState().value) {
            CircularProgressIndicator(
                modifier = Modifier.width(24.dp).height(24.dp).align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun FileRow(file: SimpleDriveFile, onClick: () -> Unit) {
    Row (
        modifier = Modifier.fillMaxWidth()
            .background(Color.Transparent)
            .clickableItem { onClick() }
            .padding(top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is chosen by isDirectory alone. Both variants are tinted with the bodyMedium
        // text color.
        val drawable = if (file.isDirectory()) painterResource(Res.drawable.ic_folder)
            else painterResource(Res.drawable.ic_file)
        Icon(
            painter = drawable,
            contentDescription = null,
            modifier = Modifier.padding(start = 14.dp)
                .size(45.dp),
            tint = MaterialTheme.typography.bodyMedium.color
        )
        Column (modifier = Modifier.padding(start = 16.dp, end = 14.dp).weight(1f)) {
            Text(file.getFileName(),
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            // Directories get an empty second line, which still takes one line of height, so
            // folder and file rows stay the same height. For files, "MB" is always appended to
            // whatever formatSize returns.
            val smallText = if (file.isDirectory()) ""
                else LyricFiles.formatSize(file.getFileLength()) + "MB"
            Text(smallText,
                modifier = Modifier.padding(top = Dimens.textSpacing),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis)
        }
    }
}

private fun isNearEnd(listState: LazyListState): Boolean {
    // Returns false when nothing is visible, such as before the first layout, so no load is
    // triggered then.
    val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    // totalItemsCount includes the footer item. With 20 files the total is 21, so this becomes
    // true once index 19 (the last file) or the footer is visible.
    return lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 2
}
