/*
 * Sends log lines to Napier and, when writeToFile is set, also passes the tag and message to a
 * LogWriter. The debug and error helpers both lead here. Error also writes the throwable's stack
 * trace as a second file entry.
 */
package com.norvitix.puremusic.util

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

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
}
