/*
 * An album as grouped from scanned songs: its id, title, the songs' artist, its album artist and
 * every artist name it credits.
 */
package com.norvitix.puremusic.model

data class AlbumInfo(
    val id: Long,
    val title: String,
    val artistName: String,
    val albumArtist: String,
    val artistNames: List<String>,
)
