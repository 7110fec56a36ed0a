/*
 * The user's favourites, kept in one settings file (KVSettings "favorites"): favourite folders
 * (music sources, key folder_<id>) and favourite songs (key song_<id>). A change posts
 * EVENT_FAVORITE_STATE_CHANGED with the folder id or the song.
 */
package com.norvitix.puremusic.util

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.model.Song2

object FavoriteStore {
    fun isFavorite(folderId: Long): Boolean = store().getBoolean("folder_$folderId", false)

    fun setFavorite(folderId: Long, favorite: Boolean) {
        put("folder_$folderId", favorite)
        EventBus.post("EVENT_FAVORITE_STATE_CHANGED", folderId)
    }

    fun isFavorite(song: Song2): Boolean = store().getBoolean("song_${song.song.id}", false)

    fun setFavorite(song: Song2, favorite: Boolean) {
        put("song_${song.song.id}", favorite)
        EventBus.post("EVENT_FAVORITE_STATE_CHANGED", song)
    }

    fun folderIds(): List<Long> = ids("folder_")

    fun songIds(): List<Long> = ids("song_")

    private fun ids(prefix: String) = store().keys.filter { it.startsWith(prefix) }.mapNotNull { it.removePrefix(prefix).toLongOrNull() }

    private fun put(key: String, favorite: Boolean) = if (favorite) store().putBoolean(key, true) else store().remove(key)

    private fun store() = KVSettings.getSetting("favorites")
}
