package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class PlaylistRepositoryTest {
    @Test
    fun playlistIsCreatedRenamedFilledReorderedAndDeleted() = runBlocking {
        val db = DatabaseFactory.createMainDatabase("playlist-${System.nanoTime()}.db")
        val playlists = PlaylistRepositoryImpl(db.playlistDao())
        TrackWriterImpl(db.songDao()).saveTracks(listOf(SongEntity2(1L, "One"), SongEntity2(2L, "Two")))

        val first = playlists.savePlaylist(PlaylistEntity(name = "Morning"))
        val second = playlists.savePlaylist(PlaylistEntity(name = "Evening"))
        assertTrue(first > 0 && second > first)
        playlists.renamePlaylist(first, "zebra")
        assertEquals("zebra", playlists.searchPlaylists("ZEB").single().name)
        assertEquals("Z", playlists.getAllPlaylists().first { it.id == first }.nameLetter)

        playlists.saveSongsToPlaylist(arrayListOf(
            PlaylistSongEntity(playlistId = first, songId = 2L, sortOrder = 0),
            PlaylistSongEntity(playlistId = first, songId = 1L, sortOrder = 1),
        ))
        assertEquals(2, playlists.countSongsInPlaylist(first))
        assertEquals(listOf("Two", "One"), playlists.getPlaylistSongs(first).map { it.title })
        assertEquals(setOf(1L, 2L), SongQueryImpl(db.songDao(), db.playlistSongDao()).getTracksByParentId(first).map { it.id }.toSet())

        db.playlistSongDao().deleteSongs(first, listOf(2L))
        assertEquals(listOf(1L), db.playlistSongDao().getEntries(first).map { it.songId })

        playlists.updatePlaylistOrder(first, 2)
        playlists.updatePlaylistOrder(second, 1)
        assertEquals(listOf(second, first), playlists.getAllPlaylistsOrdered().map { it.id })

        playlists.deletePlaylist(first)
        assertEquals(listOf(second), playlists.getAllPlaylists().map { it.id })
        assertEquals(0, playlists.countSongsInPlaylist(first))
        db.close()
    }
}
