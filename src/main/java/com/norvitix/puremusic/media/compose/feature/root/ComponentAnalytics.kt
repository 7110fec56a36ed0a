/*
 * Reports screen visibility to ScreenTracker by subscribing to a Decompose component's lifecycle.
 * Each resume starts tracking the given screen name, each pause stops it, and both are written to
 * the debug log.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.media.analytics.Analytics.ScreenTracker
import com.norvitix.puremusic.util.AppLog

object ComponentAnalytics {

    fun trackLifecycle(componentContext: ComponentContext, screenName: String) {
        // The subscription is never removed here, so it lasts as long as the lifecycle does.
        // Calling this twice for one context registers two callbacks, which starts and stops the
        // tracker twice on each resume and pause.
        componentContext.lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onResume() {
                super.onResume()
                AppLog.debug("AnalyticsComponentContext", "onResume $screenName")
                ScreenTracker.start(screenName)
            }

            override fun onPause() {
                super.onPause()
                AppLog.debug("AnalyticsComponentContext", "onPause $screenName")
                ScreenTracker.stop(screenName)
            }

            override fun onCreate() {
                super.onCreate()
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onStop() {
                super.onStop()
            }

            override fun onDestroy() {
                super.onDestroy()
            }
        })
    }
}
