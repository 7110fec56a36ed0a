/*
 * Room entity for a folder of a drive whose listing is cached in DriveFile_<id>.db.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "DBDriveFolder")
data class DBDriveFolder(
    @PrimaryKey val id: String,
    val path: String,
    val updateTime: Long,
)
