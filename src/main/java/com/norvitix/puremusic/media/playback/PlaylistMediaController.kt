/*
 * How list screens (the album page) start playback: a list from its start, shuffled (playSongs) or
 * from an index, with playNow false only loading the song. The album id and the list's mode are the screens' labels
 * for the queue; the controller keeps one queue whatever its source.
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.model.Song2

object PlaylistMediaController {

    fun playAlbumSongs(songs: List<Song2>, playNow: Boolean, albumId: Long) = Analytics.playSongs(songs, 0, playNow)

    fun playSongs(songs: List<Song2>, shuffle: Boolean) = Analytics.playSongs(songs, 0, shuffle = shuffle)

    fun playFrom(songs: List<Song2>, index: Int, playNow: Boolean, mode: Int, albumId: Long) =
        Analytics.playSongs(songs, index, playNow)

    fun play(songs: List<Song2>) = Analytics.playSongs(songs, 0)
}
