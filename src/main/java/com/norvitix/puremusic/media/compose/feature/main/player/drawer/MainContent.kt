/*
 * The expanded player in the root's sheet: the play page and its collapse button (⌄). Escape, which
 * the sheet's dialog would otherwise keep, and the button are a back press of the root: the play
 * page's own back callbacks (leaving the immersive view, the lyrics page back to the player) take
 * it first; when none is on, this sheet's callback closes the player through onClose.
 */
package com.norvitix.puremusic.media.compose.feature.main.player.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.unit.dp
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.norvitix.puremusic.media.compose.feature.main.nowplaying.PlayPageContent
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.close
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MainContent(component: DefaultRootComponent, onClose: () -> Unit) {
    val close by rememberUpdatedState(onClose)
    // Below the play page's callbacks (Int.MAX_VALUE - 1), above the pages under the sheet.
    val backCallback = remember { BackCallback(priority = Int.MAX_VALUE - 2) { close() } }
    DisposableEffect(component, backCallback) {
        component.backHandler.register(backCallback)
        onDispose { component.backHandler.unregister(backCallback) }
    }
    val back = { (component.backHandler as BackDispatcher).back(); Unit }
    BackHandler(onBack = back)
    Box(Modifier.fillMaxSize()) {
        PlayPageContent(component)
        IconButton(back, Modifier.align(Alignment.TopStart).padding(8.dp)) {
            Icon(Icons.Filled.KeyboardArrowDown, stringResource(Res.string.close))
        }
    }
}
