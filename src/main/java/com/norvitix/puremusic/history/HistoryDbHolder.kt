/*
 * Opens the history database once, on first access to this object, and builds a single shared
 * HistoryRecorder from two of its DAOs. historyDao exposes the DAO that the top-level progress
 * functions read and write per-song rows through.
 */
package com.norvitix.puremusic.history

import com.norvitix.puremusic.data.DatabaseFactory
import com.norvitix.puremusic.history.local.HistoryDao
import com.norvitix.puremusic.history.local.ProgressDao
import com.norvitix.puremusic.history.dao.SongProgressDao

object HistoryDbHolder {
    private val database: HistoryDatabase = DatabaseFactory.createHistoryDatabase("2024_record.db")

    val historyDao: SongProgressDao = database.getSongProgressDao()

    private val recorder: HistoryRecorder = HistoryRecorder(
        progressDao = ProgressDao(database.getSettingsComponent()),
        recordDao = HistoryDao(database.getPlaySongRecordDao())
    )

    fun getRecorder() = recorder
}
