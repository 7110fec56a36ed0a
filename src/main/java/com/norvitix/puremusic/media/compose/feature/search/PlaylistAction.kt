/*
 * Click callback for a playlist search result, which opens the playlist through the root
 * component.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.model.PlaylistItem

internal class PlaylistAction(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        val playlistItem = item as PlaylistItem
        // The id, source and name come from the inner playlist, and the artist line of the
        // PlaylistItem is the subtitle.
        component.rootComponent.openPlaylistDetail(
            playlistItem.playlist.id,
            playlistItem.playlist.source,
            playlistItem.playlist.name,
            playlistItem.artist
        )
    }
}
