/*
 * Draws the child of a playlists page's slot: a dialog titled by the slot's config, closed by its
 * button or by a tap outside.
 */
package com.norvitix.puremusic.media.compose.feature.main.slot

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.feature.main.playlist.AbsPlaylistListComponent
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.confirm
import org.jetbrains.compose.resources.stringResource

@Composable
fun SlotContent(instance: Any) {
    if (instance is AbsPlaylistListComponent.SlotChild) {
        AlertDialog(
            onDismissRequest = instance.dismiss,
            title = { Text(instance.config.title) },
            confirmButton = { TextButton(instance.dismiss) { Text(stringResource(Res.string.confirm)) } }
        )
    }
}
