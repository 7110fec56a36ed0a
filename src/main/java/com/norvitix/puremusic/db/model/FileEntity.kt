/*
 * Room entity for a file on a drive that belongs to a song, such as its cover image (table
 * FileEntity); baseName is the file name without its extension.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity

@Entity(tableName = "FileEntity", primaryKeys = ["songId", "folderId"])
data class FileEntity(
    val songId: Long,
    val folderId: Long,
    val url: String,
    val updateTime: Long,
    val baseName: String,
)
