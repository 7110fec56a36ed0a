/*
 * An action handed to a component to run later, e.g. after the player sheet has closed.
 */
package com.norvitix.puremusic.media.compose.ui

interface ClickAction {
    fun onAction()
}
