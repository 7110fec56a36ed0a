/*
 * A page that shows a grid of albums (an artist's): it can be released, refreshed and reloaded,
 * gives its items and their count, and takes the source option the user picks.
 */
package com.norvitix.puremusic.media.compose.feature.main.artist

import com.norvitix.puremusic.drive.api.SourceOption

interface AlbumGridItem {
    fun release()
    fun refresh()
    fun reload()
    fun getItems(): List<Any>
    fun getCount(): Int
    fun select(option: SourceOption)
}
