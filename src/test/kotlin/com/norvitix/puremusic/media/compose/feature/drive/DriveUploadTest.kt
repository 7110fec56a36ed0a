/*
 * Tests uploading a local file to a WebDAV drive folder. A LocalServer records each PUT body by
 * raw path. The root starts the upload into a directory, the test waits until a new page is
 * pushed, and then it checks the bytes the server received and the directory that the drive
 * listing shows.
 */
package com.norvitix.puremusic.media.compose.feature.drive

import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

class DriveUploadTest {
    @Test
    fun uploadPutsTheLocalFileIntoTheDriveDirectoryAndOpensItsListing() {
        val local = File(Files.createTempDirectory("up").toFile(), "new song.wav").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Raw request path to received body, filled on the server's thread and read after the wait
        // below.
        val received = HashMap<String, ByteArray>()
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        // Answers 201 to PUT after storing the body; every other request gets 404.
        LocalServer { ex ->
            if (ex.requestMethod == "PUT") 201 to "".also { received[ex.requestURI.rawPath] = ex.requestBody.readBytes() }
            else 404 to ""
        }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "", ""))
            // The copy carries the id saveFolder returned, which the upload is then given.
            val folder = Folder(name = "music", driveType = WDrive.TYPE, path = "/music", token = token)
                .let { it.copy(id = runBlocking { FolderRepository.saveFolder(it) }) }
            // The target is the directory /music/rock under the folder's /music path.
            val rock = SimpleDriveFile("rock", 0, 0, 0, "", "/music/rock", true, "/music/rock", "/music", null)
            val root = startedRoot { startDriveUpload(folder.id, rock, WDrive.TYPE, local.path, false) }
            // Polls up to 100 × 100 ms while the back stack is empty, until the drive listing has
            // been pushed over the first page.
            repeat(100) { if (root.childStack.value.backStack.isEmpty()) Thread.sleep(100) }

            // The file name is joined to the directory under the /dav base, with its space
            // percent-encoded.
            assertContentEquals(byteArrayOf(1, 2, 3), received["/dav/music/rock/new%20song.wav"])
            val page = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.DriveFilesPage
            // The listing opened after the upload is the target directory.
            assertEquals("rock", page.component.currentFile()?.fileName)
        }
    }
}
