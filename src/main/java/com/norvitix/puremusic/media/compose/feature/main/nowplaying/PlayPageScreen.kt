/*
 * Builds the now-playing screen. PlayPageContent keeps one PlayerComponent alive for as long as it
 * is composed, and it switches between an immersive player and a two-page pager based on a flag
 * from rememberPreference. PlayPageLayout owns the pager state, picks one of three pager
 * variants from playerStyle and windowType, and gives each a set of colors. PlayerPages puts the
 * player on page 0 and the lyrics on page 1. Back presses go to two BackCallbacks registered with
 * the root component's back handler: one closes the immersive player, and the other scrolls the
 * pager back to the player page. A tap on the idle player page sets the immersive flag, and back
 * or the immersive player's exit action clears it.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.backhandler.BackCallback
import com.norvitix.puremusic.media.compose.feature.lyrics.LyricsPage
import com.norvitix.puremusic.media.compose.feature.main.player.BlurredCoverImage
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerPageContent
import com.norvitix.puremusic.media.compose.feature.main.player.TapToImmerseBox
import com.norvitix.puremusic.media.compose.feature.main.player.defaultAccentColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultIconColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultProgressColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultSubtitleColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultTitleColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultTrackColor
import com.norvitix.puremusic.media.compose.feature.main.player.playerBackgroundColor
import com.norvitix.puremusic.media.compose.feature.main.player.playerBottomPadding
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.theme.ThemePalette
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.ui.getToPx
import com.norvitix.puremusic.media.compose.feature.main.player.dominant
import com.norvitix.puremusic.media.compose.feature.main.player.progress
import com.norvitix.puremusic.media.compose.feature.main.player.track

@Composable
fun PlayPageContent(component: DefaultRootComponent) {
    // The default is false, so the pager layout is shown unless the state already holds true.
    val sheetVisibleState = rememberPreference(AppPreferences.discSelection(), false)

    val backCallback = remember {
        // The callback starts disabled and uses a priority just below Int.MAX_VALUE, so once
        // enabled it is consulted ahead of lower-priority callbacks. Its only job is to clear the
        // immersive flag.
        BackCallback(isEnabled = false, priority = Int.MAX_VALUE - 1) {
            sheetVisibleState.value = false
        }
    }

    // The effect is keyed on both objects, so a new component or callback unregisters the old
    // pairing before registering again. The callback stays registered the whole time, and only its
    // enabled flag changes.
    DisposableEffect(component, backCallback) {
        component.backHandler.register(backCallback)
        onDispose { component.backHandler.unregister(backCallback) }
    }

    // SideEffect runs after every committed composition, so the callback is enabled exactly while
    // the immersive player is showing. Without this, back would fall through to lower-priority
    // handlers.
    SideEffect {
        backCallback.isEnabled = sheetVisibleState.value
    }

    val isDarkTheme = isSystemInDarkTheme()
    val initialColor = MaterialTheme.typography.titleMedium.color
    val playerStyle = component.playerStyle
    // remember has no keys, so the component is built once from the first theme, color and style
    // values. Later changes to dark mode or playerStyle do not rebuild it.
    val player = remember { PlayerComponent(component, isDarkTheme, initialColor, playerStyle) }

    // Only one branch is composed at a time, so switching disposes the other branch's effects. In
    // particular, PlayPageLayout's back callback is unregistered while the immersive player is
    // shown.
    if (sheetVisibleState.value) {
        // The lifecycle listener exists only while this branch is composed. It is registered when
        // the immersive player appears and unregistered when the flag turns false or the screen
        // leaves composition.
        DisposableEffect(component) {
            val listener = AppLifecycleListener(component)
            EventBus.register("EVENT_APP_LIFECYCLE", listener)
            onDispose { EventBus.unregister("EVENT_APP_LIFECYCLE", listener) }
        }
        // The exit lambda clears the flag, which recomposes into PlayPageLayout.
        ImmersivePlayer(player) { sheetVisibleState.value = false }
    } else {
        PlayPageLayout(component, player, sheetVisibleState)
    }

    // This effect sits outside the if, so the player is started once and stopped only when
    // PlayPageContent leaves composition, not on every switch between the immersive and pager
    // views.
    DisposableEffect(player) {
        player.onResume()
        onDispose { player.dispose() }
    }
}

@Composable
private fun PlayPageLayout(
    component: DefaultRootComponent,
    player: PlayerComponent,
    sheetVisibleState: MutableState<Boolean>
) {
    val playerStyle = component.playerStyle
    val windowType = component.windowType
    // There are two pages. Starting at 0 means the player page comes first each time this layout
    // is newly composed, for example after leaving the immersive player.
    val pagerState = rememberPagerState(initialPage = 0) { 2 }
    val scope = rememberCoroutineScope()
    // The root's play page events move the pager (PlayPageController.showPlayPage, e.g. to the lyrics).
    val requestedPage by component.playPage.page.subscribeAsState()
    LaunchedEffect(requestedPage) { pagerState.animateScrollToPage(requestedPage) }

    // The callback is rebuilt only if pagerState changes. A press launches in the composition
    // scope and springs back to page 0 with stiffness 400f.
    val backCallback = remember(pagerState) {
        BackCallback(isEnabled = false, priority = Int.MAX_VALUE - 1) {
            scope.launch {
                pagerState.animateScrollToPage(0, animationSpec = spring(stiffness = 400f))
            }
        }
    }

    // This follows the same pairing rule as the outer callback at the same priority, but this
    // callback is registered only while the pager layout is composed.
    DisposableEffect(component, backCallback) {
        component.backHandler.register(backCallback)
        onDispose { component.backHandler.unregister(backCallback) }
    }

    // snapshotFlow emits the current page at start and then only when it changes. For example, it
    // emits 0, then 1 after a swipe to lyrics, then 0 again. Each value goes to
    // CurrentPageCollector, which is given this layout's back callback.
    LaunchedEffect(pagerState, backCallback) {
        snapshotFlow { pagerState.currentPage }.collect(CurrentPageCollector(backCallback))
    }

    // A tap on the idle first page switches to the immersive player.
    val tapModifier = if (pagerState.currentPage == 0) {
        // The modifier is keyed on both state holders, so the gesture detector restarts if either
        // object is replaced.
        Modifier.pointerInput(sheetVisibleState, pagerState) {
            // The page checks are repeated at tap time because this block outlives the composition
            // that installed it. A tap during a swipe, or after the page has moved, must not open
            // the immersive player.
            detectTapGestures(onTap = {
                if (pagerState.currentPage == 0 && !pagerState.isScrollInProgress) {
                    sheetVisibleState.value = true
                }
            })
        }
    } else {
        Modifier
    }

    Box(modifier = Modifier.fillMaxSize().then(tapModifier)) {
        // Branch order matters. playerStyle 3 wins regardless of windowType. Otherwise, windowType
        // 2 or playerStyle 6 goes to the blurred-cover branch. Of the remaining cases, windowType
        // 3 gets the gradient pager and all others get the plain pager. For example, windowType 1
        // with playerStyle 6 lands in the blurred-cover branch.
        if (playerStyle == 3) {
            // The second argument is a tap action that also sets the immersive flag, in addition
            // to the tap modifier on the outer Box.
            TapToImmerseBox(false, { sheetVisibleState.value = true }) {
                ConstrainedPlayerPager(
                    component,
                    player,
                    defaultTitleColor(),
                    defaultSubtitleColor(),
                    defaultAccentColor(),
                    MutableValue(defaultProgressColor()),
                    defaultIconColor(),
                    defaultSubtitleColor(),
                    MutableValue(defaultTrackColor()),
                    playerStyle,
                    pagerState
                )
            }
        } else if (windowType != 2 && playerStyle != 6) {
            if (windowType == 3) {
                // Unlike the other branches, this one does not pass progress and track holders.
                // GradientPlayerPager takes them from the player itself.
                GradientPlayerPager(
                    component,
                    player,
                    MaterialTheme.typography.bodyMedium.color,
                    LocalAppColors.current.accent,
                    MaterialTheme.typography.titleMedium.color,
                    MaterialTheme.typography.bodyMedium.color,
                    MaterialTheme.typography.bodyMedium.color,
                    playerStyle,
                    pagerState
                )
            } else {
                // These are two separate holders, both seeded with the primary color, so the track
                // and progress values passed below are distinct objects.
                val trackValue = MutableValue(MaterialTheme.colorScheme.primary)
                val progressValue = MutableValue(MaterialTheme.colorScheme.primary)
                // BoxWithConstraints supplies maxWidth and maxHeight, which PlayerPager hands on
                // to the page content.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalAppColors.current.background)
                ) {
                    PlayerPager(
                        component,
                        player,
                        MaterialTheme.typography.bodyMedium.color,
                        LocalAppColors.current.textColors.secondary,
                        MaterialTheme.typography.bodyLarge.color,
                        progressValue,
                        MaterialTheme.typography.labelMedium.color,
                        MaterialTheme.typography.bodyMedium.color,
                        trackValue,
                        maxWidth,
                        maxHeight,
                        MaterialTheme.colorScheme.primary,
                        playerStyle,
                        pagerState
                    )
                }
            }
        } else {
            // The song is subscribed outside BoxWithConstraints, while the cover state and
            // dominant color are read inside it.
            val songState = player.currentSong.subscribeAsState()
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                val coverState by player.coverState.subscribeAsState()
                // The empty-cover sentinel counts as loaded, so a song without a cover still gets
                // the black base layer.
                val isCoverLoaded = coverState == PlayerComponent.emptyCoverState || coverState.isLoaded
                AppLog.debug("PlayPageBackgroundBlur", "isCoverLoaded $isCoverLoaded")
                // Box children draw in order: this black layer, then the blurred cover, then the
                // dominant-color tint, with the pager on top.
                if (isCoverLoaded) {
                    Box(Modifier.background(Color.Black).fillMaxSize())
                }
                val fallbackSize = getToPx(maxWidth)
                // When the player has no cover size, the available width passed through dpToPx is
                // used instead.
                val coverSize = player.coverSize?.px ?: fallbackSize
                BlurredCoverImage(
                    songState.value,
                    coverSize,
                    Modifier.fillMaxSize().onGloballyPositioned { },
                    { },
                    { }
                )
                val dominantColor by player.colors.dominant.subscribeAsState()
                // The dominant color is passed as an ARGB int to coverBackgroundColor, which gives
                // the tint layer's color.
                Box(Modifier.background(coverBackgroundColor(dominantColor.toArgb())).fillMaxSize())
                PlayerPager(
                    component,
                    player,
                    defaultTitleColor(),
                    defaultSubtitleColor(),
                    defaultAccentColor(),
                    MutableValue(defaultProgressColor()),
                    defaultIconColor(),
                    defaultSubtitleColor(),
                    MutableValue(defaultTrackColor()),
                    maxWidth,
                    maxHeight,
                    backgroundColorFor(player, playerStyle),
                    playerStyle,
                    pagerState
                )
            }
        }
    }
}

@Composable
private fun backgroundColorFor(player: PlayerComponent, playerStyle: Int): Color {
    // Styles 0, 1 and 2 start from the theme primary color. Every other value, such as 5, starts
    // from ThemePalette.fallbackBackground. playerBackgroundColor then derives the final color
    // from the player and that base.
    val baseColor = when (playerStyle) {
        0, 1, 2 -> MaterialTheme.colorScheme.primary
        else -> ThemePalette.fallbackBackground
    }
    return playerBackgroundColor(player, baseColor)
}

@Composable
private fun PlayerPager(
    root: RootActions,
    player: PlayerComponent,
    titleColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    progressValue: MutableValue<Color>,
    iconColor: Color,
    lyricsColor: Color,
    trackValue: MutableValue<Color>,
    maxWidth: Dp,
    maxHeight: Dp,
    backgroundColor: Color,
    playerStyle: Int,
    pagerState: PagerState
) {
    // Page 0 gets bottom padding from playerBottomPadding, and the lyrics page gets a null
    // background style.
    PlayerPages(
        pagerState,
        { state ->
            Box(modifier = Modifier.padding(bottom = playerBottomPadding())) {
                PlayerPageContent(
                    root,
                    player,
                    titleColor,
                    subtitleColor,
                    accentColor,
                    progressValue,
                    iconColor,
                    trackValue,
                    maxWidth,
                    maxHeight,
                    state,
                    backgroundColor,
                    playerStyle
                )
            }
        },
        {
            LyricsPage(root, iconColor, progressValue, lyricsColor, null)
        }
    )
}

// Page 0 shows the player, page 1 the lyrics.
@Composable
private fun PlayerPages(
    pagerState: PagerState,
    playerPage: @Composable PagerScope.(PagerState) -> Unit,
    lyricsPage: @Composable PagerScope.() -> Unit
) {
    // Overscroll visuals are turned off. Only pages 0 and 1 occur, because the single pager state
    // reaching here is created with a count of two, so the else branch is never taken.
    HorizontalPager(state = pagerState, overscrollEffect = null) { page ->
        when (page) {
            0 -> playerPage(pagerState)
            1 -> lyricsPage()
            else -> {}
        }
    }
}

@Composable
private fun ConstrainedPlayerPager(
    root: RootActions,
    player: PlayerComponent,
    titleColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    progressValue: MutableValue<Color>,
    iconColor: Color,
    lyricsColor: Color,
    trackValue: MutableValue<Color>,
    playerStyle: Int,
    pagerState: PagerState
) {
    // Unlike PlayerPager, the player page here has no bottom padding and measures its own
    // constraints for maxWidth and maxHeight.
    PlayerPages(
        pagerState,
        { state ->
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                PlayerPageContent(
                    root,
                    player,
                    titleColor,
                    subtitleColor,
                    accentColor,
                    progressValue,
                    iconColor,
                    trackValue,
                    maxWidth,
                    maxHeight,
                    state,
                    backgroundColorFor(player, playerStyle),
                    playerStyle
                )
            }
        },
        {
            val backgroundStyle by player.backgroundStyle.subscribeAsState()
            // An unset background color is replaced by BackgroundStyle(Color.Black, 1.0f), so the
            // lyrics page always receives a non-null style here.
            val style = if (backgroundStyle.color == PlayerComponent.unsetColor) {
                PlayerComponent.BackgroundStyle(Color.Black, 1.0f)
            } else {
                backgroundStyle
            }
            LyricsPage(root, iconColor, progressValue, lyricsColor, style)
        }
    )
}

@Composable
private fun GradientPlayerPager(
    root: RootActions,
    player: PlayerComponent,
    titleColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    iconColor: Color,
    lyricsColor: Color,
    playerStyle: Int,
    pagerState: PagerState
) {
    PlayerPages(
        pagerState,
        { state ->
            BoxWithConstraints(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .padding(bottom = playerBottomPadding())
            ) {
                // The track and progress values are the player's own holders rather than fresh
                // ones built here.
                val trackValue = player.colors.track
                val dominantColor = player.colors.dominant.subscribeAsState().value
                // While the dominant color equals the unset sentinel, the gradient starts from the
                // primary color. In either case, the top color is drawn at 0.9 alpha and fades to
                // the app background.
                val gradientModifier = if (dominantColor == PlayerComponent.unsetColor) {
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.9f),
                                    LocalAppColors.current.background
                                )
                            )
                        )
                } else {
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    dominantColor.copy(alpha = 0.9f),
                                    LocalAppColors.current.background
                                )
                            )
                        )
                }
                // The gradient is drawn first so it sits behind the player content.
                Box(gradientModifier)
                PlayerPageContent(
                    root,
                    player,
                    titleColor,
                    subtitleColor,
                    accentColor,
                    player.colors.progress,
                    iconColor,
                    trackValue,
                    maxWidth,
                    maxHeight,
                    state,
                    backgroundColorFor(player, playerStyle),
                    playerStyle
                )
            }
        },
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background)
            ) {
                // The lyrics progress color is a new holder on each composition, not the player's
                // progress holder used on page 0.
                LyricsPage(root, iconColor, MutableValue(MaterialTheme.typography.titleMedium.color), lyricsColor, null)
            }
        }
    )
}
