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
        // The name, id and source fields come from the inner playlist, but the last argument is
        // the whole PlaylistItem.
        component.rootComponent.openPlaylist(
            playlistItem.playlist().name(),
            playlistItem.playlist().id(),
            playlistItem.playlist().sourceId(),
            playlistItem.playlist().sourceType(),
            playlistItem
        )
    }
}
