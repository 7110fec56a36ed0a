/*
 * Plain values the drive code hands around: a folder picked on a drive, a drive file to sync, and
 * the replies of the Navidrome / OpenSubsonic calls NavidromeEngine makes.
 */
package com.norvitix.puremusic.drive.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A folder on a drive: its shown name and its path there. */
data class DriveData(val name: String, val path: String)

/** A drive file (a cover, an artist image …) to sync: the id it belongs to, its folder and path. */
data class DriveFileInfo2(val id: String, val folderId: Long, val path: String)

/** Navidrome's native login reply; error is set when the login failed. */
@Serializable
data class NavidromeResponse(val error: String? = null)

/** One track of Navidrome's native playlist API. */
@Serializable
data class NavidromePlaylistSong(val path: String = "", val title: String = "")

/** OpenSubsonic getLyricsBySongId reply. */
@Serializable
data class SubsonicLyricResponse(
    @SerialName("subsonic-response") val subsonicResponse: SubsonicLyricBody? = null,
)

@Serializable
data class SubsonicLyricBody(val lyricsList: LyricsList? = null)

@Serializable
data class LyricsList(val structuredLyrics: List<StructuredLyrics>? = null)

/** One block of lyrics in one language; offset in milliseconds. */
@Serializable
data class StructuredLyrics(
    @SerialName("line") val lines: List<LyricsLine>? = null,
    @SerialName("lang") val language: String = "",
    val offset: Long = 0L,
    val synced: Boolean = false,
)

@Serializable
data class LyricsLine(@SerialName("value") val text: String = "", @SerialName("start") val startMillis: Long = 0L)
