/*
 * An album as the album screen opens it: its row, its songs when already loaded, a cover URL on a
 * drive, and the id of the folder it comes from (-1 for the library).
 */
package com.norvitix.puremusic.model

import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2

data class Album(
    val entity: AlbumEntity,
    val songs: List<SongEntity2>?,
    val coverUrl: String?,
    val sourceId: Long,
)
