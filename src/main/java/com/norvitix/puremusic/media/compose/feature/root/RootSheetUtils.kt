/*
 * Reads the root's sheet states for the collectors, which take them as plain State: the page the
 * play page is to show.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.State

object RootSheetUtils {
    fun pageArgs(state: State<*>): Int = state.value as Int
}
