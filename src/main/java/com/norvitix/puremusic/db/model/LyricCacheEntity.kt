/*
 * Room entity for a song's lyric file found on its drive (table LyricCache): the drive file id,
 * its suffix (lrc, txt …) and its path on the drive.
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "LyricCache")
data class LyricCacheEntity(
    @PrimaryKey val songId: Long,
    val lyricId: Long,
    val suffix: String,
    val remotePath: String,
)
