/*
 * Supplies one stable composable lambda that draws nothing, passed to ItemTitle.ContentList.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.runtime.Composable

/**
 * 占位符 Composable
 */
internal object PlaceholderComposables {
    val lambda: @Composable () -> Unit = { PlaceholderContent() }

    @Composable
    private fun PlaceholderContent() {
    }
}
