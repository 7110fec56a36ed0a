/*
 * Renders an ActionButton with a 32f modifier and 12f/0f content padding, but only while the gate
 * is not hidden and a derived visibility check passes. The check weighs box.value against the item
 * count of state plus the toolbar icon size converted to dp. So the button disappears when the
 * count is zero or box.value falls short of that sum.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.backdrop.iconSize
import com.norvitix.puremusic.media.compose.ui.getToPx
import com.kyant.backdrop.backdrops.LayerBackdrop

class BackdropContent(private val onClick: () -> Unit, private val state: MutableIntState, private val gate: State<*>) {

    @Composable
    operator fun invoke(box: ScrollState, backdrop: LayerBackdrop, isCompact: Dp, isStacked: Color, trackHasLyrics: Dp) {
        val toolbarIconSize = getToPx(iconSize)
        // Keyed on box, so a new box rebuilds the derived state. derivedStateOf re-runs
        // isVisibleAt only when the state it reads changes, not on every recomposition.
        val visible = remember(box) {
            derivedStateOf {
                isVisibleAt(box, toolbarIconSize, state)
            }
        }
        if (!SettingItem.isHidden(gate) && visible.value) {
            ActionButton(
                onClick = onClick,
                modifier = Modifier.height(Dp(32f)),
                contentPadding = PaddingValues(Dp(12f), Dp(0f)),
                content = BackdropButtonContent.content
            )
        }
    }

    /**
     * Example: a count of 3 and an icon size of 24 need box.value of at least 27. A count of 0
     * returns false whatever box.value is.
     */
    private fun isVisibleAt(box: ScrollState, toolbarIconSize: Int, state: MutableIntState): Boolean {
        return SettingItem.countOf(state) > 0 &&
                box.value >= SettingItem.countOf(state) + toolbarIconSize
    }
}
