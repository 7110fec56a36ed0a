/*
 * The app's one event bus. Listeners register under an event name ("EVENT_SONG_UPDATE", ...);
 * post hands the name and its value to every listener registered under that name, on the posting
 * thread, in registration order.
 */
package com.norvitix.puremusic.media.events

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

fun interface EventListener2 {
    fun onEvent(key: String, value: Any?)
}

object EventBus {

    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<EventListener2>>()

    fun register(key: String, listener: EventListener2) {
        listeners.getOrPut(key) { CopyOnWriteArrayList() }.addIfAbsent(listener)
    }

    fun unregister(key: String, listener: EventListener2) {
        listeners[key]?.remove(listener)
    }

    fun subscribe(key: String, listener: EventListener2) = register(key, listener)

    fun unsubscribe(key: String, listener: EventListener2) = unregister(key, listener)

    fun post(key: String, value: Any? = null) {
        listeners[key]?.forEach { it.onEvent(key, value) }
    }
}
