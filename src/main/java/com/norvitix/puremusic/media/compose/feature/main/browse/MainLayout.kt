/*
 * The library browse page's layout: with no folder open, the library's folders (a tap opens one
 * in place through LibraryComponent.showFolder); with one open, its songs under a toolbar whose
 * back button returns to the folder list (a tap on a song plays the folder from it). Nearing the
 * end of the list asks for the next page through PlayerStateCollector.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.feature.main.browse.folder.FolderViewModel
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.folder_empty
import com.norvitix.puremusic.shared.generated.resources.folders
import java.io.File
import org.jetbrains.compose.resources.stringResource

/** The browse page's state as the load-more collector reads it. */
internal fun folderUiState(state: State<*>): FolderViewModel.UiState =
    state.value as? FolderViewModel.UiState ?: FolderViewModel.UiState()

/** A folder of the library is a directory unless it is a local path that is not one. */
internal fun Folder.isDirectory(): Boolean = isRemote || File(path).isDirectory

/**
 * Subscribes to the selected folder state, the folder list, the title and the loading flag, so
 * each change redraws the page. A non-null folderPath picks the song view, and a null one picks
 * the folder list.
 */
@Composable
fun MainLayout(
    component: LibraryComponent,
    root: RootActions,
    selected: MutableValue<FolderViewModel.UiState>,
    folders: MutableValue<List<Folder>>,
    title: MutableValue<String>,
    loading: MutableValue<Boolean>,
    topToolbar: @Composable (FolderViewModel.UiState, (() -> Unit)?, Color, Int) -> Unit,
) {
    // Kept as a State object rather than a delegated value, so the collector below gets the holder
    // and not a value fixed at this composition.
    val selectedState = selected.subscribeAsState()
    val state = selectedState.value
    val folderList by folders.subscribeAsState()
    val pageTitle by title.subscribeAsState()
    val isLoading by loading.subscribeAsState()
    val listState = rememberLazyListState()
    // The top-level state has no folderPath, so a null path means the folder list. There, close is
    // null so the toolbar has no back action; otherwise it calls showFolder(false, null).
    val open = state.folderPath != null
    val close: (() -> Unit)? = if (open) ({ component.showFolder(false, null) }) else null
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().height(TopBarHeight).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The count is for the rows being shown: the open folder's songs, or the library's
            // folders.
            topToolbar(state, close, MaterialTheme.colorScheme.primary, if (open) state.songs.size else folderList.size)
            // The component's title is used only inside a folder; the folder list always shows the
            // fixed folders string.
            Text(
                if (open) pageTitle else stringResource(Res.string.folders),
                Modifier.weight(1f).padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            if (open) {
                // Keys must be unique in a LazyColumn, so two songs with the same id in one folder
                // would fail here. A tap plays this folder's list starting from the tapped song.
                items(state.songs, key = { it.id }) { song ->
                    Column(Modifier.fillMaxWidth().clickable { root.playFrom(state.songs, song.id) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                        Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                        // Shows only the last path segment, for example "/music/a/b.mp3" becomes
                        // "b.mp3".
                        Text(File(song.path).name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
            } else {
                // This header is always the first row of the folder list, so the list is never
                // empty of items and the end-of-list check counts it too.
                item { FolderComposables.headerPreview(this) }
                items(folderList, key = { it.id }) { folder ->
                    Column(Modifier.fillMaxWidth().clickable { component.showFolder(true, folder) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                        // A folder with an empty name shows its directory's name instead, for
                        // example "/music/Rock" becomes "Rock".
                        Text(folder.name.ifEmpty { File(folder.path).name }, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
                        Text(folder.path, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            // Adds one placeholder row when the shown list (songs or folders) has nothing in it.
            if ((open && state.songs.isEmpty()) || (!open && folderList.isEmpty())) item {
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    // Shows a spinner while loading, and the empty message only after loading
                    // ends.
                    if (isLoading) CircularProgressIndicator() else Text(stringResource(Res.string.folder_empty))
                }
            }
        }
    }
    // The effect is keyed on listState, so it starts once and lives as long as that list state.
    // snapshotFlow runs the block again whenever the layout it reads changes.
    LaunchedEffect(listState) {
        snapshotFlow {
            // Falls back to -1 when no row is laid out.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // True once the last visible row is within two of the end. For example, with 20 items,
            // index 18 gives 18 >= 18, so true. snapshotFlow emits only when this value changes,
            // so the collector sees changes and not every scroll frame.
            last >= listState.layoutInfo.totalItemsCount - 2
        }.collect(PlayerStateCollector(component, selectedState))
    }
}

/** The browse page's toolbar: back to the folder list while a folder is open, and the count of rows. */
@Composable
fun Toolbar(root: RootActions, childSlot: (() -> Unit)?, subCount: Int) {
    // The back button appears only when a close action is passed, which means only while a folder
    // is open.
    if (childSlot != null) {
        IconButton(childSlot) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
    }
    // Shows the number of rows given by the caller as plain text next to the back control.
    Text(subCount.toString(), Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.labelMedium)
}
