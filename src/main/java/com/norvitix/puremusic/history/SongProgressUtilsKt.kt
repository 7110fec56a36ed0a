/*
 * Turns a progress row into a whole percent, capped at 99, or returns null when the duration is
 * unknown.
 */
package com.norvitix.puremusic.history

fun SongProgress.progressPercent(): Int? {
    if (durationMillis <= 0L) return null
    return ((positionMillis.toDouble() / durationMillis.toDouble()) * 100.0)
        .toInt()
        .coerceIn(0, 99)
}
