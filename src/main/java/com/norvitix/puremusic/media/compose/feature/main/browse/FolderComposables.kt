/*
 * Two private composables draw the same folder_header caption with BackdropComponents.CaptionText
 * and differ only in their margins; FolderComposables exposes each as a lambda value taking one of
 * the two receiver types.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.a.g.a.r
import androidx.compose.a.g.c
import androidx.compose.d.y.f
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.folder_header
import com.norvitix.puremusic.media.compose.feature.main.BackdropComponents
import org.jetbrains.compose.resources.stringResource

/**
 * Caption item renderers for the library-browse tab, one per item scope.
 */
@Composable
private fun renderHeader(c: c) {
    BackdropComponents.CaptionText(
        text = stringResource(Res.string.folder_header),
        topMargin = f(18f),
        bottomMargin = f(14f),
    )
}

/**
 * Draws the same caption as renderHeader but with tighter margins, 12 above and 8 below instead of
 * 18 and 14.
 */
@Composable
private fun renderItem(r: r) {
    BackdropComponents.CaptionText(
        text = stringResource(Res.string.folder_header),
        topMargin = f(12f),
        bottomMargin = f(8f),
    )
}

object FolderComposables {
    val headerPreview: @Composable (c) -> Unit = { renderHeader(it) }
    val itemPreview: @Composable (r) -> Unit = { renderItem(it) }
}
