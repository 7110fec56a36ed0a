package com.norvitix.puremusic.media.compose.scan

import androidx.room3.useReaderConnection
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.davEntry
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.compose.feature.webdav.WebDavComponent
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.writeTaggedWav
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ALBUM_ARTIST
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.GENRE
import org.jaudiotagger.tag.FieldKey.TITLE
import org.jaudiotagger.tag.FieldKey.TRACK

class SongResolverTest {
    @Test
    fun indexOfAWebDavFolderStoresTheTagsReadFromTheDriveFiles() = runBlocking {
        val dir = Files.createTempDirectory("dav").toFile()
        writeTaggedWav(File(dir, "one.wav"), 500, mapOf(TITLE to "One", ARTIST to "Dee", ALBUM_ARTIST to "Dee", ALBUM to "On the Drive", TRACK to "1", GENRE to "Bossa"))
        writeTaggedWav(File(dir, "two.wav"), 700, mapOf(TITLE to "Two", ARTIST to "Dee", ALBUM to "On the Drive", TRACK to "2"))
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        LocalServer { ex ->
            val path = ex.requestURI.rawPath
            when {
                ex.requestMethod == "PROPFIND" && path == "/dav/music/" -> 207 to "<d:multistatus xmlns:d=\"DAV:\">" +
                    listOf("/dav/music/", "/dav/music/one.wav", "/dav/music/two.wav", "/dav/music/cover.jpg")
                        .joinToString("") { davEntry(it, it.endsWith("/")) } + "</d:multistatus>"
                ex.requestMethod == "GET" && path.endsWith(".wav") -> 200 to File(dir, path.substringAfterLast('/')).readBytes()
                else -> 404 to ""
            }
        }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "", ""))
            val folder = Folder(name = "music", driveType = WDrive.TYPE, path = "/music", token = token)
                .let { it.copy(id = FolderRepository.saveFolder(it)) }

            assertEquals(2, WebDavComponent.index(folder))

            val albumId = AppInfo.albumId("On the Drive", "Dee")
            val db = DatabaseProvider.database()
            val songs = db.songDao().getAlbumSongs(albumId, 10, 0).sortedBy { it.trackNumber }
            assertEquals(listOf("One", "Two"), songs.map { it.title })
            assertEquals(listOf(500L, 700L), songs.map { it.duration })
            assertEquals(listOf("Dee", "Dee"), songs.map { it.artist })
            assertEquals("/music/one.wav", songs[0].remotePath)
            assertEquals(listOf("Bossa"), db.genreDao().searchByName("Bossa").map { it.name })
            val cover = db.useReaderConnection { connection ->
                connection.usePrepared("SELECT coverUrl FROM Album WHERE id = ?") { it.bindLong(1, albumId); it.step(); it.getText(0) }
            }
            assertEquals("${server.url}/dav/music/cover.jpg", cover)
        }
    }
}
