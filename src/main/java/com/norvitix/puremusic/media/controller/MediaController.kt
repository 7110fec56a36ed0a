/*
 * The controller the player page asks for the sleep timer and the favourite state of a song: the
 * timer is the playback controller's; favourite songs are kept in FavoriteStore.
 */
package com.norvitix.puremusic.media.controller

import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.FavoriteStore

class MediaController private constructor() {

    fun sleepTimeLeft(): Long = Analytics.sleepTimeLeft()

    fun isFavorite(song: Song2): Boolean = FavoriteStore.isFavorite(song)

    fun addFavorite(song: Song2) = FavoriteStore.setFavorite(song, true)

    fun removeFavorite(song: Song2) = FavoriteStore.setFavorite(song, false)

    companion object {
        private val instance = MediaController()

        fun getInstance(): MediaController? = instance

        /** The controller once the player is up; search plays its results through it. */
        fun mediaBrowser(): MediaController? = instance
    }
}
