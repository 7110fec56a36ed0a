/*
 * Turns a scanned Song into the SongEntity2 row stored for it in the given folder.
 */
package com.norvitix.puremusic.model

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2

object SongMapper {
    fun toEntity(song: Song, driveType: Int, folderId: Long): SongEntity2 = SongEntity2(
        id = song.id,
        title = song.title,
        trackNumber = song.track,
        discNumber = song.disc,
        duration = song.duration,
        path = song.path,
        // A drive song's path is its URL; data is its path on the drive.
        remotePath = if (driveType == Folder.LOCAL) "" else song.data,
        folderId = folderId,
        driveType = driveType,
        albumId = song.albumId,
        album = song.albumName,
        artist = song.artistName,
        albumArtist = song.albumArtist,
        genre = song.genre,
        size = song.size,
        fileType = song.type,
        modified = song.modified,
        added = song.added,
    )
}
