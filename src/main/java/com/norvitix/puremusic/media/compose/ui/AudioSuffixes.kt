/*
 * The file suffixes (without the dot, lower case) of the audio files a folder scan takes as songs.
 */
package com.norvitix.puremusic.media.compose.ui

object AudioSuffixes {
    fun all(): List<String> =
        listOf("mp3", "flac", "wav", "m4a", "aac", "ogg", "oga", "opus", "wma", "ape", "aiff", "aif", "wv", "dsf", "dff", "mka")
}
