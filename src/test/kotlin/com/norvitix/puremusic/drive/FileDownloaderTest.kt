/*
 * Checks that FileDownloader.download applies the caller's request block and writes the response
 * body to the target file, creating the missing subfolder on the way.
 */
package com.norvitix.puremusic.drive

import com.norvitix.lib.kmp.file.createFile
import com.norvitix.puremusic.drive.download.FileDownloader
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.header
import kotlinx.coroutines.runBlocking
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class FileDownloaderTest {

    @Test
    fun downloadWritesTheBodyWithTheDriveHeaders() = runBlocking<Unit> {
        val dir = Files.createTempDirectory("dl").toFile()
        // Anything but a GET with exactly that Authorization header gets 403, so the content only
        // arrives if the header block was applied.
        LocalServer { ex ->
            if (ex.requestMethod == "GET" && ex.requestHeaders.getFirst("Authorization") == "Basic x") 200 to "[00:01.00]la" else 403 to ""
        }.use { server ->
            HttpClient(CIO).use { client ->
                FileDownloader.download(createFile("$dir/sub/a.lrc"), "${server.url}/a.lrc", client) { header("Authorization", "Basic x") }
            }
        }
        assertEquals("[00:01.00]la", File(dir, "sub/a.lrc").readText())
        // No a.lrc.tmp may be left beside the finished file.
        assertFalse(File(dir, "sub/a.lrc.tmp").exists())
        dir.deleteRecursively()
    }
}
