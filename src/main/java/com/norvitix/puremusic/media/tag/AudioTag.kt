/*
 * The tags read from an audio file. Any field the file does not carry is null; trackNumber,
 * discNumber and year are the leading whole numbers of their tag text.
 */
package com.norvitix.puremusic.media.tag

class AudioTag(
    val title: String?,
    val album: String?,
    val artist: String?,
    val albumArtists: List<String>?,
    val year: Int?,
    val trackNumber: Int?,
    val picture: ByteArray?,
    val lyrics: String?,
    val bitrate: Int?,
    val sampleRate: Int?,
    val discNumber: Int?,
    val fileType: Int?,
    val genre: String?,
)
