/*
 * Composition locals of the window layout: whether the window is wide (expanded), embedded or
 * uses the plain navigation bar, and the space kept free at the bottom for the player bar.
 */
package com.norvitix.puremusic.media.compose.local

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

data class ScreenConfig(
    val isExpanded: Boolean = true,
    val embedded: Boolean = false,
    val usePlainVariantNavigationBar: Boolean = false,
)

val LocalScreenConfig = compositionLocalOf { ScreenConfig() }

/** Space under lists and floating buttons that the bottom player bar covers. */
val LocalBottomPadding = compositionLocalOf { 0.dp }

/** backdropDisabled: pages use the plain layout (title bar above the list) instead of the backdrop one. */
data class AppConfig(val backdropDisabled: Boolean = false)

val LocalAppConfig = compositionLocalOf { AppConfig() }

/** Whether song rows show their duration. */
data class ListSettings(val showDuration: Boolean = true)

val LocalListSettings = compositionLocalOf { ListSettings() }
