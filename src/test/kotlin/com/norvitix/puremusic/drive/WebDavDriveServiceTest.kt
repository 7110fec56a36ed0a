package com.norvitix.puremusic.drive

import com.norvitix.lib.driver.model.DriveFile
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.model.DriveData
import com.norvitix.puremusic.drive.webdav.WebDavDriveService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class WebDavDriveServiceTest {

    private fun entry(href: String, dir: Boolean) = "<d:response><d:href>$href</d:href><d:propstat><d:prop>" +
        "<d:resourcetype>${if (dir) "<d:collection/>" else ""}</d:resourcetype><d:getcontentlength>3</d:getcontentlength>" +
        "<d:getlastmodified>Tue, 15 Dec 2026 10:00:00 GMT</d:getlastmodified></d:prop></d:propstat></d:response>"

    @Test
    fun scanListsTheFolderTreeOverPropfind() = runBlocking {
        val listings = mapOf(
            "/dav/music/" to listOf("/dav/music/" to true, "/dav/music/a%20b.mp3" to false, "/dav/music/sub/" to true),
            "/dav/music/sub/" to listOf("/dav/music/sub/" to true, "/dav/music/sub/c.flac" to false),
        )
        LocalServer { ex ->
            val entries = listings[ex.requestURI.rawPath]
            when {
                ex.requestHeaders.getFirst("Authorization") != "Basic dTpw" -> 401 to ""
                ex.requestMethod != "PROPFIND" || entries == null -> 404 to ""
                else -> 207 to "<d:multistatus xmlns:d=\"DAV:\">${entries.joinToString("") { entry(it.first, it.second) }}</d:multistatus>"
            }
        }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "u", "p"))
            val folder = Folder(id = 7, driveType = 19, path = "/music", token = token)
            val progress = object : DriveProgress {
                override val isCancelled = false
                override fun update(count: Int) {}
            }
            @Suppress("UNCHECKED_CAST")
            val files = WebDavDriveService(folder).scanFolders(5, listOf(DriveData("music", "/music")), progress) as List<DriveFile>
            assertEquals(listOf("/music/a b.mp3", "/music/sub/c.flac"), files.map { it.path })
            val time = 1797328800000L
            assertEquals("19-/music/a b.mp3-$time", files[0].id)
            assertEquals("${server.url}/dav/music/a%20b.mp3?sourceId=7&updateTime=$time", files[0].url)
        }
    }
}
