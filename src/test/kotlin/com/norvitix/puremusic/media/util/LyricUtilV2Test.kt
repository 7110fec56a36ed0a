package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals

class LyricUtilV2Test {

    @Test
    fun lrcBesideALocalSongIsParsedIntoTimedLines() = runBlocking {
        val dir = Files.createTempDirectory("lyrics").toFile()
        dir.resolve("song.lrc").writeText("[ar:Someone]\n[00:01.50]first\n[00:01.50]translation\n[00:04.00]second\n")
        val song = Song2(SongEntity2(id = 1L, title = "song", path = dir.resolve("song.mp3").path))

        val info = LyricUtilV2(dir.resolve("cache").path, LocalLyricSource()) { false }.getLyrics(song)

        assertEquals("file", info.provider)
        assertEquals(listOf("first", "second"), info.lyrics.map { it.text })
        assertEquals("translation", info.lyrics[0].translation)
        assertEquals(listOf(1500L, 4000L), info.lyrics.map { it.startMillis })
        assertEquals(4000L, info.lyrics[0].endMillis)
    }
}
