/*
 * Tests downloads from a WebDAV drive against a LocalServer that answers by request path. The
 * first test starts a download through the root. It then polls the download store, opens the
 * downloads page and checks the listed item's status and file contents. The second test fetches
 * two remote files with the same name and checks each saved file kept its own contents.
 */
package com.norvitix.puremusic.media.compose.feature.downloads

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.download.DownloadStatus
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import java.io.File
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals

class DownloadListTest {
    @Test
    fun downloadedDriveSongIsListedOnTheDownloadsPage() {
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        // Serves one file; every other path gets 404, so a wrong URL shows up as a failed
        // download.
        LocalServer { ex ->
            when {
                // rawPath is percent-encoded, so the space in "dl song.mp3" arrives as %20, under
                // the /dav base and the folder's /music path.
                ex.requestURI.rawPath == "/dav/music/dl%20song.mp3" -> 200 to "ID3data"
                else -> 404 to ""
            }
        }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "", ""))
            val song = runBlocking {
                // The folder's path /music matches the start of the song's remotePath.
                val folderId = FolderRepository.saveFolder(Folder(name = "dav", driveType = WDrive.TYPE, path = "/music", token = token))
                val id = System.nanoTime()
                SongEntity2(id, "dl song", remotePath = "/music/dl song.mp3", folderId = folderId, driveType = WDrive.TYPE)
                    .also { DatabaseProvider.database().songDao().insert(listOf(it)) }
            }
            // The download starts through the root, as the app starts it.
            val root = startedRoot { downloadSong(song) }
            // Waits up to 50 × 100 ms for the store to list the song. A timeout does not fail
            // here; the later lookups fail instead.
            repeat(50) { if (DownloadStore.list().none { it.songId == song.id }) Thread.sleep(100) }
            SwingUtilities.invokeAndWait { root.openDownloads() }
            val page = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.DownloadsPage
            // Same bounded wait for the page to finish loading.
            repeat(50) { if (page.state.value.value.isLoading) Thread.sleep(100) }
            // first throws if the page did not list this song's download.
            val item = page.state.value.value.items.first { it.download.songId == song.id }
            assertEquals(DownloadStatus.AVAILABLE, item.status)
            // The saved file must hold exactly the body the server sent.
            assertEquals("ID3data", File(item.download.path).readText())
        }
    }

    @Test
    fun twoDownloadsOfOneFileNameKeepTheirOwnFiles() {
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        // Each response body is the request's raw path, so every saved file records which URL
        // filled it.
        LocalServer { ex -> 200 to ex.requestURI.rawPath }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "", ""))
            val folder = runBlocking { FolderRepository.getFolder(FolderRepository.saveFolder(Folder(name = "dav", driveType = WDrive.TYPE, path = "/", token = token)))!! }
            // Both remote paths end in song1.mp3 and share the name song1. The first saved file
            // would be overwritten if both went to one path.
            val paths = listOf("/A/song1.mp3", "/B/Extra/song1.mp3").map { runBlocking { DownloadStore.fetch(folder, it, 0L, "song1").path } }
            // Contents are the /dav base plus each remote path, in request order.
            assertEquals(listOf("/dav/A/song1.mp3", "/dav/B/Extra/song1.mp3"), paths.map { File(it).readText() })
        }
    }
}
