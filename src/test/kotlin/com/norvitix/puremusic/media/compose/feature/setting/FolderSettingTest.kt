/*
 * Tests the music source settings: adding a local folder, scanning it, removing it together with
 * what it brought in, browsing its directories and songs, and the answer from a source kind that
 * cannot browse. The tests write WAV files into temporary directories, save and scan folders
 * through FolderRepository and FolderScanner, and drive the scan-music settings page of a started
 * root. The results arrive on other threads, so waitFor polls a check and the assertions that
 * follow state the expected values.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.room3.useReaderConnection
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.drive.ldrive.LDrive
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderItem
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderAction
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderScanner
import com.norvitix.puremusic.media.compose.feature.setting.page.SettingViewModel
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.util.loadSong
import com.norvitix.puremusic.util.writeTaggedWav
import com.norvitix.puremusic.util.writeWav
import java.io.File
import java.nio.file.Files
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.GENRE
import org.jaudiotagger.tag.FieldKey.TITLE

class FolderSettingTest {
    /**
     * Tries the check up to 100 times, sleeping 100 ms after each miss, so it waits for up to
     * about ten seconds. It never fails by itself. Once the check holds, the remaining rounds call
     * it again without sleeping, so a check with side effects runs every round.
     */
    private fun waitFor(check: () -> Boolean) = repeat(100) { if (!check()) Thread.sleep(100) }

    private fun startRoot(): DefaultRootComponent {
        // The root starts on the scan-music settings page.
        val root = startedRoot { openScanMusic() }
        return root
    }

    @Test
    fun addedLocalFolderIsScannedAndListedWithItsSongs() {
        val dir = Files.createTempDirectory("source").toFile()
        writeWav(File(dir, "one.wav"), 1000)
        writeWav(File(dir, "two.wav"), 1000)
        val root = startRoot()
        val page = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SettingContentPage
        // That page must have its folders list, or the test fails here.
        val folders = page.folders!!

        // Runs on the test thread, and the wait below watches the list for the result.
        FolderActions.addFolder(root, dir)

        var row: FolderItem? = null
        waitFor {
            // Matches only when the row for this path shows both WAV files, so a row still being
            // scanned does not count.
            row = folders.folders.value.firstOrNull { it.folder.path == dir.path && it.count == 2 }
            row != null
        }
        assertEquals(2, row?.count)

        // Adding it again lists it once; a path that is not there is not saved.
        runBlocking { FolderActions.addFolder(root, dir).join(); FolderActions.addFolder(root, File(dir, "gone")).join() }
        // Other folders may be stored, so only paths under this directory are kept. The list must
        // hold the folder once, and the missing child path must not be there.
        assertEquals(listOf(dir.path), runBlocking { FolderRepository.getFolders() }.map { it.path }.filter { it.startsWith(dir.path) })
    }

    /**
     * Counts rows with a given name. The Album table is matched on title, the others on name. The
     * name is bound as a parameter, while the table name goes straight into the SQL.
     */
    private fun count(table: String, name: String) = runBlocking {
        DatabaseProvider.database().useReaderConnection { c ->
            c.usePrepared("SELECT COUNT(*) FROM $table WHERE ${if (table == "Album") "title" else "name"} = ?") { it.bindText(1, name); it.step(); it.getLong(0) }
        }
    }

    @Test
    fun deletedSourceTakesItsSongsAlbumsArtistsAndGenresAlong() {
        // Registers a local drive with the registry before the scan.
        DriveRegistry.register(LDrive(HttpClientProvider.client()))
        val dir = Files.createTempDirectory("gone").toFile()
        writeTaggedWav(File(dir, "one.wav"), 300, mapOf(ARTIST to "Solo Gone", ALBUM to "Gone Album", GENRE to "Gone Genre"))
        // saveFolder returns the new id, and the folder is read back so it carries its stored
        // fields.
        val folder = runBlocking { FolderRepository.getFolder(FolderRepository.saveFolder(Folder(name = "gone", path = dir.path)))!! }
        // scan returns a nullable job, and joining it means the library holds the file's tags
        // before the counts.
        runBlocking { FolderScanner.scan(folder, FolderAction(folder.id))!!.join() }
        // The single tagged file yields one album, one artist and one genre.
        assertEquals(listOf(1L, 1L, 1L), listOf(count("Album", "Gone Album"), count("Artist", "Solo Gone"), count("Genre", "Gone Genre")))
        val root = startRoot()

        // The menu is opened and item 1 is picked on the UI thread. The rest of the test expects
        // this entry to remove the source.
        SwingUtilities.invokeAndWait {
            FolderActions.showSyncMenu(root, folder)
            (root.dialogSlot.value.child!!.instance as DefaultRootComponent.ListDialogConfig).listener.onItemSelected(1)
        }

        // Waits until both the folder row and the genre are gone, since they can disappear at
        // different times.
        waitFor { runBlocking { FolderRepository.getFolder(folder.id) } == null && count("Genre", "Gone Genre") == 0L }
        assertNull(runBlocking { FolderRepository.getFolder(folder.id) })
        assertEquals(0, runBlocking { FolderRepository.countSongs(folder.id) })
        // Album, artist and genre, which only this source brought in, go with it.
        assertEquals(listOf(0L, 0L, 0L), listOf(count("Album", "Gone Album"), count("Artist", "Solo Gone"), count("Genre", "Gone Genre")))
    }

    @Test
    fun sourceRowOpensItsDirectoriesAndADirectoryItsSongs() {
        val dir = Files.createTempDirectory("browse").toFile()
        // A file one level deeper than the next one, so /rock holds both a subdirectory and a
        // song.
        writeTaggedWav(File(dir, "rock/live/one.wav"), 300, mapOf(ARTIST to "A"))
        writeTaggedWav(File(dir, "rock/two.wav"), 300, mapOf(ARTIST to "A"))
        val folder = runBlocking { FolderRepository.getFolder(FolderRepository.saveFolder(Folder(name = "browse", path = dir.path)))!! }
        runBlocking { FolderScanner.scan(folder, FolderAction(folder.id))!!.join() }
        val root = startRoot()

        // Selecting a local source row replaces the settings page with its directory page.
        SwingUtilities.invokeAndWait { (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SettingContentPage).folders!!.onFolderSelected(FolderItem(folder)) }
        val directories = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.FolderDirectoryPage).component
        waitFor { directories.viewData.value.files.size == 2 }
        // Entries are named by path from the source root. Backslash separators are turned into
        // slashes so the names compare the same on any platform.
        assertEquals(listOf("/rock", "/rock/live"), directories.viewData.value.files.map { it.name.replace('\\', '/') })

        // Opening /rock shows its own songs page.
        SwingUtilities.invokeAndWait { directories.openEntry(directories.viewData.value.files[0]) }
        val songs = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.FolderSongsPage).viewModel
        waitFor { songs.state.value.items.size == 2 }
        // The items are a header for the subdirectory "live" and the song "two". With no title
        // tag, the song's title comes out as the file name without its extension.
        assertEquals(listOf("live", "two"), songs.state.value.items.map { (it as? SettingViewModel.Header)?.title ?: (it as Song2).entity.title })

        // Reread tags stores the file's new title, and the open list shows it.
        val two = (songs.state.value.items[1] as Song2).entity
        // Rewrites the same file with a new title tag.
        writeTaggedWav(File(two.path), 300, mapOf(ARTIST to "A", TITLE to "Two again"))
        // Rereads the file's tags into the library. The open list must then pick up the change.
        runBlocking { loadSong(two) }
        waitFor { (songs.state.value.items[1] as Song2).entity.title == "Two again" }
        assertEquals("Two again", (songs.state.value.items[1] as Song2).entity.title)
    }

    @Test
    fun rowOfASourceWhoseKindCannotBrowseAnswersNotSupported() {
        // Registers the drive kind that the saved folder below names by its type.
        DriveRegistry.register(FeiniuDrive(HttpClientProvider.client()))
        // A source of that kind rooted at "/".
        val folder = runBlocking { FolderRepository.getFolder(FolderRepository.saveFolder(Folder(name = "nas", path = "/", driveType = FeiniuDrive.TYPE)))!! }
        val root = startRoot()

        // Selecting this row opens the remote folder page instead of the local directory page.
        SwingUtilities.invokeAndWait { (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SettingContentPage).folders!!.onFolderSelected(FolderItem(folder)) }
        val browser = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.RemoteFolderPage).viewModel
        // The page reports the unsupported browse as an error in its UI state, which the wait
        // polls for.
        waitFor { browser.uiState.value.error != null }
        assertEquals("Folder browsing is not supported by this media source", browser.uiState.value.error?.message)
    }
}
