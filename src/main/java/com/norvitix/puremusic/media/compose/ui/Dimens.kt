/*
 * Fixed paddings and gaps of list rows and pages. The spacings that follow the theme are in
 * ThemeDimensions.kt (getSmallSpacing() and its siblings).
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.ui.unit.dp

object Dimens {
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
    val itemHorizontalPadding = 16.dp
    val itemVerticalPadding = 10.dp
    val contentSpacing = 12.dp
    val smallPadding = 4.dp
    /** The gap between a row's title and its subtitle. */
    val textSpacing = 2.dp
}
