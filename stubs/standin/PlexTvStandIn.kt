/*
 * Stand-in for plex.tv, Plex's sign-in service, which is not rebuilt here: it refuses every sign-in
 * (401), so PlexLoginComponent's own code runs to the refusal. The app asks it when started with
 * -Dpuremusic.plex.url=http://127.0.0.1:PORT; README has the start command.
 */
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object PlexTvStandIn {
    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange ->
            val body = """{"error":"Invalid email, username, or password."}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
}

fun main(args: Array<String>) {
    PlexTvStandIn.start(args.firstOrNull()?.toInt() ?: 32401)
}
