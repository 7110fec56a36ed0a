/*
 * A data class, so its equality and hashing follow the wrapped TimedLyric.
 */
package com.norvitix.puremusic.media.compose.backdrop

data class LyricItem(
    val lyricsEntry: TimedLyric
)
