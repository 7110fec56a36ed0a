/*
 * Declares suspending writes for tracks: save one or many, delete or update by id.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.SongEntity2

interface TrackWriter {
    suspend fun saveTrack(track: SongEntity2)
    suspend fun saveTracks(tracks: List<SongEntity2>)
    suspend fun deleteTrackById(songId: Long)
    suspend fun updateTrackById(songId: Long)
}
