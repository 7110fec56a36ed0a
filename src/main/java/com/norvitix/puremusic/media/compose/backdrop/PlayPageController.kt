/*
 * The play page as the root's play page events see it: whether it is shown, showing it on a page
 * of its pager (0 the player, 1 the lyrics), and its openings and closings, which ScreenTracker
 * counts as the "PlayPage" screen.
 */
package com.norvitix.puremusic.media.compose.backdrop

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.analytics.Analytics.ScreenTracker

class PlayPageController {
    private val pageState = MutableValue(0)
    /** The pager page the play page shows. */
    val page: Value<Int> = pageState
    private var shown = false

    fun isPlayPageShown(): Boolean = shown

    fun showPlayPage(page: Int) {
        pageState.value = page
    }

    fun notifyOpened() {
        shown = true
        ScreenTracker.start("PlayPage")
    }

    fun notifyClosed() {
        shown = false
        ScreenTracker.stop("PlayPage")
    }
}
