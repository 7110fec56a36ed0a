/*
 * Handles the result of fetching a playlist's track references for queueing: success reports any
 * resolved songs to Analytics, failure shows the error as a toast, and the root reloads either
 * way.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.model.PlaylistTrackRef
import com.norvitix.puremusic.model.Song2

internal fun addPlaylistToQueue(
    result: Result<Pair<List<PlaylistTrackRef>, Int>>,
    root: RootActions
) {
    val songs: List<Song2>
    if (result.isSuccess) {
        val value = result.getOrThrow()
        // References without a song are dropped, so three references with one null song give two
        // songs.
        songs = value.first.mapNotNull { trackRef: PlaylistTrackRef ->
            trackRef.song
        }
        if (songs.isNotEmpty()) {
            Analytics.addToQueue(songs)
        }
    } else {
        ToastUtil.show(result.exceptionOrNull()?.message ?: "add to playing queue failed")
    }
    root.reloadData()
}
