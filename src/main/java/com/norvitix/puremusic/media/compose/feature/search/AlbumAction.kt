/*
 * Click callback for an album search result, which opens the album page through the root
 * component.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.model.Album

internal class AlbumAction(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        // The item must be an Album, or this cast throws ClassCastException.
        val album = item as Album
        component.rootComponent.openAlbum(
            album.sourceId,
            album.entity.id,
            album.entity.title,
            album
        )
    }
}
