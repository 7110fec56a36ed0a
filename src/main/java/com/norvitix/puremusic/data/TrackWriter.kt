/*
 * Declares suspending writes for tracks: save one or many, delete or update by id.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.TrackModel

interface TrackWriter {
    suspend fun saveTrack(track: TrackModel)
    suspend fun saveTracks(tracks: List<TrackModel>)
    suspend fun deleteTrackById(songId: Long)
    suspend fun updateTrackById(songId: Long)
}
