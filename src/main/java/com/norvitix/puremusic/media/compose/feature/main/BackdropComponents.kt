/*
 * Builds translucent header chrome: a captured layer backdrop, a header that fades in a gradient
 * scrim once its list or grid scrolls, and capsule surfaces that draw a blurred, lensed copy of a
 * backdrop behind a row of content. ScrimHeader publishes its scrolled flag through a private
 * composition local. BackdropCapsuleDefault takes that flag as its default enabled value, so such
 * capsules appear only while the content under the header is scrolled. BackdropCapsule and
 * BackdropCapsuleDefault are fixed-height wrappers that pass their settings to BackdropSurface.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.compose.component.sectionHeaderHeight
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.theme.LocalDarkTheme
import com.norvitix.puremusic.media.util.DeviceInfo
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy
import com.kyant.backdrop.shadow.Shadow
import com.kyant.shapes.Capsule

/**
 * Defaults to true, so a BackdropCapsuleDefault placed outside any ScrimHeader stays enabled.
 */
private val BackdropLocal = compositionLocalOf { true }

private val defaultHeight = 44.dp
val containerSize = 44.dp
val iconSmallSize = 22.dp
val iconLargeSize = 24.dp

@Composable
fun rememberBackdrop(accent: Boolean): LayerBackdrop {
    // Reading these through State lets the capture block see the latest theme background and
    // accent flag whenever it draws.
    val backgroundColor by rememberUpdatedState(LocalAppColors.current.background)
    val accentState by rememberUpdatedState(accent)
    return rememberLayerBackdrop {
        // Without the accent flag the captured layer is painted over the app background
        if (!accentState) {
            drawRect(backgroundColor)
        }
        drawContent()
    }
}

/**
 * Platform type 2 always forces the backdrop on. Every other platform follows the caller's flag.
 */
fun shouldUseBackdrop(enabled: Boolean): Boolean {
    return when (DeviceInfo.platformType()) {
        2 -> true
        else -> enabled
    }
}

@Composable
fun ScrimHeader(
    topPadding: Dp,
    scrollState: ScrollableState,
    accent: Boolean,
    content: @Composable () -> Unit,
) {
    // Keying on scrollState and deriving a boolean means readers recompose only when the scrolled
    // flag flips, not on every scrolled pixel.
    val isScrolled = remember(scrollState) { derivedStateOf { scrollState.isScrolled() } }
    // Accent headers never get a scrim because their target stays 0. Otherwise the scrim fades in
    // or out over 220 ms as the scrolled flag changes.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (isScrolled.value && !accent) 1f else 0f,
        animationSpec = tween(220),
    )
    val backgroundColor = LocalAppColors.current.background
    // Once the fade-out is effectively finished, the background modifier is dropped entirely. For
    // example, alpha 0.5 gives a top stop of 0.39 and a middle stop of 0.18, fading to clear at
    // the bottom.
    val backgroundModifier = if (backgroundAlpha > 0.001f) {
        Modifier.background(
            brush = Brush.verticalGradient(
                0.00f to backgroundColor.copy(alpha = 0.78f * backgroundAlpha),
                0.55f to backgroundColor.copy(alpha = 0.36f * backgroundAlpha),
                1.00f to Color.Transparent,
            ),
        )
    } else {
        Modifier
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(backgroundModifier)
            .padding(top = topPadding),
    ) {
        // Descendants such as BackdropCapsuleDefault read this scrolled flag as their default
        // enabled value.
        CompositionLocalProvider(BackdropLocal provides isScrolled.value) {
            content()
        }
    }
}

@Composable
fun BackdropSurface(
    backdrop: Backdrop,
    accentColor: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    size: Dp = 44.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 4.dp),
    enabled: Boolean = true,
    surfaceAlpha: Float = 0.25f,
    content: @Composable RowScope.() -> Unit,
) {
    // A dark or light translucent fill, at surfaceAlpha (0.25 by default), is drawn over the
    // backdrop inside the capsule.
    val surfaceColor by rememberUpdatedState(
        if (LocalDarkTheme.current) Color(0xFF1C1C1E).copy(alpha = surfaceAlpha)
        else Color(0xFFFAFAFA).copy(alpha = surfaceAlpha),
    )
    val tint by rememberUpdatedState(accentColor)

    // Toggling enabled cross-fades the glass layer over 220 ms instead of switching it instantly.
    val enabledValue by animateFloatAsState(
        targetValue = if (enabled) 1f else 0f,
        animationSpec = tween(220),
    )

    Box(
        modifier = modifier.height(size),
        contentAlignment = Alignment.Center,
    ) {
        // Below this threshold the glass layer leaves composition, so no blur or lens work is done
        // once it is fully faded. The Row below is still shown.
        if (enabledValue > 0.001f) {
            // The layer is clipped to a capsule. It applies vibrancy, a 2 dp blur and a 12/22 dp
            // lens with a small drop shadow, then paints surfaceColor on top. Its whole output is
            // faded by enabledValue.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer { alpha = enabledValue }
                    .drawBackdrop(
                        backdrop = backdrop,
                        shape = { Capsule() },
                        effects = {
                            vibrancy()
                            blur(2.dp.toPx())
                            lens(12.dp.toPx(), 22.dp.toPx())
                        },
                        shadow = { Shadow(1.dp, DpOffset(0.dp, 0.5.dp)) },
                        onDrawBackdrop = { drawBackdrop ->
                            // A specified accent color replaces the backdrop content
                            if (tint.isSpecified) {
                                drawRect(tint)
                            } else {
                                drawBackdrop()
                            }
                        },
                        onDrawSurface = {
                            drawRect(surfaceColor)
                        },
                    ),
            )
        }
        // The Row is placed after the glass layer so it draws on top of it and is not faded by
        // enabledValue.
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

@Composable
fun BackdropCapsule(
    backdrop: Backdrop,
    accentColor: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // Fixes the height at 44 dp with 2 dp of side padding. surfaceAlpha keeps its default.
    BackdropSurface(
        backdrop = backdrop,
        accentColor = accentColor,
        modifier = modifier,
        size = defaultHeight,
        contentPadding = PaddingValues(horizontal = 2.dp),
        enabled = enabled,
        content = content,
    )
}

@Composable
fun BackdropCapsuleDefault(
    backdrop: Backdrop,
    accentColor: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    enabled: Boolean = BackdropLocal.current,
) {
    // With empty content, the 12 dp and 16 dp padding gives the capsule a 28 dp width when the
    // modifier sets none.
    BackdropSurface(
        backdrop = backdrop,
        accentColor = accentColor,
        modifier = modifier,
        size = defaultHeight,
        contentPadding = PaddingValues(start = 12.dp, end = 16.dp),
        enabled = enabled,
        content = {},
    )
}

@Composable
fun CaptionText(
    text: String,
    startPadding: Dp = 18.dp,
    endPadding: Dp = 14.dp,
) {
    // Spans the width at the section header height and centres the text vertically. The text's own
    // 6 dp start padding adds to startPadding, so the default inset is 24 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(sectionHeaderHeight)
            .padding(start = startPadding, end = endPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val fontSize = MaterialTheme.typography.titleMedium.fontSize
        // Only the line height is stretched, by 15%. For example, a 24 sp line height becomes 27.6
        // sp while the font size stays the same.
        val lineHeight = MaterialTheme.typography.titleMedium.lineHeight * 1.15f
        AppText(
            text = text,
            modifier = Modifier.padding(start = 6.dp),
            lineHeight = lineHeight,
            fontSize = fontSize,
            textAlign = TextAlign.Start,
        )
    }
}

// A list or grid counts as scrolled once past the first item or more than 8 px into it
private fun ScrollableState.isScrolled(): Boolean = when (this) {
    is LazyListState -> firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 8
    is LazyGridState -> firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 8
    else -> false
}
