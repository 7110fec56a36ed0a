/*
 * Room entity for an artist (table Artist); nameLetter is the sort letter of its name.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "Artist")
data class ArtistEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val nameLetter: String,
    val coverUrl: String = "",
) {
    /** The key the artist page is opened with: the artist's name. */
    val key: String get() = name
}
