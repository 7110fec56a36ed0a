/*
 * The pieces the play page is built from: the player page (the now-playing column of
 * PlaybackScreenKt), the seek bar, the volume slider (with the mouse wheel of VolumeScrollLambda),
 * the transport bar, the add-to-playlist host, the blurred cover and the colours of the dark
 * player styles. Values come from PlayerComponent; commands go to the playback controller.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.common.navigationBarHeight
import com.norvitix.puremusic.media.compose.feature.main.nowplaying.PlayerScreen
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.playback.PlaybackQueue
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.desktop_shortcut_cycle_repeat_mode
import com.norvitix.puremusic.shared.generated.resources.desktop_shortcut_next
import com.norvitix.puremusic.shared.generated.resources.desktop_shortcut_play_pause
import com.norvitix.puremusic.shared.generated.resources.desktop_shortcut_previous
import com.norvitix.puremusic.shared.generated.resources.ic_pause
import com.norvitix.puremusic.shared.generated.resources.ic_play
import com.norvitix.puremusic.shared.generated.resources.ic_shuffle
import com.norvitix.puremusic.shared.generated.resources.ic_skip_next
import com.norvitix.puremusic.shared.generated.resources.ic_skip_previous
import com.norvitix.puremusic.shared.generated.resources.play_mode_default
import com.norvitix.puremusic.shared.generated.resources.repeat_one
import com.norvitix.puremusic.shared.generated.resources.shuffle
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.widget.withWord

/** The root the player page was opened from, for the pieces that act on it. */
val LocalPlayerRoot = staticCompositionLocalOf<RootActions?> { null }

// Colours of the player styles drawn over a dark or blurred cover.
fun defaultTitleColor(): Color = Color.White
fun defaultSubtitleColor(): Color = Color.White.copy(alpha = 0.7f)
fun defaultAccentColor(): Color = Color.White
fun defaultProgressColor(): Color = Color.White
fun defaultIconColor(): Color = Color.White.copy(alpha = 0.9f)
fun defaultTrackColor(): Color = Color.White.copy(alpha = 0.3f)

/** The cover's background colour once the palette has one, else the style's base colour. */
@Composable
fun playerBackgroundColor(player: PlayerComponent, base: Color): Color {
    val bg by player.colors.bgColor.subscribeAsState()
    return if (bg == PlayerComponent.unsetColor) base else bg
}

@Composable
fun playerBottomPadding(): Dp = navigationBarHeight() + 8.dp

object PlayerColorUtils {
    /** Darkens a bright colour and lightens a dark one so it reads on the player background. */
    fun adjustByLuminance(color: Color, luminance: Float): Color = when {
        luminance > 0.7f -> color.copy(red = color.red * 0.7f, green = color.green * 0.7f, blue = color.blue * 0.7f)
        luminance < 0.15f -> color.copy(red = 1f - (1f - color.red) * 0.7f, green = 1f - (1f - color.green) * 0.7f, blue = 1f - (1f - color.blue) * 0.7f)
        else -> color
    }
}

/** A square cover of the available width, drawn at the given scale and alpha. */
fun Modifier.animatedCover(scale: Float, alpha: Float): Modifier =
    fillMaxWidth().aspectRatio(1f).graphicsLayer { scaleX = scale; scaleY = scale; this.alpha = alpha }

/** A box whose tap calls onTap while enabled. */
@Composable
fun TapToImmerseBox(enabled: Boolean, onTap: () -> Unit, content: @Composable () -> Unit) {
    val modifier = if (enabled) Modifier.pointerInput(onTap) { detectTapGestures(onTap = { onTap() }) } else Modifier
    Box(modifier.fillMaxSize()) { content() }
}

@Composable
fun BlurredCoverImage(
    song: Song2,
    size: Int,
    modifier: Modifier,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    onError: (AsyncImagePainter.State.Error) -> Unit,
) {
    MediaItemContent(song, null, modifier.blur(48.dp), ContentScale.Crop, null, onSuccess, onError)
}

/**
 * Page 0 of the play page: the now-playing column. Its float holders (the seek bar's dragged
 * fraction, the volume) live as long as the page; the queue button opens the play queue.
 */
@Composable
fun PlayerPageContent(
    root: RootActions,
    player: PlayerComponent,
    titleColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    progressColor: MutableValue<Color>,
    iconColor: Color,
    trackColor: MutableValue<Color>,
    maxWidth: Dp,
    maxHeight: Dp,
    pagerState: PagerState,
    backgroundColor: Color,
    playerStyle: Int,
) {
    val progressValue = remember { MutableValue(0f) }
    val volumeValue = remember { MutableValue(Analytics.getVolume()) }
    val progress by progressColor.subscribeAsState()
    val accent = if (progress == PlayerComponent.unsetColor) accentColor else progress
    // A wide window gets a narrower column so the cover does not outgrow the height.
    val width = if (maxWidth > maxHeight * 0.55f) maxHeight * 0.55f else maxWidth
    CompositionLocalProvider(LocalPlayerRoot provides root) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            Box(Modifier.size(width, maxHeight)) {
                PlayerScreen(
                    root, player, iconColor, titleColor, subtitleColor, progressValue, accent,
                    volumeValue, 1f, 1f, backgroundColor, { root.openPlayQueue() }
                )
            }
        }
    }
}

/** The seek bar with the position and the duration under it; a drag seeks when released. */
@Composable
fun PlaybackProgress(
    component: PlayerComponent,
    horizontalPadding: Dp,
    topPadding: Dp,
    compact: Boolean,
    progressValue: MutableValue<Float>,
    accentColor: Color,
    onClick: () -> Unit,
) {
    val progress by component.progress.subscribeAsState()
    val duration = progress.duration.coerceAtLeast(1)
    val fraction = (progress.position.toFloat() / duration).coerceIn(0f, 1f)
    progressValue.value = fraction
    Column(Modifier.fillMaxWidth().padding(start = horizontalPadding, top = topPadding, end = horizontalPadding)) {
        Slider(
            value = fraction,
            onValueChange = { component.onProgressChanged((it * duration).toInt()) },
            onValueChangeFinished = { component.onStart() },
            colors = SliderDefaults.colors(thumbColor = accentColor, activeTrackColor = accentColor),
        )
        if (!compact) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(TextFormatter.formatDuration(progress.position.toLong()), color = accentColor, style = MaterialTheme.typography.labelSmall)
                Text(TextFormatter.formatDuration(progress.duration.toLong()), color = accentColor, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

fun clampVolume(volume: Float): Float = volume.coerceIn(0f, 1f)

/** The volume setter a VolumeScrollLambda's owner state holds. */
@Suppress("UNCHECKED_CAST")
fun volumeCallback(owner: State<*>): ((Float) -> Unit)? = owner.value as? (Float) -> Unit

/** The volume slider; the mouse wheel over it changes the volume too. */
@Composable
fun VolumeSlider(
    component: PlayerComponent,
    modifier: Modifier,
    color: Color,
    volumeValue: MutableValue<Float>,
    strokeWidth: Dp = 1.dp,
) {
    val volume by volumeValue.subscribeAsState()
    val setVolume: (Float) -> Unit = {
        volumeValue.value = it
        Analytics.setVolume(it)
    }
    val owner = rememberUpdatedState(setVolume)
    Slider(
        value = volume,
        onValueChange = setVolume,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).pointerInput(Unit) {
            val wheel = VolumeScrollLambda(owner)
            awaitPointerEventScope { with(wheel) { invoke() } }
        },
        colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color),
    )
}

/** Repeat mode, previous, play/pause and next. */
@Composable
fun PlayerBottomBar(
    component: PlayerComponent,
    modifier: Modifier,
    showRepeat: Boolean,
    rowModifier: Modifier,
    iconColor: Color,
    actionColor: Color,
) {
    val playing by component.playing.subscribeAsState()
    val repeatMode by component.repeatMode.subscribeAsState()
    Box(modifier.fillMaxWidth()) {
        Row(
            rowModifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showRepeat) {
                // Wide enough for its word (Repeat all, Repeat one), which the round button would cut.
                IconButton({ Analytics.cycleRepeatMode() }, Modifier.width(64.dp)) {
                    if (repeatMode == 2) {
                        Icon(painterResource(Res.drawable.ic_shuffle), stringResource(Res.string.shuffle), tint = iconColor)
                    } else {
                        // The ring has no colour of its own: with no icon colour it takes the content
                        // colour, as the words do.
                        Icon(
                            withWord(rememberVectorPainter(Icons.Filled.Refresh), stringResource(if (repeatMode == 1) Res.string.repeat_one else Res.string.play_mode_default)),
                            stringResource(Res.string.desktop_shortcut_cycle_repeat_mode),
                            tint = iconColor.takeOrElse { LocalContentColor.current },
                        )
                    }
                }
            }
            IconButton({ Analytics.previous("player_page_button") }) {
                Icon(painterResource(Res.drawable.ic_skip_previous), stringResource(Res.string.desktop_shortcut_previous), tint = iconColor)
            }
            IconButton({ component.togglePlay() }, Modifier.size(64.dp)) {
                Icon(
                    painterResource(if (playing) Res.drawable.ic_pause else Res.drawable.ic_play),
                    stringResource(Res.string.desktop_shortcut_play_pause),
                    Modifier.size(48.dp),
                    tint = iconColor,
                )
            }
            IconButton({ Analytics.next("player_page_button") }) {
                Icon(painterResource(Res.drawable.ic_skip_next), stringResource(Res.string.desktop_shortcut_next), tint = iconColor)
            }
        }
    }
}

/** Hands its content the click that adds the playing song to a playlist. */
@Composable
fun AddToPlaylistHost(content: @Composable (onClick: () -> Unit) -> Unit) {
    val root = LocalPlayerRoot.current
    content {
        val song = PlaybackQueue.current.song
        root?.addToPlaylist(listOf(song.id), listOf(song.path), song.sourceId)
    }
}

// The play page's names for the palette's colours.
val PlayerComponent.ColorWrapper.dominant: MutableValue<Color> get() = bgColor
val PlayerComponent.ColorWrapper.track: MutableValue<Color> get() = buttonColor
val PlayerComponent.ColorWrapper.progress: MutableValue<Color> get() = seekColor

// Colours of the immersive player, drawn over the cover.
val PlayerContentColor = Color.White
val PlayerLyricsColor = Color.White
val PlayerLyricsSecondaryColor = Color.White.copy(alpha = 0.5f)

/** The cover as a darkened, blurred backdrop filling its place (black without a cover). */
@Composable
fun AlbumArt(
    song: Song2,
    sizePx: Int,
    modifier: Modifier,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
    onError: ((AsyncImagePainter.State.Error) -> Unit)?,
) {
    Box(modifier.background(Color.Black)) {
        MediaItemContent(song, null, Modifier.fillMaxSize().blur(48.dp), ContentScale.Crop, null, onSuccess, onError)
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)))
    }
}

@Composable
fun PlayerIconButton(painter: Painter, tint: Color, onClick: () -> Unit) {
    IconButton(onClick) { Icon(painter, null, tint = tint) }
}
