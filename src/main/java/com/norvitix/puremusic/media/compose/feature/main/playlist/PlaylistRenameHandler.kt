/*
 * Forwards a PlaylistEntity and new name to component.renamePlaylist; PlaybackStateHolderLambda1
 * builds one and reuses it across calls.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.db.model.PlaylistEntity

internal class PlaylistRenameHandler(private val component: AbsPlaylistListComponent) :
    Function2<PlaylistEntity, String, Unit> {
    override fun invoke(playlist: PlaylistEntity, newName: String) {
        component.renamePlaylist(playlist, newName)
    }
}
