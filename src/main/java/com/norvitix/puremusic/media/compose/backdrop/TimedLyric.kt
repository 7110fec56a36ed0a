/*
 * One lyric line with its start time: the text, an optional second line (translation), the start
 * and an optional end in milliseconds.
 */
package com.norvitix.puremusic.media.compose.backdrop

data class TimedLyric(
    val text: String,
    val translation: String?,
    val startMillis: Long,
    val endMillis: Long?,
)
