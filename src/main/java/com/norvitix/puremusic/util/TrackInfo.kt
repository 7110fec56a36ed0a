/*
 * Holds a track's name, its optional artist and artist id, and its track number.
 */
package com.norvitix.puremusic.util

class TrackInfo(
    val name: String,
    private val artistId: String?,
    val artist: String?,
    val trackNumber: Int
)
