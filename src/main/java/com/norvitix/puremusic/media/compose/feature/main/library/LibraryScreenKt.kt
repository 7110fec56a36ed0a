/*
 * Shows the library as a lazy grid of local folders followed by cloud drive accounts, with
 * pull-to-refresh, paging and a footer for load errors or progress. LibraryScreen, LibraryPage and
 * FolderScreen each choose a header and layout. LibraryScaffold places that header above the grid,
 * and LibraryGrid does the rendering for all of them. Data comes from the component's MutableValue
 * holders, and user actions go back through the component (refresh, loadMore) or the root
 * (openFolder, openDrive, primary and secondary actions). Each header gets the same LazyGridState
 * as its grid, so tapping the title can scroll that grid to the top.
 */
package com.norvitix.puremusic.media.compose.feature.main.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_drive
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.library
import com.norvitix.puremusic.media.compose.feature.main.ActionButtonSize
import com.norvitix.puremusic.media.compose.feature.main.ActionIconSize
import com.norvitix.puremusic.media.compose.feature.main.GlassActionBar
import com.norvitix.puremusic.media.compose.feature.main.TopBarContainer
import com.norvitix.puremusic.media.compose.feature.main.library.store.LibraryStore
import com.norvitix.puremusic.media.compose.feature.main.rememberPageBackdrop
import com.norvitix.puremusic.media.compose.feature.main.widget.scrollbar.rememberScrollbarSettings
import com.norvitix.puremusic.media.compose.feature.root.RootComponent
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderItem
import com.norvitix.puremusic.media.compose.backdrop.LoadingIcon
import com.norvitix.puremusic.media.compose.backdrop.ErrorMessage
import com.norvitix.puremusic.media.compose.ui.RefreshLayout
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.ui.TopBar
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.preference.rememberStringPreference
import com.norvitix.puremusic.ui.icons.ActionIcon
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt
import my.nanihadesuka.compose.LazyVerticalGridScrollbar
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

@Composable
fun LibraryScreen(component: LibraryComponent) {
    // Wide screens use the shared scaffold with an untitled top bar. Narrow screens draw the grid
    // full-screen and lay a floating top bar over it.
    if (LocalScreenConfig.current.isExpanded) {
        val scope = rememberCoroutineScope()
        LibraryScaffold(
            component,
            component.state,
            component.root,
            component.refreshing,
            component.folders,
        ) { gridState ->
            TitleBar(
                title = "",
                actions = {
                    Icon(
                        imageVector = ActionIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .noRippleClickable { component.root.onPrimaryAction() }
                            .padding(6.dp),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                },
                onTitleClick = { scope.launch { gridState.animateScrollToItem(0) } },
            )
        }
    } else {
        // On narrow screens the grid and the floating bar share this Box, so the bar overlaps the
        // grid instead of pushing it down.
        Box(modifier = Modifier.fillMaxSize()) {
            val gridState = rememberLazyGridState()
            val scope = rememberCoroutineScope()
            val topPadding = statusBarHeight()
            // A blank stored value counts as no custom background, and hasBackground is passed to
            // both the backdrop and TopBarContainer.
            val backgroundImage = rememberStringPreference("customPageBackgroundImage", "")
            val hasBackground = backgroundImage.value.isNotBlank()
            val backdrop = rememberPageBackdrop(hasBackground)
            // The count is fixed at two so that the two-cell spacer below fills a whole row.
            val columns = remember { mutableStateOf(2) }
            // The grid is recorded into the backdrop that the floating bar's glass action group is
            // given. A topPadding of the status bar height together with TopBarHeight places the
            // refresh indicator below the floating bar.
            LibraryGrid(
                component,
                component.state,
                component.root,
                component.refreshing,
                component.folders,
                gridState,
                columns,
                Modifier.fillMaxSize().layerBackdrop(backdrop),
                topPadding,
                TopBarHeight,
                {
                    // Leaves room for the floating top bar drawn over the grid
                    item(span = { GridItemSpan(2) }) {
                        Spacer(Modifier.height(TopBarHeight))
                    }
                },
            )
            // It is declared after the grid in the Box, so it is drawn on top of the grid.
            TopBarContainer(topPadding, gridState, hasBackground) {
                FloatingTopBar(component.root, backdrop) {
                    scope.launch { gridState.animateScrollToItem(0) }
                }
            }
            // Gives the component a way to scroll this grid to the top, and clears it on dispose
            // so the component never holds a callback into a grid that has left composition.
            DisposableEffect(Unit) {
                component.setScrollToTopAction { scope.launch { gridState.animateScrollToItem(0) } }
                onDispose { component.setScrollToTopAction(null) }
            }
        }
    }
}

/**
 * The bar is full width and TopBarHeight tall, and tapping anywhere on it scrolls the grid to the
 * top. The weighted spacer pushes a glass action group with the primary and secondary buttons to
 * the end.
 */
@Composable
private fun FloatingTopBar(root: RootComponent, backdrop: Backdrop, onClick: () -> Unit) {
    val tint = MaterialTheme.typography.titleMedium.color
    val iconSize = ActionIconSize
    val buttonSize = ActionButtonSize
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TopBarHeight)
            .clickableItem { onClick() }
            .padding(start = 18.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.weight(1f))
        // Both buttons use the same button size, icon size and title tint, and the backdrop is the
        // one the grid is recorded into.
        GlassActionBar(backdrop) {
            Box(
                modifier = Modifier.size(buttonSize).noRippleClickable { root.onPrimaryAction() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(ActionIcon, null, Modifier.size(iconSize), tint)
            }
            Box(
                modifier = Modifier.size(buttonSize).noRippleClickable { root.onSecondaryAction() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(Res.drawable.ic_more), null, Modifier.size(iconSize), tint)
            }
        }
    }
}

/**
 * Uses the same scaffold as the wide library screen, but with the library title and the root's
 * standard top bar.
 */
@Composable
fun LibraryPage(component: LibraryComponent) {
    LibraryScaffold(
        component,
        component.state,
        component.root,
        component.refreshing,
        component.folders,
    ) { gridState ->
        val scope = rememberCoroutineScope()
        TopBar(
            title = stringResource(Res.string.library),
            root = component.root,
            onTitleClick = { scope.launch { gridState.animateScrollToItem(0) } },
        )
    }
}

/**
 * Same layout as LibraryPage, but driven by a FolderComponent's state, refresh flag and folder
 * list.
 */
@Composable
fun FolderScreen(component: FolderComponent) {
    LibraryScaffold(
        component,
        component.state,
        component.root,
        component.refreshing,
        component.folders,
    ) { gridState ->
        val scope = rememberCoroutineScope()
        TopBar(
            title = stringResource(Res.string.library),
            root = component.root,
            onTitleClick = { scope.launch { gridState.animateScrollToItem(0) } },
        )
    }
}

/**
 * The Column already pads for the status bar, so both branches give the grid zero top padding and
 * no top bar height. The header is composed before the grid and receives the grid's own state.
 */
@Composable
private fun LibraryScaffold(
    component: FolderListComponent,
    state: MutableValue<LibraryStore.State>,
    root: RootComponent,
    refreshing: MutableValue<Boolean>,
    folders: MutableValue<List<Folder>>,
    header: @Composable ColumnScope.(LazyGridState) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(top = statusBarHeight())) {
        if (LocalScreenConfig.current.isExpanded) {
            val gridState = rememberLazyGridState()
            header(gridState)
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // At least two columns, roughly one per 156dp of available width
                val count = max(2, ((maxWidth - 24.dp) / 156.dp).roundToInt())
                // remember is keyed on the count, so later changes of maxWidth reach the grid.
                val columns = remember(count) { mutableStateOf(count) }
                LibraryGrid(
                    component,
                    state,
                    root,
                    refreshing,
                    folders,
                    gridState,
                    columns,
                    Modifier,
                    0.dp,
                    null,
                    {},
                )
            }
        } else {
            val gridState = rememberLazyGridState()
            header(gridState)
            val columns = remember { mutableStateOf(2) }
            LibraryGrid(
                component,
                state,
                root,
                refreshing,
                folders,
                gridState,
                columns,
                Modifier,
                0.dp,
                null,
                {},
            )
        }
    }
}

/**
 * Items are laid out as extra content first, then folders, then drives, then a single footer, so
 * the narrow screen's spacer always comes first. Folder rows and the footer span a full row, and
 * each drive card takes one cell.
 */
@Composable
private fun LibraryGrid(
    component: FolderListComponent,
    state: MutableValue<LibraryStore.State>,
    root: RootComponent,
    refreshing: MutableValue<Boolean>,
    folders: MutableValue<List<Folder>>,
    gridState: LazyGridState,
    columns: MutableState<Int>,
    modifier: Modifier,
    topPadding: Dp,
    topBarHeight: Dp?,
    extraContent: LazyGridScope.() -> Unit,
) {
    // Subscribing turns the component's values into Compose state, so every store update
    // recomposes the grid.
    val uiState by state.subscribeAsState()
    val folderList by folders.subscribeAsState()
    Box {
        // Without a floating bar the refresh indicator sits at the content top. With one, it sits
        // below the status bar plus the bar.
        val indicatorTop = if (topBarHeight != null) topPadding + topBarHeight else topPadding
        LazyVerticalGridScrollbar(state = gridState, settings = rememberScrollbarSettings(true)) {
            val isRefreshing by refreshing.subscribeAsState()
            RefreshLayout(
                isLoading = uiState.isLoading,
                isRefreshing = isRefreshing,
                onRefresh = { component.refresh() },
                indicatorTop = indicatorTop,
            ) {
                // columns is read as state, so setting columns.value recomposes the grid with the
                // new fixed column count.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns.value),
                    modifier = modifier.fillMaxSize().padding(horizontal = 6.dp),
                    state = gridState,
                    contentPadding = PaddingValues(top = topPadding, bottom = LocalBottomPadding.current),
                ) {
                    extraContent()
                    // Each folder spans a full row, whatever the column count.
                    // Tapping a folder opens it by id through the root.
                    items(folderList.size, span = { GridItemSpan(maxLineSpan) }) { index ->
                        val folder = folderList[index]
                        FolderItem(folder, onClick = { root.openFolder(folder.id) })
                    }
                    itemsIndexed(uiState.drives) { index, item ->
                        DriveItem(index, item, root)
                    }
                    // The footer item is always emitted, even when it draws nothing, so
                    // totalItemsCount always includes it.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        when (uiState.loadState) {
                            is LoadMoreState.Error -> {
                                // The explicit cast is needed because a delegated local property
                                // cannot be smart-cast. Retry asks the component for the same next
                                // page again.
                                ErrorMessage(
                                    (uiState.loadState as LoadMoreState.Error).throwable,
                                    onRetry = { component.loadMore() },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            LoadMoreState.LoadingMore -> {
                                LoadingIcon(Modifier.fillMaxWidth())
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
        // Loads the next page once the end of the grid comes into view
        val shouldLoadMore = remember { derivedStateOf { isNearEnd(gridState) } }
        // snapshotFlow emits only when the derived value changes. loadMore therefore runs when the
        // end first comes into view, not on every scroll frame, and it is skipped while a page is
        // already loading.
        LaunchedEffect(shouldLoadMore) {
            snapshotFlow { shouldLoadMore.value }.collect { nearEnd ->
                if (nearEnd && uiState.loadState !is LoadMoreState.LoadingMore) {
                    component.loadMore()
                }
            }
        }
    }
}

/**
 * The grid counts as near its end when the last visible item is one of the last two, and the
 * footer is among those two. Example: with 20 items, a last visible index of 18 gives 18 >= 18,
 * which is true, while index 17 gives false. A grid with no visible items returns false.
 */
private fun isNearEnd(state: LazyGridState): Boolean {
    val lastVisible = state.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    return lastVisible.index >= state.layoutInfo.totalItemsCount - 2
}

/**
 * Tapping goes through debounceClickable and passes the item's drive type, account id, path and
 * account name to the root. The card shows only the account name, on a single line with an
 * ellipsis.
 */
@Composable
private fun DriveItem(index: Int, item: DriveApi.DriveItem, root: RootComponent) {
    Card(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .padding(start = 6.dp, end = 6.dp)
            .clickableItem {
                root.openDrive(item.type, item.account.id, item.path, item.account.name)
            },
        shape = RoundedCornerShape(6.dp),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_drive),
                contentDescription = null,
                modifier = Modifier.padding(end = 12.dp).size(18.dp),
                tint = MaterialTheme.typography.labelSmall.color,
            )
            Text(
                text = item.account.name,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
