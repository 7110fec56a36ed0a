/*
 * Stand-in for the maker's com.norvitix.lib.net.sync.transport.ChannelTransport: reads the LAN
 * sync peer's lines from a socket channel, each read bounded by timeoutMs.
 */
package com.norvitix.lib.net.sync.transport

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.withTimeout

class ChannelTransport(private val channel: ByteReadChannel, private val timeoutMs: Long) {

    /** The next line, or null when the peer closed the connection. */
    suspend fun readLine(): String? = withTimeout(timeoutMs) { channel.readUTF8Line() }
}
