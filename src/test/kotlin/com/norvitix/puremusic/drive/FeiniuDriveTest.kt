package com.norvitix.puremusic.drive

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.media.compose.feature.album.AlbumComponent
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.compose.feature.webdav.WebDavComponent
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.util.writeTaggedWav
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readRawBytes
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.TITLE
import standin.feiniu.FeiniuServer
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class FeiniuDriveTest {

    @Test
    fun accessCodeLoginSyncPlayAndReLoginAfterTheSessionIsDropped() = runBlocking {
        val dir = Files.createTempDirectory("feiniu").toFile()
        writeTaggedWav(File(dir, "b/one.wav"), 500, mapOf(TITLE to "One", ARTIST to "Fei", ALBUM to "Loft"))
        // A search for "Loft" finds this one too, by its title; it is of another album.
        writeTaggedWav(File(dir, "b/two.wav"), 500, mapOf(TITLE to "Loft Song", ARTIST to "Fei", ALBUM to "Dock"))
        var server = FeiniuServer(dir, "u", "p", "code").start(0)
        val port = server.address.port
        try {
            val url = "http://127.0.0.1:$port"
            val client = HttpClientProvider.client()
            val drive = FeiniuDrive(client).also(DriveRegistry::register)
            val props = mapOf("accessCode" to "code", "useHttps" to "false")
            // Both refusals come before the real login: first a wrong access code, then a wrong
            // password with the right code.
            assertTrue(drive.createFolder(WebDAVToken(url, "u", "p"), null, mapOf("accessCode" to "bad"), "").isFailure)
            assertTrue(drive.createFolder(WebDAVToken(url, "u", "bad"), null, props, "").isFailure)
            // saveFolder returns the stored id, and copying it in lets later lookups by folder.id
            // find this row.
            val folder = drive.createFolder(WebDAVToken(url, "u", "p"), null, props, "").getOrThrow()
                .let { it.copy(id = FolderRepository.saveFolder(it)) }

            // Two songs were written, so the index reports 2.
            assertEquals(2, WebDavComponent.index(folder))
            val one = DatabaseProvider.database().songDao().getByIds(listOf(CurrentSong.generateId(FeiniuDrive.TYPE, "/", "b/one.wav"))).single()
            assertEquals("One" to "Loft", one.title to one.album)

            // The song's album page (track menu → Album) lists the album's songs from the NAS.
            lateinit var page: AlbumComponent
            startedRoot {
                openAlbum(one.sourceId, one.albumId, one.album, null)
                page = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.AlbumPage).component
            }
            // The page loads its songs asynchronously, so the test polls every 20 ms for up to 5
            // s.
            withTimeout(5_000L) { while (page.state.value.songs.isEmpty()) delay(20L) }
            assertEquals(listOf(one.id), page.state.value.songs.map { it.entity.id })

            // The stand-in restarts: its sessions are gone, and the next call logs in again.
            server.stop(0)
            // server is a var so that the finally block stops whichever instance is running.
            server = FeiniuServer(dir, "u", "p", "code").start(port)
            val request = drive.getRequestInfo(folder, one.remotePath).getOrThrow()
            // The request info's headers are copied onto the GET, and the body must equal the file
            // on disk byte for byte.
            val bytes = client.get(request.url) { request.headers.forEach { (name, value) -> header(name, value) } }.readRawBytes()
            assertContentEquals(File(dir, "b/one.wav").readBytes(), bytes)
            val relogged = FolderRepository.getFolder(folder.id)!!
            // A changed pwd in the stored token shows that the drive logged in again and saved the
            // result to the folder.
            assertNotEquals(Json.decodeFromString(WebDAVToken.serializer(), folder.token).pwd, Json.decodeFromString(WebDAVToken.serializer(), relogged.token).pwd)
        } finally {
            server.stop(0)
        }
    }
}
