/*
 * A drive engine that has lyrics of its own for a song (the server's), cached in [file].
 */
package com.norvitix.puremusic.drive

import com.norvitix.lib.kmp.file.KFile
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.backdrop.TimedLyric

interface DriveLyricSource {
    suspend fun fetchLyrics(song: SongEntity2, file: KFile): ArrayList<TimedLyric>?
}
