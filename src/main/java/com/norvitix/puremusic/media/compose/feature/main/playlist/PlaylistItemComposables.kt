/*
 * Exposes two composable lambdas that both render the same localized list caption through
 * BackdropComponents.CaptionText. They differ only in the margins (Dp) they pass: 18 and 14
 * for the title, 12 and 8 for the subtitle.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.feature.main.BackdropComponents
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.listCaption
import org.jetbrains.compose.resources.stringResource

object PlaylistItemComposables {

    /**
     * Stored as vals so callers can pass a ready composable slot, each delegating to its private
     * content function.
     */
    val titleLambda: @Composable (LazyItemScope) -> Unit = { content ->
        TitleContent(content)
    }

    val subtitleLambda: @Composable (LazyGridItemScope) -> Unit = { content ->
        SubtitleContent(content)
    }

    @Composable
    private fun TitleContent(content: LazyItemScope) {
        BackdropComponents.CaptionText(stringResource(Res.string.listCaption), Dp(18.0f), Dp(14.0f))
    }

    @Composable
    private fun SubtitleContent(content: LazyGridItemScope) {
        BackdropComponents.CaptionText(stringResource(Res.string.listCaption), Dp(12.0f), Dp(8.0f))
    }
}
