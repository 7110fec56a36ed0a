/*
 * A song read from a file during a folder scan, before it becomes a SongEntity2 row. data is the
 * file's path, type the file type from CurrentSong.mapFileType.
 */
package com.norvitix.puremusic.model

data class Song(
    val id: Long,
    val title: String,
    val track: Int,
    val disc: Int,
    val duration: Long,
    val data: String,
    val path: String,
    val modified: Long,
    val albumId: Long,
    val albumName: String,
    val coverUrl: String,
    val added: Long,
    val size: Long,
    val type: Int,
    val artistName: String,
    val albumArtist: String,
    val genre: String,
)
