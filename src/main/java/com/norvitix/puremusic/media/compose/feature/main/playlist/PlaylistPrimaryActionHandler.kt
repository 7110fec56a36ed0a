/*
 * Wraps the component as a (PlaylistEntity) -> Unit callback that forwards each playlist to its
 * primary action.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaylistPrimaryActionHandler(
    private val component: AbsPlaylistListComponent
) : (PlaylistEntity) -> Unit {
    override fun invoke(playlist: PlaylistEntity) {
        component.onPrimaryAction(playlist)
    }
}
