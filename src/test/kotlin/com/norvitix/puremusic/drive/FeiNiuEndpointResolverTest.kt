/*
 * Checks that FeiNiuEndpointResolver.resolveEndpoint returns the first candidate endpoint that can
 * actually serve the music API. Two LocalServer instances stand in for a relay that always answers
 * 502 and a relay that answers the track listing only when the expected x-access-code header is
 * sent. A third endpoint points at a closed loopback port.
 */
package com.norvitix.puremusic.drive

import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionConfig
import com.norvitix.puremusic.drive.feiniu.FeiNiuEndpoint
import com.norvitix.puremusic.drive.feiniu.FeiNiuEndpointResolver
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import kotlinx.coroutines.runBlocking
import java.net.ServerSocket
import kotlin.test.Test
import kotlin.test.assertEquals

class FeiNiuEndpointResolverTest {

    @Test
    fun firstReachableRouteInOptionOrderWins() = runBlocking {
        // Binding port 0 picks a free loopback port, and use closes the socket at once, which
        // leaves a port with no listener.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        LocalServer { ex ->
            if (ex.requestURI.path == "/api/v1/music/tracks" && ex.requestHeaders.getFirst("x-access-code") == "YWJj")
                200 to """{"code":0,"data":[]}""" else 404 to ""
        }.use { server ->
            // A relay that answers 502 cannot reach the NAS, so the next relay is taken.
            LocalServer { 502 to "" }.use { badGateway ->
                val port = server.url.substringAfterLast(':').toInt()
                val endpoints = listOf(
                    FeiNiuEndpoint("127.0.0.1", badGateway.url.substringAfterLast(':').toInt(), "relay", secure = false),
                    FeiNiuEndpoint("127.0.0.1", port, "relay", secure = false),
                    FeiNiuEndpoint("127.0.0.1", closedPort, "lan", secure = false),
                )
                val found = HttpClient(CIO).use { client ->
                    FeiNiuEndpointResolver.resolveEndpoint(
                        client, endpoints, FeiNiuConnectionConfig.defaultConnectionOptions(), "session", token = "abc"
                    )
                }
                // Only the second entry passes the probe, so it must be chosen over both the 502
                // relay listed before it and the closed port listed after it.
                assertEquals(endpoints[1], found)
            }
        }
    }
}
