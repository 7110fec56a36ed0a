/*
 * The recorder's view of the PlaySongRecord DAO: song plays saved one by one or as a batch, the
 * most played songs, the records and the number of distinct songs in a time range, the recently
 * played song ids, and a full clear.
 */
package com.norvitix.puremusic.history.local

import com.norvitix.puremusic.history.PlaySongRecord
import com.norvitix.puremusic.history.dao.PlaySongRecordDao

class HistoryDao(private val dao: PlaySongRecordDao) {
    suspend fun save(record: PlaySongRecord) = dao.insert(record)

    suspend fun saveAll(records: List<PlaySongRecord>) = dao.insertAll(records)

    suspend fun updateProgress(since: Long, until: Long): List<PlaySongRecordDao.PlayCount> =
        dao.getPlayCounts(since, until)

    suspend fun deleteProgress(since: Long, until: Long): List<PlaySongRecord> =
        dao.getRecordsBetween(since, until)

    suspend fun countProgress(since: Long, until: Long): Int = dao.countDistinctSongs(since, until)

    suspend fun getRecent(limit: Int, offset: Int): List<Long> = dao.getRecentSongIds(limit, offset)

    suspend fun clearAll() = dao.deleteAll()
}
