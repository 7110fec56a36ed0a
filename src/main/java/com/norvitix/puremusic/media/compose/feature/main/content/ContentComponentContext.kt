package com.norvitix.puremusic.media.compose.feature.main.content

import com.arkivanov.decompose.ComponentContext
import com.norvitix.puremusic.media.compose.feature.root.RootActions

/**
 * 内容页的 ComponentContext 实现，持有 ContentStateHolder
 */
class ContentComponentContext(
    val root: RootActions,
    private val componentContext: ComponentContext
) : ComponentContext by componentContext {

    /** 共享状态管理器 */
    val stateHolder = ContentStateHolder(root, componentContext)
}
