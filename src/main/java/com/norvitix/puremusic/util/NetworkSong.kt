/*
 * Whether a song is played from a network drive rather than from a file on this computer: it
 * belongs to a drive, or it has only a remote path.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2

fun isNetworkSong(song: SongEntity2): Boolean = song.driveType != Folder.LOCAL || (song.path.isEmpty() && song.remotePath.isNotEmpty())
