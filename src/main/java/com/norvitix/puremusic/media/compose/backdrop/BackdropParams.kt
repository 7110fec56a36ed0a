/*
 * Immutable bundle of everything one backdrop presentation needs: an identity key, source
 * backdrop, timing, blur, refraction and alpha values, a dismissal callback, and content that
 * receives progress, drag state and size.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.a.bw
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

import com.kyant.backdrop.Backdrop

/**
 * BackdropController compares key with == to decide whether a clear request applies.
 */
class BackdropParams(
    val key: Any,
    val backdrop: Backdrop,
    val effect: androidx.compose.d.h.f,
    val durationMillis: Long,
    val modifier: Modifier,
    val animationSpec: androidx.compose.d.i.av,
    val delayMillis: Long,
    val blurRadius: Float,
    val refractionHeight: Float,
    val alpha: Float,
    val brush: bw,
    val onDismiss: () -> Unit,
    val content: (progress: Float, isDragging: Boolean, size: IntSize) -> Unit
)
