/*
 * Composable wrappers that convert between pixels, Dp and sp using the current LocalDensity.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The result is rounded to whole pixels.
 */
@Composable
fun getToPx(l: TextUnit) = longToPxWith(l, LocalDensity.current)

/**
 * The result is rounded, so 10.dp at density 2.5 becomes 25 px.
 */
@Composable
fun getToPx(f: Dp) = floatToPxWith(f, LocalDensity.current)

/**
 * The pixel count is divided by density, so 30 at density 3.0 becomes 10.dp.
 */
@Composable
fun getToDp(i: Int) = intToDpWith(i, LocalDensity.current)

@Composable
fun getToDp(f: Float) = floatToDpWith(f, LocalDensity.current)

/**
 * Converting Dp to sp also depends on the density's fontScale, not just its pixel density.
 */
@Composable
fun getToSp(f: Dp) = with(LocalDensity.current) { f.toSp() }

private fun intToDpWith(i: Int, density: Density): Dp = with(density) { i.toDp() }

private fun floatToDpWith(f: Float, density: Density): Dp = with(density) { f.toDp() }

@Composable
private fun floatToPxWith(f: Dp, density: Density = LocalDensity.current): Int = with(density) { f.roundToPx() }

private fun longToPxWith(l: TextUnit, density: Density): Int = with(density) { l.roundToPx() }
