/*
 * Room entity for one play of a song: when it started and which song it was.
 */
package com.norvitix.puremusic.history

import androidx.room3.Entity

@Entity(primaryKeys = ["start"])
data class PlaySongRecord(
    val start: Long,
    val songId: Long
)
