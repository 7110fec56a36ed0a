/*
 * Runs after a navigation the caller started has happened, e.g. to collapse the player once the
 * artist page is open.
 */
package com.norvitix.puremusic.media.compose.common

interface NavigationCallback {
    fun onNavigate()
}
