/*
 * What ScrollToPlayComponent calls when the player asks the list to scroll to the playing song.
 */
package com.norvitix.puremusic.media.compose.ui

interface SettingsCallback {
    fun onScrollToPlay()
}
