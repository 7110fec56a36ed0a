/*
 * The lyrics of the song now playing, as the now-playing page last loaded them (null before any):
 * the song's id and the lyric text, which the player sheet previews and shares.
 */
package com.norvitix.puremusic.media.util

object LyricCache {

    class Entry(val songId: Long, val content: String)

    @Volatile
    var current: Entry? = null
}
