/*
 * Wraps the component as a two-argument callback that forwards a playlist and a name to its named
 * action.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaylistNamedActionHandler(
    private val component: AbsPlaylistListComponent
) : (PlaylistEntity, String) -> Unit {
    override fun invoke(playlist: PlaylistEntity, name: String) {
        component.onNamedAction(playlist, name)
    }
}
