/*
 * Wraps component.renamePlaylist as a two-argument function value, passing the PlaylistEntity and
 * new name through unchanged.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaybackStateHolderLambda5(private val component: AbsPlaylistListComponent) :
    Function2<PlaylistEntity, String, Unit> {
    override fun invoke(playlist: PlaylistEntity, newName: String) {
        component.renamePlaylist(playlist, newName)
    }
}
