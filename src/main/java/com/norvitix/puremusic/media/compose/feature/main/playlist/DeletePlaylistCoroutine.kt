/*
 * Handles the result of deleting a playlist: success posts the id on the event bus, toasts a
 * success string and runs the callback; failure toasts the error; the root always reloads.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.shared.generated.resources.StringResources
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ToastUtil

internal fun deletePlaylist(
    result: Result<Any>,
    playlistId: Long,
    onDeleted: () -> Unit,
    root: RootActions
) {
    if (result.isSuccess) {
        EventBus.post("EVENT_PLAYLIST_DELETE", playlistId)
        ToastUtil.show(ResourceStrings.getString(StringResources.getSuccessMessage(
            ResourceIds.StringKeys)))
        // The callback runs only after the event is posted and the toast shown.
        onDeleted()
    } else {
        ToastUtil.show(result.exceptionOrNull()?.message ?: "delete playlist failed")
    }
    root.reloadData()
}
