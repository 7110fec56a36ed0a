/*
 * Room entity for a genre (table Genre); nameLetter is the sort letter of its name.
 */
package com.norvitix.puremusic.data

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "Genre")
data class Genre(
    @PrimaryKey val id: Long,
    val name: String,
    val nameLetter: String?,
    val coverUrl: String?,
)
