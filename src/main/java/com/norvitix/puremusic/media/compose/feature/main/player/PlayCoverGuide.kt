/*
 * Shows a one-time guide that points at the player's cover target, with a persisted preference
 * recording that it has been shown. PlayCoverGuideMask picks the path once per composition.
 * Key-navigation devices get an inline tip card that is focused and auto-hidden. All other devices
 * get a Reveal overlay with a balloon. Both paths wrap `content` and hand it a modifier through
 * LocalPlayCoverGuideTarget. PlayCoverGuideTarget attaches that modifier and, while Reveal is
 * visible, draws a pulse, so it only takes part in the guide when it is composed inside the mask's
 * content. LocalPlayCoverGuideEnabled gates when either path may start.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.play_cover_guide_desc
import com.norvitix.puremusic.shared.generated.resources.play_cover_guide_got_it
import com.norvitix.puremusic.shared.generated.resources.play_cover_guide_title
import com.norvitix.puremusic.shared.generated.resources.play_cover_tip_desc
import com.norvitix.puremusic.shared.generated.resources.play_cover_tip_title
import com.svenjacobs.reveal.Reveal
import com.svenjacobs.reveal.RevealOverlayArrangement
import com.svenjacobs.reveal.RevealShape
import com.svenjacobs.reveal.rememberRevealState
import com.svenjacobs.reveal.revealable
import com.svenjacobs.reveal.shapes.balloon.Arrow
import com.svenjacobs.reveal.shapes.balloon.Balloon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

/** 引导是否可以开始（由外部提供）。 */
val LocalPlayCoverGuideEnabled = compositionLocalOf { true }

/** 由引导提供、封面目标需要附加的 Modifier。 */
val LocalPlayCoverGuideTarget = staticCompositionLocalOf<Modifier> { Modifier }

/** Reveal 揭示是否可见，可见时封面目标绘制脉冲圈。 */
private val LocalPlayCoverGuideAnchor = compositionLocalOf { false }

/**
 * Used both by tryReveal and by revealable, so the two must stay the same key or the reveal finds
 * no target.
 */
private const val PLAY_COVER_GUIDE_PAGE_ID = "play_cover_guide"

/**
 * With a 64dp target, the circular reveal padding is 44 - 32 = 12dp, so the highlighted circle's
 * radius (32 + 12 = 44dp) equals the outermost pulse ring.
 */
private val GuideTargetSize = 64.dp
private val GuidePulseRadius = 44.dp

/**
 * 封面引导：按键导航设备使用内嵌提示，其他设备使用 Reveal 蒙版。
 */
@Composable
fun PlayCoverGuideMask(enabled: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Only one path is composed, so only that path's providers reach `content`.
    if (DeviceInfo.usesKeyNavigation()) {
        PlayCoverGuideInline(content = content)
    } else {
        PlayCoverGuideReveal(enabled = enabled, onDismiss = onDismiss, content = content)
    }
}

/**
 * `enabled` does not decide whether the guide runs (LocalPlayCoverGuideEnabled does); it only
 * chooses the highlight shape and balloon placement.
 */
@Composable
private fun PlayCoverGuideReveal(enabled: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val revealState = rememberRevealState()
    val scope = rememberCoroutineScope()
    val guideShown = rememberPreference(AppPreferences.playCoverFlag, false)
    val active = LocalPlayCoverGuideEnabled.current

    // Keyed on both values, so a change in either cancels a pending delay. When `active` turns
    // false while the overlay is up, the second branch hides it.
    LaunchedEffect(active, guideShown.value) {
        if (active && !guideShown.value) {
            delay(600.milliseconds)
            // The flag is written only when tryReveal reports success, so a failed attempt leaves
            // the guide pending for the next restart of this effect.
            if (revealState.tryReveal(PLAY_COVER_GUIDE_PAGE_ID)) guideShown.value = true
        } else if (!active && revealState.isVisible) {
            revealState.hide()
        }
    }

    // The first callback hides the overlay and also reports onDismiss to the caller; the second
    // callback only hides it.
    Reveal(
        Modifier.fillMaxSize(),
        {
            // hide() suspends, so it runs in the remembered scope rather than inside the click
            // callback.
            scope.launch { revealState.hide() }
            onDismiss()
        },
        { scope.launch { revealState.hide() } },
        revealState,
        overlayContent = {
            val arrow: Arrow
            val modifier: Modifier
            if (enabled) {
                // In this case the balloon sits after the target with its arrow on the start edge.
                // Otherwise it sits below the target with the arrow on top.
                arrow = Arrow.start(forceInContentBounds = true)
                modifier = Modifier.align(RevealOverlayArrangement.End)
            } else {
                arrow = Arrow.top(forceInContentBounds = true)
                modifier = Modifier.align(RevealOverlayArrangement.Bottom)
            }
            PlayCoverGuideBalloon(arrow = arrow, modifier = modifier)
        },
    ) {
        // In this case the target gets a padded rounded-rect highlight with a light border.
        // Otherwise it gets a border-less circle sized to the pulse.
        val targetModifier = if (enabled) {
            Modifier.revealable(
                PLAY_COVER_GUIDE_PAGE_ID,
                revealState,
                RevealShape.RoundRect(20.dp),
                PaddingValues(6.dp),
                BorderStroke(1.5.dp, Color.White.copy(alpha = 0.7f)),
            )
        } else {
            // 圆形揭示区域刚好覆盖脉冲圈的最大半径
            Modifier.revealable(
                PLAY_COVER_GUIDE_PAGE_ID,
                revealState,
                RevealShape.Circle,
                PaddingValues(GuidePulseRadius - GuideTargetSize / 2),
            )
        }
        // The anchor flag follows revealState.isVisible, so PlayCoverGuideTarget starts and stops
        // its pulse together with the overlay.
        CompositionLocalProvider(
            LocalPlayCoverGuideTarget provides targetModifier,
            LocalPlayCoverGuideAnchor provides revealState.isVisible,
        ) {
            content()
        }
    }
}

/**
 * The cover is marked with a focus requester and an animated border instead of an overlay. The tip
 * card is placed beside it using the bounds measured in root coordinates.
 */
@Composable
private fun PlayCoverGuideInline(content: @Composable () -> Unit) {
    val guideShown = rememberPreference(AppPreferences.playCoverFlag, false)
    val active = LocalPlayCoverGuideEnabled.current
    val focusRequester = remember { FocusRequester() }
    var showTip by remember { mutableStateOf(false) }
    // The container's own root position, subtracted from coverBounds to get coordinates local to
    // the Box that hosts the tip.
    var containerOffset by remember { mutableStateOf(Offset.Zero) }
    // Stays null until some composable in `content` attaches coverModifier and is laid out.
    var coverBounds by remember { mutableStateOf<Rect?>(null) }
    var tipSize by remember { mutableStateOf(IntSize.Zero) }

    // Keyed only on `active`. The flag is read but is not a key, so setting it does not restart
    // the effect or cancel the 5-second timer.
    LaunchedEffect(active) {
        if (active && !guideShown.value) {
            delay(600.milliseconds)
            // Nothing in the content carries the cover modifier yet, so the effect returns without
            // marking the guide shown. A later activation tries again.
            if (coverBounds == null) return@LaunchedEffect
            // A failed focus request is swallowed so the tip is still shown and recorded.
            runCatching { focusRequester.requestFocus() }
            guideShown.value = true
            showTip = true
            delay(5000.milliseconds)
            // Going inactive restarts the effect and cancels this timer. The else branch then
            // hides the tip.
            showTip = false
        } else if (!active) {
            showTip = false
        }
    }

    // The infinite transition exists only while the tip is shown. Otherwise alpha 0 makes the 3dp
    // border invisible without changing the layout.
    val pulseAlpha = if (showTip) {
        val alpha by rememberInfiniteTransition().animateFloat(
            initialValue = 0.4f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
        )
        alpha
    } else {
        0f
    }
    // Order matters only in that the bounds callback sees the element the border is drawn on,
    // which is the same node the requester focuses.
    val coverModifier = Modifier
        .focusRequester(focusRequester)
        .onGloballyPositioned { coverBounds = it.boundsInRoot() }
        .border(3.dp, Color.White.copy(alpha = pulseAlpha), Shapes.smallShape)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { containerOffset = it.positionInRoot() }
            .onPreviewKeyEvent {
                // 提示显示时按下任意键即关闭，不消费事件
                if (showTip && it.type == KeyEventType.KeyDown) {
                    // Any key press hides the tip early. Returning false lets the same key still
                    // reach focused content, for example the cover.
                    showTip = false
                }
                false
            },
    ) {
        CompositionLocalProvider(LocalPlayCoverGuideTarget provides coverModifier) {
            content()
        }
        // The offset lambda reads coverBounds, containerOffset and tipSize during placement, so
        // moves of the cover or a new tip size reposition the card.
        AnimatedVisibility(
            visible = showTip,
            modifier = Modifier.offset {
                // 提示放在封面右侧，垂直方向与封面中心对齐
                val bounds = coverBounds ?: return@offset IntOffset.Zero
                // Example at density 2: the cover's right edge is at 300px and the container is at
                // (0, 100). Then x = 300 + 48 = 348. With the cover center at y 400 and a tip
                // height of 80, y = 300 - 40 = 260.
                val gap = 24.dp.roundToPx()
                val x = (bounds.right - containerOffset.x).roundToInt() + gap
                val y = (bounds.center.y - containerOffset.y).roundToInt()
                // Before the first size report tipSize is zero, so for that frame the card's top
                // edge, not its center, lines up with the cover center.
                IntOffset(x, y - tipSize.height / 2)
            },
            enter = fadeIn() + slideInHorizontally { -it / 4 },
            exit = fadeOut(),
        ) {
            // Feeds the measured height back into the offset calculation above.
            PlayCoverGuideTipCard(modifier = Modifier.onSizeChanged { tipSize = it })
        }
    }
}

/**
 * A dark rounded card, capped at 360dp wide, with a round "OK" badge followed by the localized tip
 * title and description.
 */
@Composable
private fun PlayCoverGuideTipCard(modifier: Modifier) {
    Row(
        modifier = modifier
            .widthIn(max = 360.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Color(0xE61C1C1E))
            .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(18.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(44.dp).clip(CircleShape).background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "OK",
                color = Color(0xFF1C1C1E),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(
                text = stringResource(Res.string.play_cover_tip_title),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(Res.string.play_cover_tip_desc),
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** 封面目标：大小固定，Reveal 揭示可见时绘制扩散的脉冲圈。 */
@Composable
fun PlayCoverGuideTarget(modifier: Modifier) {
    // The anchor is provided only by the Reveal path. Under the inline path it keeps its default
    // of false, and the cover relies on the inline border instead.
    val pulseModifier = if (LocalPlayCoverGuideAnchor.current) {
        val progress = rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(1600, easing = LinearEasing)),
        )
        Modifier.drawBehind {
            // The target radius is 32dp. Each ring grows from 0.6 × 32 = 19.2dp to 44dp and fades
            // from alpha 0.6 to 0. Example: with progress 0.7, the second ring's fraction is (0.7
            // + 0.5) % 1 = 0.2. That gives alpha 0.48 and radius 19.2 + 24.8 × 0.2 = 24.16dp.
            val radius = GuideTargetSize.toPx() / 2f
            val maxRadius = GuidePulseRadius.toPx()
            // 两个相位相差一半的圆环从内向外扩散并淡出
            for (phase in floatArrayOf(0f, 0.5f)) {
                val fraction = (progress.value + phase) % 1f
                drawCircle(
                    color = Color.White.copy(alpha = 0.6f * (1f - fraction)),
                    radius = radius * 0.6f + (maxRadius - radius * 0.6f) * fraction,
                    style = Stroke(width = 2.dp.toPx()),
                )
            }
            // On top of the rings come a faint filled disc, a solid outline at the target's edge
            // and a 9dp center dot.
            drawCircle(color = Color.White.copy(alpha = 0.18f), radius = radius)
            drawCircle(
                color = Color.White.copy(alpha = 0.9f),
                radius = radius,
                style = Stroke(width = 1.5.dp.toPx()),
            )
            drawCircle(color = Color.White, radius = 9.dp.toPx())
        }
    } else {
        Modifier
    }
    // The size is fixed before the guide modifier, so the revealable padding and the inline border
    // both measure against 64dp. The rings reach 44dp and extend past the box, because drawBehind
    // does not clip.
    Box(modifier = modifier.size(GuideTargetSize).then(LocalPlayCoverGuideTarget.current).then(pulseModifier))
}

/**
 * A white balloon, at most 300dp wide, that holds the localized guide title, description and a
 * pill-shaped confirm label tinted with the theme's primary color.
 */
@Composable
private fun PlayCoverGuideBalloon(arrow: Arrow, modifier: Modifier) {
    val primary = MaterialTheme.colorScheme.primary
    Balloon(
        arrow,
        Color.White,
        modifier.padding(12.dp).widthIn(max = 300.dp),
        18.dp,
        8.dp,
    ) {
        Column(modifier = Modifier.padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 14.dp)) {
            Text(
                text = stringResource(Res.string.play_cover_guide_title),
                color = Color(0xFF1C1C1E),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(Res.string.play_cover_guide_desc),
                color = Color(0xFF6B6B70),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                Text(
                    text = stringResource(Res.string.play_cover_guide_got_it),
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(primary.copy(alpha = 0.12f))
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
