/*
 * The small callbacks of the root's dialogs and pages: a dialog button's result (which button) and
 * a value handed back from a page opened for a result.
 */
package com.norvitix.puremusic.media.compose.feature.root

interface Callback {
    fun onResult(which: Int)
}

interface Consumer<T> {
    fun accept(t: T)
}
