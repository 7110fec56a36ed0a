package com.norvitix.puremusic.media.compose.feature.favorite

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppSettings
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class FavoritesTest {
    @Test
    fun aFavouriteFolderOpensWithItsSongsAndLeavesWhenRemoved() = runBlocking {
        val folderId = FolderRepository.saveFolder(Folder(name = "Favourite folder", path = "/music/fav"))
        val id = System.nanoTime()
        DatabaseProvider.database().songDao().insert(listOf(SongEntity2(id, "A", folderId = folderId), SongEntity2(id + 1, "B", folderId = folderId)))
        lateinit var page: FavoriteRouteComponent
        startedRoot {
            toggleFavorite(folderId)
            openFavorites()
            page = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.FavoritesPage).component
        }
        suspend fun <T> waitFor(get: () -> T?): T = withTimeout(5_000L) { while (get() == null) delay(20L); get()!! }
        val songs = waitFor { (page.childStack.value.active.instance as? FavoriteRouteComponent.Child.SongList)?.component }
        waitFor { songs.uiState.value.songs.takeIf { it.size == 2 } }
        assertEquals(listOf("A", "B"), songs.uiState.value.songs.map { it.song.title })
        // Play queues the page's songs, each once.
        System.setProperty("puremusic.mpv.ao", "null")
        SwingUtilities.invokeAndWait { songs.playAt(0) }
        val queued = waitFor { Analytics.getSourceList().toList().takeIf { q -> q.any { it.entity.id == id } } }
        assertEquals(listOf(id, id + 1), queued.map { it.entity.id })
        // Shuffle saves the play mode it sets, as Playback → Play mode and the next start read it.
        SwingUtilities.invokeAndWait { Analytics.setRepeatMode(Analytics.REPEAT_MODE_ONE); songs.playAt(1) }
        waitFor { AppSettings.getPlayModeIndex().takeIf { it == Analytics.REPEAT_MODE_SHUFFLE } }
        SwingUtilities.invokeAndWait { Analytics.setRepeatMode(Analytics.REPEAT_MODE_ALL) }
        SwingUtilities.invokeAndWait { songs.toggleFavorite() }
        val list = waitFor { page.childStack.value.active.instance as? FavoriteRouteComponent.Child.FolderList }
        assertEquals(true, list.folders.any { it.id == folderId })
    }
}
