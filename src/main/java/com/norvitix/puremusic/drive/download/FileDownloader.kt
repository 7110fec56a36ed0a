/*
 * Downloads a URL with a Ktor client into a local file. Both entry points build a request, let the
 * caller's builder adjust it, run it as a streaming statement and pass the open response to
 * writeBody. Any exception is logged and swallowed, so callers get no error signal and must check
 * the file themselves.
 */
package com.norvitix.puremusic.drive.download

import com.norvitix.lib.kmp.file.KFile
import com.norvitix.lib.kmp.file.createFile
import com.norvitix.puremusic.util.AppLog
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CancellationException
import okio.BufferedSink
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

object FileDownloader {

    /**
     * The method is forced to GET after the caller's builder runs, so the builder can add headers
     * or parameters but cannot change the verb.
     */
    suspend fun download(file: KFile, url: String, client: HttpClient, builder: HttpRequestBuilder.() -> Unit) {
        try {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.builder()
            requestBuilder.method = HttpMethod.Get
            // The body is consumed inside the execute block because Ktor releases the streamed
            // response when the block returns.
            HttpStatement(requestBuilder, client).execute { writeBody(file, it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("down load error $url", "FileUtil", e, true)
        }
    }

    /**
     * Unlike download, the method is set before the caller's builder runs, so the builder may
     * still replace POST.
     */
    suspend fun post(file: KFile, url: String, client: HttpClient, builder: HttpRequestBuilder.() -> Unit) {
        try {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url(url)
            requestBuilder.builder()
            HttpStatement(requestBuilder, client).execute { writeBody(file, it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error("down load error $url", "FileUtil", e, true)
        }
    }

    // Streams the body into "<file>.tmp" and renames it to the target once the channel is exhausted.
    private suspend fun writeBody(file: KFile, httpResponse: HttpResponse) {
        var sink: BufferedSink? = null
        var fileDownTemp: KFile? = null
        try {
            val tempFile = createFile(file.absolutePath + ".tmp")
            fileDownTemp = tempFile
            val parentFile = tempFile.parentFile
            parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            sink = FileSystem.SYSTEM.sink(tempFile.absolutePath.toPath()).buffer()
            val channel: ByteReadChannel = httpResponse.body()
            val cab = ByteArray(12 * 1024)
            while (true) {
                // readAvailable returns -1 only when the channel is closed and drained, so zero or
                // partial reads just loop again, 12 KiB at most per read.
                val len = channel.readAvailable(cab, 0, cab.size)
                if (len == -1) {
                    break
                }
                sink.write(cab, 0, len)
            }
            tempFile.renameTo(file)
        } catch (e: Exception) {
            // A failed transfer deletes the partial temp file, ignores errors from that delete,
            // and rethrows so the caller's handler logs it.
            runCatching { fileDownTemp?.delete() }
            throw e
        } finally {
            sink?.close()
        }
    }


}
