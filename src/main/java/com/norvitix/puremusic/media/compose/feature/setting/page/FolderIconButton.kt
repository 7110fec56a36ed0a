/*
 * Composable slot content taking a scope, a width, a color and a size. It reads the screen's ui
 * state and adds a clickable resource icon that toggles selection mode only when songs are listed
 * and loading has finished. It always renders the browser's sort menu with the color and size.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res.drawable as DrawableRes
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.shared.generated.resources.iconResource

internal class FolderIconButton(private val retryAction: SelectionState, private val viewModel: SelectionViewModel, private val state: State<SelectionViewModel.UiState>) :
    @Composable (RowScope, Dp, Color, Dp) -> Unit {
    @Composable
    override fun invoke(scope: RowScope, width: Dp, color: Color, size: Dp) {
        val uiState = state.value
        // With three songs and isLoading true, the icon is skipped, but the sort menu below is
        // still drawn.
        if (uiState.songs.isNotEmpty() && !uiState.isLoading) {
            val icon = painterResource(DrawableRes.iconResource)
            // The click handler is wrapped first, then the 6.0F padding, then the size, so the
            // modifiers nest in that order; the icon is tinted with color.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.clickableItem(onClick = { retryAction.toggleSelectionMode() }).padding(Dp(6.0F)).size(size),
                tint = color
            )
        }
        SortMenu(viewModel, uiState.sortType, color, size)
    }
}
