/*
 * Shows a menu either as a plain Material DropdownMenu or, when an ancestor provides a backdrop
 * holder, as a blurred glass panel drawn by a separate host. ShowBackdropSheet runs at the call
 * site. It records its anchor bounds, bundles its arguments into BackdropParams tagged with a
 * per-call key, and publishes them to the holder's state while visible. It clears them, by key,
 * when hidden or disposed. ShowBackHandledSheet runs in the host: it reads the controller's
 * params, keeps the last ones so the exit animation can finish, places the panel beside the anchor
 * within its own bounds, and adds a tap-to-dismiss scrim and an optional back callback.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.arkivanov.essenty.backhandler.BackHandler
import com.norvitix.puremusic.media.compose.theme.LocalDarkTheme
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy
import kotlin.math.roundToInt

/**
 * Null by default, so ShowBackdropSheet uses the DropdownMenu fallback unless an ancestor provides
 * a holder.
 */
val localBackdropHolder: ProvidableCompositionLocal<BackdropHolder?> = compositionLocalOf {
    null
}

@Composable
fun rememberPanelState(): BackdropController {
    // Remembered, so recompositions keep handing the same controller to ShowBackHandledSheet and
    // its back callback.
    return remember { BackdropController() }
}

@Composable
fun ShowBackdropSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 4.dp),
    scrollState: ScrollState = rememberScrollState(),
    shape: Shape = RoundedCornerShape(16.dp),
    containerColor: Color = Color.Unspecified,
    blurRadius: Dp = 14.dp,
    refractionHeight: Dp = 14.dp,
    refractionAmount: Dp = 18.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    val currentHolder = localBackdropHolder.current
    val layer = currentHolder?.layer

    // Without a backdrop host the plain Material menu is shown instead
    if (currentHolder == null || layer == null) {
        DropdownMenu(
            expanded = visible,
            onDismissRequest = onDismiss,
            modifier = modifier.widthIn(min = 160.dp),
            offset = offset,
            scrollState = scrollState,
            shape = shape,
            containerColor = if (containerColor.isSpecified) containerColor else MaterialTheme.colorScheme.surfaceContainer,
            content = content,
        )
        return
    }

    // Identity object unique to this call and stable across recompositions; the holder state
    // compares against it so one menu cannot clear or overwrite another menu's panel.
    val key = remember { Any() }
    val anchorBounds = remember { mutableStateOf(Rect.Zero) }
    // Zero-size marker at the call site; the anchor is its parent's bounds in root coordinates, or
    // its own when there is no parent, and stays Rect.Zero until the first layout.
    Spacer(
        Modifier
            .size(0.dp)
            .onGloballyPositioned { coordinates ->
                anchorBounds.value = coordinates.parentLayoutCoordinates?.boundsInRoot()
                    ?: coordinates.boundsInRoot()
            }
    )

    // Rebuilt on every recomposition so the host always receives the latest anchor, callbacks and
    // content.
    val params = BackdropParams(
        key = key,
        backdrop = layer,
        anchorBounds = anchorBounds.value,
        offset = offset,
        modifier = modifier,
        shape = shape,
        containerColor = containerColor,
        blurRadius = blurRadius,
        refractionHeight = refractionHeight,
        refractionAmount = refractionAmount,
        scrollState = scrollState,
        onDismiss = onDismiss,
        content = content,
    )

    // Hiding clears only if this key is still the shown one, so a hidden menu never removes a
    // panel another menu has since taken over.
    LaunchedEffect(visible) {
        if (visible) {
            currentHolder.state.show(params)
        } else {
            currentHolder.state.clearIfKeyMatches(key)
        }
    }

    // Keeps the shown panel up to date while this menu is the one shown
    SideEffect {
        // Runs after each recomposition but writes only while this key is shown; if menu B opened
        // after menu A, A sees B's key here and leaves the panel alone.
        if (visible) {
            val shown = currentHolder.state.state
            if (shown?.key == key) {
                currentHolder.state.show(params)
            }
        }
    }

    // Clears on leaving composition so the host never keeps drawing content whose caller is gone.
    DisposableEffect(currentHolder.state, key) {
        onDispose {
            currentHolder.state.clearIfKeyMatches(key)
        }
    }
}

@Composable
fun ShowBackHandledSheet(
    controller: BackdropController,
    backdrop: Backdrop? = null,
    handler: BackHandler? = null,
    modifier: Modifier = Modifier,
) {
    val containerParams = controller.state
    // Keeps the last shown params so the panel can still animate out after it is cleared
    val retainedParamsState = remember { mutableStateOf<BackdropParams?>(null) }
    // Never reset to null, so after the controller clears its params the old ones keep the panel
    // composed with visible false while the exit animation runs.
    if (containerParams != null) {
        retainedParamsState.value = containerParams
    }

    // With neither a backdrop nor current or retained params there is nothing to draw, so no host
    // layout is added.
    if (backdrop == null && containerParams == null && retainedParamsState.value == null) {
        return
    }

    if (handler != null) {
        val backCallback = remember(controller) { PanelBackCallback(controller) }
        SideEffect {
            // Enabled only while a panel is shown, so back presses reach other handlers otherwise.
            backCallback.isEnabled = containerParams != null
        }
        // Re-registers when the handler or callback changes and unregisters on disposal.
        DisposableEffect(handler, backCallback) {
            handler.register(backCallback)
            onDispose { handler.unregister(backCallback) }
        }
    }

    val isDarkTheme = LocalDarkTheme.current
    // Used only when the caller left containerColor unspecified; both theme variants use alpha
    // 0.65.
    val defaultContainerColor = if (!isDarkTheme) {
        Color(0xFFFAFAFA).copy(alpha = 0.65f)
    } else {
        Color(0xFF1C1C1E).copy(alpha = 0.65f)
    }
    // Host position in root coordinates, needed to turn the root-based anchor into host-local
    // coordinates.
    val hostPosition = remember { mutableStateOf(Offset.Zero) }

    BoxWithConstraints(
        modifier
            .fillMaxSize()
            .onGloballyPositioned { hostPosition.value = it.positionInRoot() }
    ) {
        val density = LocalDensity.current
        val maxWidthPx = constraints.maxWidth
        val maxHeightPx = constraints.maxHeight
        // Minimum gap kept between the panel and the host's edges.
        val margin = with(density) { 8.dp.roundToPx() }

        if (containerParams != null) {
            // Full-size scrim composed before the panel, so the panel draws above it and a tap
            // anywhere else calls dismiss.
            Box(
                Modifier
                    .fillMaxSize()
                    .pointerInput(controller) {
                        detectTapGestures(onTap = { controller.dismiss() })
                    }
            )
        }

        val params = retainedParamsState.value
        if (params != null) {
            // Keyed on params.key so a different menu starts from a zero size instead of the
            // previous menu's measurements.
            var menuSize by remember(params.key) { mutableStateOf(IntSize.Zero) }
            // E.g. anchor at root (300, 500) inside a host at (0, 80) becomes (300, 420).
            val anchor = params.anchorBounds.translate(-hostPosition.value)
            val offsetX = with(density) { params.offset.x.roundToPx() }
            val offsetY = with(density) { params.offset.y.roundToPx() }
            // Horizontal example with margin 24 px, maxWidthPx 1080, width 400, anchor left 800,
            // right 900, offsetX 0: 800 + 400 > 1056, so alignEnd is true and x = 900 - 400 = 500,
            // within [24, 656].
            val placement = remember(anchor, menuSize, maxWidthPx, maxHeightPx, offsetX, offsetY, margin) {
                val size = menuSize
                val width = size.width
                val height = size.height
                // coerceAtLeast keeps each upper bound at least margin, so the later coerceIn
                // always has a valid range and an oversized panel is pinned to the margin.
                val maxX = (maxWidthPx - width - margin).coerceAtLeast(margin)
                val maxY = (maxHeightPx - height - margin).coerceAtLeast(margin)
                // Aligns to the anchor's right edge when the panel would overflow on the right
                val alignEnd = anchor.left + offsetX + width > maxWidthPx - margin
                val x = (if (alignEnd) {
                    anchor.right.roundToInt() - width + offsetX
                } else {
                    anchor.left.roundToInt() + offsetX
                }).coerceIn(margin, maxX)
                // Vertical example with maxHeightPx 2000, margin 24, anchor top 1700, bottom 1800,
                // height 600: spaceBelow 176, spaceAbove 1676, so it opens above at y = 1700 - 600
                // - offsetY; subtracting offsetY mirrors the gap.
                val spaceBelow = maxHeightPx - anchor.bottom - margin
                val spaceAbove = anchor.top - margin
                // Opens upwards when the panel doesn't fit below and there is more room above
                val showAbove = height > spaceBelow && spaceAbove > spaceBelow
                val y = (if (showAbove) {
                    anchor.top.roundToInt() - height - offsetY
                } else {
                    anchor.bottom.roundToInt() + offsetY
                }).coerceIn(margin, maxY)
                // The transform origin is the panel corner nearest the anchor, so scaling appears
                // to grow from it.
                PanelPlacement(
                    IntOffset(x, y),
                    TransformOrigin(if (alignEnd) 1f else 0f, if (showAbove) 1f else 0f),
                )
            }

            Box(
                Modifier
                    .offset { placement.offset }
                    .onSizeChanged { menuSize = it }
                    .graphicsLayer {
                        // On the first pass menuSize is zero and the placement is computed from
                        // it, so the panel stays invisible until onSizeChanged supplies the real
                        // size and placement is recomputed.
                        alpha = if (menuSize == IntSize.Zero) 0f else 1f
                    }
            ) {
                // Follows the live params rather than the retained ones, which lets the exit
                // animation play after clearing.
                AnimatedVisibility(
                    visible = containerParams != null,
                    enter = fadeIn(
                        animationSpec = tween(durationMillis = 140),
                    ) + scaleIn(
                        animationSpec = tween(
                            durationMillis = 180,
                            easing = FastOutSlowInEasing,
                        ),
                        initialScale = 0.88f,
                        transformOrigin = placement.transformOrigin,
                    ),
                    exit = fadeOut(
                        animationSpec = tween(durationMillis = 110),
                    ) + scaleOut(
                        animationSpec = tween(
                            durationMillis = 110,
                            easing = FastOutSlowInEasing,
                        ),
                        targetScale = 0.92f,
                        transformOrigin = placement.transformOrigin,
                    ),
                ) {
                    val containerColor = if (params.containerColor.isSpecified) {
                        params.containerColor
                    } else {
                        defaultContainerColor
                    }
                    // Width follows the widest child, clamped to 160–280 dp. drawBackdrop comes
                    // before verticalScroll, so the glass surface covers the column's visible box
                    // rather than the scrolled content. The effects apply vibrancy, blur and lens
                    // in pixels, and onDrawSurface then fills the container color over them.
                    Column(
                        params.modifier
                            .width(IntrinsicSize.Max)
                            .widthIn(min = 160.dp, max = 280.dp)
                            .drawBackdrop(
                                backdrop = params.backdrop,
                                shape = { params.shape },
                                effects = {
                                    vibrancy()
                                    blur(params.blurRadius.toPx())
                                    lens(params.refractionHeight.toPx(), params.refractionAmount.toPx())
                                },
                                onDrawSurface = {
                                    drawRect(containerColor)
                                },
                            )
                            .verticalScroll(params.scrollState)
                            .padding(vertical = 8.dp)
                    ) {
                        // Invoked with the Column as its ColumnScope receiver, as in the
                        // DropdownMenu path.
                        params.content(this)
                    }
                }
            }
        }
    }
}

/** Where the panel goes in the host and the corner it scales from. */
private class PanelPlacement(val offset: IntOffset, val transformOrigin: TransformOrigin)
