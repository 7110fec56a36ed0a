/*
 * Implements PlaylistRepository by forwarding each playlist operation to a single
 * PlaylistEntityDao. It adds only small pieces of logic: a sort key on rename, lowercasing and
 * wildcards for search, and a choice of page query by sort direction.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.dao.PlaylistEntityDao
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.TrackModel
import com.norvitix.puremusic.util.LetterUtils

class PlaylistRepositoryImpl(
    private val playlistRepository: PlaylistEntityDao
) : PlaylistRepository {

    override suspend fun savePlaylist(playlist: PlaylistEntity): Long {
        return playlistRepository.insert(playlist)
    }

    override suspend fun renamePlaylist(id: Long, name: String) {
        // Stores the new name together with a sort key derived from it by LetterUtils, so sorting
        // by the key stays consistent with the name. The DAO receives the arguments in the order
        // name, key, id.
        playlistRepository.updateName(name, LetterUtils.sortKey(name), id)
    }

    override suspend fun getAllPlaylists(): List<PlaylistEntity> {
        return playlistRepository.getAll()
    }

    override suspend fun deletePlaylist(id: Long) {
        playlistRepository.deleteById(id)
    }

    override suspend fun countSongsInPlaylist(id: Long): Int {
        return playlistRepository.countSongs(id)
    }

    override suspend fun getPlaylistSongs(id: Long): List<TrackModel> {
        return playlistRepository.getSongs(id)
    }

    override suspend fun searchPlaylists(query: String): List<PlaylistEntity> {
        // Lowercases the query and wraps it in % for a substring LIKE match; for example, "Rock"
        // becomes "%rock%".
        val queryLowerCase = query.lowercase()
        return playlistRepository.searchByName("%$queryLowerCase%")
    }

    override suspend fun getPlaylistsPage(offset: Int, limit: Int): List<PlaylistEntity> {
        return playlistRepository.getPage(offset, limit)
    }

    /**
     * Uses the DAO's descending page query; getPlaylistsPage is its counterpart in the other
     * direction.
     */
    override suspend fun getPlaylistsPageDesc(offset: Int, limit: Int): List<PlaylistEntity> {
        return playlistRepository.getPageDesc(offset, limit)
    }

    override suspend fun getSongsPage(
        offset: Int,
        limit: Int,
        descending: Boolean
    ): List<TrackModel> {
        // The flag only chooses which DAO query runs: true calls getSongsPageDesc and false calls
        // getSongsPageAsc. Offset and limit are passed through unchanged.
        return if (descending) {
            playlistRepository.getSongsPageDesc(offset, limit)
        } else {
            playlistRepository.getSongsPageAsc(offset, limit)
        }
    }

    override suspend fun getSongsPageSorted(offset: Int, limit: Int): List<TrackModel> {
        return playlistRepository.getSongsPageSorted(offset, limit)
    }

    override suspend fun saveSongsToPlaylist(
        ids: ArrayList<PlaylistSongEntity>
    ) {
        // Writes all the given playlist-song rows in one DAO call, passing the list on as is.
        playlistRepository.savePlaylistSongs(ids)
    }

    override suspend fun getAllPlaylistsOrdered(): List<PlaylistEntity> {
        return playlistRepository.getAllOrdered()
    }

    override suspend fun clearPlaylists() {
        playlistRepository.clear()
    }

    override suspend fun updatePlaylistOrder(id: Long, order: Long) {
        playlistRepository.updateOrder(id, order)
    }

    override suspend fun updatePlaylistRating(id: Long, rating: Double) {
        playlistRepository.updateRating(id, rating)
    }
}
