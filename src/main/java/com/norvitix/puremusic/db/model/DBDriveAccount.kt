/*
 * Room entity for the drive account a DriveFile_<id>.db belongs to.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "DBDriveAccount")
data class DBDriveAccount(
    @PrimaryKey val id: String,
    val name: String,
    val token: String,
)
