/*
 * The content page's list: a header row (the page title, item count, sort order, play and
 * add-to-playlist actions) and one row per item. A song row plays the list from that song; a
 * right click or long press starts selection, after which taps toggle rows; the selection can go
 * to a playlist, or out of the playlist the page shows; its more button opens the track menu. A
 * group row (album, artist, genre) opens its song list. scrollTo moves the list to the playing
 * song.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.remove_from_playlist
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_added_desc
import com.norvitix.puremusic.shared.generated.resources.sort_by_default
import com.norvitix.puremusic.shared.generated.resources.sort_by_title
import com.norvitix.puremusic.shared.generated.resources.albums
import com.norvitix.puremusic.shared.generated.resources.artists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps the list and scrollTo together because scrollTo's row offset has to match the rows
 * ContentList puts before the items. Those rows are extraContent's rows plus one header row when
 * headerCount is above zero. If sizeWithHeader counts them differently, the scroll lands off by
 * the difference.
 */
object ItemTitle {

    /**
     * combinedClickable and onPointerEvent are experimental APIs, so both opt-ins are needed.
     */
    @OptIn(ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    fun ContentList(
        component: ContentComponent,
        listState: LazyListState,
        modifier: Modifier,
        topOffset: Dp,
        header: (@Composable () -> Unit)?,
        headerCount: Int,
        placeholder: @Composable () -> Unit,
        extraContent: (LazyListScope) -> Unit,
    ) {
        // holder is null for any other ContentComponent. In that case there is no spinner, the
        // header shows only its text, and a plain tap on a row does nothing, since it reaches the
        // row only through holder?.open.
        val holder = component as? ContentStateHolder
        val items by component.items.subscribeAsState()
        // Selection flags are kept per index, one MutableValue for each item.
        val listFlags by component.contentState.subscribeAsState()
        val selecting by component.dataSource.getSelectionMode().subscribeAsState()
        // Only ContentStateHolder has a loading value; for any other component this is false, so
        // an empty list shows the placeholder at once.
        val loading = holder?.loading?.subscribeAsState()?.value == true
        // The top padding is never less than TopBarHeight, so the first row starts below the top
        // bar. For example, topOffset 0.dp yields TopBarHeight.
        LazyColumn(
            modifier,
            state = listState,
            contentPadding = PaddingValues(top = maxOf(topOffset, TopBarHeight), bottom = LocalBottomPadding.current)
        ) {
            // extraContent's rows come first, above the header.
            extraContent(this)
            // Any headerCount above zero adds exactly one header item, not headerCount of them. A
            // header passed in by the caller replaces HeaderRow.
            if (headerCount > 0) item {
                header?.invoke() ?: HeaderRow(component, holder, items.size, selecting)
            }
            // No keys are given, so rows are matched to their state by position alone.
            itemsIndexed(items) { index, item ->
                val selected = listFlags.items.getOrNull(index)?.subscribeAsState()?.value == true
                // The highlight needs both selection mode and the row's own flag.
                Row(
                    Modifier.fillMaxWidth()
                        .background(if (selecting && selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.background)
                        .onPointerEvent(PointerEventType.Press) {
                            // A right click on a song row calls selectItem, just as a long press
                            // does. The first call starts selection and later calls toggle the
                            // row. Group rows are never selected this way.
                            if (it.buttons.isSecondaryPressed && item is SongEntity2) component.selectItem(index)
                        }
                        .combinedClickable(
                            onLongClick = { if (item is SongEntity2) component.selectItem(index) },
                            onClick = { if (selecting) component.selectItem(index) else holder?.open(item) }
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only album groups are built with a cover song, so artist and genre rows show
                    // text with no image.
                    if (item is ContentStateHolder.ContentGroup && item.cover != null) {
                        MediaItemContent(item.cover, item.name, Modifier.padding(end = 12.dp).size(48.dp).clip(Shapes.smallShape), placeholder = Shapes.solidColorPainter)
                    }
                    Column(Modifier.weight(1f)) {
                        when (item) {
                            is SongEntity2 -> {
                                Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                                // Blank parts are dropped before joining. An artist "A" with a
                                // blank album shows just "A", and if both are blank the line is
                                // empty.
                                Text(listOf(item.artist, item.album).filter { it.isNotBlank() }.joinToString(" · "), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                            }
                            is ContentStateHolder.ContentGroup -> {
                                Text(item.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                                // For a group row this is the number of songs in the group.
                                Text(item.count.toString(), style = MaterialTheme.typography.bodySmall)
                            }
                            else -> Text(item.toString())
                        }
                    }
                    // The menu button is hidden during selection, so a tap anywhere on the row
                    // goes to selection.
                    if (item is SongEntity2 && !selecting) SongMenuButton(item, component.root)
                }
            }
            // This row appears only when there are no items. The holder's reload turns a failed
            // load into an empty list, so a failure also ends here, showing the placeholder once
            // loading is false.
            if (items.isEmpty()) item {
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    if (loading) CircularProgressIndicator() else placeholder()
                }
            }
        }
    }

    /**
     * The header shows the page title and item count, or the selection count while selecting. For
     * a ContentStateHolder showing songs, it also holds the sort, play and selection actions.
     */
    @Composable
    private fun HeaderRow(component: ContentComponent, holder: ContentStateHolder?, count: Int, selecting: Boolean) {
        val title by component.title.subscribeAsState()
        val sort by component.sortOrder.subscribeAsState()
        val selectedCount by component.selection.subscribeAsState()
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // While selecting, this shows selected over total, e.g. "3 / 40". Otherwise it shows
            // the title and count separated by two spaces; trim drops the leading spaces when the
            // title is empty, leaving just "40".
            Text(
                if (selecting) "$selectedCount / $count" else "$title  $count".trim(),
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Group lists and components that are not a ContentStateHolder get only the text, with
            // no actions.
            if (holder != null && !holder.isGroupList) {
                if (selecting) {
                    // endSelection leaves selection mode and resets the shown count to 0.
                    IconButton({ holder.endSelection() }) { Icon(Icons.Filled.Close, null) }
                    IconButton({
                        val songs = holder.selectedSongs()
                        // Selection ends after this tap even when nothing was selected and nothing
                        // was added.
                        if (songs.isNotEmpty()) component.root.addToPlaylist(songs, songs.map { it.id }, -1L)
                        holder.endSelection()
                    }) { Icon(Icons.Filled.Add, stringResource(Res.string.add_to_playlist)) }
                    // Removing songs is offered only when the page shows a playlist.
                    if (holder.type == ContentStateHolder.TYPE_PLAYLIST) {
                        IconButton({ holder.removeSelectedFromPlaylist() }) { Icon(Icons.Filled.Delete, stringResource(Res.string.remove_from_playlist)) }
                    }
                } else {
                    // The label names the current order, and each tap moves to the next of the
                    // four orders.
                    TextButton({ holder.cycleSortOrder() }) {
                        // For a playlist, order 0 is the playlist's own order, so its label is the
                        // default one rather than title.
                        Text(stringResource(when (sort) {
                            1 -> Res.string.artists
                            2 -> Res.string.albums
                            3 -> Res.string.sort_by_date_added_desc
                            else -> if (holder.type == ContentStateHolder.TYPE_PLAYLIST) Res.string.sort_by_default else Res.string.sort_by_title
                        }))
                    }
                    // play does nothing for an empty list.
                    IconButton({ component.play() }) { Icon(Icons.Filled.PlayArrow, null) }
                }
            }
        }
    }

    /** Scrolls the list to the playing song, counting the header rows before the items. */
    fun scrollTo(listState: LazyListState, scope: CoroutineScope, dataSource: ContentComponent, sizeWithHeader: Int) {
        // scrollTo returns without scrolling when the component is not a ContentStateHolder or the
        // playing song is not in this list.
        val index = (dataSource as? ContentStateHolder)?.playingIndex() ?: return
        // Rows before the items are counted from the difference. With sizeWithHeader 41 and 40
        // items, headerRows is 1, so a playing index of 5 scrolls to list item 6.
        val headerRows = sizeWithHeader - dataSource.getCount()
        scope.launch { listState.animateScrollToItem(index + headerRows) }
    }
}
