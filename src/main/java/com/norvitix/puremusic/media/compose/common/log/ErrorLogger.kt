/*
 * Logs an error a background task caught and carried on from, to the log and its file.
 */
package com.norvitix.puremusic.media.compose.common.log

import com.norvitix.puremusic.util.AppLog

object ErrorLogger {
    fun log(e: Throwable) {
        AppLog.error(e.message ?: e.toString(), "ErrorLogger", e, true)
    }
}
