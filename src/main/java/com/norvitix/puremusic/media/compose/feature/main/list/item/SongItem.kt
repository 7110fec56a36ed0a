/*
 * The song row of the folder song list and (through song.item.SongItem) of the history pages: a
 * check box while selecting, the cover (placeholder while it loads), the title over a subtitle of
 * up to two lines (dimmed when the song's file is not available) and the song's menu button. A
 * tap and a long press go to the caller; so do the dropdown texts and the scrollbar settings of
 * such lists.
 */
package com.norvitix.puremusic.media.compose.feature.main.list.item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.feature.main.content.SongMenuButton
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.CoroutineScope
import my.nanihadesuka.compose.ScrollbarSettings

@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SongItem(
    song: Song2,
    subtitle: String,
    selecting: Boolean,
    selected: MutableValue<Boolean>,
    navigator: RootActions,
    placeholder: Painter,
    scope: CoroutineScope,
    endPadding: Dp,
    playNext: () -> Any?,
    available: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    val checked by selected.subscribeAsState()
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(start = 16.dp, top = 6.dp, bottom = 6.dp, end = endPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selecting) Checkbox(checked, onSelectedChange)
        MediaItemContent(song, song.entity.title, Modifier.size(45.dp).clip(Shapes.smallShape), ContentScale.Crop, placeholder)
        Column(Modifier.padding(start = 16.dp).weight(1f).alpha(if (available) 1f else 0.5f)) {
            Text(song.entity.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, Modifier.padding(top = Dimens.textSpacing), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
        SongMenuButton(song.entity, navigator)
    }
}

/** A dropdown entry's text, bold when it is the current choice. */
@Composable
fun MenuItemText(text: String, selected: Boolean) =
    Text(text, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)

@Composable
fun rememberScrollbarSettings(enabled: Boolean): ScrollbarSettings = remember(enabled) { ScrollbarSettings(enabled) }
