/*
 * Checks that AppLog.debug writes a line to the logger's file only when writeToFile = true, using
 * random UUID messages so lines from earlier runs cannot match.
 */
package com.norvitix.puremusic.util

import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AppLogTest {

    @Test
    fun lineGoesToLogFileOnlyWhenAsked() {
        val kept = "kept-" + UUID.randomUUID()
        val skipped = "skipped-" + UUID.randomUUID()

        AppLog.debug("AppLogTest", kept, writeToFile = true)
        AppLog.debug("AppLogTest", skipped)

        val text = AppLog.logger.logFile().readText()
        assertTrue(text.contains("AppLogTest: $kept"))
        assertFalse(text.contains(skipped))
    }
}
