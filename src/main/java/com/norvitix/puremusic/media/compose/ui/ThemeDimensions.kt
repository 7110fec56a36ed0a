/*
 * Reads the spacing values in LocalDimens and turns each into Dp with the current LocalDensity.
 * Because both are composition locals, every function here has to be called during composition.
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.theme.LocalDimens

// Access to theme-specific dimensions

@Composable
fun getLargeSpacing(): Dp {
    // Converting with the density of this composition makes the result follow the current screen.
    val density = LocalDensity.current
    return with(density) { LocalDimens.current.largeSpacing.toDp() }
}

@Composable
fun getSmallSpacing(): Dp {
    val density = LocalDensity.current
    return with(density) { LocalDimens.current.smallSpacing.toDp() }
}

@Composable
fun getMediumSpacing(): Dp {
    val density = LocalDensity.current
    return with(density) { LocalDimens.current.mediumSpacing.toDp() }
}

@Composable
fun getExtraSmallSpacing(): Dp {
    val density = LocalDensity.current
    return with(density) { LocalDimens.current.extraSmallSpacing.toDp() }
}

@Composable
fun Modifier.applyPadding(): Modifier {
    val density = LocalDensity.current
    // The padding arguments are start, top, end and bottom. If mediumSpacing is 32 pixels at
    // density 2.0, the start padding is 16.dp, and the bottom padding is always zero.
    return padding(
        density.run { LocalDimens.current.mediumSpacing.toDp() },
        density.run { LocalDimens.current.smallSpacing.toDp() },
        density.run { LocalDimens.current.extraSmallSpacing.toDp() },
        0.dp,
    )
}
