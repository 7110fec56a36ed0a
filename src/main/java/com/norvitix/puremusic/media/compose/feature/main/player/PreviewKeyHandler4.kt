/*
 * Handles a preview key event as a (c) -> Boolean function. It logs every event, and while
 * isFocused holds, an event whose type matches d.c(2) and whose key matches one of two codes calls
 * focusController.a with g.b(2) or g.b(1) and returns true to claim the event. All other events
 * return false and pass on.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.c.aK
import androidx.compose.d.g.g
import androidx.compose.d.g.o
import androidx.compose.d.k.b.b_2
import androidx.compose.d.k.b.c
import androidx.compose.d.k.b.d
import androidx.compose.d.k.b.e
import com.norvitix.puremusic.util.AppLog

class PreviewKeyHandler4(private val isFocused: aK<Boolean>, private val focusController: o) :
    (c) -> Boolean {

    override fun invoke(keyEventWrapper: c): Boolean {
        val keyEvent = keyEventWrapper.a()
        AppLog.debug("onPreviewKeyEvent",
            "isFocused: " + isFocused.value + " key: " + d.a(
                e.d(keyEvent)
            ) + " " + b_2.a(e.b(keyEvent)))
        // isFocused is read on each call, so a change takes effect on the next event without
        // rebuilding the handler.
        if (isFocused.value) {
            val eventType = e.d(keyEvent)
            // Only key-down events of the two handled keys move the focus
            if (d.a(eventType, d.c(2))) {
                if (b_2.a(e.b(keyEvent), b_2.a_2.a())) {
                    focusController.a(g.b(2))
                    return true
                }
                if (b_2.a(e.b(keyEvent), b_2.a_2.b())) {
                    focusController.a(g.b(1))
                    return true
                }
            }
        }
        // The event is left unhandled when focus is off, the type differs or the key is neither
        // code.
        return false
    }

}
