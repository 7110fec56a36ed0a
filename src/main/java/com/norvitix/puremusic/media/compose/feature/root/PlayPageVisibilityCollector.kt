/*
 * Turns PlayPageEvent values into PlayPageController calls. On Open it may first show the page
 * again with arguments built from pageArgs, and it always ends with notifyOpened. On Close it logs
 * and calls notifyClosed.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.State
import com.norvitix.puremusic.media.compose.backdrop.PlayPageController
import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.flow.FlowCollector

internal class PlayPageVisibilityCollector(
    private val playPageController: PlayPageController,
    private val pageArgs: State<*>,
) : FlowCollector<PlayPageEvent> {

    override suspend fun emit(value: PlayPageEvent) {
        when (value) {
            PlayPageEvent.Open -> {
                // showPlayPage runs only when isPlayPageShown reports true, while notifyOpened
                // below runs in either case.
                if (playPageController.isPlayPageShown()) {
                    playPageController.showPlayPage(
                        RootSheetUtils.pageArgs(pageArgs)
                    )
                }
                playPageController.notifyOpened()
            }

            PlayPageEvent.Close -> {
                AppLog.debug("PlayContent", "closePlayPage")
                playPageController.notifyClosed()
            }
        }
    }
}
