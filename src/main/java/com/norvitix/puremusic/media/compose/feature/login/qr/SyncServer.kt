/*
 * Runs a TCP listener on a fixed port, wraps each accepted connection's read side in a
 * SyncProtocol with a 5000 ms transport timeout, and hands it with the write channel to the
 * callback. start launches the accept loop on the given scope. stop clears the flag and closes the
 * socket, job and selector, which ends the pending accept with an exception.
 */
package com.norvitix.puremusic.media.compose.feature.login.qr

import com.norvitix.lib.net.sync.protocol.SyncProtocol
import com.norvitix.lib.net.sync.transport.ChannelTransport
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.util.AppLog
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SyncServer(
    private val scope: CoroutineScope,
    private val callback: suspend (SyncProtocol, ByteWriteChannel) -> Unit
) {

    val port = 6677

    private var running = false
    private var serverSocket: ServerSocket? = null
    private var job: Job? = null
    private var selectorManager: SelectorManager? = null

    fun start() {
        job = scope.launch(Dispatchers.Default) {
            try {
                val selector = SelectorManager(Dispatchers.Default)
                selectorManager = selector
                // Set before binding, so a bind failure is also passed to Logger.
                running = true
                val server = aSocket(selector).tcp().bind(port = port)
                serverSocket = server
                // Clients are served one after another
                while (running) {
                    val socket = server.accept()
                    try {
                        handleClient(socket)
                    } catch (e: Exception) {
                        ensureActive()
                        AppLog.error("sync client error", "SyncServer", e)
                    }
                }
            } catch (e: Throwable) {
                AppLog.error("start sync server error", "SyncServer", e)
                // After stop, running is false, so the close-induced exception reaches only
                // AppLog.
                if (running) {
                    Logger.log(e.message.orEmpty())
                }
            }
        }
    }

    private suspend fun handleClient(socket: Socket) {
        val input = socket.openReadChannel()
        val output = socket.openWriteChannel(autoFlush = false)
        try {
            val protocol = SyncProtocol(ChannelTransport(input, 5000L))
            protocol.prepare()
            // The next accept waits until this returns.
            callback(protocol, output)
        } finally {
            // Runs even when prepare or the callback throws, so each connection is released.
            closeClient(socket, output)
        }
    }

    private suspend fun closeClient(socket: Socket, channel: ByteWriteChannel?) {
        // Wrapped separately so a failing flush still lets the socket close.
        runCatching { channel?.flushAndClose() }
        runCatching { socket.close() }
    }

    fun stop() {
        running = false
        serverSocket?.close()
        job?.cancel()
        selectorManager?.close()
    }
}
