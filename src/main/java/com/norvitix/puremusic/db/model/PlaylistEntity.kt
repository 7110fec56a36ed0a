/*
 * Room entity for a playlist (table Playlist). nameLetter is the sort key of its name, sortOrder
 * its place in the user's ordering.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "Playlist")
data class PlaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,
    val nameLetter: String = "",
    val sortOrder: Long = 0L,
    val rating: Double = 0.0,
    val type: Int = 0,
    val cover: String = "",
    val source: Long = 0L,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
)
