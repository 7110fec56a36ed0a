/*
 * Tests the favourites page through a started root. Each test marks favourites, either by
 * favouriting a folder or by favouriting songs through the media controller, then opens the page
 * and waits for its child to switch to a song list or a folder list. The favourites store lasts
 * across the run's tests, so each test removes what it added and leaves the page with onBack.
 * Playback checks go through Analytics and AppSettings on the Swing event thread.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.controller.MediaController
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.model.Song2
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class FavoritesTest {
    /**
     * Polls every 20 ms and then calls get once more for the result, so get must stay non-null
     * once it is; it fails after 5 seconds.
     */
    private suspend fun <T> waitFor(get: () -> T?): T = withTimeout(5_000L) { while (get() == null) delay(20L); get()!! }

    /** A started root that runs [before], then opens the favourites page; the root and that page. */
    private fun favouritesPage(before: DefaultRootComponent.() -> Unit = {}): Pair<DefaultRootComponent, FavoriteRouteComponent> {
        // before runs first, so favourites set there are in place when the page opens.
        val root = startedRoot { before(); openFavorites() }
        // The cast holds because openFavorites has just made the favourites page active.
        return root to (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.FavoritesPage).component
    }

    @Test
    fun aFavouriteFolderOpensWithItsSongsAndLeavesWhenRemoved() = runBlocking {
        val folderId = FolderRepository.saveFolder(Folder(name = "Favourite folder", path = "/music/fav"))
        val id = System.nanoTime()
        DatabaseProvider.database().songDao().insert(listOf(SongEntity2(id, "A", folderId = folderId), SongEntity2(id + 1, "B", folderId = folderId)))
        // One favourite folder makes the page open that folder's song list.
        val (root, page) = favouritesPage { toggleFavorite(folderId) }
        val songs = waitFor { (page.childStack.value.active.instance as? FavoriteRouteComponent.Child.SongList)?.component }
        // takeIf turns anything other than both songs into null, so the wait continues.
        waitFor { songs.uiState.value.songs.takeIf { it.size == 2 } }
        assertEquals(listOf("A", "B"), songs.uiState.value.songs.map { it.song.title })
        // Play queues the page's songs, each once.
        System.setProperty("puremusic.mpv.ao", "null")
        SwingUtilities.invokeAndWait { songs.playAt(0) }
        // Waits until the queue holds this test's first song, since entries from earlier cases may
        // be there.
        val queued = waitFor { Analytics.getSourceList().toList().takeIf { q -> q.any { it.entity.id == id } } }
        // The whole queue must be exactly these two ids in order, so no song was queued twice.
        assertEquals(listOf(id, id + 1), queued.map { it.entity.id })
        // Shuffle saves the play mode it sets, as Playback → Play mode and the next start read it.
        SwingUtilities.invokeAndWait { Analytics.setRepeatMode(Analytics.REPEAT_MODE_ONE); songs.playAt(1) }
        waitFor { AppSettings.getPlayModeIndex().takeIf { it == Analytics.REPEAT_MODE_SHUFFLE } }
        // Sets repeat-all again, so later cases do not start in shuffle.
        SwingUtilities.invokeAndWait { Analytics.setRepeatMode(Analytics.REPEAT_MODE_ALL) }
        SwingUtilities.invokeAndWait { songs.toggleFavorite() }
        // Removing the folder's favourite switches the page back to a folder list, which must
        // still list this folder.
        val list = waitFor { page.childStack.value.active.instance as? FavoriteRouteComponent.Child.FolderList }
        assertEquals(true, list.folders.any { it.id == folderId })
        // Leaving the page ends it, so it no longer follows the favourites the next cases change.
        SwingUtilities.invokeAndWait { root.onBack() }
    }

    @Test
    fun tappingASongOfALongFavouriteFolderQueuesAllItsSongsAndTheListStillPages() = runBlocking {
        // Over 300 songs, so the page shows them 20 at a time.
        val folderId = FolderRepository.saveFolder(Folder(name = "Long folder", path = "/music/long"))
        val id = System.nanoTime()
        // Zero-padded titles Song 000 to Song 300 with ids id to id + 300.
        DatabaseProvider.database().songDao().insert((0 until 301).map { SongEntity2(id + it, "Song %03d".format(it), folderId = folderId) })
        val (root, page) = favouritesPage { toggleFavorite(folderId) }
        val songs = waitFor { (page.childStack.value.active.instance as? FavoriteRouteComponent.Child.SongList)?.component }
        // The favourites store is shared by the run's tests: the folder leaves it, and the page is left, even when a check fails.
        try {
            // The first page holds 20 songs.
            waitFor { songs.uiState.value.songs.takeIf { it.size == 20 } }
            System.setProperty("puremusic.mpv.ao", "null")
            SwingUtilities.invokeAndWait { songs.playAt(0) }
            val queued = waitFor { Analytics.getSourceList().toList().takeIf { q -> q.any { it.entity.id == id } } }
            // Keeps only ids in this test's range and counts distinct ones, so all 301 must have
            // been queued even if the queue holds other songs.
            assertEquals(301, queued.map { it.entity.id }.filter { it - id in 0 until 301 }.toSet().size)
            // The shown list goes on from its own page.
            SwingUtilities.invokeAndWait { songs.loadMore() }
            waitFor { songs.uiState.value.songs.takeIf { it.size == 40 } }
            // The second page continues in id order, giving ids id to id + 39.
            assertEquals((0 until 40).map { id + it }, songs.uiState.value.songs.map { it.song.id })
        } finally {
            // Removes the folder's favourite and leaves the page, so later cases start without
            // them.
            SwingUtilities.invokeAndWait { songs.toggleFavorite(); root.onBack() }
        }
    }

    @Test
    fun favouriteSongsInTwoFoldersShowTheFolderList() = runBlocking {
        val first = FolderRepository.saveFolder(Folder(name = "First", path = "/music/first"))
        val second = FolderRepository.saveFolder(Folder(name = "Second", path = "/music/second"))
        val id = System.nanoTime()
        // One liked song in each folder, so the page must show the folder list.
        val liked = listOf(SongEntity2(id, "One", folderId = first), SongEntity2(id + 1, "Two", folderId = second))
        DatabaseProvider.database().songDao().insert(liked)
        // The player's heart on each song.
        liked.forEach { MediaController.getInstance()!!.addFavorite(Song2(it)) }
        val (root, page) = favouritesPage()
        try {
            // Waits for the page to leave Main, its child before it has decided.
            val shown = waitFor { page.childStack.value.active.instance.takeIf { it != FavoriteRouteComponent.Child.Main } }
            assertIs<FavoriteRouteComponent.Child.FolderList>(shown)
            // Folders from other tests are filtered out; these two must come First then Second.
            assertEquals(listOf(first, second), shown.folders.map { it.id }.filter { it == first || it == second })
        } finally {
            // Removes both hearts even when a check failed.
            liked.forEach { MediaController.getInstance()!!.removeFavorite(Song2(it)) }
            SwingUtilities.invokeAndWait { root.onBack() }
        }
    }
}
