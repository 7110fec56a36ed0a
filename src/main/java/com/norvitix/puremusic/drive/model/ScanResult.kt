/*
 * What one scan of a folder found, in fifteen positional lists; a scan leaves the lists it does not
 * fill empty or null. Slots 4 and 5 are filled by no scanner in this program.
 */
package com.norvitix.puremusic.drive.model

data class ScanResult(
    val songs: List<Any>?,
    val albums: List<Any>?,
    val artists: List<Any>?,
    val slot4: List<Any>?,
    val slot5: List<Any>?,
    val files: List<Any>?,
    val albumImages: List<Any>?,
    val artistImages: List<Any>?,
    val lyrics: List<Any>?,
    val artworks: List<Any>?,
    val fileEntities: List<Any>?,
    val songArtists: List<Any>?,
    val albumArtists: List<Any>?,
    val genres: List<Any>?,
    val songGenres: List<Any>?,
)
