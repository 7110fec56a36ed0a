/*
 * The pieces the album screen (AlbumScreen in AlbumScreen.kt) lays out, beside it in this
 * package: the list (header through DetailHeader, one row per song through showTrackInfo with its
 * track number, title, play progress, length and more button, a check box while selecting (a long
 * press starts it), a spinner while more songs load, and a failed load's message under the header),
 * the bar buttons and the more menu (sort orders, play all, add the selected songs to a playlist), the scroll
 * checks and the collector that asks for the next page at the end of the list.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.widget.AppDropdownMenu
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.action_label
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.load_failed
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_added
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_added_desc
import com.norvitix.puremusic.shared.generated.resources.sort_by_default
import com.norvitix.puremusic.shared.generated.resources.sort_by_title
import kotlinx.coroutines.flow.FlowCollector
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource

/** The album's title, as the screen reads it. */
internal val Album.title: String get() = entity.title

/** The album's cover and its row, as the album headers read them. */
internal val Album.cover: Any? get() = coverUrl ?: entity.coverUrl.ifEmpty { null }
internal val Album.info get() = entity

/** The screen reads the page state as its detail. */
internal val AlbumComponent.ViewData.detail: AlbumComponent.ViewData get() = this

internal fun isScrolledPastTop(listState: LazyListState): Boolean =
    listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0

/** True when the last visible row is within three rows of the end of the list. */
internal fun shouldLoadMore(listState: LazyListState): Boolean {
    val info = listState.layoutInfo
    val last = info.visibleItemsInfo.lastOrNull()?.index ?: return false
    return info.totalItemsCount > 0 && last >= info.totalItemsCount - 3
}

/** Asks for the next page when the end of the list comes into view and more songs are left. */
internal class LoadMoreCollector(
    private val component: AlbumComponent,
    private val uiState: State<AlbumComponent.ViewData>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val loadMore = uiState.value.loadMoreState
        if (value && loadMore is LoadMoreState.LoadMoreStateDefault && loadMore.hasMore && !loadMore.isLoading) {
            component.loadMore()
        }
    }
}

@Composable
internal fun ToolbarBackButton(buttonSize: Dp, component: AlbumComponent, iconSize: Dp, tint: Color) {
    Box(Modifier.size(buttonSize).clickable { component.onBackClick() }, contentAlignment = Alignment.Center) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, Modifier.size(iconSize), tint = tint)
    }
}

@Composable
internal fun ToolbarMoreButton(buttonSize: Dp, expanded: MutableState<Boolean>, iconSize: Dp, tint: Color) {
    Box(Modifier.size(buttonSize).clickable { expanded.value = true }, contentAlignment = Alignment.Center) {
        Icon(painterResource(Res.drawable.ic_more), null, Modifier.size(iconSize), tint = tint)
    }
}

/** The more button of the expanded top bar, with its own menu. */
@Composable
internal fun MoreMenuButton(menuContent: @Composable (() -> Unit) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        ToolbarMoreButton(40.dp, expanded, 22.dp, MaterialTheme.colorScheme.onBackground)
        AppDropdownMenu(expanded.value, { expanded.value = false }) { menuContent { expanded.value = false } }
    }
}

/** The words of the sort orders the menu offers (DriveApi.SortConfig.options, SortUtil's types). */
private val sortLabels = mapOf(
    7 to Res.string.sort_by_default, 2 to Res.string.sort_by_title,
    5 to Res.string.sort_by_date_added, 3 to Res.string.sort_by_date_added_desc,
)

@Composable
internal fun AlbumMenuItems(component: AlbumComponent, dismiss: () -> Unit) {
    val current = component.getSortOrder()
    component.getSortOptions().forEach { option ->
        DropdownMenuItem(
            text = { Text(stringResource(sortLabels.getValue(option)), color = if (option == current) MaterialTheme.colorScheme.primary else Color.Unspecified) },
            onClick = { dismiss(); component.setSortOrder(option) },
        )
    }
    DropdownMenuItem(text = { Text(stringResource(Res.string.action_label)) }, onClick = { dismiss(); component.playAll() })
    DropdownMenuItem(text = { Text(stringResource(Res.string.add_to_playlist)) }, onClick = { dismiss(); component.addSelectedToPlaylist() })
}

@Composable
internal fun AlbumListContent(
    isExpanded: Boolean,
    backdrop: Any?,
    listState: LazyListState,
    uiState: State<AlbumComponent.ViewData>,
    component: AlbumComponent,
    selection: SelectionState,
    indexWidth: Dp,
    selectionActive: State<Boolean>,
    songs: State<List<Song2>>,
) {
    val progress by component.progress.collectAsState()
    val showProgress by component.isPlaying.subscribeAsState()
    val album = uiState.value.album
    LazyColumn(Modifier.fillMaxWidth(), state = listState, contentPadding = PaddingValues(bottom = LocalBottomPadding.current + 16.dp)) {
        item {
            Column {
                DetailHeader(
                    album,
                    album.title,
                    album.title,
                    album.entity.artistName,
                    maxOf(uiState.value.songTotalCount, songs.value.size),
                    { shuffle -> component.playAt(if (shuffle) 1 else 0) },
                    Shapes.solidColorPainter,
                    null,
                )
            }
        }
        // A failed load says so under the header, with the loader's message.
        if (uiState.value.error.isNotEmpty()) {
            item { Text("${stringResource(Res.string.load_failed)}: ${uiState.value.error}", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        }
        itemsIndexed(songs.value) { index, song ->
            val checked = uiState.value.selects.getOrNull(index) ?: return@itemsIndexed
            showTrackInfo(song, indexWidth, component.navigator, component.scope, null, checked.value, selectionActive.value, checked,
                { selection.setSelected(index, it) }, { if (selectionActive.value) selection.toggleItem(index) else component.playFromIndex(index, false) },
                { selection.startSelection(index) }, progress[song.entity.id], showProgress)
        }
        val loadMore = uiState.value.loadMoreState
        if (loadMore is LoadMoreState.LoadMoreStateDefault && loadMore.hasMore) {
            item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(24.dp)) } }
        }
    }
}
