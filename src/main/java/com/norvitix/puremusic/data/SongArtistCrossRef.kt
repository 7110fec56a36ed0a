/*
 * Room entity linking a song to one of its artists, in order (table song_artist_cross_ref).
 */
package com.norvitix.puremusic.data

import androidx.room3.Entity

@Entity(tableName = "song_artist_cross_ref", primaryKeys = ["songId", "artistId"])
data class SongArtistCrossRef(
    val songId: Long,
    val artistId: Long,
    val sortOrder: Int,
)
