/*
 * Remembers which lyric lookups were already made for a song (by a key such as "default" or the
 * lyric API's address), so they are not repeated. Kept in the "lyric_read" store.
 */
package com.norvitix.puremusic.media.cache

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.model.Song2

object LyricCacheHelper {

    private val settings by lazy { KVSettings.getSetting("lyric_read") }

    private fun keyOf(song: Song2, key: String) = "${song.entity.id}|$key"

    fun hasRead(song: Song2, key: String): Boolean = settings.getBoolean(keyOf(song, key), false)

    fun markRead(song: Song2, key: String) = settings.putBoolean(keyOf(song, key), true)
}
