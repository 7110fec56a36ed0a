/*
 * Stand-in for the maker's com.norvitix.lib.net.sync.protocol.SyncProtocol: the LAN sync session
 * on one connection. prepare() reads the peer's opening line (its hello) before any data moves.
 */
package com.norvitix.lib.net.sync.protocol

import com.norvitix.lib.net.sync.transport.ChannelTransport
import java.io.IOException

class SyncProtocol(private val transport: ChannelTransport) {

    /** The peer's hello line, set by prepare. */
    var peer: String? = null
        private set

    suspend fun prepare() {
        val hello = transport.readLine()
        if (hello.isNullOrBlank()) throw IOException("sync peer closed before hello")
        peer = hello.trim()
    }
}
