/*
 * The playlists page's list: one row per playlist (name and song count) in a list or, with more
 * than one column, a grid. A tap opens the playlist (primary action), the more button shows its
 * menu (secondary), the delete button deletes it (tertiary), each through its Playlist*ActionHandler. A first row creates a playlist.
 * Nearing the end asks the component for more through PlaybackStateCollector.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.delete
import com.norvitix.puremusic.shared.generated.resources.playlist
import org.jetbrains.compose.resources.stringResource

/**
 * Subscribes to the playlists, the counts and the load state, so each change recomposes. It draws
 * a grid or a list whose first item is either the given header or the create row. An effect
 * watches for the end of scrolling and hands that to the load-more collector.
 */
@Composable
fun PlaylistListContent(
    root: RootActions,
    playlists: MutableValue<List<PlaylistItem>>,
    selection: MutableValue<List<Long>>,
    loadState: MutableValue<LoadMoreState>,
    component: AbsPlaylistListComponent,
    columns: MutableState<Int>,
    modifier: Modifier,
    scrollState: ScrollableState,
    topPadding: Dp,
    header: (@Composable () -> Unit)?,
    onItemsChanged: (List<PlaylistItem>) -> Unit,
    onSelectionChanged: (List<Long>) -> Unit,
) {
    val items by playlists.subscribeAsState()
    val counts by component.songCounts.subscribeAsState()
    // Kept as a State rather than a delegated value, because LoadStateHolder wraps this object and
    // reads its current value on each access.
    val state = loadState.subscribeAsState()
    // The bottom padding comes from LocalBottomPadding of the surrounding composition.
    val padding = PaddingValues(top = topPadding, bottom = LocalBottomPadding.current)
    // A grid needs both more than one column and a grid scroll state. Three columns with a
    // LazyListState still draw a list.
    val grid = columns.value > 1 && scrollState is LazyGridState
    // A playlist missing from songCounts, for example before the counts load, shows 0.
    val row: @Composable (PlaylistItem) -> Unit = { item -> PlaylistRow(item, counts[item.playlist.id] ?: 0, component, grid) }
    val create: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().clickable { root.createPlaylist() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Add, null)
            Text(stringResource(Res.string.playlist), Modifier.padding(start = 12.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }
    if (grid && scrollState is LazyGridState) {
        // GridCells.Fixed gives exactly columns.value columns.
        LazyVerticalGrid(GridCells.Fixed(columns.value), modifier, scrollState, padding) {
            // maxLineSpan makes the first item span the full row. A supplied header replaces the
            // create row.
            item(span = { GridItemSpan(maxLineSpan) }) { header?.invoke() ?: create() }
            // Each playlist id may appear only once, since lazy layouts reject duplicate keys.
            items(items, key = { it.playlist.id }) { row(it) }
        }
    } else if (scrollState is LazyListState) {
        LazyColumn(modifier, scrollState, padding) {
            item { header?.invoke() ?: create() }
            items(items, key = { it.playlist.id }) { row(it) }
        }
    }
    // Restarts when the scroll state changes. snapshotFlow emits only when the value changes. It
    // emits true when the list cannot scroll further, which includes content that fits on one
    // screen.
    LaunchedEffect(scrollState) {
        snapshotFlow { !scrollState.canScrollForward }.collect(PlaybackStateCollector(component, LoadStateHolder(state)))
    }
}

/** The load state as the load-more collector reads it (PlaybackStateHolder.readState). */
internal class LoadStateHolder(private val state: State<LoadMoreState>) : State<LoadStateHolder> {
    /**
     * Reads state.value on every access, so the collector sees the latest load state, not the one
     * at creation.
     */
    val loadMoreState: LoadMoreState get() = state.value
    /**
     * Returns the holder itself, so code given it as a plain State gets back to the holder through
     * value.
     */
    override val value: LoadStateHolder get() = this
}

internal object PlaybackStateHolder {
    /**
     * The cast throws unless the State's value is a LoadStateHolder, which a LoadStateHolder
     * itself satisfies.
     */
    fun readState(state: State<*>): LoadStateHolder = state.value as LoadStateHolder
}

/**
 * Lays out the same name, count and buttons either as a grid card or as a list row.
 */
@Composable
private fun PlaylistRow(item: PlaylistItem, count: Int, component: AbsPlaylistListComponent, grid: Boolean) {
    // The handlers are remembered per component. Recompositions reuse them, and a new component
    // gets new ones.
    val onPrimary = remember(component) { PlaylistPrimaryActionHandler(component) }
    val onSecondary = remember(component) { PlaylistSecondaryActionHandler(component) }
    val onTertiary = remember(component) { PlaylistTertiaryActionHandler(component) }
    val name: @Composable () -> Unit = {
        Text(item.playlist.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
        Text(count.toString(), style = MaterialTheme.typography.bodySmall)
    }
    // Only the delete button has a content description.
    val buttons: @Composable () -> Unit = {
        IconButton({ onSecondary(item.playlist) }) { Icon(Icons.Filled.MoreVert, null) }
        IconButton({ onTertiary(item.playlist) }) { Icon(Icons.Filled.Delete, stringResource(Res.string.delete)) }
    }
    if (grid) {
        // clip comes before background, so surfaceVariant fills the rounded shape. The outer 6dp
        // padding spaces the cards, and clickable sits inside the clip.
        Column(Modifier.fillMaxWidth().padding(6.dp).clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surfaceVariant).clickable { onPrimary(item.playlist) }.padding(start = 12.dp, top = 12.dp)) {
            name()
            // The buttons sit at the end, under the name.
            Row(Modifier.align(Alignment.End)) { buttons() }
        }
    } else {
        Row(
            Modifier.fillMaxWidth().clickable { onPrimary(item.playlist) }.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name the width the buttons leave, so a long name is ellipsized
            // instead of pushing the buttons out.
            Column(Modifier.weight(1f)) { name() }
            buttons()
        }
    }
}
