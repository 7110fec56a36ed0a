/*
 * Stand-in for the maker's BetterLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.betterlyrics

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider
import io.ktor.client.HttpClient

class BetterLyricsProvider(@Suppress("unused") private val client: HttpClient) : LyricsProvider("BetterLyrics")
