/*
 * Immutable bundle of everything one backdrop presentation needs: an identity key, source
 * backdrop, anchor bounds and offset, shape and colour, blur and refraction values, a scroll
 * state, a dismissal callback, and the menu content.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import com.kyant.backdrop.Backdrop

/**
 * BackdropController compares key with == to decide whether a clear request applies.
 */
class BackdropParams(
    val key: Any,
    val backdrop: Backdrop,
    val anchorBounds: Rect,
    val offset: DpOffset,
    val modifier: Modifier,
    val shape: Shape,
    val containerColor: Color,
    val blurRadius: Dp,
    val refractionHeight: Dp,
    val refractionAmount: Dp,
    val scrollState: ScrollState,
    val onDismiss: () -> Unit,
    val content: @Composable ColumnScope.() -> Unit
)
