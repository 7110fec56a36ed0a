/*
 * A lyric line as the lyric resolver hands it on: the timed line the lyric views draw.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.media.compose.backdrop.TimedLyric

typealias LyricLine = TimedLyric
