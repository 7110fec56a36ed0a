/*
 * Two private composables for an album screen: a song row and the album header. The row reads
 * per-song playback progress from `component.progress` and builds a song context menu from the
 * component's folder and `albumId`, then hands everything to `renderFullScreen`. The header picks
 * a selection-mode or normal top section and adds a "song list" title row. That row has an
 * overflow menu built from `component.extraActions` and a header action icon.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.db.model.SongRecord
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.media.compose.feature.main.songs.menu.SongMenuCallback
import com.norvitix.puremusic.media.compose.state.LocalSelectionState
import com.norvitix.puremusic.media.compose.widget.AppDropdownMenu
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.res.ResourceKeys
import com.norvitix.puremusic.media.util.AlbumCoverManager
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_header_action
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.set_album_cover
import com.norvitix.puremusic.shared.generated.resources.song_list_title
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
private fun HistoryItem(
    song: Song2,
    index: Int,
    progress: Float,
    component: AlbumComponent,
    isSelected: Boolean,
    value: MutableValue<Int>,
    onItemClick: (Int?) -> Unit,
    onPlay: () -> Unit,
    onMore: () -> Unit,
    showProgress: Boolean
) {
    // Progress is subscribed to only when `showProgress` is true; otherwise `songProgress` is null
    // and no flow is collected.
    val songProgress = if (showProgress) {
        // `remember` keyed on the component and song id keeps one flow per song, so recomposition
        // does not restart collection; a new id builds a fresh flow. Emissions are dropped while
        // `position` equals the previous one, and null against null also counts as equal.
        val progressFlow = remember(component, song.song.id) {
            component.progress
                .map { it[song.song.id] }
                .distinctUntilChanged { old, new ->
                    old?.position == new?.position
                }
        }
        // The starting value is read directly from `component.progress.value`, so the first frame
        // already shows the current entry instead of waiting for the flow to emit.
        val current by progressFlow.collectAsState(component.progress.value[song.song.id])
        current
    } else null

    val root = component.root
    val scope = component.uiScope
    // `onCreateMenu` appends to the list it is given, and `onMenuItemClick` matches on the same
    // resource key that was added.
    val menuCallback = object : SongMenuCallback {
        override fun onCreateMenu(items: ArrayList<String>) {
            // A null folder counts as not remote, so the cover entry is still offered.
            val folder = component.folder
            // The album cover can only be changed for songs outside a remote folder.
            if (!(folder?.isRemote ?: false)) {
                items.add(ResourceKeys.keyOf(Res.string.set_album_cover))
            }
        }

        override fun onMenuItemClick(key: String, record: SongRecord) {
            if (key == ResourceKeys.keyOf(Res.string.set_album_cover)) {
                // The cover is set before the event is posted with the same album id, so listeners
                // receive it only after `setCover` has returned.
                AlbumCoverManager.getInstance().setCover(component.albumId, record.id)
                EventBus.post("EVENT_ALBUM_COVER_UPDATE", component.albumId)
            }
        }
    }
    val folder = component.folder

    // A null folder becomes `false` for the remote flag, the same rule the menu uses.
    renderFullScreen(
        song,
        progress,
        root,
        scope,
        menuCallback,
        folder?.isRemote ?: false,
        isSelected,
        value,
        onItemClick,
        onPlay,
        onMore,
        songProgress,
        showProgress
    )
}

@Composable
private fun renderSongHeader(
    album: Album,
    humanTime: String,
    component: AlbumComponent,
    onToggleSelection: (Int?) -> Unit,
    selectedCount: Int,
    onHeaderActionClick: () -> Unit,
    onPlay: () -> Unit
) {
    Column {
        // For example, description "Live" with 12 songs gives "Live · 12"; a count of zero or less
        // shows only the description.
        val summary = if (album.info.songCount > 0) {
            "${album.description} \u00b7 ${album.info.songCount}"
        } else {
            album.description
        }
        // Selection mode swaps in the item header with the formatted selected count; otherwise
        // `ErrorContent` receives the raw count.
        if (LocalSelectionState.current.isEnabled) {
            // When the album has no cover, the album itself is passed as the header item.
            val item = album.cover ?: album
            val subtitle = album.info.name
            val countText = TextFormatter.format(selectedCount)
            showItemHeader(item, humanTime, subtitle, summary, countText, onToggleSelection,
                Shapes.colorPainter, onPlay)
        } else {
            ErrorContent(album, humanTime, summary, selectedCount, onToggleSelection, onPlay)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 26.dp, end = 14.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textColor = MaterialTheme.typography.titleMedium.color
            val title = stringResource(Res.string.song_list_title)
            // The title is 1.15 times the titleMedium size, so 16sp becomes 18.4sp.
            val fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f
            // `weight(1f)` lets the title take the remaining width, pushing the icons to the row's
            // end.
            AppText(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = fontSize,
                color = textColor
            )

            val actions = component.extraActions
            // The overflow icon and menu appear only when the component has extra actions.
            if (actions.isNotEmpty()) {
                Box(modifier = Modifier.padding(end = 14.dp)) {
                    // The icon click opens the menu and dismissing closes it. The same state goes
                    // to `AlbumActionItems` so a chosen action can close the menu.
                    val expanded = remember { mutableStateOf(false) }
                    val moreIcon = painterResource(Res.drawable.ic_more)
                    val moreTint = MaterialTheme.typography.titleMedium.color
                    Icon(
                        painter = moreIcon,
                        contentDescription = null,
                        modifier = Modifier.clickableItem { expanded.value = true },
                        tint = moreTint
                    )
                    AppDropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false }
                    ) {
                        AlbumActionItems(actions, component, expanded)
                    }
                }
            }

            // The header action icon is shown in every mode and simply forwards clicks to
            // `onHeaderActionClick`.
            val actionIcon = painterResource(Res.drawable.ic_header_action)
            val actionTint = MaterialTheme.typography.titleMedium.color
            Icon(
                painter = actionIcon,
                contentDescription = null,
                modifier = Modifier.clickableItem { onHeaderActionClick() },
                tint = actionTint
            )
        }
    }
}
