/*
 * The album row an album page shows until its album is loaded: id 0, no names.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.db.model.AlbumEntity

object AlbumDefaults {
    fun emptyAlbumEntity(): AlbumEntity = AlbumEntity(0L, "", "", "", "")
}
