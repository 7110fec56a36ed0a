/*
 * Exposes one stable composable lambda for the content page footer that just calls
 * MediaListComponents.showDragHandle.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.backdrop.MediaListComponents

/**
 * Footer 相关 Composable lambda
 */
internal object FooterComposables {
    /**
     * Footer 拖拽手柄
     */
    val footerLambda: @Composable () -> Unit = { footerContent() }

    @Composable
    private fun footerContent() {
        MediaListComponents.showDragHandle()
    }
}
