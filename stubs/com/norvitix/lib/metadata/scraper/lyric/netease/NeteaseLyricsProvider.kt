/*
 * Stand-in for the maker's NeteaseLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.netease

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider

class NeteaseLyricsProvider(@Suppress("unused") private val api: String) : LyricsProvider("Netease")
