/*
 * Room entity linking a song to one of its genres (table song_genre_cross_ref).
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity

@Entity(tableName = "song_genre_cross_ref", primaryKeys = ["songId", "genreId"])
data class SongGenreEntity(
    val songId: Long,
    val genreId: Long,
)
