package com.norvitix.puremusic.media.compose.feature

import androidx.compose.ui.graphics.Color
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.lyrics.loadLyrics
import com.norvitix.puremusic.media.compose.feature.main.player.PlayQueueComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayQueueItemClick
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.compose.widget.actionWords
import com.norvitix.puremusic.media.util.LyricCache
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.fileName
import com.norvitix.puremusic.shared.generated.resources.ic_favorite
import com.norvitix.puremusic.shared.generated.resources.ic_favorite_border
import com.norvitix.puremusic.util.writeWav
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The now-playing side over the real controller (mpv, ao=null): page state, queue, lyrics, the heart's words. */
class NowPlayingTest {
    private fun <T> main(block: () -> T): T = runBlocking { withContext(Dispatchers.Main) { block() } }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!main(condition)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    @Test
    fun pageAndQueueMirrorTheController() {
        System.setProperty("puremusic.mpv.ao", "null")
        val a = Song2(SongEntity2(id = 901L, title = "np a", path = writeWav(File.createTempFile("npa", ".wav").apply { deleteOnExit() }, 3000).path))
        val b = Song2(SongEntity2(id = 902L, title = "np b", path = writeWav(File.createTempFile("npb", ".wav").apply { deleteOnExit() }, 3000).path))
        val root = main { DefaultRootComponent(DefaultComponentContext(LifecycleRegistry())) }
        val player = main { PlayerComponent(root, false, Color.White, 0).also { it.onResume() } }
        main { root.playAll(listOf(a, b)) }
        waitFor("the page to show a playing") {
            player.playing.value && player.currentSong.value == a && player.progress.value.position > 0
        }
        main { player.togglePlay() }
        waitFor("the page to show the pause") { !player.playing.value && !Analytics.isPlaying() }

        val lifecycle = LifecycleRegistry()
        val queue = main { PlayQueueComponent(root, DefaultComponentContext(lifecycle)).also { lifecycle.create() } }
        assertEquals(listOf(a, b), queue.rows.value.map { it.playing })
        main { PlayQueueItemClick(b).invoke() }
        waitFor("the queue's click to play b") { player.currentSong.value == b && player.playing.value }
        main { player.dispose(); Analytics.pause("test") }
    }

    @Test
    fun lrcBesideTheFileIsShown() = runBlocking {
        val dir = createTempDirectory("lrc").toFile()
        val audio = writeWav(File(dir, "song.wav"), 500)
        File(dir, "song.lrc").writeText("[00:01.00]first line\n[00:02.50]second line\n")
        val lines = loadLyrics(Song2(SongEntity2(id = 903L, title = "song", path = audio.path)))
        assertEquals(listOf("first line", "second line"), lines.map { it.text })
        assertEquals(2500L, lines[1].startMillis)
        assertEquals(903L, LyricCache.current?.songId)
    }

    @Test
    fun theHeartReadsLikedOrNot() {
        // The page draws a liked song's heart with ic_favorite and the other with ic_favorite_border.
        assertNotEquals(actionWords[Res.drawable.ic_favorite.fileName()], actionWords[Res.drawable.ic_favorite_border.fileName()])
    }
}
