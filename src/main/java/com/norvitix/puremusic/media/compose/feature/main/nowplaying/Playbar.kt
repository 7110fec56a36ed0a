/*
 * Builds the now-playing panel as one full-size column: song title, tappable artist name, cover
 * art with a loading spinner over it, and a block of player controls that takes the leftover
 * height. All song data comes from the PlayerComponent's observable values, read through
 * subscribeAsState, so the panel recomposes when the current song or the cover-loading flag
 * changes. The cover reports its laid-out size and its load result back to the player. Colors,
 * corner radius, hue intensity and the shared actionsState and progressState values are passed in
 * by the caller and handed down unchanged to the control composables.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.ClickAction
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerActionBar
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerControls
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerDialogs
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerSeekBar
import com.norvitix.puremusic.media.compose.feature.main.player.coverEffect
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing

/**
 * Takes all its colors and styling from the caller. The onClick callback is only forwarded, to the
 * action bar and to PlayerDialogs.
 */
@Composable
fun NowPlayingBar(
    rootActions: RootActions,
    player: PlayerComponent,
    contentColor: Color,
    titleTextColor: Color,
    subtitleTextColor: Color,
    actionsState: MutableValue<Boolean>,
    secondaryColor: Color,
    progressState: MutableValue<Float>,
    cornerRadius: Dp,
    hueIntensity: Float,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // Reading through the delegate subscribes this whole composable, so any change to currentSong
    // recomposes the title, artist and cover together.
    val currentSong by player.currentSong.subscribeAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The title is limited to a single line when the preference asks for it
        val maxLines = if (AppPreferences.singleLineTitle) 1 else Int.MAX_VALUE
        // The two padding calls add up, so the top gap is getSmallSpacing() plus 24.dp. The font is
        // 1.15 times titleMedium's size; a 16sp base becomes 18.4sp.
        Text(
            text = currentSong.song.title,
            modifier = Modifier.padding(top = getSmallSpacing())
                .padding(start = 28.5.dp, top = 24.dp, end = 28.5.dp),
            color = titleTextColor,
            fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
            fontWeight = FontWeight.SemiBold,
            maxLines = maxLines,
        )

        Text(
            text = currentSong.artist,
            modifier = Modifier.padding(start = 28.5.dp, end = 28.5.dp)
                .noRippleClickable {
                    // Opening the artist page is wrapped in a ClickAction and passed to closeThen
                    // rather than called directly, so closeThen decides when it runs.
                    player.closeThen(object : ClickAction {
                        override fun onAction() {
                            player.root.openArtistPage()
                        }
                    })
                },
            color = subtitleTextColor,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        val placeholder = Shapes.solidColorPainter

        // A Box stacks its children, so the spinner declared after the cover is drawn centered on
        // top of it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // onGloballyPositioned runs after layout and again whenever the cover's placement
            // changes, so the player can receive the size many times. The values are pixel sizes
            // from IntSize, not dp. onSuccess pairs the loaded image with the currentSong captured
            // in this composition.
            MediaItemContent(
                currentSong,
                null,
                Modifier.padding(start = 28.5.dp, top = 18.dp, end = 28.5.dp)
                    .coverEffect(cornerRadius, hueIntensity)
                    .onGloballyPositioned { coordinates ->
                        // Report the laid-out cover size to the player
                        player.onCoverSizeChanged(
                            PlayerComponent.CoverSize(coordinates.size.width, coordinates.size.height)
                        )
                    },
                placeholder = placeholder,
                onSuccess = { state ->
                    player.onCoverLoaded(state.result.image, currentSong)
                },
                onError = {
                    player.onCoverLoadFailed()
                },
            )
            val coverLoading by player.coverLoading.subscribeAsState()
            // The spinner shows only while the player's coverLoading flag is true, and it
            // disappears on the next recomposition after the flag clears.
            if (coverLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.width(36.dp).height(36.dp).align(Alignment.Center)
                )
            }
        }

        // weight(1f) gives the controls all the height left over after the title, artist and
        // cover. This works because the parent Column fills the whole size. The subtitle color is
        // passed in the progressColor slot.
        NowPlayingControls(
            player,
            Modifier.weight(1f).padding(start = 12.dp, end = 12.dp),
            contentColor,
            subtitleTextColor,
            actionsState,
            secondaryColor,
            progressState,
            backgroundColor,
            onClick,
        )
        PlayerDialogs(player, contentColor, onClick)
    }
}

/**
 * Stacks the action bar, seek bar and transport controls in one horizontally centered column,
 * sized by the modifier the caller passes in.
 */
@Composable
private fun NowPlayingControls(
    player: PlayerComponent,
    modifier: Modifier,
    contentColor: Color,
    progressColor: Color,
    actionsState: MutableValue<Boolean>,
    secondaryColor: Color,
    progressState: MutableValue<Float>,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // actionsState is the caller's own MutableValue, so the action bar and the caller share
        // the same state object.
        PlayerActionBar(player, 24.dp, 12.dp, false, actionsState, secondaryColor, onClick)
        // progressState is shared with the caller in the same way, and the seek bar is drawn in
        // progressColor.
        PlayerSeekBar(player, Modifier, progressColor, progressState, verticalPadding = 4.dp)
        PlayerControls(
            player,
            Modifier,
            true,
            Modifier.padding(top = 14.dp, bottom = 14.dp),
            contentColor,
            backgroundColor,
        )
    }
}
