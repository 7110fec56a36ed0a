/*
 * The controller the album and folder pages ask for the playing song and hand their loaded songs
 * to; it forwards to the playback controller (media.playback.Analytics).
 */
package com.norvitix.puremusic.media.player

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2

class MediaController private constructor() {

    val currentSong: Song2 get() = Analytics.currentSong()

    fun currentSong(): Song2 = Analytics.currentSong()

    /** The queue becomes these songs; the playing song plays on. */
    fun updateQueue(songs: List<SongEntity2>) = Analytics.replaceQueue(songs.map { Song2(it) })

    companion object {
        private val controller = MediaController()

        fun getInstance(): MediaController? = controller

        fun instance(): MediaController? = controller
    }
}
