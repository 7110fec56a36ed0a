/*
 * Stand-in for the maker's com.norvitix.lib.driver.smb.SmbService: a WebDAV client over ktor.
 * getFolderFiles sends PROPFIND (Depth: 1) for a folder with the token's user and password and
 * turns the multistatus answer into drive entries; WebDAV has no pages, so the whole folder comes
 * back at once and the next page token is null.
 */
package com.norvitix.lib.driver.smb

import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.ErrorResponseException
import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.SimpleDriveFileData
import com.norvitix.lib.driver.model.WebDAVToken
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.basicAuth
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.w3c.dom.Element
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.xml.parsers.DocumentBuilderFactory

class SmbService(private val token: WebDAVToken) : DriveService {

    private val base = URI(token.url.trim().trimEnd('/') + "/")
    /** The server path the token's address points at, e.g. "/dav/". */
    private val basePath = base.rawPath.ifEmpty { "/" }

    override suspend fun getFolderFiles(
        driveFile: SimpleDriveFile?,
        onlyDir: Boolean,
        size: Int,
        offset: String?
    ): Pair<SimpleDriveFileData, String?> {
        val path = normalize(driveFile?.filePath)
        val response = client.request(urlOf(path, true)) {
            method = PROPFIND
            header("Depth", "1")
            if (token.username.isNotEmpty() || token.pwd.isNotEmpty()) basicAuth(token.username, token.pwd)
            contentType(ContentType.Application.Xml)
            setBody(PROPFIND_BODY)
        }
        if (!response.status.isSuccess()) throw ErrorResponseException(response.status.value)
        val entries = parse(response.bodyAsText())
            .filter { it.filePath != path && (!onlyDir || it.isDirectory) }
        val name = path.trimEnd('/').substringAfterLast('/')
        return SimpleDriveFileData(path, name, null, entries.map { DriveFileInfo(it, null) }) to null
    }

    /** PUTs the local file [filePath] into the folder [parent] under its own name; gives its path on the server. */
    override suspend fun uploadFile(filePath: String, parent: String, driveId: String?): Result<Any> = runCatching {
        val file = File(filePath)
        val path = normalize(parent + "/" + file.name)
        val response = client.put(urlOf(path, false)) {
            if (token.username.isNotEmpty() || token.pwd.isNotEmpty()) basicAuth(token.username, token.pwd)
            setBody(file.readBytes())
        }
        if (!response.status.isSuccess()) throw ErrorResponseException(response.status.value)
        path
    }

    override suspend fun createFolder(parent: String, driveId: String?, name: String): Result<Any> =
        Result.failure(IOException("not support"))

    /** "/a b/c" → the server URL with each segment encoded. */
    private fun urlOf(path: String, directory: Boolean): String {
        val encoded = path.split('/').filter { it.isNotEmpty() }
            .joinToString("/") { URLEncoder.encode(it, Charsets.UTF_8).replace("+", "%20") }
        val tail = if (directory && encoded.isNotEmpty()) "$encoded/" else encoded
        return base.resolve(tail).toString()
    }

    private fun parse(xml: String): List<SimpleDriveFile> {
        val factory = DocumentBuilderFactory.newInstance().apply {
            isNamespaceAware = true
            setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        }
        val doc = factory.newDocumentBuilder().parse(xml.byteInputStream())
        val responses = doc.getElementsByTagNameNS(DAV, "response")
        return (0 until responses.length).mapNotNull { i ->
            val response = responses.item(i) as Element
            val href = response.text("href") ?: return@mapNotNull null
            val hrefPath = URLDecoder.decode(URI(href).rawPath.replace("+", "%2B"), Charsets.UTF_8)
            val path = normalize(hrefPath.removePrefix(URLDecoder.decode(basePath, Charsets.UTF_8).trimEnd('/')))
            val isDirectory = response.getElementsByTagNameNS(DAV, "collection").length > 0
            val name = response.text("displayname")?.takeIf { it.isNotBlank() }
                ?: path.trimEnd('/').substringAfterLast('/')
            val modified = response.text("getlastmodified")?.let(::parseDate) ?: 0L
            val created = response.text("creationdate")?.let(::parseDate) ?: modified
            val parent = path.substringBeforeLast('/', "").ifEmpty { "/" }
            SimpleDriveFile(
                name, created, modified, response.text("getcontentlength")?.toLongOrNull() ?: 0L,
                urlOf(path, isDirectory), path, isDirectory, path, parent, null
            )
        }
    }

    private fun Element.text(localName: String): String? =
        getElementsByTagNameNS(DAV, localName).item(0)?.textContent?.trim()

    private fun parseDate(text: String): Long? = runCatching {
        ZonedDateTime.parse(text, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
    }.recoverCatching {
        ZonedDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME).toInstant().toEpochMilli()
    }.getOrNull()

    /** "music\\a//b/" → "/music/a/b"; null or blank → "/". */
    private fun normalize(path: String?): String =
        path.orEmpty().replace('\\', '/').split('/').filter { it.isNotEmpty() }
            .joinToString(prefix = "/", separator = "/")

    // Search and file details, over the listings of getFolderFiles.

    /** Walks the folders from the root, breadth first, for entries whose name contains [query]; one page. */
    override suspend fun search(
        query: String,
        foldersOnly: Boolean,
        size: Int,
        pageToken: String?
    ): Pair<List<DriveFileInfo>, String?> {
        val found = ArrayList<DriveFileInfo>()
        val pending = ArrayDeque(listOf("/"))
        while (pending.isNotEmpty() && found.size < size) {
            val entries = getFolderFiles(folderAt(pending.removeFirst()), false, size, null).first.simpleDriveFiles
            entries.filter { it.simpleDriveFile.isDirectory }.forEach { pending.add(it.simpleDriveFile.fileId) }
            found += entries.filter {
                (!foldersOnly || it.simpleDriveFile.isDirectory) && it.simpleDriveFile.fileName.contains(query, ignoreCase = true)
            }
        }
        return found.take(size) to null
    }

    /** The entry at the path [fileId], read from its parent's listing; "/" is the root folder. */
    override suspend fun getFileDetail(fileId: String): Result<SimpleDriveFile> = runCatching {
        val path = normalize(fileId)
        if (path == "/") return@runCatching folderAt(path)
        getFolderFiles(folderAt(path.substringBeforeLast('/').ifEmpty { "/" }), false, 0, null).first.simpleDriveFiles
            .map { it.simpleDriveFile }.first { it.fileId == path }
    }

    private fun folderAt(path: String) =
        SimpleDriveFile(path.substringAfterLast('/'), 0, 0, 0, urlOf(path, true), path, true, path, null, null)

    companion object {
        private const val DAV = "DAV:"
        private val PROPFIND = HttpMethod("PROPFIND")
        private const val PROPFIND_BODY = """<?xml version="1.0" encoding="utf-8"?>
<d:propfind xmlns:d="DAV:"><d:prop><d:displayname/><d:resourcetype/><d:getcontentlength/><d:getlastmodified/><d:creationdate/></d:prop></d:propfind>"""
        private val client by lazy { HttpClient(CIO) { expectSuccess = false } }
    }
}
