/*
 * Tests the search page reached through the root: the query history it keeps, and the menu behind
 * a result row's more button. component() builds a fresh root and opens search on the UI thread,
 * so the second call in the history test reads the history from a page that never saw the queries.
 * Every search is started on the UI thread, and the test polls loading until it ends, so the
 * queries are recorded in the order sent.
 */
package com.norvitix.puremusic.media.compose.feature.search

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Rule

class SearchHistoryTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Each call builds a new started root with the search page open.
     */
    private fun component(): SearchComponent {
        lateinit var search: SearchComponent
        startedRoot {
            openSearch()
            search = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SearchPage).component
        }
        return search
    }

    @Test
    fun searchHistoryKeepsTheLatestTenQueries() = runBlocking {
        val search = component()
        // Clears the history first, so queries left by earlier runs do not count.
        SwingUtilities.invokeAndWait { search.clearHistory() }
        for (i in 1..12) {
            SwingUtilities.invokeAndWait { search.search("query $i", SearchFilter.NO_FILTER) }
            // Waits for this search to finish before sending the next one.
            withTimeout(10_000L) { while (search.loading.value) delay(10L) }
        }
        // Repeats an older query that is still held.
        SwingUtilities.invokeAndWait { search.search("query 5", SearchFilter.NO_FILTER) }
        withTimeout(10_000L) { while (search.loading.value) delay(10L) }
        // After twelve queries the history holds 12 down to 3, newest first, ten entries.
        // Repeating query 5 moves it to the front instead of adding a copy, so it stays at ten and
        // query 3 is kept.
        val expected = listOf("query 5", "query 12", "query 11", "query 10", "query 9", "query 8", "query 7", "query 6", "query 4", "query 3")
        assertEquals(expected, search.history.value)
        // A new page reads the same kept history back.
        assertEquals(expected, component().history.value)
    }

    @Test
    fun aSongHitsMoreButtonOpensItsTrackMenu() {
        // Seven clock digits, used as the song id and added to the folder and song names.
        val tag = System.nanoTime().toString().takeLast(7)
        runBlocking {
            val db = DatabaseProvider.database()
            // insert returns the folder id, and the song below is linked to it.
            val folderId = db.folderDao().insert(Folder(name = "Hits$tag", path = "/music/hits$tag"))
            db.songDao().insert(listOf(SongEntity2(tag.toLong(), "Hit$tag", path = "/music/hits$tag/h.mp3", folderId = folderId, album = "A", artist = "B")))
        }
        lateinit var search: SearchComponent
        val root = startedRoot {
            openSearch()
            search = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SearchPage).component
        }
        rule.setContent { RootContent(root) }
        // The search is sent only after the root is rendered, so the hits show in the UI tree.
        SwingUtilities.invokeAndWait { search.search("Hit$tag", SearchFilter.NO_FILTER) }
        // The row must be on screen before its buttons can be found.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Hit$tag")).fetchSemanticsNodes().isNotEmpty() }
        // The row's buttons: add to the queue, then the more button.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("Hit$tag"))).onLast().performClick()
        val addText = ResourceStrings.getString(Res.string.add_to_playlist)
        // The track menu is open once its add-to-playlist entry appears.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(addText)).fetchSemanticsNodes().isNotEmpty() }
    }
}
