package com.norvitix.puremusic.drive

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.drive.navidrome.NavidromeDrive
import com.norvitix.puremusic.media.compose.feature.webdav.WebDavComponent
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.media.source.LocalAlbumSource
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.media.util.LocalLyricSource
import com.norvitix.puremusic.media.util.LyricUtilV2
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.util.writeTaggedWav
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.TITLE
import org.jaudiotagger.tag.FieldKey.TRACK
import standin.navidrome.NavidromeServer
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class NavidromeDriveTest {

    @Test
    fun signsInSyncsThenPlaysWithPlaylistsAndLyricsThroughTheStandIn() = runBlocking {
        val dir = Files.createTempDirectory("navidrome").toFile()
        writeTaggedWav(File(dir, "a/one.wav"), 500, mapOf(TITLE to "One", ARTIST to "Nia", ALBUM to "Harbour", TRACK to "1"))
        writeTaggedWav(File(dir, "a/two.wav"), 700, mapOf(TITLE to "Two", ARTIST to "Nia", ALBUM to "Harbour", TRACK to "2"))
        File(dir, "a/one.lrc").writeText("[00:01.00]Hello\n[00:02.50]World\n")
        // The playlist lists two before one, so its order cannot come from the track numbers.
        File(dir, "Mix.m3u").writeText("a/two.wav\na/one.wav\n")
        val server = NavidromeServer(dir, "u", "p").start(0)
        try {
            val url = "http://127.0.0.1:${server.address.port}"
            val client = HttpClientProvider.client()
            val drive = NavidromeDrive(client).also(DriveRegistry::register)
            assertTrue(drive.createFolder(WebDAVToken(url, "u", "wrong"), null, emptyMap(), "").isFailure)
            // The service's root listing shows a single entry, named after the temporary folder.
            val folders = drive.createService(0, WebDAVToken(url, "u", "p")).getFolderFiles(null, true, 500, null).first
            assertEquals(listOf(dir.name), folders.simpleDriveFiles.map { it.simpleDriveFile.fileName })
            val folder = drive.createFolder(WebDAVToken(url, "u", "p"), null, emptyMap(), "").getOrThrow()
                .let { it.copy(id = FolderRepository.saveFolder(it)) }

            assertEquals(2, WebDavComponent.index(folder))
            // albumId is built from the album and artist names, so the synced songs must be found
            // under the id the app computes for Harbour by Nia.
            val songs = LocalAlbumSource.getSongs(AppInfo.albumId("Harbour", "Nia"), 10, 0)
            assertEquals(listOf("One", "Two"), songs.map { it.title })
            val one = DatabaseProvider.database().songDao().getByIds(listOf(CurrentSong.generateId(NavidromeDrive.TYPE, "/", "a/one.wav"))).single()
            assertTrue(one.remoteId.isNotEmpty())
            // one.path is a URL that the plain client can fetch with no extra headers, and it
            // returns the file's exact bytes.
            assertContentEquals(File(dir, "a/one.wav").readBytes(), client.get(one.path).readRawBytes())
            // A download asks the server for the download bit rate, not the stream bit rate.
            AppSettings.setDownloadBitRateIndex(3)
            assertTrue("maxBitRate=192" in drive.getDownloadInfo(folder, one.remoteId).getOrThrow().url)
            assertFalse("maxBitRate=192" in drive.getRequestInfo(folder, one.remoteId).getOrThrow().url)
            AppSettings.setDownloadBitRateIndex(0)

            val playlists = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())
            val mix = playlists.getAllPlaylists().single { it.source == folder.id }
            assertEquals("Mix", mix.name)
            // The songs follow the M3U order, Two then One.
            assertEquals(listOf("Two", "One"), playlists.getPlaylistSongs(mix.id).map { it.title })
            // Timestamps become milliseconds: [00:02.50] is 2 s plus 0.50 s, which gives 2500 ms.
            val lyrics = LyricUtilV2(File(dir, "cache").path, LocalLyricSource()) { false }.getLyrics(Song2(one)).lyrics
            assertEquals(listOf("Hello" to 1000L, "World" to 2500L), lyrics.map { it.text to it.startMillis })

            // A later playlist sync that cannot reach the server fails and keeps the folder's playlists.
            server.stop(0)
            // syncPlaylists is reached by casting the drive engine to DriveLibrary, and with the
            // server down it must throw.
            assertTrue(runCatching { (drive.createDriveEngine(folder) as DriveLibrary).syncPlaylists() }.isFailure)
            val kept = playlists.getAllPlaylists().single { it.source == folder.id }
            assertEquals(listOf("Two", "One"), playlists.getPlaylistSongs(kept.id).map { it.title })
        } finally {
            server.stop(0)
        }
    }
}
