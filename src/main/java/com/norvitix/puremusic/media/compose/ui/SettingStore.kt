/*
 * Hands a settings change on to the screens: after a stored value changes, the song lists reload
 * so every page shows the new value. (The root's reloadData leaves the page, so it is not the way.)
 */
package com.norvitix.puremusic.media.compose.ui

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus

object SettingStore {
    @Suppress("UNUSED_PARAMETER")
    fun sync(root: RootActions) = EventBus.post("EVENT_SONGS_UPDATE")
}
