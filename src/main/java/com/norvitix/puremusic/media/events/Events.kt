/*
 * Values carried by bus events.
 */
package com.norvitix.puremusic.media.events

/** A message for the user (EVENT_SHOW_PLAY_MEDIA_SERVER_PRO): its text, kind and whether it can be dismissed. */
data class Event(val message: String, val type: Int, val cancelable: Boolean)

/** EVENT_PLAYLIST_NAME_UPDATE: a playlist was renamed. */
data class PlaylistNameUpdateEvent(val playlistId: Long, val playlistName: String)
