/*
 * Drives playlist creation, filling, opening, renaming, reordering, song removal and deletion
 * through a started root component and its rendered Compose UI, and checks the results against the
 * playlist repository. Each test instance takes a six-digit suffix from the clock and adds it to
 * its playlist names, song names and song ids, so its rows do not meet rows left in the same
 * database by other runs. Calls on components go through the Swing event thread with
 * invokeAndWait, while database reads run under runBlocking. The waits poll either the UI tree or
 * the stored rows until they catch up, and fail after ten seconds.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.main.playlist.PlaylistComponent
import com.norvitix.puremusic.media.compose.feature.main.playlist.addSongs
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.confirm
import com.norvitix.puremusic.shared.generated.resources.delete
import com.norvitix.puremusic.shared.generated.resources.done
import com.norvitix.puremusic.shared.generated.resources.remove_from_playlist
import com.norvitix.puremusic.shared.generated.resources.sort_by_default
import javax.swing.SwingUtilities
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import kotlin.test.Test
import kotlin.test.assertEquals

class PlaylistFlowTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The last six digits of the nanosecond clock, e.g. "123456", which the first test turns into
     * song id 123456 * 10 + 7 = 1234567.
     */
    private val tag = System.nanoTime().toString().takeLast(6)
    /**
     * Reads and writes the same database that the UI shows, so stored changes can be checked right
     * after UI actions.
     */
    private val playlists = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())

    /**
     * Blocks until the block has run on the Swing event thread, where startedRoot built the root,
     * so its effects are in place before the next step.
     */
    private fun ui(block: () -> Unit) = SwingUtilities.invokeAndWait(block)

    /** Waits until a row with this text exists, scrolling the page's list to it. */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        // Scrolling throws while no scrollable node or matching row exists yet, and runCatching
        // swallows that so the poll goes on. Only the first scrollable node is scrolled.
        runCatching { rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text)) }
        // The match counts nodes anywhere in the tree, including a row the line above has just
        // scrolled into view.
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Reads every playlist on each call and matches the tagged name; null before the save and
     * again after the delete.
     */
    private fun playlistId(): Long? = runBlocking { playlists.getAllPlaylists().firstOrNull { it.name == "List$tag" }?.id }

    @Test
    fun playlistIsCreatedFilledOpenedAndDeleted() {
        // The path sits under a folder named by the tag, so it does not meet other runs' songs.
        val song = SongEntity2(tag.toLong() * 10 + 7, "Gamma$tag", path = "/music/$tag/g.mp3")
        runBlocking { DatabaseProvider.database().songDao().insert(listOf(song)) }
        val root = startedRoot()
        rule.setContent { RootContent(root) }

        // The name dialog opens, and onNode below needs exactly one node with a set-text action,
        // so its field must be the only editable node on screen.
        ui { root.createPlaylist() }
        rule.onNode(hasSetTextAction()).performTextInput("List$tag")
        rule.onNodeWithText(ResourceStrings.getString(Res.string.confirm)).performClick()
        // The confirm click can return before the row is stored, so the repository is polled until
        // the playlist appears.
        rule.waitUntil(10_000) { playlistId() != null }

        // The song goes in directly through addSongs, not through the UI.
        runBlocking { addSongs(playlistId()!!, listOf(song)) }

        ui { root.openPlaylist(playlistId()!!, 0) }
        waitFor("Gamma$tag")

        // Kept before the delete, because playlistId() returns null afterwards and the song count
        // below still needs the id.
        val id = playlistId()!!
        // Back leaves the playlist page, and the playlists tab is then picked by its ordinal.
        ui { root.onBack(); root.openTab(NavigationItem.PLAYLISTS.ordinal) }
        waitFor("List$tag")
        val delete = ResourceStrings.getString(Res.string.delete)
        // Every row has a delete icon with the same description, so the match is narrowed to the
        // icon inside this playlist's row. The click opens a confirmation.
        rule.onNode(hasContentDescription(delete) and hasAnyAncestor(hasText("List$tag"))).performClick()
        // onNodeWithText matches text, not content descriptions, so only the confirmation's button
        // matches here and the icon clicked above does not.
        rule.onNodeWithText(delete).performClick()
        rule.waitUntil(10_000) { playlistId() == null }
        assertEquals(null, playlistId())
        // Its songs go with it.
        assertEquals(0, runBlocking { playlists.countSongsInPlaylist(id) })
    }

    @Test
    fun playlistsTabRenamesThroughThePlaylistComponent() {
        // savePlaylist returns the new row's id, which the rename call below needs.
        val id = runBlocking { playlists.savePlaylist(PlaylistEntity(name = "List$tag")) }
        // The root starts with the playlists tab open, so the list is the first page rendered.
        val root = startedRoot { openTab(NavigationItem.PLAYLISTS.ordinal) }
        rule.setContent { RootContent(root) }
        waitFor("List$tag")
        // The component is reached through the active child: first the main page, then the child
        // of its page slot. The casts fail the test if another page is active.
        val main = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.PlayContentPage
        val page = main.component.page.value.child!!.instance as PlaylistComponent
        // The rename goes straight to the component, and the list must then show the new name.
        ui { page.onPlaylistRename(PlaylistEntity(id, "List$tag"), "Renamed$tag") }
        waitFor("Renamed$tag")
    }

    @Test
    fun playlistSongsAreReorderedAndRemoved() {
        // Ids tag * 10 + 3 and + 4 differ from the + 7 used by the first test for the same tag.
        val first = SongEntity2(tag.toLong() * 10 + 3, "One$tag")
        val second = SongEntity2(tag.toLong() * 10 + 4, "Two$tag")
        val id = runBlocking {
            DatabaseProvider.database().songDao().insert(listOf(first, second))
            // Both songs are added in the order first, second, so the stored order starts as One,
            // Two.
            playlists.savePlaylist(PlaylistEntity(name = "Order$tag")).also { addSongs(it, listOf(first, second)) }
        }
        // The root starts on the edit page for this playlist.
        val root = startedRoot { editPlaylist(id) }
        rule.setContent { RootContent(root) }
        waitFor("Two$tag")
        val edit = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.EditPlaylistPage
        // Moves the row at index 0 to index 1, giving Two, One. The Done click saves it, and the
        // wait after it checks the stored order.
        ui { edit.component.onMove(0, 1) }
        rule.onNodeWithText(ResourceStrings.getString(Res.string.done)).performClick()
        rule.waitUntil(10_000) { runBlocking { playlists.getPlaylistSongs(id).map { it.title } } == listOf("Two$tag", "One$tag") }
        // Done also leaves the edit page. This wait makes sure the next navigation does not start
        // from the edit page.
        rule.waitUntil(10_000) { root.childStack.value.active.instance !is DefaultRootComponent.PlayContentComponent.EditPlaylistPage }

        ui { root.openPlaylist(id, 0) }
        waitFor("One$tag")
        // A freshly opened playlist shows the default sort label.
        rule.onNodeWithText(ResourceStrings.getString(Res.string.sort_by_default)).assertExists()
        val list = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SongListPage
        // A full round of the sort button comes back to the playlist's own order.
        ui { repeat(4) { list.component.stateHolder.cycleSortOrder() } }
        // After the full round, the items must be back in the stored order Two, One.
        rule.waitUntil(10_000) { list.component.stateHolder.items.value.map { (it as SongEntity2).title } == listOf("Two$tag", "One$tag") }
        // Selects index 0, which is Two, as the target of the remove button.
        ui { list.component.stateHolder.selectItem(0) }
        rule.onNodeWithContentDescription(ResourceStrings.getString(Res.string.remove_from_playlist)).performClick()
        // Only the unselected song, One, stays stored.
        rule.waitUntil(10_000) { runBlocking { playlists.getPlaylistSongs(id).map { it.title } } == listOf("One$tag") }
    }

    @Test
    fun songsAddedByIdKeepTheGivenOrderAreHeldOnceAndAnAddAfterARemovalGoesLast() = runBlocking {
        // Song ids tag * 100 + 10 through + 13 come from the list index. The names get the tag
        // added.
        val (alpha, bravo, charlie, zulu) = listOf("Alpha", "Bravo", "Charlie", "Zulu").mapIndexed { i, name -> SongEntity2(tag.toLong() * 100 + 10 + i, name + tag) }
        DatabaseProvider.database().songDao().insert(listOf(alpha, bravo, charlie, zulu))
        val id = playlists.savePlaylist(PlaylistEntity(name = "Once$tag"))
        // Adding by id in the order Bravo, Alpha, Charlie sets the stored order.
        addSongs(id, listOf(bravo.id, alpha.id, charlie.id))
        // Alpha is already held, so adding it again as an entity must not create a second row or
        // move it.
        addSongs(id, listOf(alpha))
        assertEquals(listOf(bravo, alpha, charlie).map { it.title }, playlists.getPlaylistSongs(id).map { it.title })
        // Removes two rows directly through the DAO, leaving Charlie alone.
        DatabaseProvider.database().playlistSongDao().deleteSongs(id, listOf(alpha.id, bravo.id))
        // Zulu, added after the removal, must come after Charlie.
        addSongs(id, listOf(zulu))
        assertEquals(listOf(charlie, zulu).map { it.title }, playlists.getPlaylistSongs(id).map { it.title })
    }
}
