/*
 * Room entity linking a song to an album at a position (table album_song).
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity

@Entity(tableName = "album_song", primaryKeys = ["albumId", "songId"])
data class AlbumSong(
    val albumId: Long,
    val songId: Long,
    val position: Int,
)
