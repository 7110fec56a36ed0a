/*
 * Declares suspending writes for playlist song rows and playlist updates by id.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.PlaylistSongEntity

interface PlaylistWriter {
    suspend fun savePlaylistItems(items: List<PlaylistSongEntity>)
    suspend fun updatePlaylistById(id: Long)
}
