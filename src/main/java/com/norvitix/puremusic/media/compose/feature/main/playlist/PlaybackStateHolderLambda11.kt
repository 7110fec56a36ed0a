/*
 * Queues a playlist when invoked, passing the id, type, cover and source of playlistItem.playlist
 * to actions.addToQueue, then playlistItem itself.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.PlaylistItem

internal class PlaybackStateHolderLambda11(
    private val actions: RootActions,
    private val playlistItem: PlaylistItem
) : Function0<Unit> {
    /**
     * The playlist fields are read at call time, not when this object is built.
     */
    override fun invoke() {
        actions.addToQueue(
            playlistItem.playlist.id,
            playlistItem.playlist.type.toLong(),
            playlistItem.playlist.cover,
            playlistItem.playlist.source.toString(),
            playlistItem
        )
    }
}
