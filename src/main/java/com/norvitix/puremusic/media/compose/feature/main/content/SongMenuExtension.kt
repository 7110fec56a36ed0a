/*
 * Extra entries a page adds to the track menu: it names them, and is told which entry (or which
 * built-in action) was tapped for which song.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.norvitix.puremusic.db.model.SongEntity2

interface SongMenuExtension {
    fun addMenuItems(items: ArrayList<String>)
    fun onMenuItemClick(label: String, song: SongEntity2)
}
