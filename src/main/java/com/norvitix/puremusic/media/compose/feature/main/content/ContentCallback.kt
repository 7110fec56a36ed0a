/*
 * Receives a selected list of items, and a changed SongEntity2 entry keyed by id.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.norvitix.puremusic.db.model.SongEntity2

/**
 * 内容页回调接口
 */
interface ContentCallback {
    fun onItemsSelected(items: ArrayList<*>)
    fun onEntryChanged(id: String, entry: SongEntity2)
}
