/*
 * Implements TrackWriter by handing each call straight to TrackDao, with no checks, batching or
 * threading of its own. Behaviour on empty lists or unknown ids therefore depends entirely on the
 * DAO.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.dao.TrackDao
import com.norvitix.puremusic.db.model.TrackModel

class TrackWriterImpl(
    private val trackDao: TrackDao,
) : TrackWriter {

    override suspend fun saveTrack(track: TrackModel) {
        trackDao.saveTrack(track)
    }

    override suspend fun saveTracks(tracks: List<TrackModel>) {
        trackDao.insert(tracks)
    }

    override suspend fun deleteTrackById(songId: Long) {
        trackDao.deleteById(songId)
    }

    override suspend fun updateTrackById(songId: Long) {
        trackDao.updateById(songId)
    }
}
