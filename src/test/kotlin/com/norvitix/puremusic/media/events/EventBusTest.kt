package com.norvitix.puremusic.media.events

import kotlin.test.Test
import kotlin.test.assertEquals

class EventBusTest {

    @Test
    fun deliversToRegisteredListenerOnlyUntilUnregistered() {
        val received = mutableListOf<Any?>()
        val listener = EventListener2 { key, value -> if (key == "EVENT_SONG_UPDATE") received.add(value) }

        EventBus.register("EVENT_SONG_UPDATE", listener)
        EventBus.post("EVENT_SONG_UPDATE", 7L)
        EventBus.post("EVENT_FOLDER_ADD", 8L)
        EventBus.unregister("EVENT_SONG_UPDATE", listener)
        EventBus.post("EVENT_SONG_UPDATE", 9L)

        assertEquals(listOf<Any?>(7L), received)
    }
}
