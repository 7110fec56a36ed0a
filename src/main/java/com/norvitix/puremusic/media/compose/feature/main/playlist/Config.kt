/*
 * The configuration of a playlists page's slot: its title, an optional argument and the playlist
 * it is about.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

data class Config(val title: String, val argument: Any?, val playlistId: Long)
