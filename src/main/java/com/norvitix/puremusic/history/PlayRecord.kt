/*
 * Room entity for one listening session: when it started and how long it lasted, in ms.
 */
package com.norvitix.puremusic.history

import androidx.room3.Entity

@Entity(primaryKeys = ["start"])
data class PlayRecord(
    val start: Long,
    val duration: Long
)
