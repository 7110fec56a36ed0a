package com.norvitix.puremusic.drive

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A throw-away HTTP server on 127.0.0.1 (a free port) answering with [handler]: (status, body). */
class LocalServer(handler: (HttpExchange) -> Pair<Int, String>) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val (status, body) = handler(ex)
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", if (body.startsWith("<")) "application/xml" else "application/json")
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"
    override fun close() = server.stop(0)
}
