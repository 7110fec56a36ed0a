/*
 * The action bar at the foot of a list page while its SelectionState is in selection mode: select
 * every row, add the selected songs to the play queue or, where the page offers it, to a playlist.
 * Nothing is drawn outside selection mode.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.add_to_queue
import com.norvitix.puremusic.shared.generated.resources.select_all
import org.jetbrains.compose.resources.stringResource

@Composable
fun SelectionBottomBar(modifier: Modifier, selection: SelectionState, onSelectAll: () -> Unit, onAddToQueue: () -> Unit, onAddToPlaylist: (() -> Unit)? = null) {
    val active by selection.isActive.subscribeAsState()
    if (!active) return
    Row(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant)) {
        TextButton(onSelectAll, Modifier.weight(1f)) { Text(stringResource(Res.string.select_all)) }
        TextButton(onAddToQueue, Modifier.weight(1f)) { Text(stringResource(Res.string.add_to_queue)) }
        if (onAddToPlaylist != null) TextButton(onAddToPlaylist, Modifier.weight(1f)) { Text(stringResource(Res.string.add_to_playlist)) }
    }
}
