/*
 * Room entity for an album (table Album); nameLetter is the sort letter of its title.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "Album")
data class AlbumEntity(
    @PrimaryKey val id: Long,
    val artistName: String,
    val albumArtist: String,
    val title: String,
    val nameLetter: String,
    val coverUrl: String = "",
)
