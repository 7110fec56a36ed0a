/*
 * Room entity linking an album to one of its artists, in order (table album_artist_cross_ref).
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity

@Entity(tableName = "album_artist_cross_ref", primaryKeys = ["albumId", "artistId"])
data class AlbumArtistEntity(
    val albumId: Long,
    val artistId: Long,
    val sortOrder: Int,
)
