/*
 * Stand-in for Kyant's backdrop Shadow: holds radius and offset; the stand-in draws no shadow.
 */
package com.kyant.backdrop.shadow

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

data class Shadow(val radius: Dp, val offset: DpOffset)
