package com.norvitix.puremusic.history

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking

class HistoryRecorderTest {
    @Test
    fun playRecordsAndResumePositionAreStoredAndReadBack() = runBlocking {
        val recorder = HistoryDbHolder.getRecorder()
        recorder.saveRecord(PlayRecord(start = 1_000L, duration = 60_000L))
        recorder.saveState(PlaySongRecord(start = 1_000L, songId = 7L))
        recorder.saveState(PlaySongRecord(start = 2_000L, songId = 8L))
        recorder.saveState(PlaySongRecord(start = 3_000L, songId = 7L))

        assertEquals(listOf(PlayRecord(1_000L, 60_000L)), recorder.queryProgress(0L, 5_000L))
        assertEquals(listOf(7L, 8L), recorder.recordDao.getRecent(10, 0))
        assertEquals(2, recorder.countProgress(0L, 5_000L))

        val dao = HistoryDbHolder.historyDao
        dao.insertProgress(SongProgress(7L, 42_000L, 180_000L, false, 5_000L))
        assertEquals(42_000L, dao.getProgress(7L)?.positionMillis)
        assertEquals(listOf(7L), dao.getProgressesBySongIds(listOf(7L, 9L)).map { it.songId })
    }
}
