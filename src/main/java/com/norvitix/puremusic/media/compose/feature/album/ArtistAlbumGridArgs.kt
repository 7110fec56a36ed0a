/*
 * What the artist page hands to its album grid (artistAlbumGrid): the artist's albums, the grid's
 * title and what a tap on an album does.
 */
package com.norvitix.puremusic.media.compose.feature.album

import com.norvitix.puremusic.media.compose.feature.main.artist.ArtistController

class ArtistAlbumGridArgs(
    val albums: List<ArtistController.AlbumRow>,
    val title: String,
    val onAlbumClick: (ArtistController.AlbumRow) -> Unit,
)
