/*
 * Stand-in for the maker's MiGuLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.migu

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider

class MiGuLyricsProvider(@Suppress("unused") private val api: String) : LyricsProvider("MiGu")
