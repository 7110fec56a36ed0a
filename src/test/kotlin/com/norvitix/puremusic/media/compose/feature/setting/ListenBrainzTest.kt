package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.mutableStateOf
import com.norvitix.puremusic.media.shortcut.AppPreferences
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
}
