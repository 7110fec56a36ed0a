/*
 * Renders the favorite route by observing the component's child stack and drawing the active
 * child's screen. Each stack change recomposes Children, which calls renderChild to map the child
 * type to its screen. The folder list screen takes its actions from the parent component rather
 * than from the child.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.extensions.compose.stack.Children

object FavoriteRouteScreen {
    @Composable
    fun Content(component: FavoriteRouteComponent) {
        // subscribeAsState turns the stack value into Compose state, so each navigation triggers a
        // recomposition.
        val stack by component.childStack.subscribeAsState()
        Children(
            stack = stack,
            modifier = Modifier.fillMaxSize(),
        ) {
            renderChild(component, it)
        }
    }

    @Composable
    private fun renderChild(
        component: FavoriteRouteComponent,
        created: Child.Created<*, FavoriteRouteComponent.Child>
    ) {
        when (val child = created.instance) {
            is FavoriteRouteComponent.Child.Main -> FolderSettingMainScreen.Content()
            is FavoriteRouteComponent.Child.SongList -> SongListScreen.Content(child.component)

            is FavoriteRouteComponent.Child.FolderList -> FolderListScreen.FolderList(
                component.rootActions(),
                child.folders
            )
        }
    }
}
