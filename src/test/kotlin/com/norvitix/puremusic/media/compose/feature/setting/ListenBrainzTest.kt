/*
 * Checks the scrobbling flow against a local listen server that starts on a free port and accepts
 * a single token, which maps to one account. The server URL reaches the code under test through a
 * system property that is set before any submit. AppPreferences keeps the stored account name from
 * the token check through to playback. The first test checks that a submit stores the account, in
 * both the shown state and preferences, only when the server accepts the token. The second plays
 * real WAV files and checks which songs the server records as listens.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.mutableStateOf
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.playback.main
import com.norvitix.puremusic.media.playback.waitFor
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.writeWav
import java.io.File
import kotlinx.coroutines.runBlocking
import listenbrainz.ListenBrainzServer
import kotlin.test.Test
import kotlin.test.assertEquals

class ListenBrainzTest {
    @Test
    fun aValidTokenStoresItsAccountAndAWrongOneIsRefused() = runBlocking {
        ListenBrainzServer(0, mapOf("good-token" to "alice")).use { server ->
            System.setProperty("puremusic.listenbrainz.url", server.url)
            // The stored account is cleared so that the empty result after the refused token
            // cannot be a value left over from an earlier test.
            AppPreferences.setScrobbling("")
            val shown = mutableStateOf("")
            ListenBrainzSubmitter("wrong-token", shown, "ok", "refused").submit()
            assertEquals("", shown.value)
            assertEquals("", AppPreferences.getScrobbling())

            // The spaces around the token are removed before it reaches the server, which only
            // knows the bare token.
            ListenBrainzSubmitter(" good-token ", shown, "ok", "refused").submit()
            assertEquals("alice", shown.value)
            assertEquals("alice", AppPreferences.getScrobbling())
        }
    }

    @Test
    fun aSongIsAListenOnceHalfPlayedWhileScrobbleIsOnAndASkippedOneIsNone() {
        // The null audio output lets the files play without a sound device.
        System.setProperty("puremusic.mpv.ao", "null")
        ListenBrainzServer(0, mapOf("good-token" to "alice")).use { server ->
            System.setProperty("puremusic.listenbrainz.url", server.url)
            // The account is stored first, because the server records each listen under the stored
            // account.
            runBlocking { ListenBrainzSubmitter("good-token", mutableStateOf(""), "ok", "refused").submit() }
            // Each song gets a unique id from nanoTime and a real WAV file of the given length, so
            // the player has an actual duration to measure half of.
            fun song(title: String, millis: Int) = Song2(SongEntity2(System.nanoTime(), title, artist = "Nia",
                path = writeWav(File.createTempFile(title, ".wav").apply { deleteOnExit() }, millis).absolutePath))
            val unsent = song("Zero", 4000)
            val skipped = song("One", 4000)
            val played = song("Two", 3000)
            runBlocking { DatabaseProvider.database().songDao().insert(listOf(unsent, skipped, played).map { it.entity }) }
            try {
                // Scrobbling is off while the first song passes its half (2600 ms of 4000 ms is
                // past 2000), so it must never become a listen, even though scrobbling is turned
                // on later.
                AppSettings.setScrobble(false)
                main { Analytics.playSongs(listOf(unsent), 0) }
                waitFor("the song past its half") { Analytics.currentSong() == unsent && Analytics.position() > 2600 }
                // At 3x the listen still comes at half of the song itself, a sixth of its length in wall time.
                main { Analytics.setPlaybackSpeed(3f) }
                main { Analytics.playSongs(listOf(skipped, played), 0) }
                AppSettings.setScrobble(true)
                // The first song is skipped after about 200 ms, far short of half of its 4000 ms,
                // so it must not count.
                waitFor("the first song") { Analytics.currentSong() == skipped && Analytics.position() > 200 }
                main { Analytics.next("test") }
                // The 3000 ms song reaches its half at 1500 ms of song time, which at 3x is about
                // 500 ms of wall time.
                waitFor("a listen") { server.listens.isNotEmpty() }
                main { Analytics.pause("test") }
                // Only the third song counts, and the server records it as account, artist and
                // title.
                assertEquals(listOf("alice: Nia - Two"), server.listens)
            } finally {
                // Speed and the two settings are global and persist, so they are reset in finally
                // for the tests that follow.
                main { Analytics.setPlaybackSpeed(1f) }
                AppSettings.setScrobble(false)
                AppPreferences.setScrobbling("")
            }
        }
    }
}
