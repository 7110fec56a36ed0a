/*
 * Forwards a PlaylistEntity to component.editPlaylist; PlaybackStateHolderLambda1 builds one and
 * reuses it across calls.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaylistEditHandler(private val component: AbsPlaylistListComponent) :
    Function1<PlaylistEntity, Unit> {
    override fun invoke(playlist: PlaylistEntity) {
        component.editPlaylist(playlist)
    }
}
