/*
 * The playlists tab: its title bar over the playlists list of a PlaylistComponent (the library's
 * own playlists). PlaylistScreenKt2's PlaylistContent draws the same list under the backdrop top
 * container once that container is in the build.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.playlists
import org.jetbrains.compose.resources.stringResource

@Composable
fun PlaylistsPage(component: PlaylistComponent) {
    val columns = remember { mutableStateOf(1) }
    val selection = remember { MutableValue(emptyList<Long>()) }
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(Res.string.playlists), {})
        PlaylistListContent(
            component.rootComponent, component.playlists, selection, component.loadState, component,
            columns, Modifier.fillMaxSize(), listState, 0.dp, null, {}, {}
        )
    }
}
