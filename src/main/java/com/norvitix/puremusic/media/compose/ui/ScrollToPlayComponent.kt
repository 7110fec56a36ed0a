/*
 * Forwards scroll-to-play events from EventBus to a settable callback. It registers on lifecycle
 * resume and unregisters on pause, so events reach the callback only while the component is
 * resumed.
 */
package com.norvitix.puremusic.media.compose.ui

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2

class ScrollToPlayComponent(context: ComponentContext) : EventListener2 {

    /**
     * When this is null, incoming events are dropped.
     */
    private var callback: SettingsCallback? = null

    init {
        context.lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onResume() {
                // this@ScrollToPlayComponent is used because a plain this would be the Callbacks
                // object, and unregister needs the same listener instance that was registered.
                EventBus.register("EVENT_SCROLL_TO_PLAY_SONG", this@ScrollToPlayComponent)
            }

            override fun onPause() {
                EventBus.unregister("EVENT_SCROLL_TO_PLAY_SONG", this@ScrollToPlayComponent)
            }
        })
    }

    /**
     * Events with any other key are ignored.
     */
    override fun onEvent(key: String, value: Any?) {
        when (key) {
            "EVENT_SCROLL_TO_PLAY_SONG" -> {
                callback?.onScrollToPlay()
            }
        }
    }

    fun setCallback(callback: SettingsCallback?) {
        this.callback = callback
    }
}
