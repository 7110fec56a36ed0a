/*
 * The pieces the album screen (PlayerContent in ErrorStateKt.kt) lays out, beside it in this
 * package: the list (header through DetailHeader, one row per song with its track number, title,
 * play progress and length, a check box while selecting (a long press starts it), and a spinner while more songs load),
 * the bar buttons and the more menu (sort orders, play all, add the selected songs to a playlist), the scroll
 * checks and the collector that asks for the next page at the end of the list.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Button
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.util.applyEdgeFadeWithMask
import com.norvitix.puremusic.shared.generated.resources.ic_play
import com.norvitix.puremusic.shared.generated.resources.ic_shuffle
import com.norvitix.puremusic.shared.generated.resources.shuffle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.drive.api.SortUtil
import com.norvitix.puremusic.history.SongProgress
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.media.compose.widget.AppDropdownMenu
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.action_label
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.progress_finished
import com.norvitix.puremusic.shared.generated.resources.progress_percent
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

@Composable
internal fun AlbumMenuItems(component: AlbumComponent, dismiss: () -> Unit) {
    val current = component.getSortOrder()
    component.getSortOptions().forEach { option ->
        val params = SortUtil.sortParams(option, true)
        DropdownMenuItem(
            text = { Text("${params["sort"]} ${params["order"]}", color = if (option == current) MaterialTheme.colorScheme.primary else Color.Unspecified) },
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
                    album.coverUrl ?: album.entity.coverUrl.ifEmpty { null },
                    album.title,
                    album.title,
                    album.entity.artistName,
                    TextFormatter.format(maxOf(uiState.value.songTotalCount, songs.value.size)),
                    { shuffle -> component.playAt(if (shuffle) 1 else 0) },
                    Shapes.solidColorPainter,
                    null,
                )
            }
        }
        itemsIndexed(songs.value) { index, song ->
            val checked = uiState.value.selects.getOrNull(index)?.subscribeAsState()
            AlbumSongRow(song, indexWidth, if (showProgress) progress[song.entity.id] else null, selectionActive.value, checked?.value == true,
                { selection.toggleItem(index) }, { selection.startSelection(index) }) { component.playFromIndex(index, false) }
        }
        val loadMore = uiState.value.loadMoreState
        if (loadMore is LoadMoreState.LoadMoreStateDefault && loadMore.hasMore) {
            item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(24.dp)) } }
        }
    }
}

@Composable
private fun AlbumSongRow(
    song: Song2,
    indexWidth: Dp,
    progress: SongProgress?,
    selecting: Boolean,
    checked: Boolean,
    onCheck: () -> Unit,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    val playing = Analytics.currentSong().entity.id == song.entity.id
    Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick) { if (selecting) onCheck() else onClick() }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(if (song.entity.trackNumber > 0) song.entity.trackNumber.toString() else "", Modifier.width(indexWidth + 8.dp),
            style = MaterialTheme.typography.bodyMedium)
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Text(song.entity.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge,
                color = if (playing) MaterialTheme.colorScheme.primary else Color.Unspecified)
            val label = when {
                progress == null -> null
                progress.isFinished -> stringResource(Res.string.progress_finished)
                progress.durationMillis > 0 -> stringResource(Res.string.progress_percent, (progress.position * 100 / progress.durationMillis).toInt())
                else -> null
            }
            Text(listOfNotNull(song.artistName, label).joinToString(" · "), maxLines = 1, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium)
        }
        Text(TextFormatter.formatDuration(song.entity.duration), style = MaterialTheme.typography.bodyMedium)
        if (selecting) Checkbox(checked, { onCheck() })
    }
}

/** Header of a narrow window: the cover over the full width, the text and buttons below it. */
@Composable
internal fun CompactDetailHeader(
    cover: Any?,
    coverDescription: String?,
    title: String,
    subtitle: String,
    description: String,
    onPlay: (Boolean) -> Unit,
    placeholder: Painter,
    onSubtitleClick: (() -> Unit)?,
) {
    Column {
        MediaItemContent(cover, coverDescription, Modifier.fillMaxWidth().aspectRatio(1.15f).applyEdgeFadeWithMask(bottom = 200.dp),
            placeholder = placeholder)
        HeaderText(title, subtitle, description, onPlay, onSubtitleClick)
    }
}

/** Header of a wide window: a square cover beside the text and buttons. */
@Composable
internal fun ExpandedDetailHeader(
    cover: Any?,
    coverDescription: String?,
    title: String,
    subtitle: String,
    description: String,
    onPlay: (Boolean) -> Unit,
    placeholder: Painter,
    onSubtitleClick: (() -> Unit)?,
) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        MediaItemContent(cover, coverDescription, Modifier.size(200.dp).clip(Shapes.largeShape), placeholder = placeholder)
        Column(Modifier.weight(1f)) { HeaderText(title, subtitle, description, onPlay, onSubtitleClick) }
    }
}

/** Title, "artist · song count" and the play (false) and shuffle (true) buttons. */
@Composable
private fun HeaderText(title: String, subtitle: String, description: String, onPlay: (Boolean) -> Unit, onSubtitleClick: (() -> Unit)?) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleLarge)
        Text("$subtitle · $description", Modifier.then(if (onSubtitleClick != null) Modifier.clickable { onSubtitleClick() } else Modifier),
            maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Button({ onPlay(false) }) {
                Icon(painterResource(Res.drawable.ic_play), null, Modifier.size(18.dp))
            }
            Button({ onPlay(true) }, Modifier.padding(start = 12.dp)) {
                // The label beside it is the icon's word, so the shape stands alone.
                Icon(org.jetbrains.compose.resources.painterResource(Res.drawable.ic_shuffle), null, Modifier.size(18.dp))
                Text(stringResource(Res.string.shuffle), Modifier.padding(start = 4.dp))
            }
        }
    }
}
