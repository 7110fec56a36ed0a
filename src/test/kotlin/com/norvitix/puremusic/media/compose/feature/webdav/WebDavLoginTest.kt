/*
 * Runs the WebDAV add-folder flow end to end against LocalServer. The server answers PROPFIND from
 * a mutable map of directory paths to listed hrefs, answers GET for .wav names from a temp
 * directory, and returns 404 for anything else. The WebDAV page is reached through the root's
 * drive account chooser. login lists the top folders, selectDrive descends one level, and connect
 * adds the picked folder, pops the page and indexes the folder. Editing the map between steps
 * changes what the drive lists, which is how resync and failing directories are exercised. All
 * waits poll instead of using callbacks.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import androidx.room3.useReaderConnection
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.davListing
import com.norvitix.puremusic.drive.model.DriveData
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderScanner
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.writeTaggedWav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ALBUM_ARTIST
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.GENRE
import org.jaudiotagger.tag.FieldKey.TITLE
import org.jaudiotagger.tag.FieldKey.TRACK
import java.io.File
import java.nio.file.Files
import java.util.Collections
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class WebDavLoginTest {
    /**
     * The check is polled up to 100 times, 100 ms apart, which is about 10 seconds. It returns
     * silently on timeout, so the assertion that follows reports the failure.
     */
    private fun waitFor(check: () -> Boolean) = repeat(100) { if (!check()) Thread.sleep(100) }

    /** A started root with the WebDAV page opened from the drive accounts list; the root and that page. */
    private fun webDavPage(): Pair<DefaultRootComponent, WebDavComponent> {
        val root = startedRoot {
            openDriveAccounts()
            // After openDriveAccounts, the chooser is the current dialog child, and selecting
            // WebDAV by its index in the items pushes the WebDAV page.
            val chooser = dialogSlot.value.child!!.instance as DefaultRootComponent.ListDialogConfig
            chooser.listener.onItemSelected(chooser.items.indexOf("WebDAV"))
        }
        // The cast fails if the WebDAV page is not the active child.
        return root to (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.WebDavPage).component
    }

    @Test
    fun logInBrowsePickIndexAndSyncAWebDavFolder() {
        val dir = Files.createTempDirectory("dav").toFile()
        // Only the first file carries an album artist and a genre, yet both songs are expected on
        // one album and only one genre is expected.
        writeTaggedWav(File(dir, "one.wav"), 500, mapOf(TITLE to "One", ARTIST to "Dee", ALBUM_ARTIST to "Dee", ALBUM to "On the Drive", TRACK to "1", GENRE to "Bossa"))
        writeTaggedWav(File(dir, "two.wav"), 700, mapOf(TITLE to "Two", ARTIST to "Dee", ALBUM to "On the Drive", TRACK to "2"))
        // Each listing starts with the directory's own href, followed by its children.
        val listings = mutableMapOf(
            "/dav/" to listOf("/dav/", "/dav/music/", "/dav/readme.txt"),
            "/dav/music/" to listOf("/dav/music/", "/dav/music/rock/", "/dav/music/a.mp3"),
            "/dav/music/rock/" to listOf("/dav/music/rock/", "/dav/music/rock/one.wav", "/dav/music/rock/two.wav", "/dav/music/rock/cover.jpg"),
        )
        // WDrive is registered so that DriveRegistry.get can find it by driveType at connect.
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        LocalServer { ex ->
            val path = ex.requestURI.rawPath
            val entries = listings[path]
            when {
                // A listing is answered with 207 Multi-Status.
                ex.requestMethod == "PROPFIND" && entries != null -> 207 to davListing(entries)
                // A GET is served by the last path segment, so any .wav URL maps to a file in the
                // flat temp directory.
                ex.requestMethod == "GET" && path.endsWith(".wav") -> 200 to File(dir, path.substringAfterLast('/')).readBytes()
                else -> 404 to ""
            }
        }.use { server ->
            val (root, webdav) = webDavPage()
            val url = "${server.url}/dav"
            webdav.url.value = url
            // The login uses an empty user and password, and the server ignores credentials.
            webdav.login(WebDAVToken(url, "", ""))
            waitFor { webdav.drives.value.isNotEmpty() }
            // The plain file readme.txt is not offered; only the music folder is.
            assertEquals(listOf(DriveData("music", "/music")), webdav.drives.value)

            webdav.selectDrive(webdav.drives.value[0])
            // The list changing to rock shows that the music folder's contents have loaded.
            waitFor { webdav.drives.value.firstOrNull()?.name == "rock" }
            assertEquals(listOf(DriveData("rock", "/music/rock")), webdav.drives.value)

            webdav.connect("", "", url, DriveRegistry.get(webdav.driveType))
            // An empty back stack means connect has popped the WebDAV page.
            waitFor { root.childStack.value.backStack.isEmpty() }
            val folder = runBlocking { FolderRepository.getFolders().last { it.driveType == WDrive.TYPE && it.name == "music" } }
            assertEquals("/music", folder.path)
            // Three songs are expected: a.mp3 at the folder root and the two WAVs under rock. The
            // text and image files are not indexed.
            waitFor { runBlocking { FolderRepository.countSongs(folder.id) } == 3 }
            assertEquals(3, runBlocking { FolderRepository.countSongs(folder.id) })

            // The tags are read from the drive files' bytes; the directory's cover file is their album's cover.
            val albumId = AppInfo.albumId("On the Drive", "Dee")
            val db = DatabaseProvider.database()
            // Both songs are fetched by the album id built from the album title and artist, and
            // are sorted by track number to fix their order.
            val songs = runBlocking { db.songDao().getAlbumSongs(albumId, 10, 0) }.sortedBy { it.trackNumber }
            assertEquals(listOf("One", "Two"), songs.map { it.title })
            // The durations match the lengths the WAV files were written with, 500 and 700 ms.
            assertEquals(listOf(500L, 700L), songs.map { it.duration })
            assertEquals(listOf("Dee", "Dee"), songs.map { it.artist })
            assertEquals("/music/rock/one.wav", songs[0].remotePath)
            assertEquals(listOf("Bossa"), runBlocking { db.genreDao().searchByName("Bossa") }.map { it.name })
            // The cover URL is read straight from the Album table with a prepared query.
            val cover = runBlocking {
                db.useReaderConnection { connection ->
                    connection.usePrepared("SELECT coverUrl FROM Album WHERE id = ?") { it.bindLong(1, albumId); it.step(); it.getText(0) }
                }
            }
            assertEquals("${server.url}/dav/music/rock/cover.jpg", cover)

            // The added folder browsed on the drive: rock/ and the song a.mp3 at its root, rock opens as a page of its own.
            SwingUtilities.invokeAndWait { root.openDriveFolder(folder.id) }
            val files = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.RemoteFolderPage).viewModel
            // The songs filling in marks the listing as loaded, and the folders arrive in the same
            // state.
            waitFor { files.uiState.value.songs.isNotEmpty() }
            assertEquals(listOf("rock"), files.uiState.value.folders.map { it.name })
            assertEquals(listOf("/music/a.mp3"), files.uiState.value.songs.map { it.entity.remotePath })
            // Opening rock pushes a new RemoteFolderPage, so its view model is read again from the
            // new active child.
            SwingUtilities.invokeAndWait { files.openFolder(files.uiState.value.folders[0]) }
            val rock = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.RemoteFolderPage).viewModel
            waitFor { rock.uiState.value.songs.isNotEmpty() }
            assertEquals(listOf("/music/rock/one.wav", "/music/rock/two.wav"), rock.uiState.value.songs.map { it.entity.remotePath }.sorted())

            fun sync() {
                // The helper waits until no scan runs, then opens the sync menu on the Swing
                // thread and picks its first entry.
                waitFor { !FolderScanner.isScanning }
                SwingUtilities.invokeAndWait {
                    FolderActions.showSyncMenu(root, folder)
                    (root.dialogSlot.value.child!!.instance as DefaultRootComponent.ListDialogConfig).listener.onItemSelected(0)
                }
            }
            // The music sources' Sync lists a drive source through its drive, not this machine's disk,
            // and a file gone from the drive leaves the source.
            listings["/dav/music/"] = listings.getValue("/dav/music/") - "/dav/music/a.mp3" + "/dav/music/b.mp3"
            sync()
            // The wait ends once the folder holds three songs and one of them is b.mp3, meaning
            // a.mp3 was dropped and b.mp3 was added.
            waitFor { runBlocking { FolderRepository.getFolderSongs(folder.id) }.let { songs -> songs.size == 3 && songs.any { "b.mp3" in it.path } } }
            // The stored paths are full server URLs, and substringBefore('?') removes any query
            // part before comparing.
            assertEquals(listOf("b.mp3", "rock/one.wav", "rock/two.wav").map { "${server.url}/dav/music/$it" },
                runBlocking { FolderRepository.getFolderSongs(folder.id) }.map { it.path.substringBefore('?') }.sorted())

            // A listing that fails part way (a directory the drive no longer answers) leaves the source's songs.
            listings.remove("/dav/music/rock/")
            sync()
            waitFor { !FolderScanner.isScanning }
            // The count stays at 3, so a failed listing deletes nothing.
            assertEquals(3, runBlocking { FolderRepository.countSongs(folder.id) })
        }
    }

    @Test
    fun connectWithSyncOnLeavesThePageWhenThePickedFolderNoLongerLists() {
        // The music folder lists only itself, so after descending into it the drive list is empty.
        val listings = mutableMapOf("/dav/" to listOf("/dav/", "/dav/music/"), "/dav/music/" to listOf("/dav/music/"))
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        val toasts = Collections.synchronizedList(mutableListOf<String>())
        val collector = CoroutineScope(Dispatchers.Default).apply { launch { ToastUtil.messages.collect { toasts += it } } }
        LocalServer { ex ->
            val entries = listings[ex.requestURI.rawPath]
            if (ex.requestMethod == "PROPFIND" && entries != null) 207 to davListing(entries) else 404 to ""
        }.use { server ->
            val (root, webdav) = webDavPage()
            val url = "${server.url}/dav"
            webdav.login(WebDAVToken(url, "", ""))
            waitFor { webdav.drives.value.isNotEmpty() }
            webdav.selectDrive(webdav.drives.value[0])
            // The list becoming empty shows that the music folder's listing has loaded.
            waitFor { webdav.drives.value.isEmpty() }

            // The picked folder stops answering before connect: its indexing fails, the page still closes with a message.
            listings.remove("/dav/music/")
            webdav.connect("", "", url, DriveRegistry.get(webdav.driveType))
            waitFor { root.childStack.value.backStack.isEmpty() }
            assertEquals(emptyList(), root.childStack.value.backStack)
            // The toast carries the status the server returned.
            waitFor { "server responded 404" in toasts }
            assertTrue("server responded 404" in toasts, toasts.toString())
        }
        // The collector is cancelled only after the server has closed, so a late toast is still
        // collected.
        collector.cancel()
    }
}
