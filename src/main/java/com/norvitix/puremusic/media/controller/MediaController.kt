/*
 * The controller the player page asks for the sleep timer and the favourite state of a song: the
 * timer is the playback controller's; favourites are a kept set of song ids (KVSettings
 * "favorites", key song_<id>), a change posting EVENT_FAVORITE_STATE_CHANGED with the song.
 */
package com.norvitix.puremusic.media.controller

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2

class MediaController private constructor() {

    fun sleepTimeLeft(): Long = Analytics.sleepTimeLeft()

    fun isFavorite(song: Song2): Boolean = store().getBoolean(key(song), false)

    fun addFavorite(song: Song2) = setFavorite(song, true)

    fun removeFavorite(song: Song2) = setFavorite(song, false)

    private fun setFavorite(song: Song2, favorite: Boolean) {
        if (favorite) store().putBoolean(key(song), true) else store().remove(key(song))
        EventBus.post("EVENT_FAVORITE_STATE_CHANGED", song)
    }

    private fun store() = KVSettings.getSetting("favorites")

    private fun key(song: Song2) = "song_${song.song.id}"

    companion object {
        private val instance = MediaController()

        fun getInstance(): MediaController? = instance

        /** The controller once the player is up; search plays its results through it. */
        fun mediaBrowser(): MediaController? = instance
    }
}
