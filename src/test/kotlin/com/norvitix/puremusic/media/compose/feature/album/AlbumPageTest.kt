/*
 * Tests the album page by driving the started root component and its Compose content. Each test
 * first stores an album, or inserts songs or a drive folder, then opens the album through the
 * root. It then waits on the page's state or on rendered text and pixels. The cases cover track
 * order, a Navidrome drive's kept sort order, WebDAV albums built from library rows, a failed
 * drive load, saved play progress, the playing-row highlight and the selection count. Ids come
 * from System.nanoTime, so rows left in the shared database by other tests never match these
 * titles.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.graphics.toPixelMap
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.history.SongProgress
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2
import javax.swing.SwingUtilities
import kotlin.math.max
import kotlin.math.min
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.Rule
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.navidrome.NavidromeDrive
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.util.writeTaggedWav
import java.io.File
import java.nio.file.Files
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.TITLE
import org.jaudiotagger.tag.FieldKey.TRACK
import standin.navidrome.NavidromeServer

@OptIn(ExperimentalTestApi::class)
class AlbumPageTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Album id of the shared fixture; its songs take id + 1 and id + 2, and every title carries
     * the id so text lookups match only this instance's rows.
     */
    private val id = System.nanoTime() + 100
    /**
     * Listed in reverse track order, so a page showing First above Second has sorted by
     * trackNumber. The 100_000 ms duration is what the progress test's 41_000 ms is measured
     * against.
     */
    private val songs = listOf(
        SongEntity2(id + 2, "Second$id", trackNumber = 2, albumId = id, duration = 100_000L),
        SongEntity2(id + 1, "First$id", trackNumber = 1, albumId = id, duration = 100_000L),
    )

    /** Shows this class's album page through the root's own content, as the window draws it. */
    private fun showAlbum() {
        // Stored under folder 0, the same folder id that openAlbum is given next, so the page
        // loads this saved album.
        runBlocking { AlbumComponent.saveAlbum(Album(AlbumEntity(id, "Artist", "Artist", "Album $id", "A"), songs, null, -1L), 0L) }
        val root = startedRoot { openAlbum(0L, id, "Album $id", null) }
        rule.setContent { RootContent(root) }
        // Returns only once the list has drawn the second track's title, so callers can look up
        // rows straight away.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Second$id")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** True when the row of this title draws coloured (not grey) text, as the playing row's title is. */
    private fun rowIsHighlighted(title: String): Boolean {
        // The first node is the list row; the play bar below shows the playing title too.
        val pixels = rule.onAllNodesWithText(title).onFirst().captureToImage().toPixelMap()
        // Stops at the first pixel that passes the check. Grey text has nearly equal channels
        // everywhere, so only coloured text returns true.
        return (0 until pixels.width).any { x ->
            (0 until pixels.height).any { y ->
                val c = pixels[x, y]
                // Channel spread is max minus min: (0.9, 0.2, 0.2) gives 0.7 and counts, while
                // grey (0.5, 0.5, 0.5) gives 0 and stays under the 0.3 threshold.
                max(c.red, max(c.green, c.blue)) - min(c.red, min(c.green, c.blue)) > 0.3f
            }
        }
    }

    @Test
    fun albumPageLoadsTheAlbumsSongsInTrackOrder() = runBlocking {
        // Shadows the class's id, so this test's album and songs are separate from the shared
        // fixture.
        val id = System.nanoTime()
        // Given as Second then First; the assertion below expects the page to reverse them by
        // track number.
        val songs = listOf(SongEntity2(id + 2, "Second", trackNumber = 2, albumId = id), SongEntity2(id + 1, "First", trackNumber = 1, albumId = id))
        AlbumComponent.saveAlbum(Album(AlbumEntity(id, "Artist", "Artist", "Album $id", "A"), songs, null, -1L), 0L)
        lateinit var page: AlbumComponent
        startedRoot {
            openAlbum(0L, id, "Album $id", null)
            // The cast holds because openAlbum has just made the album page the active child.
            page = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.AlbumPage).component
        }
        // Polls every 20 ms until both songs are in state; after 5 seconds the timeout fails the
        // test.
        withTimeout(5_000L) { while (page.state.value.songs.size < 2) delay(20L) }
        assertEquals(listOf("First", "Second"), page.state.value.songs.map { it.entity.title })
        assertEquals("Album $id", page.state.value.album.entity.title)
    }

    @Test
    fun aDriveAlbumKeepsTheChosenOrderAndSortsByIt() = runBlocking {
        val dir = Files.createTempDirectory("navidrome").toFile()
        // Track order Bravo, Alpha, Charlie; the server took in Alpha first, then Charlie, then Bravo.
        listOf("Bravo" to 3, "Alpha" to 1, "Charlie" to 2).forEachIndexed { i, (title, added) ->
            val file = File(dir, "d/$i.wav")
            // Files are named by list index and tagged TRACK i + 1, so the track order is Bravo 1,
            // Alpha 2, Charlie 3.
            writeTaggedWav(file, 300, mapOf(TITLE to title, ARTIST to "Nia", ALBUM to "Dock", TRACK to "${i + 1}"))
            // Modification time is added × 1_000_000 ms: Alpha 1_000_000, Charlie 2_000_000, Bravo
            // 3_000_000.
            file.setLastModified(added * 1_000_000L)
        }
        // The server's port is read back from server.address when the token is built.
        val server = NavidromeServer(dir, "u", "p").start(0)
        try {
            // Registered so the registry can supply this drive for the Navidrome folder.
            val drive = NavidromeDrive(HttpClientProvider.client()).also(DriveRegistry::register)
            // getOrThrow fails the test at once if the drive cannot build a folder from the token.
            val folder = drive.createFolder(WebDAVToken("http://127.0.0.1:${server.address.port}", "u", "p"), null, emptyMap(), "").getOrThrow()
            val folderId = FolderRepository.saveFolder(folder)
            // Each call starts a new root and album page, so a second call shows what was stored,
            // not what the first page still holds.
            suspend fun open(): AlbumComponent {
                lateinit var page: AlbumComponent
                startedRoot {
                    openAlbum(folderId, 1L, "Dock", null)
                    page = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.AlbumPage).component
                }
                return page
            }
            // Waits for an exact, ordered match of the titles, failing after 5 seconds.
            suspend fun AlbumComponent.titles(expected: List<String>) = withTimeout(5_000L) {
                while (state.value.songs.map { it.entity.title } != expected) delay(20L)
            }
            val page = open()
            // With no order chosen, the page lists songs by track number.
            page.titles(listOf("Bravo", "Alpha", "Charlie"))
            // Run on the Swing event thread, where the page's calls are made in the app.
            SwingUtilities.invokeAndWait { page.setSortOrder(2) }
            // After setSortOrder(2) the expected titles are alphabetical.
            page.titles(listOf("Alpha", "Bravo", "Charlie"))
            val again = open()
            // A newly opened page must come up in the chosen order, and getSortOrder must report
            // 2.
            again.titles(listOf("Alpha", "Bravo", "Charlie"))
            assertEquals(2, again.getSortOrder())
            SwingUtilities.invokeAndWait { again.setSortOrder(3) }
            // After setSortOrder(3) the expected order is latest modification time first: Bravo
            // (3), Charlie (2), Alpha (1).
            again.titles(listOf("Bravo", "Charlie", "Alpha"))
        } finally {
            // Stops the server even when a wait above times out.
            server.stop(0)
        }
    }

    @Test
    fun aWebDavAlbumListsTheSourcesSongsOfItOnTheUiThread() {
        // A WebDAV server is not asked for albums: the library's songs of the album in this source are listed.
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        // The token is JSON-encoded with WebDAVToken's serializer, as the folder stores it.
        val folderId = runBlocking { FolderRepository.saveFolder(Folder(name = "Dav", driveType = WDrive.TYPE, token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("http://127.0.0.1:9", "u", "p")))) }
        runBlocking {
            // Two songs of the album are in this WebDAV folder. The third shares the album id but
            // sits in folder folderId + 1, so it must stay off the page.
            DatabaseProvider.database().songDao().insert(listOf(
                SongEntity2(id + 1, "One$id", trackNumber = 1, albumId = id, folderId = folderId, driveType = WDrive.TYPE),
                SongEntity2(id + 2, "Two$id", trackNumber = 2, albumId = id, folderId = folderId, driveType = WDrive.TYPE),
                SongEntity2(id + 3, "Elsewhere$id", albumId = id, folderId = folderId + 1),
            ))
        }
        // Gets one entry per non-empty state emission, true when that emission arrived on the
        // event dispatch thread.
        val onUiThread = mutableListOf<Boolean>()
        val root = startedRoot {
            openAlbum(folderId, id, "Quay$id", null)
            (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.AlbumPage).component.state
                .subscribe { if (it.songs.isNotEmpty()) onUiThread += SwingUtilities.isEventDispatchThread() }
        }
        rule.setContent { RootContent(root) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Two$id")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("One$id").assertExists()
        // The other folder's song of the same album id must not be drawn.
        rule.onAllNodesWithText("Elsewhere$id").assertCountEquals(0)
        // Exactly one non-empty emission, and it was delivered on the event dispatch thread.
        assertEquals(listOf(true), onUiThread)
    }

    @Test
    fun aDriveAlbumOpenedByNameShowsItAndWhyItsLoadFailed() {
        // Nothing answers on this port, so the Navidrome album's load fails.
        DriveRegistry.register(NavidromeDrive(HttpClientProvider.client()))
        // A Navidrome folder whose token points at port 9.
        val folderId = runBlocking { FolderRepository.saveFolder(Folder(name = "Nd", driveType = NavidromeDrive.TYPE, token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("http://127.0.0.1:9", "u", "p")))) }
        // The page is opened by album id 1 and the name Quay$id, which is drawn even though no
        // album data arrives.
        val root = startedRoot { openAlbum(folderId, 1L, "Quay$id", null) }
        rule.setContent { RootContent(root) }
        // Substring match, since the failure reason follows the prefix in the same text.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Failed to load: ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // onFirst, because the name can be drawn in more than one node.
        rule.onAllNodesWithText("Quay$id").onFirst().assertExists()
    }

    @Test
    fun aSongsSavedProgressShowsAsAPercentOnItsRow() {
        // AppSettings outlives this test, so the finally block turns the option off again even
        // when the wait fails.
        AppSettings.setShowAlbumSongPlayProgress(true)
        // Progress 41_000 of First's 100_000 ms must show as 41%.
        runBlocking { HistoryDbHolder.historyDao.insertProgress(SongProgress(id + 1, 41_000L, 100_000L, false, 0L)) }
        try {
            showAlbum()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("41% ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            AppSettings.setShowAlbumSongPlayProgress(false)
        }
    }

    @Test
    fun thePlayingRowsHighlightFollowsThePlayingSong() {
        // Set before any song is queued in this test.
        System.setProperty("puremusic.mpv.ao", "null")
        showAlbum()
        // Queues First on the event thread; its row must become the coloured one.
        SwingUtilities.invokeAndWait { Analytics.playSongs(listOf(Song2(songs[1])), 0, playNow = false) }
        rule.waitUntil(10_000) { rowIsHighlighted("First$id") }
        SwingUtilities.invokeAndWait { Analytics.playSongs(listOf(Song2(songs[0])), 0, playNow = false) }
        // Both checks are needed to show the highlight moved to Second and did not stay on First
        // as well.
        rule.waitUntil(10_000) { rowIsHighlighted("Second$id") && !rowIsHighlighted("First$id") }
    }

    @Test
    fun selectionBarCountsTheRowsAUserTicks() {
        // The baseline count of nodes reading "2" is taken before selecting anything.
        showAlbum()
        // The bar's count "2" comes beside the second row's track number.
        val twos = rule.onAllNodesWithText("2").fetchSemanticsNodes().size
        // A long-click starts selecting with First, and a plain click then adds Second.
        rule.onNodeWithText("First$id").performTouchInput { longClick() }
        rule.onNodeWithText("Second$id").performClick()
        // Two ticked rows must add exactly one more "2" node over the baseline.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("2").fetchSemanticsNodes().size == twos + 1 }
    }
}
