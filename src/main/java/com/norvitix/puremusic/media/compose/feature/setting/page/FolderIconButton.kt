/*
 * Composable slot content taking a scope, a width, a color and a size. It reads the screen's ui
 * state and adds a clickable resource icon that toggles selection mode only when items exist and
 * loading has finished. It always renders the toolbar row wrapper with the item count, color and
 * size.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.a.f.aK
import androidx.compose.a.f.ba
import androidx.compose.a.f.be
import androidx.compose.c.ce
import androidx.compose.d.i.n
import androidx.compose.d.w
import androidx.compose.d.y.f
import androidx.compose.material3.aJ
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res.drawable as DrawableRes
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.ui.ClickModifiers
import org.jetbrains.compose.resources.painterResource
import com.norvitix.puremusic.shared.generated.resources.iconResource

internal class FolderIconButton(private val retryAction: SelectionState, private val viewModel: SelectionViewModel, private val state: ce) :
    @Composable (ba, f, n, f) -> Unit {
    @Composable
    override fun invoke(scope: ba, width: f, color: n, size: f) {
        val uiState = SongSelectionScreen.getUiState(state)
        // With three items and isLoading true, the icon is skipped, but the wrapper below still
        // receives a count of three.
        if (uiState.items.isNotEmpty() && !uiState.isLoading) {
            val icon = painterResource(DrawableRes.iconResource(ResourceIds.DrawableIds.key))
            // The click handler is wrapped first, then passed with 6.0F through aK.a, then sized
            // by be.c, so the modifiers nest in that order; the icon is tinted with color.
            aJ.a(
                painter = icon,
                contentDescription = null,
                modifier = be.c(aK.a(ClickModifiers.clickable(w.b, onClick = { retryAction.toggleSelectionMode() }), f(6.0F)), size),
                tint = color
            )
        }
        SongSelectionScreen.ToolbarRowWrapper(viewModel, uiState.count, color, size)
    }
}
