/*
 * Stand-in for the usage-analytics service (no such service is part of this program): events
 * are written to the debug log only.
 */
package com.norvitix.puremusic.media.analytics

import com.norvitix.puremusic.util.AppLog

object Analytics {
    fun logEvent(event: String) {
        AppLog.debug("Analytics", event)
    }

    /** Screen time: a screen shown (start) and hidden (stop), written to the debug log. */
    object ScreenTracker {
        fun start(screen: String) = logEvent("screen_start $screen")
        fun stop(screen: String) = logEvent("screen_stop $screen")
    }
}
