/*
 * What a search looks for: everything, or one kind of result. SearchComponent passes it to each
 * source's search and skips file-based drives for the kinds they cannot find.
 */
package com.norvitix.puremusic.media.compose.feature.search

enum class SearchFilter {
    NO_FILTER,
    SONGS,
    ARTISTS,
    ALBUMS,
    PLAYLISTS,
    FOLDERS,
    GENRES,
}
