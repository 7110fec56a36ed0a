package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.mutableStateOf
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.AppSettings
import kotlinx.coroutines.runBlocking
import listenbrainz.ListenBrainzServer
import kotlin.test.Test
import kotlin.test.assertEquals

class ListenBrainzTest {
    @Test
    fun aValidTokenStoresItsAccountAndAWrongOneIsRefused() = runBlocking {
        ListenBrainzServer(0, mapOf("good-token" to "alice")).use { server ->
            System.setProperty("puremusic.listenbrainz.url", server.url)
            AppPreferences.setScrobbling("")
            val shown = mutableStateOf("")
            ListenBrainzSubmitter("wrong-token", shown, "ok", "refused").submit()
            assertEquals("", shown.value)
            assertEquals("", AppPreferences.getScrobbling())

            ListenBrainzSubmitter(" good-token ", shown, "ok", "refused").submit()
            assertEquals("alice", shown.value)
            assertEquals("alice", AppPreferences.getScrobbling())
        }
    }

    @Test
    fun aPlayedSongIsSentAsAListenOnlyWhileScrobbleIsOn() = runBlocking {
        ListenBrainzServer(0, mapOf("good-token" to "alice")).use { server ->
            System.setProperty("puremusic.listenbrainz.url", server.url)
            ListenBrainzSubmitter("good-token", mutableStateOf(""), "ok", "refused").submit()
            val song = SongEntity2(System.nanoTime(), "One", album = "Harbour", artist = "Nia")
            DatabaseProvider.database().songDao().insert(listOf(song))
            try {
                AppSettings.setScrobble(false)
                FolderRepository.getInstance().updatePlayTime(song.id, System.currentTimeMillis())
                assertEquals(emptyList(), server.listens)
                AppSettings.setScrobble(true)
                FolderRepository.getInstance().updatePlayTime(song.id, System.currentTimeMillis())
                assertEquals(listOf("alice: Nia - One"), server.listens)
            } finally {
                AppSettings.setScrobble(false)
                AppPreferences.setScrobbling("")
            }
        }
    }
}
