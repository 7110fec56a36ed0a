/*
 * Stand-in for the ListenBrainz server (api.listenbrainz.org), which this machine cannot reach.
 * It answers GET /1/validate-token: the "Authorization: Token <token>" header is looked up among
 * the tokens it was started with (token=user name), and the reply says whether the token is valid
 * and, if so, whose it is. Start (README): main with the port, then token=name pairs.
 */
package listenbrainz

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

class ListenBrainzServer(port: Int, private val users: Map<String, String>) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/1/validate-token") { exchange ->
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")?.trim()
            val user = users[token]
            val reply = buildJsonObject {
                put("code", 200)
                put("message", if (user != null) "Token valid." else "Token invalid.")
                put("valid", user != null)
                if (user != null) put("user_name", user)
            }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = ListenBrainzServer(args[0].toInt(), args.drop(1).associate { it.substringBefore('=') to it.substringAfter('=') })
    println("ListenBrainz stand-in on " + server.url)
}
