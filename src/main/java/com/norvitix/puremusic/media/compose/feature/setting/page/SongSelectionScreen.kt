/*
 * Shows a paged list of folders and songs in which songs can be picked, played or multi-selected,
 * driven by a SelectionViewModel whose uiState, selection state and callbacks feed every part of
 * the screen. SongSelectionScreen renders state into a BackdropScaffold whose top bar holds
 * FolderIconButton (the selection-mode toggle and the sort menu), and it asks for the next page by
 * watching the scroll position against uiState's paging fields. Selection flows through the view
 * model's selection object: song rows and the toggle start or change it, and SelectionHeader
 * (SelectionHost) and the action bar (SelectionBottomBar) read it. SortMenu sends an integer sort
 * type back to the view model, and a sort change scrolls the list to the top.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.media.compose.widget.AppDropdownMenu
import com.norvitix.puremusic.media.compose.backdrop.BackdropScaffold
import com.norvitix.puremusic.media.compose.backdrop.BackdropTopBar
import com.norvitix.puremusic.media.compose.backdrop.LoadingIcon
import com.norvitix.puremusic.media.compose.backdrop.ErrorMessage
import com.norvitix.puremusic.media.compose.widget.SelectionBottomBar
import com.norvitix.puremusic.media.compose.widget.SelectionHost as SelectionHeader
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.feature.main.list.item.MenuItemText as MenuOptionText
import com.norvitix.puremusic.media.compose.feature.main.list.item.SongItem
import com.norvitix.puremusic.media.compose.feature.main.list.item.rememberScrollbarSettings as listScrollbarSettings


import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.SettingsCallback
import com.norvitix.puremusic.media.compose.ui.applyScrollToPlay
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.default_title
import com.norvitix.puremusic.shared.generated.resources.empty_content
import com.norvitix.puremusic.shared.generated.resources.ic_sort
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_added
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_modified
import com.norvitix.puremusic.shared.generated.resources.sort_by_default
import com.norvitix.puremusic.shared.generated.resources.sort_by_duration
import com.norvitix.puremusic.shared.generated.resources.sort_by_name
import com.norvitix.puremusic.shared.generated.resources.sort_by_size
import com.kyant.backdrop.backdrops.layerBackdrop
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import my.nanihadesuka.compose.LazyColumnScrollbar
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

@Composable
fun SongSelectionScreen(
    viewModel: SelectionViewModel
) {
    // subscribeAsState turns the Decompose value into Compose State, so each new uiState
    // recomposes the screen and is also seen by the snapshotFlow below.
    val uiStateHolder = viewModel.uiState.subscribeAsState()
    val uiState by uiStateHolder

    val selection = viewModel.selection
    val isSelectionMode by selection.isActive.subscribeAsState()

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // One placeholder painter is shared by every song row instead of being looked up per item.
    val placeholder = Shapes.solidColorPainter

    // The effect restarts whenever sortType changes, so a re-sorted list always starts at the
    // first item; it also runs once when the screen first appears.
    LaunchedEffect(viewModel, uiState.sortType) {
        listState.scrollToItem(0)
    }

    LaunchedEffect(viewModel, listState) {
        // Emits the next page token once the list is scrolled near its end and nothing is loading or failed
        snapshotFlow {
            // -1 means nothing is laid out yet; the lastVisibleIndex >= 0 check below keeps an
            // empty layout from triggering a load.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            val nextPageToken = uiState.nextPageToken
            // The condition fires when the last visible row is within the last three items of the
            // whole list, which counts folders, songs and the load_more row. For example, with 20
            // items in total, a last visible index of 17 or more qualifies.
            if (!uiState.isLoading && !uiState.isLoadingMore && uiState.error == null &&
                uiState.loadMoreError == null && lastVisibleIndex >= 0 &&
                lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 3
            ) {
                // Emitting the token rather than a boolean means distinctUntilChanged lets
                // loadMore run once per page. The flow drops to null while loading, and a new
                // token after the page arrives triggers the next request.
                nextPageToken
            } else {
                // A loadMoreError also produces null, so automatic loading stops until the user
                // retries through the footer's ErrorMessage.
                null
            }
        }
            .distinctUntilChanged()
            .collect { nextPageToken ->
                if (nextPageToken != null) viewModel.loadMore()
            }
    }

    val isWideLayout = LocalScreenConfig.current.isExpanded
    val contentTopInset = statusBarHeight()

    // An empty title falls back to the default title string.
    val currentTitle = if (uiState.title.isEmpty()) {
        stringResource(Res.string.default_title)
    } else {
        uiState.title
    }

    BackdropScaffold(
        onBack = { viewModel.root.onBack() },
        title = currentTitle,
        listState = listState,
        topBar = { _, backdrop, barTopPadding, contentColor, iconSize ->
            val actions = remember(viewModel, uiStateHolder) { FolderIconButton(selection, viewModel, uiStateHolder) }
            BackdropTopBar(backdrop, barTopPadding, contentColor, iconSize, false) { _, width, tint, size -> actions(this, width, tint, size) }
        },
        content = { lazyListState, backdrop ->
            Column(Modifier.fillMaxSize()) {
                // In a wide layout the header sits in the column above the list. Otherwise it is
                // overlaid on the list further down.
                if (isWideLayout) {
                    SelectionHeader(selection)
                }
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // The narrow layout draws the list under the top bar, so it pads by the top
                    // inset plus TopBarHeight and by the side insets. Both layouts add 80.dp on
                    // top of the content bottom padding, which leaves room below the last row.
                    val contentPadding = if (isWideLayout) {
                        PaddingValues(bottom = LocalBottomPadding.current + 80.dp)
                    } else {
                        PaddingValues(
                            start = startInset(),
                            top = contentTopInset + TopBarHeight,
                            end = endInset(),
                            bottom = LocalBottomPadding.current + 80.dp
                        )
                    }
                    // Only the narrow layout records the list with layerBackdrop, so the backdrop
                    // given to the top bar can draw from the content behind it.
                    val listModifier = if (isWideLayout) {
                        Modifier.fillMaxSize()
                    } else {
                        Modifier.fillMaxSize().layerBackdrop(backdrop)
                    }
                    LazyColumnScrollbar(
                        state = lazyListState,
                        settings = listScrollbarSettings(true)
                    ) {
                        LazyColumn(
                            modifier = listModifier,
                            state = lazyListState,
                            contentPadding = contentPadding
                        ) {
                            // Folders always come before songs, so a song's position in the
                            // LazyColumn is offset by the number of folders.
                            items(
                                items = uiState.folders,
                                key = { folderLabel(it) },
                                contentType = { "folder" }
                            ) { folder ->
                                ListItem(
                                    headlineContent = {
                                        Text(
                                            text = folder.name,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.titleMedium
                                        )
                                    },
                                    modifier = Modifier.clickableItem { viewModel.openFolder(folder) },
                                    leadingContent = {
                                        Icon(Icons.Default.Folder, contentDescription = null)
                                    },
                                    colors = ListItemDefaults.colors(
                                        containerColor = MaterialTheme.colorScheme.background
                                    )
                                )
                            }
                            // index is the position within uiState.songs, not within the
                            // LazyColumn. songSelections, selection.toggle, startSelection and
                            // playSong all use that songs index.
                            itemsIndexed(
                                items = uiState.songs,
                                key = { index, song -> songLabel(index, song) }
                            ) { index, song ->
                                SongItem(
                                    song,
                                    song.subtitle,
                                    isSelectionMode,
                                    uiState.songSelections[index],
                                    viewModel.root,
                                    placeholder,
                                    viewModel.scope,
                                    0.dp,
                                    { song },
                                    true,
                                    onSelectedChange = { selection.toggle(index) },
                                    onLongClick = { selection.startSelection(index) },
                                    onClick = { viewModel.playSong(index) }
                                )
                            }
                            // The footer row exists only while another page is available. It shows
                            // the load-more error with a retry that calls loadMore, or a spinner
                            // otherwise.
                            if (uiState.nextPageToken != null) {
                                item(key = "load_more") {
                                    val loadMoreError = uiState.loadMoreError
                                    if (loadMoreError != null) {
                                        ErrorMessage(
                                            loadMoreError,
                                            viewModel::loadMore,
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(16.dp)
                                        )
                                    } else {
                                        LoadingIcon(Modifier.fillMaxWidth())
                                    }
                                }
                            }
                        }
                    }
                    // In the narrow layout the header is pinned just below the top bar, at the
                    // same offset the list uses for its top padding.
                    if (!isWideLayout) {
                        Box(
                            Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = contentTopInset + TopBarHeight)
                        ) {
                            SelectionHeader(selection)
                        }
                    }
                    when {
                        // The order of these branches sets precedence: a first load hides any
                        // error, and an error hides the empty message.
                        uiState.isLoading -> LoadingIcon(Modifier.align(Alignment.Center))
                        uiState.error != null -> ErrorMessage(
                            uiState.error!!,
                            viewModel::reload,
                            Modifier.align(Alignment.Center)
                        )
                        // The empty message appears only when no more pages remain, so an empty
                        // first page that has a next token shows the footer instead.
                        uiState.nextPageToken == null && uiState.folders.isEmpty() && uiState.songs.isEmpty() -> Text(
                            stringResource(Res.string.empty_content),
                            Modifier.align(Alignment.Center),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The play-all button is hidden during selection mode and during a full load,
                    // and it needs at least one loaded song.
                    if (uiState.songs.isNotEmpty() && !isSelectionMode && !uiState.isLoading) {
                        FloatingActionButton(
                            onClick = viewModel::playLoadedSongs,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 16.dp, bottom = LocalBottomPadding.current + 20.dp),
                            containerColor = MaterialTheme.colorScheme.primary
                        ) {
                            Icon(Icons.Default.PlayArrow, contentDescription = null)
                        }
                    }
                    // The action bar gets the shared selection plus the playlist and queue
                    // callbacks. It sits above the overlay bottom padding.
                    SelectionBottomBar(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = LocalBottomPadding.current),
                        selection,
                        { selection.getItems().forEach { it.value = true }; selection.updateAllSelected() },
                        viewModel::addSelectToEnqueue,
                        viewModel::addSelectToPlaylist
                    )
                    // A locate event scrolls with animation to the index the view model reports. A
                    // negative index means there is nothing to scroll to.
                    applyScrollToPlay(viewModel.locateEvent, object : SettingsCallback {
                        override fun onScrollToPlay() {
                            val index = viewModel.findLocateIndex()
                            if (index >= 0) {
                                scope.launch { lazyListState.animateScrollToItem(index) }
                            }
                        }
                    })
                }
            }
        }
    )
}

/**
 * Shows a sort icon that opens a dropdown of sort types and marks the entry equal to sortType as
 * current. Choosing an entry closes the menu and passes the type's integer to changeSortType,
 * which in turn restarts the scroll-to-top effect above.
 */
@Composable
internal fun SortMenu(
    viewModel: SelectionViewModel,
    sortType: Int,
    tint: Color = MaterialTheme.colorScheme.onBackground,
    iconSize: Dp? = null
) {
    // The menu's open state is local to this composable and is not kept in the view model.
    var expanded by remember { mutableStateOf(false) }
    // Each pair maps the integer sent to changeSortType to its label. The same integer is compared
    // with sortType to mark the current choice.
    val options = listOf(
        0 to Res.string.sort_by_default,
        1 to Res.string.sort_by_name,
        3 to Res.string.sort_by_date_added,
        4 to Res.string.sort_by_date_modified,
        5 to Res.string.sort_by_size,
        6 to Res.string.sort_by_duration
    )
    Box {
        // The icon opens the menu. The size modifier is added only when iconSize is non-null;
        // otherwise the icon keeps the painter's own size inside the 6.dp padding.
        Icon(
            painterResource(Res.drawable.ic_sort),
            null,
            Modifier
                .clickableItem { expanded = true }
                .padding(6.dp)
                .then(if (iconSize != null) Modifier.size(iconSize) else Modifier),
            tint
        )
        // Dismissing the menu by tapping outside only closes it and leaves the sort type
        // unchanged.
        AppDropdownMenu(expanded, onDismissRequest = { expanded = false }) {
            options.forEach { (type, label) ->
                DropdownMenuItem(
                    text = { MenuOptionText(stringResource(label), type == sortType) },
                    onClick = {
                        expanded = false
                        viewModel.changeSortType(type)
                    }
                )
            }
        }
    }
}

/**
 * Folder keys start with "folder:" and song keys with "song:", so a folder key never equals a song
 * key or the "load_more" footer key.
 */
private fun folderLabel(item: DriveApi.Folder): String {
    return "folder:${item.name}"
}

/**
 * Builds the song row key from the "song:" prefix and the song's id.
 */
private fun songLabel(index: Int, song: Song2): String {
    return "song:${song.entity.id}"
}
