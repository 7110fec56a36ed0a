/*
 * Renders a song list from a BaseComponent's observable state in two layouts: one inside
 * ListScaffold with a title and a toolbar action, and one with an empty TitleBar above a private
 * LazyColumn. Both subscribe to component.state and rebuild their rows from state.songs whenever
 * it changes. They pass row and toolbar actions to component.actions. Each layout also overlays a
 * bottom-end refresh button that calls component.reloadData().
 */
package com.norvitix.puremusic.media.compose.feature.queue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_toolbar_action
import com.norvitix.puremusic.shared.generated.resources.listener_song
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.feature.main.song.item.SongItem
import com.norvitix.puremusic.media.compose.backdrop.ActionButton2
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

@Composable
fun showContent(component: BaseComponent) {
    Box(Modifier.fillMaxSize()) {
        // subscribeAsState turns the component's Decompose Value into Compose state, so each new
        // state recomposes this scope and rebuilds the rows.
        val state by component.state.subscribeAsState()
        val placeholder = Shapes.solidColorPainter
        val title = stringResource(Res.string.listener_song)
        // The back handler and resolved title are passed positionally; the actions lambda receives
        // button and icon sizes from the scaffold and ignores its middle argument.
        ListScaffold(
            { component.actions.goBack() },
            title,
            actions = { buttonSize, _, iconSize ->
                Box(
                    Modifier
                        .noRippleClickable { component.actions.onActionClick() }
                        .align(Alignment.CenterVertically)
                        .size(buttonSize),
                ) {
                    // The icon is centred in a buttonSize box and padded 8dp on every side, so the
                    // touch area stays larger than the drawn glyph.
                    Icon(
                        painter = painterResource(Res.drawable.ic_toolbar_action),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onBackground,
                        modifier = Modifier.align(Alignment.Center).padding(8.dp).size(iconSize),
                    )
                }
            },
        ) {
            // Rows have no explicit key, so each is identified by position, and the index given to
            // analytics is the row's position in state.songs.
            itemsIndexed(state.songs) { index, song ->
                SongItem(
                    song,
                    song.subtitle,
                    component.actions,
                    placeholder,
                    component.scope,
                    0.dp,
                    { song },
                    song.isSelected,
                ) {
                    // state is a delegated local, so reading it inside this lambda calls getValue
                    // at click time and logs the list current then, paired with the index captured
                    // when the row was composed.
                    Analytics.playSongs(state.songs, index, true)
                }
            }
        }
        // LocalBottomPadding.current is added to this margin so the button clears the inset
        // supplied by the theme; with 56dp of padding it sits 76dp from the bottom.
        val fabBottomMargin = 20.dp
        // Declared after ListScaffold in the same Box, so it draws above the list.
        FloatingActionButton(
            onClick = { component.reloadData() },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = fabBottomMargin + LocalBottomPadding.current),
            containerColor = MaterialTheme.colorScheme.primary,
        ) {
            Icon(Icons.Default.Refresh, contentDescription = null)
        }
    }
}

@Composable
fun showToolbar(component: BaseComponent) {
    Box(Modifier.fillMaxSize()) {
        // The top is padded by statusBarHeight() because no scaffold here handles the status bar
        // inset.
        Column(Modifier.fillMaxSize().padding(top = statusBarHeight())) {
            TitleBar("", {})
            recomposeContent(component)
        }
        // Unlike showContent, the bottom margin is a fixed 20dp without LocalBottomPadding.
        ActionButton2(
            onClick = { component.reloadData() },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 20.dp),
            containerColor = MaterialTheme.colorScheme.primary,
        ) {
            Icon(Icons.Default.Refresh, contentDescription = null)
        }
    }
}

@Composable
private fun recomposeContent(component: BaseComponent) {
    val state by component.state.subscribeAsState()
    // rememberLazyListState keeps the scroll position across recompositions while this composable
    // stays in composition.
    val listState = rememberLazyListState()
    val placeholder = Shapes.solidColorPainter
    LazyColumn(Modifier.fillMaxSize(), listState) {
        itemsIndexed(state.songs) { index, song ->
            SongItem(
                song,
                song.subtitle,
                component.actions,
                placeholder,
                component.scope,
                0.dp,
                { song },
                song.isSelected,
            ) {
                Analytics.playSongs(state.songs, index, true)
            }
        }
    }
}
