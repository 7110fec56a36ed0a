package com.norvitix.puremusic.drive

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A throw-away HTTP server on 127.0.0.1 (a free port) answering with [handler]: (status, body: text or bytes). */
class LocalServer(handler: (HttpExchange) -> Pair<Int, Any>) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val (status, body) = handler(ex)
            val bytes = body as? ByteArray ?: body.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", if (body.toString().startsWith("<")) "application/xml" else "application/json")
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"
    override fun close() = server.stop(0)
}

/** One entry of a WebDAV multistatus answer: a file of 3 bytes or, with [dir], a folder. */
fun davEntry(href: String, dir: Boolean) = "<d:response><d:href>$href</d:href><d:propstat><d:prop>" +
    "<d:resourcetype>${if (dir) "<d:collection/>" else ""}</d:resourcetype><d:getcontentlength>3</d:getcontentlength>" +
    "</d:prop></d:propstat></d:response>"

/** A WebDAV multistatus answer listing [hrefs]: those ending in "/" are folders. */
fun davListing(hrefs: List<String>) = "<d:multistatus xmlns:d=\"DAV:\">" + hrefs.joinToString("") { davEntry(it, it.endsWith("/")) } + "</d:multistatus>"
