/*
 * Receives bus events while the immersive player is shown, and reacts only to the lifecycle key
 * with a Boolean value.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.events.EventListener2

class AppLifecycleListener internal constructor(private val component: DefaultRootComponent) : EventListener2 {
    override fun onEvent(key: String, value: Any?) {
        if (key == "EVENT_APP_LIFECYCLE" && value is Boolean) {
            // Lifecycle changes are received but not acted on.
        }
    }
}
