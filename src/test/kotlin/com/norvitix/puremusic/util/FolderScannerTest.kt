/*
 * Builds temp folders of tagged silent WAVs, scans them into the library database and checks what
 * is stored afterwards: songs, durations, albums, artists, genres, cover paths, playlist entries
 * and favourites. Each folder is first saved through FolderRepository to get an id. Then it is
 * either scanned with FolderScanner and published, or scanned with FolderSelector.scanFolder,
 * which is also run again for the rescan cases. The database and FavoriteStore are shared across
 * tests, so each test reads back only by its own folder id, playlist or song ids.
 */
package com.norvitix.puremusic.util

import androidx.room3.useReaderConnection
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.media.compose.feature.main.content.SongTagEditor
import com.norvitix.puremusic.media.compose.feature.main.content.SongTags
import com.norvitix.puremusic.media.compose.feature.main.playlist.addSongs
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderSelector
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.source.LocalAlbumSource
import com.norvitix.puremusic.model.Song2
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ALBUM_ARTIST
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.GENRE
import org.jaudiotagger.tag.FieldKey.TITLE
import org.jaudiotagger.tag.FieldKey.TRACK

class FolderScannerTest {
    @Test
    fun scanOfTaggedFilesFillsTheLibrary() = runBlocking {
        val dir = Files.createTempDirectory("music").toFile()
        // The artist "Ann / Bob" must end up as two artists for song One (checked below), while
        // the album artist is only Ann.
        writeTaggedWav(File(dir, "a/one.wav"), 500, mapOf(TITLE to "One", ARTIST to "Ann / Bob", ALBUM_ARTIST to "Ann", ALBUM to "First", TRACK to "1", GENRE to "Rock"))
        // "Rock; Pop" must split into two genres. With One's "Rock", the scan's genres come to
        // exactly Rock and Pop.
        writeTaggedWav(File(dir, "a/two.wav"), 700, mapOf(TITLE to "Two", ARTIST to "Ann", ALBUM_ARTIST to "Ann", ALBUM to "First", TRACK to "2", GENRE to "Rock; Pop"))
        // This file lives in a different subfolder and has no album artist, track or genre, so it
        // must still be scanned into its own album, Second.
        writeTaggedWav(File(dir, "b/three.wav"), 300, mapOf(TITLE to "Three", ARTIST to "Cid", ALBUM to "Second"))
        // A one-byte cover.jpg in a/ is expected as the only album image and as the cover of album
        // First. Folder b has no image.
        File(dir, "a/cover.jpg").writeBytes(byteArrayOf(1))
        val folder = Folder(id = FolderRepository.saveFolder(Folder(name = "music", path = dir.path)), path = dir.path)
        var found = 0

        val result = FolderScanner.scanFolder(dir.path, folder, object : DriveCallback() {
            // The last progress value reported should be 3, the number of WAVs, so cover.jpg is
            // not counted as a song.
            override fun onProgress(progress: Int, percent: Int?) {
                found = progress
            }
        })
        // Writes the scan result into the database, which the assertions below read back.
        FolderRepository.publish(result)

        assertEquals(3, found)
        assertEquals(1, result.albumImages?.size)
        val db = DatabaseProvider.database()
        val songs = db.songDao().getByIds(result.songs.orEmpty().map { it.id })
        assertEquals(setOf("One", "Two", "Three"), songs.map { it.title }.toSet())
        // The stored duration matches the 700 ms that was written for two.wav.
        assertEquals(700L, songs.first { it.title == "Two" }.duration)
        val one = songs.first { it.title == "One" }
        // One and Two share album First and come back in the order of their track tags 1 and 2.
        assertEquals(listOf("One", "Two"), LocalAlbumSource.getSongs(one.albumId, 10, 0).map { it.title })
        assertEquals(2, db.songArtistDao().getArtistIdsForSong(one.id).size)
        // Reads Album.coverUrl with raw SQL for One's album, which should hold the path of
        // a/cover.jpg.
        val cover = db.useReaderConnection { connection ->
            connection.usePrepared("SELECT coverUrl FROM Album WHERE id = ?") { it.bindLong(1, one.albumId); it.step(); it.getText(0) }
        }
        assertEquals(File(dir, "a/cover.jpg").path, cover)
        assertEquals(setOf("Rock", "Pop"), db.genreDao().getByIds(result.genres.orEmpty().map { it.id }).map { it.name }.toSet())
        assertEquals(3, FolderRepository.countSongs(folder.id))
    }

    @Test
    fun aRescanOfAFolderThatIsGoneKeepsItsSongs() = runBlocking {
        val dir = Files.createTempDirectory("moved").toFile()
        writeTaggedWav(File(dir, "one.wav"), 200, mapOf(TITLE to "One"))
        val folder = Folder(id = FolderRepository.saveFolder(Folder(name = "moved", path = dir.path)), path = dir.path)
        // The first scan stores one.wav under the folder's id.
        FolderSelector.scanFolder(folder, emptyList(), object : DriveCallback() {})

        // After the rename, the saved folder path no longer exists when the second scan runs.
        dir.renameTo(File("${dir.path}-renamed"))
        FolderSelector.scanFolder(folder, emptyList(), object : DriveCallback() {})

        assertEquals(listOf("One"), FolderRepository.getFolderSongs(folder.id).map { it.title })
    }

    @Test
    fun aRescanDropsRemovedFilesAndListsAnEditedSongOnce() = runBlocking {
        val dir = Files.createTempDirectory("rescan").toFile()
        // Album "Gone" and genre "Gone" belong only to one.wav, so deleting that file leaves them
        // with no songs.
        writeTaggedWav(File(dir, "one.wav"), 200, mapOf(TITLE to "One", ARTIST to "Ann", ALBUM to "Gone", GENRE to "Gone"))
        writeTaggedWav(File(dir, "two.wav"), 200, mapOf(TITLE to "Two", ARTIST to "Ann", ALBUM to "Kept"))
        val folder = Folder(id = FolderRepository.saveFolder(Folder(name = "rescan", path = dir.path)), path = dir.path)
        FolderSelector.scanFolder(folder, emptyList(), object : DriveCallback() {})

        File(dir, "one.wav").delete()
        // Rewrites two.wav with a new title, so the rescan has to replace the old row instead of
        // adding a second one.
        writeTaggedWav(File(dir, "two.wav"), 200, mapOf(TITLE to "Two edited", ARTIST to "Ann", ALBUM to "Kept"))
        FolderSelector.scanFolder(folder, emptyList(), object : DriveCallback() {})

        assertEquals(listOf("Two edited"), FolderRepository.getFolderSongs(folder.id).map { it.title })
        val db = DatabaseProvider.database()
        for (table in listOf("Album WHERE title", "Genre WHERE name")) {
            // The string forms a query such as SELECT COUNT(*) FROM Album WHERE title = 'Gone',
            // which must count 0 for the album and then the genre left without songs.
            assertEquals(0L, db.useReaderConnection { c -> c.usePrepared("SELECT COUNT(*) FROM $table = 'Gone'") { it.step(); it.getLong(0) } })
        }
    }

    @Test
    fun aRetaggedSongStaysInItsPlaylistAndFavouritesAfterARescan() = runBlocking {
        val dir = Files.createTempDirectory("retag").toFile()
        writeTaggedWav(File(dir, "one.wav"), 200, mapOf(TITLE to "One", ARTIST to "Ann", ALBUM to "Road"))
        writeTaggedWav(File(dir, "two.wav"), 200, mapOf(TITLE to "Two", ARTIST to "Ann", ALBUM to "Road"))
        val folder = Folder(id = FolderRepository.saveFolder(Folder(name = "retag", path = dir.path)), path = dir.path)
        FolderSelector.scanFolder(folder, emptyList(), object : DriveCallback() {})
        // Takes the first listed song of the folder as the one to retag.
        val (one, _) = FolderRepository.getFolderSongs(folder.id)
        val playlists = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())
        val road = playlists.savePlaylist(PlaylistEntity(name = "Road"))
        // Both songs go into the playlist, and the first one is also marked as a favourite.
        addSongs(road, FolderRepository.getFolderSongs(folder.id))
        FavoriteStore.setFavorite(Song2(one), true)

        // Rewrites the file's tags (title "One edited", artist Ann, album Road), so the rescan
        // reads new tags for the same file.
        SongTagEditor.write(one, SongTags("One edited", "Ann", "Road"))
        File(dir, "two.wav").delete()
        FolderSelector.scanFolder(folder, emptyList(), object : DriveCallback() {})

        assertEquals(listOf("One edited"), playlists.getPlaylistSongs(road).map { it.title })
        // The count of 1 shows that neither the deleted Two nor a copy of the retagged song is
        // left in the playlist.
        assertEquals(1, playlists.countSongsInPlaylist(road))
        // single() fails if the rescan left both the old and the retagged row in the folder.
        val kept = Song2(FolderRepository.getFolderSongs(folder.id).single())
        assertTrue(FavoriteStore.isFavorite(kept))
        // The favourites store is shared by the run's tests; the favourites page's test wants it clear.
        FavoriteStore.setFavorite(kept, false)
    }
}
