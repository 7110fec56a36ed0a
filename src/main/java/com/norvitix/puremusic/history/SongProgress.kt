/*
 * Room entity for one song's playback progress; songId is the primary key, so there is one row per
 * song.
 */
package com.norvitix.puremusic.history

import androidx.room3.Entity

@Entity(primaryKeys = ["songId"])
data class SongProgress(
    val songId: Long,
    val positionMillis: Long,
    val durationMillis: Long,
    val completed: Boolean,
    val updatedAt: Long
) {
    // The names the album screens read.
    val position: Long get() = positionMillis
    val isFinished: Boolean get() = completed
}
