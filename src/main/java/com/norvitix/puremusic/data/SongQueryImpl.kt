/*
 * Implements SongQuery over two DAOs. Most calls go straight to the track-side DAO, but parent
 * lookups first read track ids from PlaylistSongDao and then fetch those tracks.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.dao.PlaylistSongDao
import com.norvitix.puremusic.db.dao.TrackDao
import com.norvitix.puremusic.db.model.TrackModel

class SongQueryImpl(
    private val trackDao: TrackDao,
    private val playlistSongDao: PlaylistSongDao,
) : SongQuery {

    override suspend fun saveTracks(songs: List<TrackModel>) {
        trackDao.insert(songs)
    }

    override suspend fun getTracksPage(
        offset: Int,
        limit: Int
    ): List<TrackModel> {
        return trackDao.getTracksPage(offset, limit)
    }

    override suspend fun searchTracks(
        query: String
    ): List<TrackModel> {
        // Wraps the query in % so a LIKE-style search matches it anywhere in the name; for
        // example, "love" becomes "%love%".
        return trackDao.searchByName("%$query%")
    }

    override suspend fun getTracksByParentId(parentId: Long): List<TrackModel> {
        val trackIds = playlistSongDao.getTrackIdsByPlaylistId(parentId)
        // When the parent has no track ids, this returns an empty list without running the second
        // query.
        if (trackIds.isEmpty()) return emptyList()
        return trackDao.getByIds(trackIds)
    }

    override suspend fun updateTrackById(
        id: Long
    ) {
        trackDao.updateById(id)
    }
}
