/*
 * Room access to the DBDriveFile table of a DriveFileDatabase. Nothing queries it yet.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.Dao

@Dao
interface DriveFileDao
