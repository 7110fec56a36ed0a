/*
 * Shows a playlist's songs as a list the user can reorder by dragging, with a done action in the
 * top bar. The screen subscribes to the component's model and wraps the lazy list state in a
 * reorderable state whose move callback forwards the from and to indices to component.onMove. The
 * list is then filled from the state's items. Each row is keyed by the matching entry in
 * state.keys, and ReorderableItem gets the same key, so the list and the drag library agree on
 * which row is moving.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.model.PlaylistEntry
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.done
import com.norvitix.puremusic.shared.generated.resources.ic_drag_handle

import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource

import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun ReorderableSongListScreen(component: SongListComponent) {
    // Recomposes whenever the component publishes a new State, so a move only appears once onMove
    // has updated the model.
    val state by component.model.subscribeAsState()
    val listState = rememberLazyListState()
    // Only the indices of the dragged and target items are forwarded, so dragging the third row to
    // the top calls onMove(2, 0).
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        component.onMove(from.index, to.index)
    }

    // Read once here and shared by every row, so rows do not each read the theme.
    val placeholder = Shapes.solidColorPainter

    // The back action pops the navigator, and the title is left empty.
    ListScaffold(
        { component.navigator.pop() },
        "",
        listState,
        actions = { _, contentColor, _ ->
            Text(
                stringResource(Res.string.done),
                modifier = Modifier
                    .clickableItem { component.onDoneClick() }
                    .padding(horizontal = 10.dp),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    ) {
        // The trailing lambda runs in the scaffold's LazyListScope, which is handed on as items.
        buildItems(
            stateValue = state,
            lazyState = reorderableState,
            placeholder = placeholder,
            items = this
        )
    }
}

private fun buildItems(
    stateValue: SongListComponent.State,
    lazyState: ReorderableLazyListState,
    placeholder: Painter,
    items: LazyListScope
) {
    // keys is read by position, so it must be at least as long as items and hold distinct values,
    // since the lazy list rejects duplicate keys. Stable keys keep a row's identity while it
    // moves.
    items.itemsIndexed(
        stateValue.items,
        key = { index, _ -> stateValue.keys[index] }
    ) { index, entry ->
        ReorderableItem(lazyState, key = stateValue.keys[index]) {
            // The song's artist name is used when present; otherwise the entry's own artist is
            // shown.
            val subtitle = entry.song?.artistName ?: entry.artist
            ReorderableSongItem(entry, subtitle, placeholder, this)
        }
    }
}

@Composable
fun ReorderableSongItem(
    entry: PlaylistEntry,
    subtitle: String,
    placeholder: Painter,
    scope: ReorderableCollectionItemScope
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title falls back to entry.title when there is no song or no entity, matching the
        // title text below.
        MediaItemContent(
            entry.song,
            entry.song?.entity?.title ?: entry.title,
            Modifier
                .size(45.dp)
                .clip(Shapes.smallShape),
            contentScale = ContentScale.Crop,
            placeholder = placeholder
        )
        // weight(1f) gives this column the width left between the 45dp cover and the handle, so
        // long titles get an ellipsis instead of pushing the handle out.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 14.dp)
                .weight(1f)
        ) {
            Text(
                entry.song?.entity?.title ?: entry.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                subtitle,
                modifier = Modifier.padding(top = getSmallSpacing()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // draggableHandle exists only inside the item scope, hence with(scope). Drags can start
        // only from this icon.
        Icon(
            painterResource(Res.drawable.ic_drag_handle),
            null,
            with(scope) {
                Modifier
                    .padding(start = 14.dp, end = 14.dp)
                    .draggableHandle()
            },
            MaterialTheme.typography.titleMedium.color
        )
    }
}
