/*
 * Checks the history recorder in two ways. Recent songs must come back latest first with no
 * repeats, and stored progress must keep a completed song's duration and finished flag.
 */
package com.norvitix.puremusic.history

import com.norvitix.puremusic.db.model.SongEntity2
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class HistoryRecorderTest {
    @Test
    fun recentSongsGoLatestFirstOnceAndAFinishedSongStaysFinished() = runBlocking {
        // Recent songs: each once, the one played last first.
        val recorder = HistoryDbHolder.getRecorder()
        recorder.saveState(PlaySongRecord(start = 1_000L, songId = 7L))
        recorder.saveState(PlaySongRecord(start = 2_000L, songId = 8L))
        recorder.saveState(PlaySongRecord(start = 3_000L, songId = 7L))
        // Song 7 started at 1 000 and again at 3 000, and song 8 at 2 000, so the newest-first
        // list is 7 then 8, with 7 only once. The filter drops rows left by other tests.
        assertEquals(listOf(7L, 8L), recorder.getHistoryDao().getRecent(1_000, 0).filter { it == 7L || it == 8L })

        // A finished song stays finished when a later update without a duration comes in.
        val song = SongEntity2(System.nanoTime(), "Resumed")
        recordProgress(song, 180_000L, 180_000L, completed = true, persist = true)
        val dao = HistoryDbHolder.historyDao
        // recordProgress stores in the background, so the test polls the DAO for up to 5 s.
        withTimeout(5_000L) { while (dao.getProgress(song.id) == null) delay(20L) }
        // A later update with duration 0 and completed false must move the position to 42 000 but
        // leave the duration at 180 000 and completed true.
        recordProgress(song, 42_000L, 0L, completed = false, persist = true)
        withTimeout(5_000L) { while (dao.getProgress(song.id)?.positionMillis != 42_000L) delay(20L) }
        val stored = queryProgressMap(listOf(song)).getValue(song.id)
        assertEquals(180_000L, stored.durationMillis)
        assertTrue(stored.completed)
    }
}
