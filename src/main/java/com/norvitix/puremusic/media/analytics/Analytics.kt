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
}
