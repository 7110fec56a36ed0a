/*
 * Room entity for a drive file waiting to be synced to a local copy (table DriveFileEntry): key is
 * the id it is stored under (an album or artist id as text), url the file on the drive.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "DriveFileEntry")
data class DriveFileEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val key: String,
    val folderId: Long,
    val url: String,
)
