/*
 * Wraps component.deletePlaylist as a one-argument function value, forwarding each PlaylistEntity
 * unchanged.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaybackStateHolderLambda2(private val component: AbsPlaylistListComponent) :
    Function1<PlaylistEntity, Unit> {
    override fun invoke(playlist: PlaylistEntity) {
        component.deletePlaylist(playlist)
    }
}
