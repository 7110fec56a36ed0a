/*
 * Renders an ActionButton with a 32f modifier and 12f/0f content padding, but only while the gate
 * is not hidden and a derived visibility check passes. The check weighs box.a() against the item
 * count of state plus the toolbar icon size converted to dp. So the button disappears when the
 * count is zero or box.a() falls short of that sum.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.a.bw
import androidx.compose.a.f.aK
import androidx.compose.a.f.be
import androidx.compose.c.aI
import androidx.compose.c.ce
import androidx.compose.d.i.n
import androidx.compose.d.w
import androidx.compose.d.y.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.backdrop.ToolbarButtons
import com.norvitix.puremusic.media.compose.ui.DensityConversions
import com.kyant.backdrop.backdrops.LayerBackdrop

class BackdropContent(private val onClick: () -> Unit, private val state: aI, private val gate: ce) {

    @Composable
    operator fun invoke(box: bw, backdrop: LayerBackdrop, isCompact: f, isStacked: n, trackHasLyrics: f) {
        val toolbarIconSize = DensityConversions.getToDp(ToolbarButtons.iconSize)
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
                modifier = be.b(
                    w.b,
                    f(32f)
                ),
                contentPadding = aK.a(f(12f), f(0f)),
                content = BackdropButtonContent.content
            )
        }
    }

    /**
     * Example: a count of 3 and an icon size of 24 need box.a() of at least 27. A count of 0
     * returns false whatever box.a() is.
     */
    private fun isVisibleAt(box: bw, toolbarIconSize: Int, state: aI): Boolean {
        return SettingItem.countOf(state) > 0 &&
                box.a() >= SettingItem.countOf(state) + toolbarIconSize
    }
}
