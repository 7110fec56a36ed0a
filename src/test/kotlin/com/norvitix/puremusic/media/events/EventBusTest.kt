package com.norvitix.puremusic.media.events

import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import kotlin.test.Test
import kotlin.test.assertEquals

class EventBusTest {

    @Test
    fun deliversToRegisteredListenerOnlyUntilUnregistered() {
        val received = mutableListOf<Any?>()
        val listener = EventListener2 { _, value -> received.add(value) }

        EventBus.register(DesktopShortcuts.EVENT_DESKTOP_SHORTCUT_PAUSED, listener)
        DesktopShortcuts.setShortcutsPaused(true)
        EventBus.unregister(DesktopShortcuts.EVENT_DESKTOP_SHORTCUT_PAUSED, listener)
        DesktopShortcuts.setShortcutsPaused(false)

        assertEquals(listOf<Any?>(true), received)
    }
}
