/*
 * Two private composables draw the same caption, the library's name, with
 * BackdropComponents.CaptionText and differ only in their margins; FolderComposables exposes each
 * as a lambda value taking one of the two receiver types.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ios_library
import com.norvitix.puremusic.media.compose.feature.main.BackdropComponents
import org.jetbrains.compose.resources.stringResource

/**
 * Caption item renderers for the library-browse tab, one per item scope.
 */
@Composable
private fun renderHeader(c: LazyItemScope) {
    BackdropComponents.CaptionText(
        text = stringResource(Res.string.ios_library),
        topMargin = Dp(18f),
        bottomMargin = Dp(14f),
    )
}

/**
 * Draws the same caption as renderHeader but with tighter margins, 12 above and 8 below instead of
 * 18 and 14.
 */
@Composable
private fun renderItem(r: LazyGridItemScope) {
    BackdropComponents.CaptionText(
        text = stringResource(Res.string.ios_library),
        topMargin = Dp(12f),
        bottomMargin = Dp(8f),
    )
}

object FolderComposables {
    val headerPreview: @Composable (LazyItemScope) -> Unit = { renderHeader(it) }
    val itemPreview: @Composable (LazyGridItemScope) -> Unit = { renderItem(it) }
}
