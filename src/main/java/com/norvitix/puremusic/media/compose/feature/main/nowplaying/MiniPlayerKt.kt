/*
 * Builds the compact now-playing screen from a PlayerComponent: album art at the back, a coloured
 * column on top holding the cover, title, artist and playback buttons, then a lyrics area. Each
 * Decompose Value the screen reads (current song, palette background, loading flag, playing flag)
 * is turned into Compose State with subscribeAsState, so a change in the component redraws only
 * the parts that read it. User actions flow back into the component through togglePlayback,
 * onCoverSizeChanged and onCoverLoaded. The host's onClick is reached only through the close
 * button, which is drawn on some platforms only.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.analytics.Analytics
import com.norvitix.puremusic.player.PlayerManager
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.backdrop.ProgressSlider
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.feature.main.player.AlbumArt
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerContentColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerIconButton
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerLyricsColor
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerLyricsSecondaryColor
import com.norvitix.puremusic.media.compose.feature.settings.collectFontSize
import com.norvitix.puremusic.media.compose.feature.settings.collectFontWeight
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.media.util.applyEdgeFadeWithMask
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_close
import com.norvitix.puremusic.shared.generated.resources.ic_pause
import com.norvitix.puremusic.shared.generated.resources.ic_play
import com.norvitix.puremusic.shared.generated.resources.ic_skip_next

import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.common.navigationBarHeight
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.ui.getToPx

@Composable
fun MiniPlayer(
    playerComponent: PlayerComponent,
    onClick: () -> Unit
) {
    // Collected once at the top so the art, cover, title, artist and cover-load callback all read
    // the same song during a composition.
    val state = playerComponent.currentSong.subscribeAsState()
    // BoxWithConstraints exposes the incoming max size, which is needed below both for the art's
    // pixel width and for the cover-size choice; children of this Box are stacked, so later ones
    // draw over earlier ones.
    BoxWithConstraints {
        val maxHeight = this.maxHeight
        val maxWidth = this.maxWidth
        // Drawn first, so the Column and the close button sit above it; the width is passed in
        // pixels, converted from the dp constraint.
        AlbumArt(
            state.value,
            getToPx(maxWidth),
            Modifier.fillMaxSize(),
            null,
            null
        )
        // The palette colour is re-read as State so the column background follows the current
        // song's palette whenever the component updates it.
        val backgroundColor = playerComponent.colors.bgColor.subscribeAsState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(backgroundColor.value.toArgb()))
        ) {
            val placeholder = Shapes.solidColorPainter

            // Height of the usable area (without system bars) relative to the width
            val heightToWidth = (maxHeight - statusBarHeight() - navigationBarHeight()) / maxWidth
            val coverBase = Modifier.fillMaxWidth()
            // Picks the cover size from that ratio. At 1.82 (above 1.6) the cover is a full-width
            // square. At 1.3 it takes a third of the column height. At or below 1.1, e.g. 528 /
            // 500 = 1.056, it shrinks to a tenth so the lyrics keep most of the space.
            val coverModifier = when {
                heightToWidth > 1.6 -> coverBase.fillMaxWidth().aspectRatio(1f)
                heightToWidth > 1.1 -> coverBase.fillMaxHeight(0.33f)
                else -> coverBase.fillMaxHeight(0.1f)
            }

            // The cover Box is the column's first child, so its fractional height is taken from
            // the full column height, and the lyrics Box below gets whatever is left.
            Box(modifier = coverModifier) {
                val composedSong = state.value
                MediaItemContent(
                    item = composedSong,
                    title = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .applyEdgeFadeWithMask(bottom = 200.dp)
                        .onGloballyPositioned { coordinates ->
                            playerComponent.onCoverSizeChanged(
                                PlayerComponent.CoverSize(
                                    coordinates.size.width,
                                    coordinates.size.height
                                )
                            )
                        },
                    placeholder = placeholder,
                    onSuccess = { success ->
                        playerComponent.onCoverLoaded(success.result.image, composedSong)
                    },
                    onError = { }
                )

                // The spinner is centred over the cover and shown only while the component reports
                // loading; the cover stays visible underneath.
                val isLoading = playerComponent.isLoading.subscribeAsState()
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(36.dp)
                            .height(36.dp)
                            .align(Alignment.Center)
                    )
                }

                // Aligned to the bottom of the cover Box so the text and buttons overlay the lower
                // part of the cover, the part that applyEdgeFadeWithMask softens.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the text column take all width the buttons leave, so long
                    // titles never push the buttons off screen.
                    Column(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = 36.dp)
                            .wrapContentHeight()
                    ) {
                        AppText(
                            text = state.value.song.title,
                            modifier = Modifier.wrapContentSize(),
                            fontSize = MaterialTheme.typography.titleMedium.fontSize,
                            color = PlayerContentColor
                        )
                        Text(
                            text = state.value.artistNames,
                            modifier = Modifier.wrapContentSize(),
                            color = PlayerContentColor,
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                            letterSpacing = 0.sp
                        )
                    }

                    // The buttons get their natural width first, and the weighted text column
                    // takes what remains.
                    Row(modifier = Modifier.padding(end = 22.dp)) {
                        val isPlaying = playerComponent.isPlaying.subscribeAsState()
                        Box(contentAlignment = Alignment.Center) {
                            // The icon shows pause while playing and play otherwise; tapping
                            // always calls togglePlayback, and the new icon appears once isPlaying
                            // changes.
                            Icon(
                                painter = painterResource(
                                    if (isPlaying.value) Res.drawable.ic_pause else Res.drawable.ic_play
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickableItem { playerComponent.togglePlayback() }
                                    .padding(8.dp)
                                    .size(26.dp),
                                tint = PlayerContentColor
                            )
                        }

                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                painter = painterResource(Res.drawable.ic_skip_next),
                                contentDescription = null,
                                // Records the analytics event and skips to the next song
                                modifier = Modifier
                                    .clickableItem { Analytics.logEvent("play_page_button_next"); PlayerManager.next("play_page_button_next") }
                                    .padding(8.dp)
                                    .size(26.dp),
                                tint = PlayerContentColor
                            )
                        }
                    }
                }
            }

            // Fills the height left after the cover, so the lyrics area grows as the cover
            // shrinks.
            Box(modifier = Modifier.fillMaxHeight()) {
                // Read outside ProgressSlider so both line sizes derive from one setting; e.g.
                // 20sp gives 29sp and 23sp.
                val lyricsFontSize = collectFontSize(AppPreferences.lyricsFontSize())
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp, bottom = navigationBarHeight() + 24.dp)
                ) {
                    val lyricsColor = MutableValue(PlayerLyricsColor)
                    val lyricsFontWeight = collectFontWeight(AppPreferences.lyricsFontWeight())
                    ProgressSlider(
                        0,
                        lyricsColor,
                        PlayerLyricsSecondaryColor,
                        lyricsFontSize * 1.45f,
                        lyricsFontSize * 1.15f,
                        lyricsFontWeight,
                        false,
                        true,
                        true,
                        0.5f,
                        {}
                    )
                }
            }
        }

        // Drawn last in the outer Box, so the close button floats above both the art and the
        // column.
        if (DeviceInfo.platform == 2) {
            val top = statusBarHeight()
            val start = startInset()
            // Offset by the status bar height and the start inset so the button stays clear of
            // system bars and display cutouts.
            Box(modifier = Modifier.padding(start = start, top = top)) {
                PlayerIconButton(
                    painter = painterResource(Res.drawable.ic_close),
                    tint = PlayerContentColor,
                    onClick = { onClick() }
                )
            }
        }
    }
}
