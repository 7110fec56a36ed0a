/*
 * Click callback for an artist search result, which unwraps the ArtistWrapper and opens the artist
 * page through the root component.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.media.compose.feature.main.browse.LibraryComponent.ArtistWrapper

internal class ArtistAction(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        val artistWrapper = item as ArtistWrapper
        // The source id, artist id and name all come from the wrapped artist, and the artist
        // itself is passed as the last argument.
        component.rootComponent.openArtist(
            artistWrapper.artist.sourceId,
            artistWrapper.artist.entity.id,
            artistWrapper.artist.entity.name,
            artistWrapper.artist
        )
    }
}
