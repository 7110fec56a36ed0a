/*
 * Loads a song's cover for coil: the screens hand MediaItemContent a Song2, whose cover is its album's
 * (the album row's coverUrl, read from the library when the song came without its album). The path or
 * URL found goes on through coil's own mappers and fetchers; a song whose album has no cover fails,
 * so the placeholder shows.
 */
package com.norvitix.puremusic.media.compose.ui.image

import coil3.ImageLoader
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.request.Options
import com.norvitix.puremusic.media.source.LocalAlbumSource
import com.norvitix.puremusic.model.Song2

class SongCoverFetcher(
    private val song: Song2,
    private val options: Options,
    private val imageLoader: ImageLoader,
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        val cover = song.albumInfo?.coverUrl?.ifEmpty { null }
            ?: LocalAlbumSource.getAlbum(song.entity.albumId)?.coverUrl?.ifEmpty { null }
            ?: error("no cover for ${song.entity.title}")
        val data = imageLoader.components.map(cover, options)
        return imageLoader.components.newFetcher(data, options, imageLoader)?.first?.fetch()
    }

    class Factory : Fetcher.Factory<Song2> {
        override fun create(data: Song2, options: Options, imageLoader: ImageLoader): Fetcher =
            SongCoverFetcher(data, options, imageLoader)
    }
}
