/*
 * Stand-in for Kyant's LayerBackdrop: Modifier.layerBackdrop draws its content through the
 * onDraw block given to rememberLayerBackdrop (plain drawing, nothing is captured for glass).
 */
package com.kyant.backdrop.backdrops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.kyant.backdrop.Backdrop

class LayerBackdrop(val onDraw: ContentDrawScope.() -> Unit) : Backdrop

@Composable
fun rememberLayerBackdrop(onDraw: ContentDrawScope.() -> Unit = { drawContent() }): LayerBackdrop =
    remember { LayerBackdrop { onDraw() } }

fun Modifier.layerBackdrop(backdrop: LayerBackdrop): Modifier = drawWithContent { backdrop.onDraw(this) }
