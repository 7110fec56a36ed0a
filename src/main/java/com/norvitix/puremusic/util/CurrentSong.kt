/*
 * Song ids of the library: a local file's id is made from its type, track number, title, artist,
 * album and size, so the same file keeps its id across scans. Also the empty song.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.model.Song2

object CurrentSong {
    fun generateId(fileType: Int, track: Int, title: String, artist: String, album: String, size: Long): Long =
        IdGenerator.stableId("song", fileType, track, title, artist, album, size)

    /** The id of a song file on a drive: its drive's file tag, the folder path and its path there. */
    fun generateId(fileTag: Int, folderPath: String, path: String): Long =
        IdGenerator.stableId("file", fileTag, folderPath, path)

    /** The "no song" value: id 0, no title. */
    fun emptySong(): Song2 = Song2(SongEntity2(id = 0L, title = ""))

    /** The song type stored for a tag's file type; they are the same numbers. */
    fun mapFileType(fileType: Int): Int = fileType
}
