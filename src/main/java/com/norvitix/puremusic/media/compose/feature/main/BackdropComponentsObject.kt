/*
 * The header pieces of BackdropComponents.kt under the object name the list screens call them by:
 * BackdropComponents.CaptionText(text, topMargin, bottomMargin) is the section caption, its two
 * margins being the caption's start and end paddings.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BackdropComponents {
    @Composable
    fun CaptionText(text: String, topMargin: Dp = 18.dp, bottomMargin: Dp = 14.dp) =
        com.norvitix.puremusic.media.compose.feature.main.CaptionText(text, topMargin, bottomMargin)
}
