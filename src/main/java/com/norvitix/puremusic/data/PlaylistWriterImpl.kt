/*
 * Implements PlaylistWriter as a thin pass-through to PlaylistEntityDao. Each suspending call forwards
 * its argument unchanged, so every storage rule lives in the DAO.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.dao.PlaylistEntityDao
import com.norvitix.puremusic.db.model.PlaylistSongEntity

class PlaylistWriterImpl(
    private val playlistDao: PlaylistEntityDao,
) : PlaylistWriter {

    override suspend fun savePlaylistItems(items: List<PlaylistSongEntity>) {
        playlistDao.savePlaylistSongs(items)
    }

    override suspend fun updatePlaylistById(id: Long) {
        playlistDao.updateById(id)
    }
}
