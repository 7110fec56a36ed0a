/*
 * A file to be copied from a folder into the app's storage under an id: an album cover keyed by the
 * album id, an artist image keyed by the artist id. url is the file's path or address.
 */
package com.norvitix.puremusic.drive.model

data class DriveFileInfo2(
    val id: String,
    val folderId: Long,
    val url: String,
)
