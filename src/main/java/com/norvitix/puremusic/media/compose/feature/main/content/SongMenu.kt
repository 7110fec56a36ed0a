/*
 * The more button of a song row: it opens the track menu (menuLayout) for the song. The menu is
 * read-only (no tag editor is in the program); its info entry shows the song's file, artist,
 * album and length in a dialog.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.close

@Composable
fun SongMenuButton(song: SongEntity2, root: RootActions) {
    var open by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    IconButton({ open = true }) { Icon(Icons.Filled.MoreVert, null) }
    if (open) {
        menuLayout(
            Song2(song), root, scope,
            readOnly = true, taskRunning = false, taskWaiting = false, extension = null,
            onEditTag = { _, _ -> },
            onShow = { showInfo(it, root) },
            onDismiss = { open = false },
        )
    }
}

private fun showInfo(track: Song2, root: RootActions) {
    val song = track.entity
    val seconds = song.duration / 1000
    root.requestConfirmDialog(
        title = song.title,
        message = listOf(song.path.ifEmpty { song.remotePath }, track.artistName, track.albumName, "%d:%02d".format(seconds / 60, seconds % 60))
            .filter { it.isNotBlank() }.joinToString("\n"),
        positiveText = ResourceStrings.getString(Res.string.close),
    )
}
