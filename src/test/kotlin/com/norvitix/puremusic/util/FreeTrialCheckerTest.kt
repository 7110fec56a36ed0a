/*
 * Checks FreeTrialChecker.isInFreeTrial against the stored first launch time and the server_config
 * free_time override, and removes both keys after each test.
 */
package com.norvitix.puremusic.util

import com.norvitix.lib.kmp.kv.KVSettings
import com.norvitix.puremusic.media.shortcut.AppPreferences
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class FreeTrialCheckerTest {

    private val day = 24L * 60 * 60 * 1000

    @AfterTest
    fun clear() {
        AppPreferences.prefs().remove("first_init_time")
        KVSettings.getSetting("server_config").remove("free_time")
    }

    @Test
    fun trialLastsThreeDaysUnlessTheConfigSaysOtherwise() {
        val now = System.currentTimeMillis()
        AppPreferences.prefs().putLong("first_init_time", now - day)
        assertTrue(FreeTrialChecker.isInFreeTrial())

        AppPreferences.prefs().putLong("first_init_time", now - 4 * day)
        assertFalse(FreeTrialChecker.isInFreeTrial())

        // Five days in milliseconds, stored as a string, overrides the three-day default, so a
        // first launch four days ago falls inside the trial again.
        KVSettings.getSetting("server_config").putString("free_time", (5 * day).toString())
        assertTrue(FreeTrialChecker.isInFreeTrial())

        // Never launched before: no first_init_time, no trial.
        AppPreferences.prefs().remove("first_init_time")
        assertFalse(FreeTrialChecker.isInFreeTrial())
    }
}
