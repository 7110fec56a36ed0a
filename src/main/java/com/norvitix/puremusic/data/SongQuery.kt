/*
 * Declares suspending track storage and lookup: batch saving, offset/limit paging, name search,
 * tracks that belong to a parent id, and updates by id.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.TrackModel

interface SongQuery {
    suspend fun saveTracks(songs: List<TrackModel>)
    suspend fun getTracksPage(offset: Int, limit: Int): List<TrackModel>
    suspend fun searchTracks(query: String): List<TrackModel>
    suspend fun getTracksByParentId(parentId: Long): List<TrackModel>
    suspend fun updateTrackById(id: Long)
}
