/*
 * Holds one track's metadata as an immutable value, with its album, artist names, favorite flag
 * and optional audio spec.
 */
package com.norvitix.puremusic.drive.feiniu

data class FeiNiuTrack(
    val guid: String,
    val title: String,
    val coverId: String?,
    val year: Int?,
    val discNo: Int?,
    val trackNo: Int?,
    val duration: Long?,
    val createdAt: Long,
    val updatedAt: Long,
    val album: FeiNiuAlbum,
    val artists: List<String>,
    val isFavorite: Boolean,
    val audioSpec: FeiNiuAudioSpec?
)
