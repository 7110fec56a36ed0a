/*
 * Sends log lines to Napier and, when writeToFile is set, also passes the tag and message to a
 * LogWriter. The debug and error helpers both lead here. Error also writes the throwable's stack
 * trace as a second file entry.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.error_not_found
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object AppLog {

    /**
     * Created once with the object and shared by every logging call.
     */
    val logger: LogWriter = DefaultLogger()

    fun debug(tag: String, message: String, writeToFile: Boolean = false) {
        log(LogLevel.DEBUG, tag, message, writeToFile)
    }

    fun log(logLevel: LogLevel, tag: String, message: String, writeToFile: Boolean) {
        Napier.log(logLevel, tag = tag, message = message)
        // Writing to file is opt-in for each call; by default only Napier receives the line.
        if (writeToFile) {
            logger.write(tag, message)
        }
    }

    fun error(message: String, tag: String, throwable: Throwable? = null, writeToFile: Boolean = false) {
        Napier.e(tag = tag, message = message, throwable = throwable)
        if (writeToFile) {
            logger.write(tag, message)
            if (throwable != null) {
                logger.write(tag, throwable.stackTraceToString())
            }
        }
    }

    fun getInstance(): AppLog = this

    /**
     * Copies the log file to the user's Downloads folder (or home when there is none) and tells
     * the user where it went. Returns the copy, or null when there is no log yet or copying fails.
     */
    fun exportLog(): File? {
        val source = logger.logFile()
        if (!source.isFile) {
            ToastUtil.show(Res.string.error_not_found)
            return null
        }
        val home = File(System.getProperty("user.home"))
        val dir = File(home, "Downloads").takeIf { it.isDirectory } ?: home
        val name = "puremusic-log-" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")) + ".txt"
        return try {
            source.copyTo(File(dir, name), overwrite = true).also { ToastUtil.show(it.absolutePath) }
        } catch (e: Exception) {
            error("export log error", "AppLog", e)
            ToastUtil.show(e.message ?: e.toString())
            null
        }
    }
}
