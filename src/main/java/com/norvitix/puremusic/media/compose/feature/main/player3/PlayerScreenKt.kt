/*
 * Draws the full-screen player in one of two modes chosen by a stored flag: a panel of player
 * dialogs, or a paged scaffold whose pages show the cover, progress, track info, controls and
 * bottom actions. ScreenHeader owns the shared state: one PlayerComponent, the panel flag, and a
 * back callback that closes the panel. It hands the component and each page's colours down to
 * PlayerContent, which does the layout. While the panel is shown, a lifecycle listener stays
 * registered on the event bus. The player component is started when the screen enters composition
 * and stopped when it leaves.
 */
package com.norvitix.puremusic.media.compose.feature.main.player3

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.backhandler.BackCallback
import com.norvitix.puremusic.media.compose.common.ActionListener
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.feature.main.player.LocalCoverModifier
import com.norvitix.puremusic.media.compose.feature.main.player.PlayCoverGuide
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerAccentColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerBottomActions
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerControlBar
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerIconColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerLabelColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerProgressBar
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerProgressColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerScaffold
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerSubtitleColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerTitleColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerTopBar
import com.norvitix.puremusic.media.compose.feature.main.player.coverDominantColor
import com.norvitix.puremusic.media.compose.feature.main.player.panel.PlayerDialogs
import com.norvitix.puremusic.media.compose.feature.main.player.playerBottomPadding
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.getToDp

@Composable
fun ScreenHeader(component: DefaultRootComponent, onBack: () -> Unit) {
    val isDark = isSystemInDarkTheme()
    val titleColor = MaterialTheme.typography.titleMedium.color
    val colorMode = component.playerColorMode()
    // Built once from the dark-mode flag and title colour of the first composition, because
    // remember has no keys; later changes to isDark or titleColor do not rebuild it.
    val playerComponent by remember { mutableStateOf(PlayerComponent(component, isDark, titleColor)) }

    // Read and written through rememberPreference under playerPanelVisibleKey, starting from
    // false; every open and close below goes through this one variable.
    var panelVisible by rememberPreference(AppPreferences.playerPanelVisibleKey, false)
    val backCallback = remember {
        // Created disabled so it takes no back presses until the panel is shown; its priority is
        // one below Int.MAX_VALUE, placing it above callbacks with lower priority.
        BackCallback(isEnabled = false, priority = Int.MAX_VALUE - 1) { panelVisible = false }
    }
    // Registers the callback while this composable is in composition; a new component or callback
    // disposes the old registration first, so only one registration stays live.
    DisposableEffect(component, backCallback) {
        component.backHandler.register(backCallback)
        onDispose {
            component.backHandler.unregister(backCallback)
        }
    }
    // The back callback is only active while the panel is shown
    SideEffect {
        // SideEffect runs after every successful composition, so the enabled flag always matches
        // the latest panelVisible; with the panel hidden, back presses go to other handlers.
        backCallback.isEnabled = panelVisible
    }

    if (panelVisible) {
        // This effect lives only while the panel branch is composed, so hiding the panel disposes
        // it and unregisters the same listener instance that was registered.
        DisposableEffect(component) {
            val listener = LifecycleListener(component)
            EventBus.register("EVENT_APP_LIFECYCLE", listener)
            onDispose {
                EventBus.unregister("EVENT_APP_LIFECYCLE", listener)
            }
        }
        // Clearing the flag swaps this branch for the scaffold on the next composition and also
        // disposes the lifecycle effect above.
        PlayerDialogs(playerComponent, onDismiss = { panelVisible = false })
    } else {
        // The second argument opens the panel, the same action as a cover tap on either page.
        PlayCoverGuide(true, { panelVisible = true }) {
            // The scaffold calls this lambda for each page with its index; inset and bottom
            // paddings are applied around every page alike.
            PlayerScaffold(component, playerComponent, { page ->
                val top = statusBarHeight()
                val start = startInset()
                val end = endInset()
                val bottom = playerBottomPadding()
                Box(Modifier.padding(start = start, top = top, end = end, bottom = bottom)) {
                    // Page 0 uses the fixed player palette, and its action colour always comes
                    // from the cover's dominant colour, with the theme primary passed as the
                    // fallback.
                    if (page == 0) {
                        Box {
                            PlayerContent(
                                component,
                                playerComponent,
                                PlayerIconColor,
                                PlayerTitleColor,
                                PlayerSubtitleColor,
                                MutableValue(PlayerAccentColor),
                                PlayerLabelColor,
                                MutableValue(PlayerProgressColor),
                                coverDominantColor(playerComponent, MaterialTheme.colorScheme.primary),
                                onBack,
                                onCoverClick = { panelVisible = true }
                            )
                        }
                    } else {
                        // Other pages take their text colours from the theme typography; the
                        // action colour follows the cover only when colorMode is 3, otherwise it
                        // is the theme primary.
                        PlayerContent(
                            component,
                            playerComponent,
                            MaterialTheme.typography.bodyMedium.color,
                            MaterialTheme.typography.titleMedium.color,
                            MaterialTheme.typography.bodyLarge.color,
                            MutableValue(MaterialTheme.colorScheme.primary),
                            MaterialTheme.typography.labelMedium.color,
                            MutableValue(MaterialTheme.colorScheme.primary),
                            // Mode 3 takes the action color from the cover
                            if (colorMode == 3) {
                                coverDominantColor(playerComponent, MaterialTheme.colorScheme.primary)
                            } else {
                                MaterialTheme.colorScheme.primary
                            },
                            onBack,
                            onCoverClick = { panelVisible = true }
                        )
                    }
                }
            }, onBack)
        }
    }

    // Keyed on playerComponent, which remember never replaces, so onStart runs once when
    // ScreenHeader enters composition and onStop once when it leaves.
    DisposableEffect(playerComponent) {
        playerComponent.onStart()
        onDispose {
            playerComponent.onStop()
        }
    }
}

/**
 * Lays out one page: a top bar drawn over a column whose first row gives equal width to cover plus
 * progress on the left and title, artist and controls on the right, with bottom actions below.
 * Colours arrive as parameters so one layout serves both palettes.
 */
@Composable
private fun PlayerContent(
    root: RootActions,
    component: PlayerComponent,
    iconColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    accentColor: MutableValue<Color>,
    labelColor: Color,
    progressColor: MutableValue<Color>,
    actionColor: Color,
    onBack: () -> Unit,
    onCoverClick: () -> Unit
) {
    // subscribeAsState turns the component's Value into Compose state, so a new current song
    // recomposes the cover and both text lines.
    val currentSong by component.currentSong.subscribeAsState()
    Box {
        // Shared by the top bar and the top padding of both columns, so cover and info start below
        // the bar by the same amount.
        val topOffset = 18.dp
        PlayerTopBar(component, iconColor, topOffset, onBack)
        Column {
            Row(Modifier.weight(1f).fillMaxHeight()) {
                Column(Modifier.weight(1f).fillMaxHeight().padding(top = topOffset)) {
                    // Starts at zero and is filled from onGloballyPositioned after the box is
                    // placed; remember keeps it across recompositions.
                    var containerSize by remember { mutableStateOf(IntSize.Zero) }
                    Box(
                        Modifier.fillMaxSize()
                            .onGloballyPositioned { containerSize = it.size }
                            .weight(1f)
                    ) {
                        // On the first pass the size is still zero, so the cover is skipped and
                        // only appears in the composition that follows measurement.
                        if (containerSize.width > 0) {
                            // The cover takes 60% of the shorter side of its container
                            if (containerSize.width > containerSize.height) {
                                val placeholder = Shapes.solidColorPainter
                                // Wide container: the height is shorter, for example 1000 by 600
                                // px gives 0.6 × 600 = 360 px, converted to dp for size.
                                val coverSize = getToDp(containerSize.height * 0.6f)
                                MediaItemContent(
                                    currentSong,
                                    null,
                                    Modifier.align(Alignment.Center)
                                        .size(coverSize)
                                        .clip(Shapes.smallShape)
                                        .then(LocalCoverModifier.current)
                                        .onGloballyPositioned {
                                            // Reports the cover's placed size in pixels after
                                            // clipping and the local cover modifier, each time it
                                            // is positioned.
                                            component.onSizeChanged(
                                                PlayerComponent.CoverSize(it.size.width, it.size.height)
                                            )
                                        }
                                        .noRippleClickable { onCoverClick() },
                                    placeholder = placeholder
                                )
                            } else {
                                val placeholder = Shapes.solidColorPainter
                                // Tall or square container: the width is shorter, for example 400
                                // by 900 px gives 0.6 × 400 = 240 px.
                                val coverSize = getToDp(containerSize.width * 0.6f)
                                MediaItemContent(
                                    currentSong,
                                    null,
                                    Modifier.align(Alignment.Center)
                                        .size(coverSize)
                                        .clip(Shapes.smallShape)
                                        .then(LocalCoverModifier.current)
                                        .onGloballyPositioned {
                                            component.onSizeChanged(
                                                PlayerComponent.CoverSize(it.size.width, it.size.height)
                                            )
                                        }
                                        .noRippleClickable { onCoverClick() },
                                    placeholder = placeholder
                                )
                            }
                        }
                    }
                    // Sits below the weighted cover box, so the cover area takes whatever height
                    // the progress bar leaves.
                    PlayerProgressBar(
                        component,
                        Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                        subtitleColor,
                        progressColor
                    )
                }
                // 14 dp plus the 18 dp top offset gives 32 dp, placing the info column lower than
                // the cover column.
                val infoTopPadding = 14.dp + topOffset
                Column(
                    Modifier.fillMaxHeight()
                        .padding(start = 48.dp, top = infoTopPadding, bottom = 36.dp)
                        .weight(1f)
                ) {
                    Column(
                        modifier = if (AppPreferences.isPlayerInfoCentered) {
                            Modifier.align(Alignment.CenterHorizontally).padding(start = 4.dp, end = 4.dp)
                        } else {
                            Modifier.padding(start = 4.dp, end = 4.dp)
                        },
                        horizontalAlignment = if (AppPreferences.isPlayerInfoCentered) {
                            Alignment.CenterHorizontally
                        } else {
                            Alignment.Start
                        }
                    ) {
                        // One line only; basicMarquee scrolls a title wider than the column, and
                        // the font is 1.15 times the titleMedium size.
                        Text(
                            text = currentSong.media.title,
                            modifier = Modifier.padding(top = 14.dp).basicMarquee(),
                            color = titleColor,
                            fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                        var artistListenerAdded by remember(component) { mutableStateOf(false) }
                        Text(
                            text = currentSong.artistNames,
                            modifier = Modifier.noRippleClickable {
                                // The first tap adds an ActionListener to the player component
                                // instead of acting at once; the sheet opens through root.showSheet
                                // when the component calls onAction.
                                if (!artistListenerAdded) {
                                    artistListenerAdded = true
                                    component.addListener(object : ActionListener {
                                        override fun onAction() {
                                            component.root.showSheet()
                                        }
                                    })
                                }
                            }.padding(top = 2.dp),
                            color = subtitleColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    // Gets the centering preference too, so its layout matches the text above, and
                    // fills the column height left after the text.
                    PlayerControlBar(
                        component,
                        Modifier.fillMaxHeight().padding(top = 24.dp),
                        AppPreferences.isPlayerInfoCentered,
                        true,
                        accentColor,
                        labelColor
                    )
                }
            }
            // The bottom actions are centred across the full width, beneath both halves of the
            // row.
            Box(Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Box(Modifier.align(Alignment.Center)) {
                    PlayerBottomActions(
                        component,
                        Modifier,
                        false,
                        Modifier.padding(top = 24.dp, bottom = 56.dp),
                        iconColor,
                        actionColor
                    )
                }
            }
        }
    }
}

/**
 * Registered on the EVENT_APP_LIFECYCLE channel only while the panel is shown, and keeps the root
 * component it was built with.
 */
private class LifecycleListener(private val component: DefaultRootComponent) : EventListener2 {
    override fun onEvent(key: String, value: Any?) {

    }
}
