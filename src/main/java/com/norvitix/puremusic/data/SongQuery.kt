/*
 * Declares suspending track storage and lookup: batch saving, offset/limit paging, name search,
 * tracks that belong to a parent id, and updates by id.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.SongEntity2

interface SongQuery {
    suspend fun saveTracks(songs: List<SongEntity2>)
    suspend fun getTracksPage(offset: Int, limit: Int): List<SongEntity2>
    suspend fun searchTracks(query: String): List<SongEntity2>
    suspend fun getTracksByParentId(parentId: Long): List<SongEntity2>
    suspend fun updateTrackById(id: Long)
}
