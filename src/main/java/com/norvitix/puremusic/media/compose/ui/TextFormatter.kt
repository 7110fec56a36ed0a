/*
 * Numbers as the lists show them: counts with the locale's grouping, the track number out of a
 * track value that carries the disc in its thousands (1003 = disc 1, track 3), and durations as
 * m:ss or h:mm:ss (a negative time reads 0:00).
 */
package com.norvitix.puremusic.media.compose.ui

import java.text.NumberFormat

object TextFormatter {
    fun format(count: Int): String = NumberFormat.getIntegerInstance().format(count)

    fun trackNumber(track: Int): Int = track % 1000

    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
