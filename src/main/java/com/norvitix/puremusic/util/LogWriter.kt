/*
 * Where AppLog's file lines go. DefaultLogger appends "time tag: message" lines to logs/app.log in
 * the data directory; when the file passes 2 MB it is moved to app.log.1 and a new one begun.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.media.compose.ui.AppStorage
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

interface LogWriter {
    fun write(tag: String, message: String)
    fun logFile(): File
}

class DefaultLogger : LogWriter {

    private val file = File(File(AppStorage.dataDir(), "logs"), "app.log")
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

    override fun logFile(): File = file

    @Synchronized
    override fun write(tag: String, message: String) {
        try {
            file.parentFile.mkdirs()
            if (file.length() > 2L * 1024 * 1024) {
                val old = File(file.path + ".1")
                old.delete()
                file.renameTo(old)
            }
            file.appendText("${LocalDateTime.now().format(timeFormat)} $tag: $message\n")
        } catch (e: Exception) {
            // A log line that cannot be written is dropped; logging must never break the caller.
        }
    }
}
