/*
 * Reads the root's sheet and backdrop states for the collectors, which take them as plain State:
 * whether the content under the sheet shows, the player sheet's position, the glass bars' dark
 * flag and tint, and the play page's page.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object RootSheetUtils {
    /** Where the player sheet is: down to the play bar, up over the window, or on its way down. */
    enum class SheetPosition {
        Collapsed, Expanded, Dismissing;

        fun isCollapsed() = this == Collapsed
        fun isExpanded() = this == Expanded
        fun isDismissing() = this == Dismissing
    }

    fun isContentVisible(state: State<*>): Boolean = state.value == true

    fun scrimState(state: State<*>): SheetPosition = state.value as SheetPosition

    @Suppress("UNCHECKED_CAST")
    fun darkFlag(state: State<*>): MutableState<Boolean> = state as MutableState<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun animatableOf(state: State<*>): Animatable<Color, AnimationVector4D> = state.value as Animatable<Color, AnimationVector4D>

    fun pageArgs(state: State<*>): Int = state.value as Int
}
