/*
 * The settings of one music source (id): the choices it offers for where lyrics, covers, artist
 * and album data and playlists come from, and its stored mode, status and play mode. Stored
 * values go under key(), the source's id.
 */
package com.norvitix.puremusic.drive.api

abstract class DriveSourceSettings(private val id: Int) {

    fun key(): Int = id

    abstract fun getVersion(): Int
    abstract fun getSupportedFormats(): List<SourceOption>
    abstract fun getPlaylistFormats(): List<SourceOption>
    abstract fun getAlbumFormats(): List<SourceOption>
    abstract fun getArtistFormats(): List<SourceOption>
    abstract fun getEmptyFormats(): List<SourceOption>
    abstract fun getLyricFormats(): List<SourceOption>
    abstract fun getCoverFormats(): List<SourceOption>
    abstract fun setMode(mode: Int)
    abstract fun getStatus(): Int
    abstract fun setStatus(status: Int)
    abstract fun getPlayMode(): Int
}

/** One choice: its stored id and its label. */
data class SourceOption(val id: Int, val label: String)
