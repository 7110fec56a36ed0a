/*
 * Handles the result of renaming a playlist: success posts a name-update event holding the id and
 * new name and picks a success string, failure picks the error message, then the chosen message is
 * toasted and the root reloaded.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.shared.generated.resources.StringResources
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.PlaylistNameUpdateEvent
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ToastUtil

internal fun renamePlaylist(
    result: Result<*>,
    playlistId: Long,
    newName: String,
    root: RootActions
) {
    val message: String
    if (result.isSuccess) {
        EventBus.post(
            "EVENT_PLAYLIST_NAME_UPDATE",
            PlaylistNameUpdateEvent(
                playlistId = playlistId,
                playlistName = newName
            )
        )
        message = ResourceStrings.getString(
            StringResources.getSuccessMessage(
                ResourceIds.StringKeys
            )
        )
    } else {
        // A failure whose exception has no message falls back to the fixed text.
        message = result.exceptionOrNull()?.message ?: "rename playlist failed"
    }
    // Both branches assign message, so each call shows exactly one toast.
    ToastUtil.show(message)
    root.reloadData()
}
