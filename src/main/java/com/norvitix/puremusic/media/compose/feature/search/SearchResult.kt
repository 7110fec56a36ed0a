/*
 * Groups search matches into seven untyped lists, one for each kind of match.
 */
package com.norvitix.puremusic.media.compose.feature.search

data class SearchResult(
    val songs: List<Any>,
    val albums: List<Any>,
    val artists: List<Any>,
    val playlists: List<Any>,
    val genres: List<Any>,
    val folders: List<Any>,
    val simpleFiles: List<Any>
)
