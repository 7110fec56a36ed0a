/*
 * Whether the list below is in multi-select mode.
 */
package com.norvitix.puremusic.media.compose.state

import androidx.compose.runtime.compositionLocalOf

data class SelectionConfig(val isEnabled: Boolean = false)

val LocalSelectionState = compositionLocalOf { SelectionConfig() }
