/*
 * The file suffixes (without the dot, lower case) of the pictures a folder scan takes as covers and
 * artist images.
 */
package com.norvitix.puremusic.media.compose.ui

object SuffixLists {
    fun imageSuffixes(): List<String> = listOf("jpg", "jpeg", "png", "webp", "bmp", "gif")
}
