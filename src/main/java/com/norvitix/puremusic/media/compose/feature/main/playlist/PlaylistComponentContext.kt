/*
 * Delegates all ComponentContext behaviour to the given context and builds the playlist list
 * component at construction from the same root, context and VIP state.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.arkivanov.decompose.ComponentContext
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.vip.VipState

class PlaylistComponentContext(
    private val root: RootActions,
    private val context: ComponentContext,
    vipState: VipState
) : ComponentContext by context {

    val listComponent = PlaylistListComponent(root, context, vipState)
}
