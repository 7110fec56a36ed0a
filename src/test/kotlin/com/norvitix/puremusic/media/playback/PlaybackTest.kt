package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.writeWav
import java.io.File
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Plays two short silent WAVs through Analytics → MultiPlayer → MpvPlayer → libmpv (ao=null). */
class PlaybackTest {
    private fun wav(name: String, millis: Int): File =
        writeWav(File.createTempFile(name, ".wav").apply { deleteOnExit() }, millis)

    private fun <T> main(block: () -> T): T = runBlocking { withContext(Dispatchers.Main) { block() } }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!main(condition)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    @Test
    fun playsPausesSeeksAndMovesOn() {
        System.setProperty("puremusic.mpv.ao", "null")
        val first = Song2(SongEntity2(id = 1L, title = "first", path = wav("first", 1500).absolutePath))
        val second = Song2(SongEntity2(id = 2L, title = "second", path = wav("second", 1500).absolutePath))
        main { Analytics.playSongs(listOf(first, second), 0, playNow = true) }
        waitFor("position to advance") { Analytics.position() in 200..1400 }
        assertTrue(main { Analytics.isPlaying() })

        main { Analytics.pause("test") }
        val paused = main { Analytics.position() }
        Thread.sleep(300)
        assertFalse(main { Analytics.isPlaying() })
        assertTrue(main { Analytics.position() } - paused < 50)

        // mpv lands a paused seek in a WAV on its demuxer's block, near the target
        main { Analytics.seekTo(1200) }
        waitFor("seek") { Analytics.position() in 900..1300 }

        main { Analytics.play("test") }
        waitFor("the next song") { Analytics.currentSong() == second && Analytics.position() > 0 }
        val recorder = HistoryDbHolder.getRecorder()
        waitFor("play records") { runBlocking { recorder.recordDao.getRecent(10, 0) }.containsAll(listOf(1L, 2L)) }
        runBlocking { recorder.recordDao.clearAll() }
    }
}
