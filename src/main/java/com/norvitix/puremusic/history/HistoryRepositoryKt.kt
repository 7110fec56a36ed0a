/*
 * Records and reads per-song playback progress through the history DAO, running all database work
 * as tasks on one background runner. recordProgress merges each new position with the last known
 * row, taken from the one-entry cache or the database. It then optionally persists the merged row,
 * caches it and notifies listeners on the main thread. queryProgressMap and clearCachedProgress
 * hand their results back to suspend callers through a CompletableDeferred, and queryProgressMap
 * overlays the cache so positions that were never persisted still appear.
 */
package com.norvitix.puremusic.history

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.history.dao.SongProgressDao
import com.norvitix.puremusic.media.compose.common.log.ErrorLogger
import com.norvitix.puremusic.media.util.BackgroundRunner
import kotlin.time.Clock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

private val scope = BackgroundRunner(CoroutineScope(SupervisorJob()), Dispatchers.Default)

/**
 * Holds the last merged progress, including rows that were not persisted; it is read and written
 * inside scope tasks with no lock.
 */
private var cachedProgress: SongProgress? = null

private fun getHistoryDao(): SongProgressDao = HistoryDbHolder.historyDao

fun recordProgress(
    song: SongEntity2,
    positionMillis: Long,
    durationMillis: Long,
    completed: Boolean,
    persist: Boolean
): Job {
    val progress = SongProgress(
        songId = song.id,
        positionMillis = positionMillis.coerceAtLeast(0L),
        durationMillis = durationMillis.coerceAtLeast(0L),
        completed = completed,
        updatedAt = Clock.System.now()
            .toEpochMilliseconds()
    )
    return scope.execute {
        try {
            val current = cachedProgress?.takeIf { it.songId == progress.songId }
                ?: getHistoryDao().getProgress(progress.songId)
            // Completion is sticky, and a zero duration keeps the known one: a stored 180000 ms
            // completed row plus a new 0 ms incomplete update gives 180000 ms, completed.
            val nextCompleted = progress.completed || current?.completed == true
            val nextDuration = if (progress.durationMillis > 0L) {
                progress.durationMillis
            } else {
                current?.durationMillis ?: 0L
            }
            val entity = progress.copy(
                durationMillis = nextDuration,
                completed = nextCompleted
            )

            // When persist is false, only the cache and listeners see this entity.
            if (persist) {
                getHistoryDao().insertProgress(entity)
            }

            cachedProgress = entity

            withContext(Dispatchers.Main, songProgressUpdatedWithSongEmitter(entity))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}

suspend fun queryProgressMap(songs: List<SongEntity2>): Map<Long, SongProgress> {
    if (songs.isEmpty()) return emptyMap()
    val songIds = songs.map { it.id }.distinct()
    val result = CompletableDeferred<Map<Long, SongProgress>>()
    scope.execute {
        try {
            val items = mutableListOf<SongProgress>()
            // Queries at most 400 ids per call, so 900 songs take three queries.
            songIds.chunked(400)
                .forEach { chunk ->
                    items += getHistoryDao().getProgressesBySongIds(chunk)
                }
            val map = items.associateBy { it.songId }
            val cached = cachedProgress?.takeIf { it.songId in songIds }
            result.complete(
                if (cached == null) {
                    map
                } else {
                    // The cached row overrides the stored one, since it may be newer or never
                    // saved.
                    map + (cached.songId to cached)
                }
            )
        } catch (e: Exception) {
            result.completeExceptionally(e)
        }
    }
    return result.await()
}

suspend fun clearCachedProgress(songIds: List<Long>) {
    val result = CompletableDeferred<Unit>()
    scope.execute {
        try {
            getHistoryDao().getProgressesBySongIds(songIds)
            // The cache is dropped whatever ids are passed, and the caller resumes only after the
            // main-thread event has been sent.
            cachedProgress = null
            withContext(Dispatchers.Main, songProgressUpdatedEmitter)
            result.complete(Unit)
        } catch (e: Exception) {
            result.completeExceptionally(e)
        }
    }
    result.await()
}
