/*
 * A song row of the history pages: the folder list's row (list.item.SongItem) without a check box;
 * a tap runs onClick (the pages play their list from this row). The row and its menu show the song
 * that songProvider gives.
 */
package com.norvitix.puremusic.media.compose.feature.main.song.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.feature.main.list.item.SongItem as ListSongItem
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
@Composable
fun SongItem(
    song: Song2,
    subtitle: String,
    actions: RootActions,
    placeholder: Painter,
    scope: CoroutineScope,
    startPadding: Dp,
    songProvider: () -> Song2,
    selected: Boolean,
    onClick: () -> Unit,
) = ListSongItem(
    songProvider(), subtitle, false, remember(selected) { MutableValue(selected) }, actions, placeholder, scope, 0.dp,
    playNext = {}, available = true, onSelectedChange = {}, onLongClick = {}, onClick = onClick,
)
