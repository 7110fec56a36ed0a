/*
 * Room entity for a file listed on a drive, kept in that drive's own DriveFile_<id>.db.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "DBDriveFile")
data class DBDriveFile(
    @PrimaryKey val id: String,
    val parentId: String?,
    val name: String,
    val path: String,
    val isDirectory: Boolean,
    val size: Long,
    val updateTime: Long,
    val driveId: String?,
)
