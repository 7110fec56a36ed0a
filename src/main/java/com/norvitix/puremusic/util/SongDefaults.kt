/*
 * The "no song" value under the name the album page uses (see CurrentSong.emptySong).
 */
package com.norvitix.puremusic.util

object SongDefaults {
    fun emptySong() = CurrentSong.emptySong()
}
