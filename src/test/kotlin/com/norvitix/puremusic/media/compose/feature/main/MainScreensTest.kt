/*
 * Tests the main tabs by seeding songs, a folder and artist links under a per-instance tag. The
 * root is opened on a tab and its content is set, and then the test clicks through rendered text.
 * The helper waitFor scrolls the page's list to each text before testing for it. The cases cover
 * folders, albums, artists split from a joint tag, the track menu's artist picker, the
 * add-to-playlist dialog and the menu for a drive song. Later steps in each test rely on the
 * dialog or page state the earlier clicks produced.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.feature.root.onUi
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.compose.feature.main.browse.LibraryComponent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.artist
import com.norvitix.puremusic.shared.generated.resources.download
import com.norvitix.puremusic.shared.generated.resources.edit_tag
import com.norvitix.puremusic.media.compose.feature.main.content.SongMenuButton
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.util.IdGenerator
import javax.swing.SwingUtilities
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class MainScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Six digits, so numeric ids stay unique per instance. For tag "123456", the songs are 1234561
     * and 1234562 and the album and artist id is 123456.
     */
    private val tag = System.nanoTime().toString().takeLast(6)

    private fun start(tab: NavigationItem): DefaultRootComponent {
        runBlocking {
            val db = DatabaseProvider.database()
            // The folder path /music/$tag matches the start of both songs' paths.
            val folderId = db.folderDao().insert(Folder(name = "Folder$tag", path = "/music/$tag"))
            db.songDao().insert(listOf(
                SongEntity2(tag.toLong() * 10 + 1, "Alpha$tag", path = "/music/$tag/a.mp3", folderId = folderId, albumId = tag.toLong(), album = "Album$tag", artist = "Artist$tag"),
                SongEntity2(tag.toLong() * 10 + 2, "Beta$tag", path = "/music/$tag/b.mp3", folderId = folderId, albumId = tag.toLong(), album = "Album$tag", artist = "Artist$tag"),
            ))
            // Links both songs to artist id tag at position 0, as a scan would.
            db.songArtistDao().insert(listOf(SongArtistCrossRef(tag.toLong() * 10 + 1, tag.toLong(), 0), SongArtistCrossRef(tag.toLong() * 10 + 2, tag.toLong(), 0)))
        }
        // The tab is chosen by NavigationItem ordinal.
        val root = startedRoot { openTab(tab.ordinal) }
        rule.setContent { RootContent(root) }
        return root
    }

    /** Waits until a row with this text exists, scrolling the page's list (not the rail) to it. */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        // The last scrollable node is taken. runCatching skips the scroll while no list exists yet
        // or the text is not in it.
        runCatching { rule.onAllNodes(hasScrollAction()).onLast().performScrollToNode(hasText(text)) }
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun foldersTabListsAFolderAndOpensItsSongs() {
        start(NavigationItem.FOLDERS)
        waitFor("Folder$tag")
        rule.onNodeWithText("Folder$tag").performClick()
        waitFor("Beta$tag")
    }

    @Test
    fun anOpenedFolderShowsLoadingUntilItsSongsArrive() {
        val root = start(NavigationItem.FOLDERS)
        // Built on the UI thread with its own LifecycleRegistry, apart from the root's pages.
        val library = onUi { LibraryComponent(root, DefaultComponentContext(LifecycleRegistry())) }
        // loading must already be true when showFolder returns, before the songs have arrived.
        assertTrue(onUi { library.showFolder(true, Folder(name = "Folder$tag", path = "/music/$tag")); library.loading.value })
        rule.waitUntil(10_000) { !library.loading.value }
        // Both songs under the folder's path are loaded.
        assertEquals(2, library.selectedArtist.value.songs.size)
    }

    @Test
    fun albumsTabOpensAnAlbumsSongList() {
        start(NavigationItem.ALBUMS)
        waitFor("Album$tag")
        rule.onNodeWithText("Album$tag").performClick()
        waitFor("Alpha$tag")
        waitFor("Beta$tag")
    }

    /** A song tagged "Ann, Bob", stored with its two artists and their links as a scan stores them. */
    private fun duet(): Pair<SongEntity2, List<ArtistEntity>> {
        // Album id tag + 2 and a joint artist tag, so this song has an album and two artists of
        // its own.
        val song = SongEntity2(tag.toLong() * 10 + 5, "Duet$tag", path = "/music/$tag/d.mp3", albumId = tag.toLong() + 2, album = "Duo$tag", artist = "Ann$tag, Bob$tag")
        val links = mutableListOf<SongArtistCrossRef>()
        val artists = mutableListOf<ArtistEntity>()
        // Fills links and artists from the tag; the song is then stored with both.
        IdGenerator.collectSongArtists(song.artist, song.id, links, artists)
        runBlocking {
            val db = DatabaseProvider.database()
            db.songDao().insert(listOf(song))
            db.songArtistDao().insert(links)
            db.artistDao().insertAll(artists)
        }
        return song to artists
    }

    @Test
    fun artistsTabSplitsATagAsTheLibraryDoesAndEachNameOpensItsOwnPage() {
        val artists = duet().second
        // A solo song tagged with the lower-case spelling; the tab must never show that spelling.
        runBlocking { DatabaseProvider.database().songDao().insert(listOf(SongEntity2(tag.toLong() * 10 + 6, "Solo$tag", path = "/music/$tag/s.mp3", artist = "ann$tag"))) }
        val root = start(NavigationItem.ARTISTS)
        waitFor("Ann$tag")
        rule.onAllNodes(hasText("ann$tag")).assertCountEquals(0)
        waitFor("Bob$tag")
        rule.onNodeWithText("Bob$tag").performClick()
        // artists[1] is the second name collected, Bob; the root must open that artist's page.
        rule.waitUntil(10_000) { root.childStack.value.active.configuration == DefaultRootComponent.Config.ArtistPage(artists[1].id) }
        waitFor("Duo$tag")
        rule.onNodeWithText("Bob$tag").assertExists()
    }

    @Test
    fun trackMenuArtistOffersEachArtistOfAJointTagOnceAndOpensThePickedOne() {
        val (song, artists) = duet()
        val root = start(NavigationItem.ALBUMS)
        waitFor("Duo$tag")
        rule.onNodeWithText("Duo$tag").performClick()
        waitFor(song.title)
        // The first clickable node inside the song's row opens its track menu.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(song.title))).onFirst().performClick()
        val artistText = ResourceStrings.getString(Res.string.artist)
        waitFor(artistText)
        rule.onAllNodes(hasText(artistText) and hasClickAction()).onFirst().performClick()
        // Choosing Artist on a song with two artists opens a list dialog.
        rule.waitUntil(10_000) { root.dialogSlot.value.child?.instance is DefaultRootComponent.ListDialogConfig }
        val dialog = root.dialogSlot.value.child!!.instance as DefaultRootComponent.ListDialogConfig
        // Each name of the joint tag appears once, in tag order.
        assertEquals(listOf("Ann$tag", "Bob$tag"), dialog.items)
        waitFor("Bob$tag")
        rule.onNodeWithText("Bob$tag").performClick()
        rule.waitUntil(10_000) { root.childStack.value.active.configuration == DefaultRootComponent.Config.ArtistPage(artists[1].id) }
    }

    @Test
    fun artistsTabOpensTheArtistPageWithItsAlbumsSideBySide() {
        runBlocking {
            val db = DatabaseProvider.database()
            // A second album, Other$tag, by the same artist id, so the artist page has two albums
            // to lay out.
            db.songDao().insert(listOf(SongEntity2(tag.toLong() * 10 + 3, "Gamma$tag", path = "/music/$tag/c.mp3", albumId = tag.toLong() + 1, album = "Other$tag", artist = "Artist$tag")))
            db.songArtistDao().insert(listOf(SongArtistCrossRef(tag.toLong() * 10 + 3, tag.toLong(), 0)))
        }
        start(NavigationItem.ARTISTS)
        waitFor("Artist$tag")
        rule.onNodeWithText("Artist$tag").performClick()
        waitFor("Other$tag")
        waitFor("Album$tag")
        val first = rule.onNodeWithText("Album$tag").fetchSemanticsNode().boundsInRoot
        val second = rule.onNodeWithText("Other$tag").fetchSemanticsNode().boundsInRoot
        // Same top but different left means the album tiles sit in one row.
        assertEquals(first.top, second.top)
        assertNotEquals(first.left, second.left)
        rule.onNodeWithText("Album$tag").performClick()
        waitFor("Beta$tag")
    }

    @Test
    fun eachAddFromTheTrackMenuThroughTheAddToPlaylistDialogSavesAfterItCloses() {
        val titles = (0 until 10).map { "Track$tag-$it" }
        // Ids tag * 100 + 50 + i, kept apart from the tag * 10 ids the other songs use.
        runBlocking { DatabaseProvider.database().songDao().insert(titles.mapIndexed { i, title -> SongEntity2(tag.toLong() * 100 + 50 + i, title, albumId = tag.toLong(), album = "Album$tag") }) }
        val root = start(NavigationItem.ALBUMS)
        val playlists = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())
        val id = runBlocking { playlists.savePlaylist(PlaylistEntity(name = "List$tag", createTime = 0)) }
        waitFor("Album$tag")
        rule.onNodeWithText("Album$tag").performClick()
        val addText = ResourceStrings.getString(Res.string.add_to_playlist)
        for (title in titles) {
            waitFor(title)
            rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(title))).onFirst().performClick()
            waitFor(addText)
            rule.onAllNodes(hasText(addText) and hasClickAction()).onFirst().performClick()
            rule.waitUntil(10_000) { root.dialogSlot.value.child?.instance is DefaultRootComponent.AddToPlaylistDialogConfig }
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("List$tag") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasText("List$tag") and hasClickAction()).onFirst().performClick()
            // Waits until both the dialog and the menu's text are gone before the next add, so
            // each add starts from a closed dialog.
            rule.waitUntil(10_000) { root.dialogSlot.value.child == null && rule.onAllNodes(hasText(addText)).fetchSemanticsNodes().isEmpty() }
        }
        // The count must reach 10, one saved song for each add.
        rule.waitUntil(10_000) { runBlocking { playlists.countSongsInPlaylist(id) } == 10 }
    }

    @Test
    fun trackMenuOfADriveSongOffersNoTagEditing() {
        val root = startedRoot()
        // A song with a remotePath and a WebDAV drive type; only its menu button is drawn.
        rule.setContent { SongMenuButton(SongEntity2(tag.toLong() * 10 + 7, "Drive$tag", remotePath = "/d.mp3", driveType = WDrive.TYPE), root) }
        // The menu button is the only clickable node.
        rule.onNode(hasClickAction()).performClick()
        // Waiting for Download shows the menu is open before the absence of tag editing is
        // checked.
        waitFor(ResourceStrings.getString(Res.string.download))
        rule.onNodeWithText(ResourceStrings.getString(Res.string.edit_tag)).assertDoesNotExist()
    }
}
