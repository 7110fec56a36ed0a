/*
 * Keeps one composable lambda that shows the fixed text RETRY. It is created once, so every caller
 * reuses the same instance.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Cached composable lambda for retry button
 */
internal object RetryButtonLambda {
    val retryLambda: @Composable RowScope.() -> Unit = {
        Text(text = "RETRY")
    }
}
