package com.norvitix.puremusic.drive

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.navidrome.NavidromeEngine
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class NavidromeEngineTest {

    @Test
    fun logsInAndReadsAPlaylistsTracks() = runBlocking {
        LocalServer { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            when (ex.requestURI.path) {
                "/auth/login" -> 200 to
                    if ("\"password\":\"p\"" in body) """{"id":"1","token":"jwt"}""" else """{"error":"Invalid username or password"}"""
                "/api/playlist/pl1/tracks" ->
                    if (ex.requestHeaders.getFirst("x-nd-authorization") == "Bearer jwt" && ex.requestURI.query.startsWith("_start=0&_end=200"))
                        200 to """[{"path":"a/1.mp3","title":"One"},{"path":"a/2.mp3","title":"Two"}]""" else 401 to ""
                else -> 404 to ""
            }
        }.use { server ->
            fun folder(pwd: String) = Folder(driveType = 2, path = "/", token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken(server.url, "u", pwd)))
            val client = HttpClientProvider.client()
            assertEquals("Invalid username or password", NavidromeEngine(client, folder("x")).login().exceptionOrNull()?.message)
            val saved = folder("p").let { it.copy(id = FolderRepository.saveFolder(it)) }
            val engine = NavidromeEngine(client, saved)
            assertTrue(engine.login().isSuccess)
            val songs = engine.fetchPlaylistSongs("pl1", 5L)
            assertEquals(listOf("One", "Two"), songs.map { it.title })
            assertTrue(songs.all { it.playlistId == 5L && it.folderId == saved.id })
        }
    }
}
