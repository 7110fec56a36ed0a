/*
 * Stand-in for the maker's QMLyricsProvider (see ../LyricsProvider.kt): finds no lyrics.
 */
package com.norvitix.lib.metadata.scraper.lyric.qm

import com.norvitix.lib.metadata.scraper.lyric.LyricsProvider

class QMLyricsProvider(@Suppress("unused") private val api: String) : LyricsProvider("QQMusic")
