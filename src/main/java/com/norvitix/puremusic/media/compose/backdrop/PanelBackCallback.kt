/*
 * Back callback that dismisses the controller, created disabled at the highest priority.
 */
package com.norvitix.puremusic.media.compose.backdrop

import com.arkivanov.essenty.backhandler.BackCallback

internal class PanelBackCallback(
    private val controller: BackdropController,
) : BackCallback(
    isEnabled = false,
    priority = Int.MAX_VALUE,
) {
    override fun onBack() {
        controller.dismiss()
    }
}
