/*
 * File-name suffixes the scanners match: audio files and picture files (covers), lower case,
 * without the dot.
 */
package com.norvitix.puremusic.media.compose.ui

object AudioSuffixes {
    fun all(): List<String> = listOf(
        "mp3", "flac", "m4a", "aac", "ogg", "oga", "opus", "wav", "ape", "wma", "wv", "aiff", "aif", "dsf", "dff", "mka", "alac",
    )
}

object SuffixLists {
    fun imageSuffixes(): List<String> = listOf("jpg", "jpeg", "png", "webp", "bmp", "gif")
}
