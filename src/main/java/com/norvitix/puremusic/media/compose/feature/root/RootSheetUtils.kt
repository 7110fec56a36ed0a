/*
 * Reads the root's sheet states for the collectors, which take them as plain State: the page the
 * play page is to show, whether the player sheet's scrim leaves the page visible, the sheet's
 * phase, the glass bars' dark flag and their tint.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object RootSheetUtils {
    fun pageArgs(state: State<*>): Int = state.value as Int

    fun isContentVisible(state: State<*>): Boolean = state.value != true

    fun scrimState(state: State<*>): SheetScrim = state.value as SheetScrim

    @Suppress("UNCHECKED_CAST")
    fun darkFlag(state: State<*>): MutableState<Boolean> = state as MutableState<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun animatableOf(state: State<*>): Animatable<Color, AnimationVector4D> = state.value as Animatable<Color, AnimationVector4D>
}

/** The player sheet's phase: collapsed (only the play bar shows), expanded, or sliding away. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetScrim(private val shown: Boolean, private val current: SheetValue, private val target: SheetValue) {
    fun isCollapsed(): Boolean = !shown
    fun isExpanded(): Boolean = shown && current == SheetValue.Expanded
    fun isDismissing(): Boolean = shown && current != SheetValue.Hidden && target == SheetValue.Hidden
}
