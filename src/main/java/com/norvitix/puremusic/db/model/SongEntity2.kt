/*
 * Room entity for one song of the library (table Song). path is the local file or the drive path;
 * folderId is the Folder it was found in, sourceId/fileId/rowId the drive's own ids (0 if none).
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "Song")
data class SongEntity2(
    @PrimaryKey val id: Long,
    val title: String,
    val trackNumber: Int = 0,
    val discNumber: Int = 0,
    val duration: Long = 0L,
    val path: String = "",
    val remotePath: String = "",
    val remoteId: String = "",
    val folderId: Long = 0L,
    val sourceId: Long = 0L,
    val fileId: Long = 0L,
    val rowId: Long = 0L,
    val driveType: Int = 0,
    val albumId: Long = 0L,
    val album: String = "",
    val artist: String = "",
    val albumArtist: String = "",
    val genre: String = "",
    val size: Long = 0L,
    val fileType: Int = 0,
    val modified: Long = 0L,
    val added: Long = 0L,
) {
    /** The folder (drive) the song comes from, as the player names it. */
    val driveId: Long get() = folderId
}
