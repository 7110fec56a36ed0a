/*
 * Exposes two composable lambdas that both render the same localized list caption through
 * BackdropComponents.CaptionText. They differ only in the numbers passed through f.c: 18 and 14
 * for the title, 12 and 8 for the subtitle.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.a.g.a.r
import androidx.compose.a.g.c
import androidx.compose.d.y.f
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.feature.main.BackdropComponents
import com.norvitix.puremusic.strings.GeneralStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

object PlaylistItemComposables {

    /**
     * Stored as vals so callers can pass a ready composable slot, each delegating to its private
     * content function.
     */
    val titleLambda: @Composable (c) -> Unit = { content ->
        TitleContent(content)
    }

    val subtitleLambda: @Composable (r) -> Unit = { content ->
        SubtitleContent(content)
    }

    @Composable
    private fun TitleContent(content: c) {
        BackdropComponents.CaptionText(stringResource(GeneralStrings.listCaption(Res.string)), f.c(18.0f), f.c(14.0f))
    }

    @Composable
    private fun SubtitleContent(content: r) {
        BackdropComponents.CaptionText(stringResource(GeneralStrings.listCaption(Res.string)), f.c(12.0f), f.c(8.0f))
    }
}
