/*
 * Stand-in for the maker's LrcLibLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.lrclib

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider
import io.ktor.client.HttpClient

class LrcLibLyricsProvider(@Suppress("unused") private val client: HttpClient) : LyricsProvider("LrcLib")
