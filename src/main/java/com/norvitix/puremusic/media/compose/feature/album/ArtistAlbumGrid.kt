/*
 * Renders a grid by passing the albums, title and click handler from ArtistAlbumGridArgs to the
 * shared albumGrid composable.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.feature.main.album.albumGrid

@Composable
fun artistAlbumGrid(
    m: ArtistAlbumGridArgs
) = albumGrid(
    m.albums,
    m,
    m.title,
    MutableValue(false),
    "grid_artist_album_count",
    m.onAlbumClick
)
