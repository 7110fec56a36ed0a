/*
 * Reports a message to the user and keeps it in the log file.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.util.AppLog

object Logger {

    fun log(message: String) {
        AppLog.debug("Logger", message, writeToFile = true)
        ToastUtil.show(message)
    }
}
