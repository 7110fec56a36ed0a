/*
 * Stand-in for the ListenBrainz server (api.listenbrainz.org), which this machine cannot reach.
 * It answers GET /1/validate-token: the "Authorization: Token <token>" header is looked up among
 * the tokens it was started with (token=user name), and the reply says whether the token is valid
 * and, if so, whose it is. POST /1/submit-listens takes a listen of a valid token's user (401
 * otherwise; 400 without a track and artist name), kept in listens as "user: artist - track" and
 * printed. Start (README): main with the port, then token=name pairs.
 */
package listenbrainz

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

class ListenBrainzServer(port: Int, private val users: Map<String, String>) : AutoCloseable {
    val listens: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    private fun userOf(exchange: HttpExchange) =
        users[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")?.trim()]

    private fun reply(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/1/submit-listens") { exchange ->
            val user = userOf(exchange) ?: return@createContext reply(exchange, 401, buildJsonObject { put("code", 401); put("error", "Invalid authorization token.") })
            val track = runCatching {
                val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val meta = body.getValue("payload").jsonArray.single().jsonObject.getValue("track_metadata").jsonObject
                meta.getValue("artist_name").jsonPrimitive.content + " - " + meta.getValue("track_name").jsonPrimitive.content
            }.getOrNull() ?: return@createContext reply(exchange, 400, buildJsonObject { put("code", 400); put("error", "Invalid listen.") })
            listens += "$user: $track"
            println("listen of $user: $track")
            reply(exchange, 200, buildJsonObject { put("status", "ok") })
        }
        createContext("/1/validate-token") { exchange ->
            val user = userOf(exchange)
            reply(exchange, 200, buildJsonObject {
                put("code", 200)
                put("message", if (user != null) "Token valid." else "Token invalid.")
                put("valid", user != null)
                if (user != null) put("user_name", user)
            })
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
