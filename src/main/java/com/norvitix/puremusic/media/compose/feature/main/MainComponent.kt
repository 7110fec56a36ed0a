/*
 * A page hosted by the main screen: it is told when it closes and when the data it shows changed.
 */
package com.norvitix.puremusic.media.compose.feature.main

interface MainComponent {
    fun close() {}

    fun notifyChanged() {}
}
