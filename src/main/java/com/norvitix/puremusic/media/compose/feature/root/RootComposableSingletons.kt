/*
 * Keeps one shared composable lambda that draws a play-content page by passing its component to
 * MainScreen.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.feature.main.MainScreen

internal object RootComposableSingletons {

    val rootComposable: (@Composable (DefaultRootComponent.PlayContentComponent.PlayContentPage) -> Unit) =
        { page -> MainScreen(page.component) }

}
