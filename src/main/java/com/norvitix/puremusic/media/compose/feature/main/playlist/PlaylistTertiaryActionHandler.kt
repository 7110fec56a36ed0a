/*
 * Wraps the component as a (PlaylistEntity) -> Unit callback that forwards each playlist to its
 * tertiary action.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaylistTertiaryActionHandler(
    private val component: AbsPlaylistListComponent
) : (PlaylistEntity) -> Unit {
    override fun invoke(playlist: PlaylistEntity) {
        component.onTertiaryAction(playlist)
    }
}
