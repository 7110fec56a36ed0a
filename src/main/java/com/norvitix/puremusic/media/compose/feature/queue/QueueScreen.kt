/*
 * Shows the song queue from a SongsComponent as a scrolling list in two layouts, each with a
 * floating refresh button that calls reload. QueueContent puts the rows inside a ListScaffold whose back
 * and toolbar actions both go to rootComponent. QueuePage stacks an empty TitleBar over
 * QueueFooter, which owns its own list. In both, state is read through subscribeAsState, so a new
 * songs list from the component recomposes the rows. Each row passes the whole list and its own
 * index to Analytics.playSongs through ItemTitle's trailing lambda.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_refresh
import com.norvitix.puremusic.shared.generated.resources.ic_toolbar_action
import com.norvitix.puremusic.shared.generated.resources.history
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.compose.backdrop.ActionButton2
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.feature.main.song.item.SongItem as ItemTitle
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

@Composable
fun QueueContent(component: SongsComponent) {
    Box(modifier = Modifier.fillMaxSize()) {
        // subscribeAsState turns the component's Decompose Value into Compose State, so reading it
        // here recomposes this Box whenever the component publishes a new state.
        val state by component.state.subscribeAsState()
        // The placeholder painter is read once per composition and shared by every row instead of
        // being looked up per item.
        val placeholder = Shapes.solidColorPainter
        ListScaffold(
            title = stringResource(Res.string.history),
            onClick = { component.rootComponent.clearSelection() },
            // The top bar passes the button size, a tint colour and the icon size
            actions = { buttonSize, _, iconSize ->
                Box(
                    modifier = Modifier
                        .clickableItem { component.rootComponent.onActionClick() }
                        .align(Alignment.CenterVertically)
                        .size(buttonSize)
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_toolbar_action),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.dp)
                            .size(iconSize),
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
            }
        ) {
            // Because itemsIndexed is used here, ListScaffold's trailing content is a lazy list scope;
            // the index is kept so the row callback can report a position within state.songs.
            itemsIndexed(state.songs) { index, song ->
                ItemTitle(
                    song,
                    song.subtitle,
                    component.rootComponent,
                    placeholder,
                    component.scope,
                    0.dp,
                    { song },
                    song.isSelected
                ) {
                    // state is a delegated local, so this reads the current songs list when the
                    // callback runs, not a copy taken when the row was composed.
                    Analytics.playSongs(state.songs, index, true)
                }
            }
        }
        // The button is lifted by this margin plus the bottom bar height, so with a 56dp bar it
        // sits 76dp above the bottom edge and stays clear of the bar.
        val fabMargin = 20.dp
        // Declared after ListScaffold inside the Box, so it is drawn over the list at the bottom-end
        // corner.
        ActionButton2(
            onClick = { component.reload() },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = fabMargin + LocalBottomPadding.current),
            containerColor = MaterialTheme.colorScheme.primary
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_refresh),
                contentDescription = null
            )
        }
    }
}

@Composable
fun QueuePage(component: SongsComponent) {
    Box(modifier = Modifier.fillMaxSize()) {
        // topPadding keeps the title bar below the top inset, and the Column gives the remaining
        // height to the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = statusBarHeight())
        ) {
            TitleBar(title = "", actions = {})
            QueueFooter(component)
        }
        val fabMargin = 20.dp
        ActionButton2(
            onClick = { component.reload() },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = fabMargin + LocalBottomPadding.current),
            containerColor = MaterialTheme.colorScheme.primary
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_refresh),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun QueueFooter(component: SongsComponent) {
    val state by component.state.subscribeAsState()
    // rememberLazyListState keeps the scroll position across recompositions for as long as
    // QueueFooter stays in the composition.
    val listState = rememberLazyListState()
    val placeholder = Shapes.solidColorPainter
    // Bottom content padding lets the last rows scroll up past the space that
    // LocalBottomPadding reserves, instead of ending hidden under it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = LocalBottomPadding.current)
    ) {
        itemsIndexed(state.songs) { index, song ->
            ItemTitle(
                song,
                song.subtitle,
                component.rootComponent,
                placeholder,
                component.scope,
                0.dp,
                { song },
                song.isSelected
            ) {
                // Same row callback as in QueueContent, with the full list and this row's index.
                Analytics.playSongs(state.songs, index, true)
            }
        }
    }
}
