/*
 * Whether a song is a file of a local folder (rather than of a network drive).
 */
package com.norvitix.puremusic.ext

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2

object LocalSongChecks {
    fun isLocalFile(song: SongEntity2): Boolean = song.driveType == Folder.LOCAL
}
