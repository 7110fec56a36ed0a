/*
 * Room entity for one song of a playlist (table PlaylistSong); sortOrder is its place in the
 * playlist. Title and artist are kept so a row can be shown while its song is missing.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "PlaylistSong")
data class PlaylistSongEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val playlistId: Long,
    val songId: Long,
    val title: String = "",
    val folderId: Long = 0L,
    val artist: String = "",
    val sortOrder: Long = 0L,
)
