/*
 * Receives what the event thread of an MPVHandle reads from mpv: property changes, typed by the
 * format the property was observed with (NONE and NODE arrive name-only), every other event id,
 * and the start and end of each file.
 */
package org.tallator.mediamp.mpv

interface EventListener {
    fun onPropertyChange(name: String)
    fun onPropertyChange(name: String, value: Boolean)
    fun onPropertyChange(name: String, value: Long)
    fun onPropertyChange(name: String, value: Double)
    fun onPropertyChange(name: String, value: String)
    fun onEvent(event: Int)
    fun onStartFile(playlistEntryId: Long)
    fun onEndFile(reason: Int, mpvError: Int, playlistEntryId: Long)
}
