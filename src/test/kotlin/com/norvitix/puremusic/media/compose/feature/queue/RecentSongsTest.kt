/*
 * Checks the history and most-played pages reached through the root. Plays are recorded with
 * FolderRepository.updatePlayTime, then the page is opened on the UI thread and its state is
 * polled every 20 ms for up to five seconds until the test's songs show up. Song ids come from the
 * nanosecond clock so that rows from other runs do not clash with them.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class RecentSongsTest {
    @Test
    fun recentlyPlayedListsARecordedPlay() = runBlocking {
        val song = SongEntity2(System.nanoTime(), "Played just now")
        DatabaseProvider.database().songDao().insert(listOf(song))
        // Records one play stamped with the current time, which is what the history page lists.
        FolderRepository.getInstance().updatePlayTime(song.id, System.currentTimeMillis())
        // Set inside the started root's block on the UI thread, and read after startedRoot
        // returns.
        lateinit var controller: RecentSongsController
        startedRoot {
            openHistory()
            val page = childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SongsPage
            controller = RecentSongsController(page.component)
        }
        // withTimeout throws if the list is still empty after five seconds.
        withTimeout(5_000L) { while (controller.value.value.isEmpty()) delay(20L) }
        // The song just played must be the first row.
        assertEquals(song.id, controller.value.value.first().entity.id)
    }

    @Test
    fun mostPlayedListsSongsByTheirPlayCount() = runBlocking {
        val once = SongEntity2(System.nanoTime(), "Played once")
        // once.id + 1 keeps the two ids apart while both still come from the same clock reading.
        val thrice = SongEntity2(once.id + 1, "Played three times")
        DatabaseProvider.database().songDao().insert(listOf(once, thrice))
        val now = System.currentTimeMillis()
        // Thrice gets three plays, at now, now + 2 and now + 3, and once gets one at now + 1, so
        // every play has its own time.
        FolderRepository.getInstance().updatePlayTime(thrice.id, now)
        FolderRepository.getInstance().updatePlayTime(once.id, now + 1)
        FolderRepository.getInstance().updatePlayTime(thrice.id, now + 2)
        FolderRepository.getInstance().updatePlayTime(thrice.id, now + 3)
        lateinit var page: SongsComponent
        startedRoot {
            openMostPlayed()
            page = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SongsPage).component
        }
        // Other runs' songs may also be listed, so only this test's two ids are kept, in page
        // order.
        val ids = { page.state.value.songs.map { it.entity.id }.filter { it == once.id || it == thrice.id } }
        // Waits until both songs are listed, whatever their order, before comparing.
        withTimeout(5_000L) { while (ids().size < 2) delay(20L) }
        // Three plays rank above one.
        assertEquals(listOf(thrice.id, once.id), ids())
    }
}
