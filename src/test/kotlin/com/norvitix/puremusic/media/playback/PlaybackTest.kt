/*
 * Plays short silent WAVs, written to temp files, through the playback controller Analytics, with
 * mpv's audio output set to "null". Each test starts songs on the main dispatcher and then polls
 * with waitFor until the position or state it expects shows up. The tests cover play, pause, seek
 * and moving to the next song, the play history, the remember-position and auto-play-next
 * settings, songs fetched from a LocalServer that only answers the right Authorization header, the
 * exclusive output mode and saveProgress. AppSettings and the history database are shared by all
 * the tests, so tests reset the settings they change and clear the records they add.
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.media.util.CloudDriveRegistrar
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.player.MpvPlayer
import com.norvitix.puremusic.util.writeWav
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/** Plays two short silent WAVs through Analytics → MultiPlayer → MpvPlayer → libmpv (ao=null). */
class PlaybackTest {
    /**
     * The temp file is deleted when the JVM exits. writeWav writes 8 kHz mono 16-bit audio, so
     * 1500 ms gives 8000 * 2 * 1500 / 1000 = 24000 data bytes after a 44-byte header.
     */
    private fun wav(name: String, millis: Int): File =
        writeWav(File.createTempFile(name, ".wav").apply { deleteOnExit() }, millis)

    @Test
    fun playsPausesSeeksAndMovesOn() {
        // Sets mpv's audio output to "null" through a system property before any player is made,
        // so the audio is decoded but never sent to a device.
        System.setProperty("puremusic.mpv.ao", "null")
        val first = Song2(SongEntity2(id = 1L, title = "first", path = wav("first", 1500).absolutePath))
        val second = Song2(SongEntity2(id = 2L, title = "second", path = wav("second", 1500).absolutePath))
        // playNow = true with index 0 starts the first of the two queued songs.
        main { Analytics.playSongs(listOf(first, second), 0, playNow = true) }
        // The window 200..1400 of a 1500 ms song shows that playback is under way but the song has
        // not ended and moved on yet.
        waitFor("position to advance") { Analytics.position() in 200..1400 }
        assertTrue(main { Analytics.isPlaying() })

        main { Analytics.pause("test") }
        val paused = main { Analytics.position() }
        Thread.sleep(300)
        assertFalse(main { Analytics.isPlaying() })
        // While paused for 300 ms, the position may move by less than 50 ms.
        assertTrue(main { Analytics.position() } - paused < 50)

        // mpv lands a paused seek in a WAV on its demuxer's block, near the target
        main { Analytics.seekTo(1200) }
        // The upper bound stays under the song's 1500 ms length, so the first song is still
        // current while paused.
        waitFor("seek") { Analytics.position() in 900..1300 }

        // Playing on from about 1200 ms leaves roughly 300 ms of the first song, after which the
        // controller should move on by itself.
        main { Analytics.play("test") }
        // Requiring a position above 0 shows that the second song has started playing, not just
        // that it was made current.
        waitFor("the next song") { Analytics.currentSong() == second && Analytics.position() > 0 }
        val recorder = HistoryDbHolder.getRecorder()
        // Both song ids 1 and 2 must appear among the ten most recent play records once each song
        // has played.
        waitFor("play records") { runBlocking { recorder.recordDao.getRecent(10, 0) }.containsAll(listOf(1L, 2L)) }
        // Clears the records so later tests and runs do not see this test's plays.
        runBlocking { recorder.recordDao.clearAll() }
    }

    /**
     * The id also names the temp file and the title, so each test's songs are told apart in the
     * shared database.
     */
    private fun song(id: Long, millis: Int) = Song2(SongEntity2(id = id, title = "song$id", path = wav("song$id", millis).absolutePath))

    @Test
    fun startsWhereTheSongWasLeftOnlyWithRememberPosition() {
        System.setProperty("puremusic.mpv.ao", "null")
        val song = song(11L, 4000)
        try {
            // The same 4000 ms song runs twice: first with remember-position on, then with it off.
            for (remember in listOf(true, false)) {
                AppSettings.setRememberPosition(remember)
                main { Analytics.playSongs(listOf(song), 0) }
                waitFor("playback") { Analytics.isPlaying() && Analytics.position() > 0 }
                main { Analytics.seekTo(2000) }
                // A lower bound of 1900 allows for the seek landing a little short of 2000.
                waitFor("seek") { Analytics.position() >= 1900 }
                main { Analytics.pause("test") }
                // Queues the same song again from index 0 while it is paused near 2000 ms.
                main { Analytics.playSongs(listOf(song), 0) }
                waitFor("the song again") { Analytics.isPlaying() && Analytics.position() > 0 }
                val start = main { Analytics.position() }
                // With remembering on, the start must be near the saved 2000 ms (1700 or later).
                // With it off, the start must be under 1500, meaning the song restarted from the
                // top.
                assertTrue(if (remember) start >= 1700 else start < 1500, "remember $remember, started at $start")
                main { Analytics.pause("test") }
            }
        } finally {
            // Puts the setting back to true for the other tests, even when an assertion failed.
            AppSettings.setRememberPosition(true)
        }
    }

    @Test
    fun stopsAtTheEndOfASongWithoutAutoPlayNext() {
        System.setProperty("puremusic.mpv.ao", "null")
        val first = song(21L, 2000)
        AppSettings.setAutoPlayNext(false)
        try {
            main { Analytics.playSongs(listOf(first, song(22L, 2000)), 0) }
            waitFor("playback") { Analytics.isPlaying() && Analytics.position() > 0 }
            // With auto-play-next off, playback should stop once the 2000 ms first song ends.
            waitFor("the end of the song") { !Analytics.isPlaying() }
            // Waits another 500 ms so that a late start of song 22 would be caught by the next two
            // checks.
            Thread.sleep(500)
            assertFalse(main { Analytics.isPlaying() })
            // The current song stays the first one instead of moving to the second.
            assertEquals(first, main { Analytics.currentSong() })
        } finally {
            AppSettings.setAutoPlayNext(true)
        }
    }

    @Test
    fun playsAWebDavSongWithTheDrivesPassword() {
        System.setProperty("puremusic.mpv.ao", "null")
        val bytes = wav("dav", 3000).readBytes()
        // The server sends the WAV bytes only when the request carries this exact Basic header;
        // any other request gets 401 and an empty body.
        LocalServer { ex -> if (ex.requestHeaders.getFirst("Authorization") == "Basic dTpw") 200 to bytes else 401 to "" }.use { server ->
            val url = "${server.url}/dav"
            CloudDriveRegistrar.registerDrives(HttpClientProvider.client(), false)
            // The drive token is stored as JSON holding the server URL, user "u" and password "p".
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken(url, "u", "p"))
            // Saving the folder gives the id that the song's path query (sourceId) and its
            // folderId point at.
            val folderId = runBlocking { FolderRepository.saveFolder(Folder(name = "dav", path = "/", driveType = WDrive.TYPE, token = token)) }
            val song = Song2(SongEntity2(id = 31L, title = "dav", path = "$url/a.wav?sourceId=$folderId&updateTime=0",
                remotePath = "/a.wav", folderId = folderId, driveType = WDrive.TYPE))
            main { Analytics.playSongs(listOf(song), 0) }
            // Passing 200 ms of a 3000 ms file needs audio data, and the server only sends that
            // after a 200 answer.
            waitFor("the drive song to play") { Analytics.isPlaying() && Analytics.position() > 200 }
            main { Analytics.pause("test") }
        }
    }

    @Test
    fun playsASongloftSongWhosePasswordHasAComma() {
        System.setProperty("puremusic.mpv.ao", "null")
        val bytes = wav("loft", 3000).readBytes()
        // Songloft (drive type 15) sends the password as typed in its bearer header; mpv must not split it at the comma.
        LocalServer { ex -> if (ex.requestHeaders.getFirst("Authorization") == "Bearer pass,word") 200 to bytes else 401 to "" }.use { server ->
            CloudDriveRegistrar.registerDrives(HttpClientProvider.client(), false)
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken(server.url, "u", "pass,word"))
            // Drive type 15 with the same token shape as WebDAV, but this password contains a
            // comma.
            val folderId = runBlocking { FolderRepository.saveFolder(Folder(name = "loft", path = "/", driveType = 15, token = token)) }
            // The song's path is the server's stream endpoint with the remote path URL-encoded, so
            // "/a.wav" becomes "%2Fa.wav".
            val song = Song2(SongEntity2(id = 32L, title = "loft", path = "${server.url}/api/stream?path=%2Fa.wav",
                remotePath = "/a.wav", folderId = folderId, driveType = 15))
            main { Analytics.playSongs(listOf(song), 0) }
            waitFor("the drive song to play") { Analytics.isPlaying() && Analytics.position() > 200 }
            main { Analytics.pause("test") }
        }
    }

    @Test
    fun exclusiveOutputModeReachesMpv() {
        System.setProperty("puremusic.mpv.ao", "null")
        // Output mode index 1 must give audio-exclusive "yes" and index 2 must give "no".
        for ((mode, exclusive) in listOf(1 to "yes", 2 to "no")) {
            AppSettings.setOutputModeIndex(mode)
            // Builds an MpvPlayer directly, without Analytics, so only the option it was created
            // with is read back.
            val player = MpvPlayer.createWithReplayGain(0)
            assertEquals(exclusive, player.getProperty("audio-exclusive"))
            player.release()
        }
        // Resets the output mode index to 0 for the tests that follow.
        AppSettings.setOutputModeIndex(0)
    }

    @Test
    fun theWriteThatSaveProgressReturnsStoresThePosition() {
        System.setProperty("puremusic.mpv.ao", "null")
        main { Analytics.playSongs(listOf(song(12L, 4000)), 0) }
        waitFor("playback") { Analytics.isPlaying() && Analytics.position() > 0 }
        main { Analytics.seekTo(2000) }
        waitFor("seek") { Analytics.position() >= 1900 }
        // saveProgress(false) returns a Job. The !! expects one to be returned, and join waits
        // until the write it started has finished.
        runBlocking { main { Analytics.saveProgress(false) }!!.join() }
        // The stored progress for song 12 must hold the position reached by the seek, 1900 ms or
        // more.
        assertTrue(runBlocking { HistoryDbHolder.historyDao.getProgress(12L) }!!.positionMillis >= 1900)
        main { Analytics.pause("test") }
    }
}
