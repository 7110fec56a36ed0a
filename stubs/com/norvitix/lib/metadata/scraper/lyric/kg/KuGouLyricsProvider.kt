/*
 * Stand-in for the maker's KuGouLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.kg

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider

class KuGouLyricsProvider(@Suppress("unused") private val api: String) : LyricsProvider("KuGou")
