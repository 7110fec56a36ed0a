/*
 * Forwards suspend calls to two DAOs: progress records go to progressDao, while play states and
 * their per-song update, count and delete queries go to recordDao. The class adds no checks or
 * caching of its own.
 */
package com.norvitix.puremusic.history

import com.norvitix.puremusic.history.local.HistoryDao
import com.norvitix.puremusic.history.local.ProgressDao

class HistoryRecorder(
    private val progressDao: ProgressDao,
    val recordDao: HistoryDao
) {

    fun getHistoryDao(): HistoryDao = recordDao

    suspend fun saveRecord(progress: PlayRecord) {
        progressDao.save(progress)
    }

    suspend fun saveState(state: PlaySongRecord) {
        recordDao.save(state)
    }

    suspend fun queryProgress(since: Long, until: Long) = progressDao.queryProgress(since, until)

    suspend fun updateProgress(useFrequency: Long, songId: Long) =
        recordDao.updateProgress(useFrequency, songId)

    suspend fun deleteProgress(songId: Long, state: Long) =
        recordDao.deleteProgress(songId, state)


    suspend fun countProgress(songId: Long, state: Long) =
        recordDao.countProgress(songId, state)

    suspend fun saveBatch(
        progresses: List<PlayRecord>,
        states: List<PlaySongRecord>
    ) {
        // Both tables are cleared first, so the batch replaces everything stored, and an empty
        // list leaves its table empty.
        progressDao.clearAll()
        recordDao.clearAll()
        if (progresses.isNotEmpty()) progressDao.saveAll(progresses)
        if (states.isNotEmpty()) recordDao.saveAll(states)
    }
}
