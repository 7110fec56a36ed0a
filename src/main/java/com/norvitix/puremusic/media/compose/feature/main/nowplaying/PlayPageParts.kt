/*
 * Small parts of the play page: the collector that enables the pager's back callback while the
 * lyrics page is shown, the tint laid over the blurred cover, and the immersive player.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.arkivanov.essenty.backhandler.BackCallback
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import kotlinx.coroutines.flow.FlowCollector

class CurrentPageCollector(private val backCallback: BackCallback) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        backCallback.isEnabled = value != 0
    }
}

/** The dominant colour at half strength; black when there is none yet. */
fun coverBackgroundColor(color: Int): Color =
    if (color == 0) Color.Black.copy(alpha = 0.4f) else Color(color).copy(alpha = 0.5f)

/** The immersive player is the full-size MiniPlayer page; back (Escape) or its close leaves it. */
@Composable
fun ImmersivePlayer(player: PlayerComponent, onExit: () -> Unit) = MiniPlayer(player, onExit)
