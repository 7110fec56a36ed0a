/*
 * Extends SongsComponent so the recent-songs list reloads after a change. It listens on EventBus
 * for EVENT_RECENT_SONG_CHANGE only between onCreate and onDestroy, and onResume then reloads.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.compose.feature.root.RootActions

class RecentSongsComponent(
    rootActions: RootActions,
    context: ComponentContext,
) : SongsComponent(rootActions, context) {

    /**
     * Set by onEvent and read in onResume.
     */
    private var recentSongChanged = false

    init {
        // Tying subscribe and unsubscribe to onCreate and onDestroy keeps the EventBus from
        // holding this component past its lifecycle.
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                override fun onCreate() {
                    super.onCreate()
                    EventBus.subscribe("EVENT_RECENT_SONG_CHANGE", this@RecentSongsComponent)
                }

                override fun onDestroy() {
                    super.onDestroy()
                    EventBus.unsubscribe("EVENT_RECENT_SONG_CHANGE", this@RecentSongsComponent)
                }

                override fun onResume() {
                    super.onResume()
                    // The event only sets a flag. The reload waits until the screen resumes, not
                    // happening while the screen is in the background.
                    if (recentSongChanged) {
                        reload()
                    }
                }
            }
        )
    }

    /**
     * The super call keeps SongsComponent's own event handling. Other keys pass through without
     * touching the flag.
     */
    override fun onEvent(key: String, value: Any?) {
        super.onEvent(key, value)
        if (key == "EVENT_RECENT_SONG_CHANGE") {
            recentSongChanged = true
        }
    }
}
