/*
 * Builds the full-screen player on top of a PlayerComponent that is created once per screen.
 * PlayerScreen picks the backdrop and colour set from the root component's player style. Style 2
 * uses a full-screen album cover tinted by its dominant colour; other styles use the theme's
 * player background. PlayerContent then lays out a top bar, a two-pane row with the cover on one
 * side and title, artist and lyrics on the other, and the progress bar and controls below it. It
 * feeds cover size, load results and artist taps back into the component, which is told when the
 * screen is shown and hidden.
 */
package com.norvitix.puremusic.media.compose.feature.main.player2

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.ClickAction
import com.norvitix.puremusic.media.compose.feature.main.player.AlbumArt
import com.norvitix.puremusic.media.compose.feature.main.player.CoverLeadingSpace
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerControls
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerLyrics
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerProgress
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerTopBar
import com.norvitix.puremusic.media.compose.feature.main.player.color.toBackgroundColor
import com.norvitix.puremusic.media.compose.feature.main.player.coverDominantColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultIconColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultLyricBackground
import com.norvitix.puremusic.media.compose.feature.main.player.defaultLyricColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultProgressBackground
import com.norvitix.puremusic.media.compose.feature.main.player.defaultSubtitleColor
import com.norvitix.puremusic.media.compose.feature.main.player.defaultTitleColor
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.compose.common.navigationBarHeight
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.getToPx

@Composable
fun PlayerScreen(
    component: DefaultRootComponent,
    onBack: () -> Unit,
) {
    val darkTheme = isSystemInDarkTheme()
    val textColor = MaterialTheme.typography.headlineMedium.color
    val playerStyle = component.playerStyle
    // Remembered without keys, so the component is built once with the dark-theme flag and
    // headline colour seen on first composition. Later theme changes don't reach it, and the last
    // argument is always 0 here.
    val player = remember { PlayerComponent(component, darkTheme, textColor, 0) }
    val song by player.currentSong.subscribeAsState()
    // Style 2 shows the cover as a full-screen backdrop with fixed default colours. Every other
    // style uses the app's player background, and style 3 also takes its accent colour from the
    // cover.
    if (playerStyle == 2) {
        // The cover is drawn over the whole screen behind the player content
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val backgroundStyle by player.backgroundStyle.subscribeAsState()
            // The black layer is added first, so it lies under the cover and tint drawn after it
            // and shows wherever they leave gaps.
            if (backgroundStyle == PlayerComponent.darkBackgroundStyle || backgroundStyle.isDark) {
                Box(Modifier.fillMaxSize().background(Color.Black))
            }
            val widthPx = getToPx(maxWidth)
            // Keyed only on player, so the size is reported once. The width is passed for both
            // dimensions, so a 1080 px wide layout reports 1080 x 1080.
            LaunchedEffect(player) {
                player.onScreenSizeChanged(PlayerComponent.ViewSize(widthPx, widthPx))
            }
            // The positioning callback and both trailing lambdas are empty, so this backdrop cover
            // reports nothing back to the component.
            AlbumArt(song, widthPx, Modifier.fillMaxSize().onGloballyPositioned { }, {}, {})
            val dominantColor by player.coverPalette.dominantColor.subscribeAsState()
            // Drawn after the cover, this layer tints it with a background colour derived from the
            // palette's dominant colour, and it recomposes whenever that colour changes.
            Box(Modifier.fillMaxSize().background(toBackgroundColor(dominantColor.toArgb())))
            // The two backgrounds are wrapped in MutableValue only to fit PlayerContent's
            // parameter types, so in this branch they hold fixed default colours.
            PlayerContent(
                player,
                defaultIconColor,
                defaultTitleColor,
                defaultSubtitleColor,
                MutableValue(defaultLyricBackground),
                defaultLyricColor,
                MutableValue(defaultProgressBackground),
                coverDominantColor(player, MaterialTheme.colorScheme.background),
                onBack,
            )
        }
    } else {
        Box(Modifier.fillMaxSize().background(LocalAppColors.current.playerBackground)) {
            val iconColor = MaterialTheme.typography.labelMedium.color
            val titleColor = MaterialTheme.typography.headlineMedium.color
            val subtitleColor = MaterialTheme.typography.labelLarge.color
            // Lyric and progress backgrounds start from the theme background and are wrapped in a
            // new MutableValue each time this box recomposes.
            val lyricBackground = MutableValue(MaterialTheme.colorScheme.background)
            val lyricColor = MaterialTheme.typography.titleMedium.color
            val progressBackground = MutableValue(MaterialTheme.colorScheme.background)
            val accentColor = if (playerStyle == 3) {
                coverDominantColor(player, MaterialTheme.colorScheme.background)
            } else {
                MaterialTheme.colorScheme.background
            }
            PlayerContent(
                player,
                iconColor,
                titleColor,
                subtitleColor,
                lyricBackground,
                lyricColor,
                progressBackground,
                accentColor,
                onBack,
            )
        }
    }
    // Keyed on player, so onShow runs once when the screen enters composition and onHide runs when
    // it leaves. Style or song changes trigger neither.
    DisposableEffect(player) {
        player.onShow()
        onDispose { player.onHide() }
    }
}

@Composable
private fun PlayerContent(
    component: PlayerComponent,
    iconColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    lyricBackground: MutableValue<Color>,
    lyricColor: Color,
    progressBackground: MutableValue<Color>,
    accentColor: Color,
    onBack: () -> Unit,
) {
    // Subscribed here as well, so title, artist and cover recompose on song changes within this
    // function.
    val song by component.currentSong.subscribeAsState()
    // Bottom padding keeps the controls above the navigation bar. The top bar is added first, so
    // the column added after it is drawn over it.
    Box(Modifier.fillMaxSize().padding(bottom = navigationBarHeight())) {
        PlayerTopBar(component, iconColor, statusBarHeight() + 18.dp, onBack)
        Column(Modifier.fillMaxSize()) {
            // Takes all the height left after the progress bar and controls, and starts below the
            // status bar plus 34 dp, which clears the top bar's area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(top = 34.dp + statusBarHeight(), bottom = 24.dp)
            ) {
                // This left pane has the same weight as the text column, so the cover and the text
                // each get half of the row's width.
                Row(Modifier.weight(1f).fillMaxHeight()) {
                    CoverLeadingSpace()
                    Box(Modifier.fillMaxSize().padding(top = 24.dp)) {
                        // The song captured at composition is passed along with the loaded image,
                        // so the component gets the image paired with its track. Failures go to
                        // onCoverError.
                        MediaItemContent(
                            song,
                            null,
                            Modifier
                                .align(Alignment.Center)
                                .size(260.dp)
                                .aspectRatio(1f)
                                .clip(Shapes.smallShape)
                                .onGloballyPositioned {
                                    // Called on every layout pass with the cover's size in pixels.
                                    // The cover is at most 260 dp square, so at density 3 with
                                    // enough room it reports 780 x 780.
                                    component.onCoverSizeChanged(
                                        PlayerComponent.ViewSize(it.size.width, it.size.height)
                                    )
                                },
                            placeholder = Shapes.solidColorPainter,
                            onSuccess = { component.onCoverLoaded(it.result.image, song) },
                            onError = { component.onCoverError() },
                        )
                        val isLoading by component.isLoading.subscribeAsState()
                        // A 24 dp spinner is centred over the cover while the component's
                        // isLoading value is true.
                        if (isLoading) {
                            CircularProgressIndicator(
                                Modifier.width(24.dp).height(24.dp).align(Alignment.Center)
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 24.dp, top = 24.dp, end = 56.dp)
                        .weight(1f)
                ) {
                    // AppPreferences.isPlayerInfoCentered sets both where this block sits in the pane
                    // and how the title and artist lines align. The same flag is also passed to
                    // the lyrics.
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
                        },
                    ) {
                        // Kept to a single line with a marquee, so long titles scroll instead of
                        // wrapping. The font is 15 % larger than headlineMedium.
                        Text(
                            text = song.track.title,
                            modifier = Modifier.padding(top = 14.dp).basicMarquee(),
                            color = titleColor,
                            fontSize = MaterialTheme.typography.headlineMedium.fontSize * 1.15f,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                        Text(
                            text = song.artistName,
                            modifier = Modifier
                                .noRippleClickable {
                                    // The artist tap is wrapped in a ClickAction and handed to the
                                    // component's runAction, so navigation to the artist always
                                    // passes through the component.
                                    component.runAction(object : ClickAction {
                                        override fun onAction() {
                                            component.rootComponent.showArtist()
                                        }
                                    })
                                }
                                .padding(top = 2.dp),
                            color = subtitleColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    // Gets the same centring flag as the title block, so the lyrics line up with
                    // it. The lyric background arrives as the observable value built by the
                    // caller.
                    PlayerLyrics(
                        component,
                        Modifier.padding(top = 24.dp),
                        AppPreferences.isPlayerInfoCentered,
                        true,
                        lyricBackground,
                        lyricColor,
                    )
                }
            }
            // Sits below the two panes and spans the full width minus 48 dp on each side.
            PlayerProgress(
                component,
                Modifier.fillMaxWidth().padding(start = 48.dp, top = 12.dp, end = 48.dp),
                subtitleColor,
                progressBackground,
            )
            Box(Modifier.fillMaxWidth()) {
                Box(Modifier.align(Alignment.Center)) {
                    // Centred horizontally with a 56 dp gap beneath it. accentColor comes from the
                    // cover for styles 2 and 3 and is the theme background otherwise.
                    PlayerControls(
                        component,
                        Modifier,
                        false,
                        Modifier.padding(top = 0.dp, bottom = 56.dp),
                        iconColor,
                        accentColor,
                    )
                }
            }
        }
    }
}
