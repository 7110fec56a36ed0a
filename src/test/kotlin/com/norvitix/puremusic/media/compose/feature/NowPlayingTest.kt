/*
 * Tests the now-playing side against the real playback controller. It covers the player component
 * and play queue following playback, lyrics loaded from an LRC beside the audio, and the player
 * sheet showing only the current song's lyrics. It also covers back navigation out of the
 * immersive view, toasts over the player, and the sheet's album and artist links. The tests set
 * the puremusic.mpv.ao property to null before playback and write short WAV files to temporary
 * paths. Controller and component calls go through main, and asynchronous results are awaited with
 * waitFor or rule.waitUntil rather than asserted at once.
 */
package com.norvitix.puremusic.media.compose.feature

import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.lyrics.loadLyrics
import com.norvitix.puremusic.media.compose.feature.main.player.PlayQueueComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayQueueItemClick
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerSheet
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.playback.main
import com.norvitix.puremusic.media.playback.waitFor
import com.norvitix.puremusic.media.util.LyricCache
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.close
import com.norvitix.puremusic.util.writeWav
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.junit.Rule
import kotlinx.coroutines.runBlocking

/** The now-playing side over the real controller (mpv, ao=null): page state, queue, lyrics. */
class NowPlayingTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun pageAndQueueMirrorTheController() {
        System.setProperty("puremusic.mpv.ao", "null")
        val a = Song2(SongEntity2(id = 901L, title = "np a", path = writeWav(File.createTempFile("npa", ".wav").apply { deleteOnExit() }, 3000).path))
        val b = Song2(SongEntity2(id = 902L, title = "np b", path = writeWav(File.createTempFile("npb", ".wav").apply { deleteOnExit() }, 3000).path))
        val root = main { DefaultRootComponent(DefaultComponentContext(LifecycleRegistry())) }
        val player = main { PlayerComponent(root, false, Color.White, 0).also { it.onResume() } }
        main { root.playAll(listOf(a, b)) }
        // Playback starts asynchronously, and the page counts as playing only when it shows a
        // playing, with a position past 0.
        waitFor("the page to show a playing") {
            player.playing.value && player.currentSong.value == a && player.progress.value.position > 0
        }
        main { player.togglePlay() }
        // The pause must show both on the page and in Analytics.
        waitFor("the page to show the pause") { !player.playing.value && !Analytics.isPlaying() }

        val lifecycle = LifecycleRegistry()
        // The queue gets its own lifecycle, which is moved to created after the component is
        // built.
        val queue = main { PlayQueueComponent(root, DefaultComponentContext(lifecycle)).also { lifecycle.create() } }
        // The rows follow the order given to playAll.
        assertEquals(listOf(a, b), queue.rows.value.map { it.playing })
        main { PlayQueueItemClick(b).invoke() }
        waitFor("the queue's click to play b") { player.currentSong.value == b && player.playing.value }
        // Disposing the player and pausing Analytics keeps this playback from running on into
        // later tests.
        main { player.dispose(); Analytics.pause("test") }
    }

    @Test
    fun lrcBesideTheFileIsShown() = runBlocking {
        val dir = createTempDirectory("lrc").toFile()
        val audio = writeWav(File(dir, "song.wav"), 500)
        // Two lines share 01.50, and the test expects the second to become the first's
        // translation; the [ar:] tag line yields no text line.
        File(dir, "song.lrc").writeText("[ar:Someone]\n[00:01.50]first line\n[00:01.50]translation\n[00:04.00]second line\n")
        val lines = loadLyrics(Song2(SongEntity2(id = 903L, title = "song", path = audio.path)))
        assertEquals(listOf("first line", "second line"), lines.map { it.text })
        assertEquals("translation", lines[0].translation)
        assertEquals(listOf(1500L, 4000L), lines.map { it.startMillis })
        // The first line ends where the next one starts: 4 000 ms.
        assertEquals(4000L, lines[0].endMillis)
        // loadLyrics also leaves the loaded song's id in LyricCache.current.
        assertEquals(903L, LyricCache.current?.songId)
    }

    @Test
    fun theSheetSharesThePlayingSongsLyrics() {
        System.setProperty("puremusic.mpv.ao", "null")
        val dir = createTempDirectory("sheet").toFile()
        val song = Song2(SongEntity2(id = 908L, title = "np lyric", path = writeWav(File(dir, "lyric.wav"), 1000).path))
        File(dir, "lyric.lrc").writeText("[00:01.00]own line\n")
        // The cache is seeded with another song's id and text. The sheet for song 908 must show
        // its own LRC and none of this text.
        LyricCache.current = LyricCache.Entry(903L, "[00:01.00]another song's line")
        val root = startedRoot()
        main { Analytics.playSongs(listOf(song), 0, playNow = false) }
        val player = main { PlayerComponent(root, false, Color.White, 0).also { it.onResume() } }
        rule.setContent { PlayerSheet(player, rememberCoroutineScope(), {}, {}, {}, {}) }
        rule.waitUntil(5000) { rule.onAllNodes(hasText("own line", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasText("another song", substring = true)).fetchSemanticsNodes().isEmpty())
        main { player.dispose() }
    }

    /** The player's collapse button, described by the table's Close. */
    private val collapse = ResourceStrings.getString(Res.string.close)

    /** The root's UI with [song] current and the player open. */
    private fun openPlayer(song: Song2): DefaultRootComponent {
        // The song is made current before the root is started and the UI is set, and only then is
        // the player expanded. The wait ends when the collapse button is on screen.
        System.setProperty("puremusic.mpv.ao", "null")
        main { Analytics.playSongs(listOf(song), 0, playNow = false) }
        val root = startedRoot()
        rule.setContent { RootContent(root) }
        main { root.expandPlayer() }
        rule.waitUntil(5000) { rule.onAllNodes(hasContentDescription(collapse)).fetchSemanticsNodes().isNotEmpty() }
        return root
    }

    @Test
    fun backLeavesTheImmersiveViewBeforeItClosesThePlayer() {
        // discSelection is turned on so that the player opens in the immersive view. The first
        // collapse click must only turn it off while the sheet stays visible, and the second click
        // closes the sheet.
        AppPreferences.prefs().putBoolean(AppPreferences.discSelection(), true)
        val root = openPlayer(Song2(SongEntity2(id = 904L, title = "np immersive", path = writeWav(File.createTempFile("npi", ".wav").apply { deleteOnExit() }, 1000).path)))
        rule.onNodeWithContentDescription(collapse).performClick()
        rule.waitUntil(5000) { !AppPreferences.prefs().getBoolean(AppPreferences.discSelection(), true) }
        assertTrue(root.sheetVisible.value)
        rule.onNodeWithContentDescription(collapse).performClick()
        rule.waitUntil(5000) { !root.sheetVisible.value }
    }

    @Test
    fun aToastShowsOverThePlayer() {
        openPlayer(Song2(SongEntity2(id = 906L, title = "np toast", path = writeWav(File.createTempFile("npt", ".wav").apply { deleteOnExit() }, 1000).path)))
        ToastUtil.show("np toast shown")
        // The toast must be found inside a popup, so it is drawn above the player.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("np toast shown") and hasAnyAncestor(isPopup())).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theMenusAlbumAndArtistOpenTheirPagesForALibrarySong() {
        System.setProperty("puremusic.mpv.ao", "null")
        val entity = SongEntity2(907L, "np menu", path = writeWav(File.createTempFile("npm", ".wav").apply { deleteOnExit() }, 1000).path,
            albumId = 9070L, album = "Menu Album", artist = "Menu Artist")
        runBlocking {
            // The song row carries album id 9070, and the cross reference links song 907 to artist
            // 9071; these are the ids the opened pages must show.
            DatabaseProvider.database().songDao().insert(listOf(entity))
            DatabaseProvider.database().songArtistDao().insert(listOf(SongArtistCrossRef(907L, 9071L, 0)))
        }
        val root = startedRoot()
        main { Analytics.playSongs(listOf(Song2(entity)), 0, playNow = false) }
        val player = main { PlayerComponent(root, false, Color.White, 0).also { it.onResume() } }
        val round = mutableStateOf(0)
        // Bumping round after the album click changes the key, so PlayerSheet is composed anew
        // before the artist link is clicked.
        rule.setContent { key(round.value) { PlayerSheet(player, rememberCoroutineScope(), {}, {}, {}, {}) } }
        rule.onNodeWithText("Menu Album").performClick()
        // The album link must make an AlbumPage with album id 9070 the active child.
        rule.waitUntil(5000) { (root.childStack.value.active.instance as? DefaultRootComponent.PlayContentComponent.AlbumPage)?.component?.albumId == 9070L }
        round.value++
        rule.onNodeWithText("Menu Artist").performClick()
        rule.waitUntil(5000) { (root.childStack.value.active.instance as? DefaultRootComponent.PlayContentComponent.ArtistPage)?.artistId == 9071L }
        main { player.dispose() }
    }
}
