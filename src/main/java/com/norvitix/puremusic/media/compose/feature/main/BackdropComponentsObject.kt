/*
 * The pieces of BackdropComponents.kt under the object name the screens call them by:
 * CaptionText(text, topMargin, bottomMargin) is the section caption (its two margins are the
 * caption's start and end paddings), rememberBackdrop the page backdrop, isGlassActive whether the
 * glass shows for a scrolled state (shouldUseBackdrop), GlassBox a glass surface (BackdropSurface)
 * that shows only while highlighted.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.backdrops.LayerBackdrop

object BackdropComponents {
    @Composable
    fun CaptionText(text: String, topMargin: Dp = 18.dp, bottomMargin: Dp = 14.dp) =
        com.norvitix.puremusic.media.compose.feature.main.CaptionText(text, topMargin, bottomMargin)

    @Composable
    fun rememberBackdrop(accent: Boolean): LayerBackdrop =
        com.norvitix.puremusic.media.compose.feature.main.rememberBackdrop(accent)

    @Composable
    fun isGlassActive(scrolled: Boolean): Boolean = shouldUseBackdrop(scrolled)

    @Composable
    fun GlassBox(backdrop: Backdrop, contentPadding: PaddingValues, highlighted: Boolean, content: @Composable () -> Unit) =
        BackdropSurface(backdrop, contentPadding = contentPadding, enabled = highlighted) { content() }
}
