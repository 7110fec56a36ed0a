/*
 * Stand-in for the maker's AppleLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.apple

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider

class AppleLyricsProvider(@Suppress("unused") private val api: String) : LyricsProvider("Apple")
