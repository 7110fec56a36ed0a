/*
 * mpv's log messages: one process-wide handler receives the lines every MPVHandle reads from its
 * event queue. level is mpv's numeric log level (20 error, 30 warn, 40 info …).
 */
package org.tallator.mediamp.mpv

data class MPVLogMessage(val level: Int, val prefix: String, val line: String)

interface MPVLogHandler {
    fun onLog(message: MPVLogMessage)
}

object MPVLog {
    @Volatile
    private var handler: MPVLogHandler? = null

    fun setHandler(handler: MPVLogHandler?) {
        this.handler = handler
    }

    internal fun log(message: MPVLogMessage) {
        handler?.onLog(message)
    }
}
