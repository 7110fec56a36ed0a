/*
 * The recorder's view of the PlayRecord DAO: listening sessions saved one by one or as a batch,
 * read by time range, cleared.
 */
package com.norvitix.puremusic.history.local

import com.norvitix.puremusic.history.PlayRecord
import com.norvitix.puremusic.history.dao.SettingsComponent

class ProgressDao(private val dao: SettingsComponent) {
    suspend fun save(record: PlayRecord) = dao.insert(record)

    suspend fun saveAll(records: List<PlayRecord>) = dao.insertAll(records)

    suspend fun queryProgress(since: Long, until: Long): List<PlayRecord> =
        dao.getRecordsBetween(since, until)

    suspend fun clearAll() = dao.deleteAll()
}
