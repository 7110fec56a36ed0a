package com.norvitix.puremusic.media.compose.feature.webdav

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.model.DriveData
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import kotlinx.coroutines.runBlocking
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals

class WebDavLoginTest {
    private fun entry(href: String, dir: Boolean) = "<d:response><d:href>$href</d:href><d:propstat><d:prop>" +
        "<d:resourcetype>${if (dir) "<d:collection/>" else ""}</d:resourcetype><d:getcontentlength>3</d:getcontentlength>" +
        "</d:prop></d:propstat></d:response>"

    private fun waitFor(check: () -> Boolean) = repeat(100) { if (!check()) Thread.sleep(100) }

    @Test
    fun logInBrowsePickAndIndexAWebDavFolder() {
        val listings = mapOf(
            "/dav/" to listOf("/dav/" to true, "/dav/music/" to true, "/dav/readme.txt" to false),
            "/dav/music/" to listOf("/dav/music/" to true, "/dav/music/rock/" to true, "/dav/music/a.mp3" to false),
            "/dav/music/rock/" to listOf("/dav/music/rock/" to true, "/dav/music/rock/b.flac" to false),
        )
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        LocalServer { ex ->
            val entries = listings[ex.requestURI.rawPath]
            if (ex.requestMethod != "PROPFIND" || entries == null) 404 to ""
            else 207 to "<d:multistatus xmlns:d=\"DAV:\">${entries.joinToString("") { entry(it.first, it.second) }}</d:multistatus>"
        }.use { server ->
            val root = startedRoot {
                openDriveAccounts()
                val chooser = dialogSlot.value.child!!.instance as DefaultRootComponent.ListDialogConfig
                chooser.listener.onItemSelected(chooser.items.indexOf("WebDAV"))
            }
            val webdav = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.WebDavPage).component
            val url = "${server.url}/dav"
            webdav.url.value = url
            webdav.login(WebDAVToken(url, "", ""))
            waitFor { webdav.drives.value.isNotEmpty() }
            assertEquals(listOf(DriveData("music", "/music")), webdav.drives.value)

            webdav.selectDrive(webdav.drives.value[0])
            waitFor { webdav.drives.value.firstOrNull()?.name == "rock" }
            assertEquals(listOf(DriveData("rock", "/music/rock")), webdav.drives.value)

            webdav.connect("", "", url, DriveRegistry.get(webdav.driveType))
            waitFor { root.childStack.value.backStack.isEmpty() }
            val folder = runBlocking { FolderRepository.getFolders().last { it.driveType == WDrive.TYPE && it.name == "music" } }
            assertEquals("/music", folder.path)
            waitFor { runBlocking { FolderRepository.countSongs(folder.id) } == 2 }
            assertEquals(2, runBlocking { FolderRepository.countSongs(folder.id) })

            // The added folder browsed on the drive: rock/ and the song a.mp3 at its root, rock opens as a page of its own.
            SwingUtilities.invokeAndWait { root.openDriveFolder(folder.id) }
            val files = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.RemoteFolderPage).viewModel
            waitFor { files.uiState.value.songs.isNotEmpty() }
            assertEquals(listOf("rock"), files.uiState.value.folders.map { it.name })
            assertEquals(listOf("/music/a.mp3"), files.uiState.value.songs.map { it.entity.remotePath })
            SwingUtilities.invokeAndWait { files.openFolder(files.uiState.value.folders[0]) }
            val rock = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.RemoteFolderPage).viewModel
            waitFor { rock.uiState.value.songs.isNotEmpty() }
            assertEquals(listOf("/music/rock/b.flac"), rock.uiState.value.songs.map { it.entity.remotePath })
        }
    }
}
