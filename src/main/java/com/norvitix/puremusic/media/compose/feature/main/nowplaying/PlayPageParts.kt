/*
 * Small parts of the play page: the collector that enables the pager's back callback while the
 * lyrics page is shown, the tint laid over the blurred cover, and the immersive player.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.feature.lyrics.LyricsPage
import com.norvitix.puremusic.media.compose.feature.main.player.BlurredCoverImage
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

/** The cover blurred over the whole page with the lyrics on it; a click outside a line exits. */
@Composable
fun ImmersivePlayer(player: PlayerComponent, onExit: () -> Unit) {
    val song by player.currentSong.subscribeAsState()
    val root = player.rootComponent
    Box(Modifier.fillMaxSize().background(Color.Black).pointerInput(onExit) { detectTapGestures { onExit() } }) {
        BlurredCoverImage(song, 0, Modifier.fillMaxSize(), { }, { })
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
        LyricsPage(root, Color.White, MutableValue(Color.White), Color.White, null)
    }
}
