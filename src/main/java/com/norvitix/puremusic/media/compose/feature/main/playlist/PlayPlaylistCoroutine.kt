/*
 * Handles the result of fetching a playlist's track references for playback: success passes the
 * resolved songs to Analytics.playSongs at index 0 with playNow true, failure toasts the error,
 * and the root always reloads.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.model.PlaylistTrackRef
import com.norvitix.puremusic.model.Song2

internal fun playPlaylist(
    result: Result<Pair<List<PlaylistTrackRef>, Int>>,
    root: RootActions
) {
    val songs: List<Song2>
    if (result.isSuccess) {
        val value = result.getOrThrow()
        songs = value.first.mapNotNull { trackRef: PlaylistTrackRef ->
            trackRef.song
        }
        // An empty list, such as when no reference has a song, skips the playSongs call.
        if (songs.isNotEmpty()) {
            Analytics.playSongs(songs, 0, playNow = true)
        }
    } else {
        ToastUtil.show(result.exceptionOrNull()?.message ?: "add to playing queue failed")
    }
    root.reloadData()
}
