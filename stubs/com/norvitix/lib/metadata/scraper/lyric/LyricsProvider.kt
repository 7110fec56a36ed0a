/*
 * Stand-in for the maker's lyric-site providers (com.norvitix.lib.metadata.scraper.lyric.*). The
 * sites' clients are the maker's and cannot be had, so each provider here is a plain stand-in that
 * finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric

abstract class LyricsProvider(val name: String) {

    open fun isEnabled(): Boolean = false

    open suspend fun getLyrics(id: String, title: String, artist: String, duration: Int, album: String): Result<String?> =
        Result.success(null)
}
