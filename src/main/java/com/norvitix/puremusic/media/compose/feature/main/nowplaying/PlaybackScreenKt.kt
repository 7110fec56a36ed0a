/*
 * Builds the now-playing screen: a song cover with an optional loading spinner over it, then the
 * title, artist, progress, a row of control icons, a volume slider and the bottom bar. Values flow
 * in from PlayerComponent through subscribeAsState, so a change to the song, loading, favorite or
 * sleep-timer value recomposes only the code that reads it. Clicks go back out either as component
 * calls or as remembered booleans that open sheets and dialogs. Each of those surfaces is shown
 * while its flag is true, and its dismiss callback sets the flag back to false.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.ic_favorite
import com.norvitix.puremusic.shared.generated.resources.ic_favorite_border
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.ic_playlist_add
import com.norvitix.puremusic.shared.generated.resources.ic_queue
import com.norvitix.puremusic.shared.generated.resources.ic_sleep_timer
import com.norvitix.puremusic.shared.generated.resources.ic_sleep_timer_on
import com.norvitix.puremusic.media.compose.common.NavigationCallback
import com.norvitix.puremusic.media.compose.feature.main.player.AddToPlaylistHost
import com.norvitix.puremusic.media.compose.feature.main.player.PlaybackProgress
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerBottomBar
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerSheet
import com.norvitix.puremusic.media.compose.feature.main.player.VolumeSlider
import com.norvitix.puremusic.media.compose.feature.main.player.animatedCover
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.EqualizerSettingDialog
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.common.PlaybackSpeedDialog
import com.norvitix.puremusic.media.compose.widget.SleepTimerSheet
import com.norvitix.puremusic.media.playback.MediaController
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.CoroutineScope
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.common.statusBarHeight

/**
 * Lays out the cover above the info column. The colors, cover scale and alpha come from the
 * caller. progressValue, volumeValue and onQueueClick are passed down unchanged to the progress
 * bar, the volume slider and the controls.
 */
@Composable
fun PlayerScreen(
    rootActions: RootActions,
    component: PlayerComponent,
    iconColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    progressValue: MutableValue<Float>,
    accentColor: Color,
    volumeValue: MutableValue<Float>,
    coverScale: Float,
    coverAlpha: Float,
    actionColor: Color,
    onQueueClick: () -> Unit
) {
    // Delegated read: the cover and TrackInfoRow both get the same song value, and both recompose
    // whenever currentSong emits.
    val song by component.currentSong.subscribeAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        val placeholder = Shapes.solidColorPainter
        // The Box stacks the spinner on top of the cover, so it can be centered over the cover's
        // area.
        Box {
            val composedSong = song
            // onSuccess passes the song from this composition along with the load result. A
            // callback that fires after the song has changed still carries the song it was
            // composed with.
            MediaItemContent(
                song,
                null,
                Modifier
                    .padding(top = statusBarHeight())
                    .padding(start = 28.5.dp, top = 24.dp, end = 28.5.dp)
                    .animatedCover(coverScale, coverAlpha)
                    // Reports the laid-out cover size back to the component
                    .onGloballyPositioned { coordinates ->
                        component.updateCoverSize(
                            PlayerComponent.CoverSize(coordinates.size.width, coordinates.size.height)
                        )
                    },
                placeholder = placeholder,
                onSuccess = { state -> component.onCoverLoaded(state.result.image, composedSong) },
                onError = { component.onCoverLoadFailed() },
            )
            // loading is subscribed inside the Box, so a change only affects the spinner overlay.
            // While it is true, a 36dp indicator is drawn at the center of the cover.
            if (component.loading.subscribeAsState().value) {
                CircularProgressIndicator(
                    modifier = Modifier.width(36.dp).height(36.dp).align(Alignment.Center)
                )
            }
        }
        // weight(1f) gives this column all the height the cover leaves over, and the controls are
        // laid out inside that space.
        TrackInfoRow(
            component,
            song,
            Modifier.weight(1f).padding(start = 12.dp, end = 12.dp),
            iconColor,
            titleColor,
            subtitleColor,
            progressValue,
            accentColor,
            volumeValue,
            actionColor,
            onQueueClick
        )
    }
}

@Composable
private fun TrackInfoRow(
    component: PlayerComponent,
    song: Song2,
    modifier: Modifier,
    iconColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    progressValue: MutableValue<Float>,
    accentColor: Color,
    volumeValue: MutableValue<Float>,
    actionColor: Color,
    onQueueClick: () -> Unit
) {
    Column(modifier = modifier) {
        // The preference is read directly, not subscribed. A change to titleSingleLine only shows
        // on the next recomposition. Int.MAX_VALUE means the title has no line limit.
        val titleMaxLines = if (AppPreferences.titleSingleLine) 1 else Int.MAX_VALUE
        // The font size is titleMedium scaled by 1.15. For example, a 16sp titleMedium becomes
        // 18.4sp.
        Text(
            text = song.entity.title,
            modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp),
            color = titleColor,
            fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = titleMaxLines
        )
        // The artist line is always limited to one line, and tapping it starts the navigation
        // through the component.
        Text(
            text = song.artistName,
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp)
                .noRippleClickable {
                    // Collapses the player once the navigation has happened
                    component.navigateToArtist(object : NavigationCallback {
                        override fun onNavigate() {
                            component.root.collapsePlayer()
                        }
                    })
                },
            color = subtitleColor,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
        // The progress value and the queue handler are the same objects the caller passed into
        // PlayerScreen.
        PlaybackProgress(component, 16.dp, 12.dp, false, progressValue, accentColor, onQueueClick)
        // A 56dp-high full-width strip; ControlsRow splits its width into equal slots.
        ControlsRow(
            component,
            Modifier.fillMaxWidth().height(56.dp).padding(start = 8.dp, end = 8.dp),
            iconColor,
            onQueueClick
        )
        VolumeSlider(component, Modifier, subtitleColor, volumeValue, strokeWidth = 1.dp)
        PlayerBottomBar(
            component,
            Modifier,
            true,
            Modifier.padding(top = 12.dp, bottom = 26.dp),
            iconColor,
            actionColor
        )
    }
}

/**
 * Five controls share the row equally: sleep timer, queue, add to playlist, favorite and more. The
 * four PlayerIconButton calls and the more Box each take weight(1f).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ControlsRow(
    component: PlayerComponent,
    modifier: Modifier,
    iconColor: Color,
    onQueueClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon switches between the "on" and plain drawable depending on sleepTimerActive, so
        // the button shows whether a timer is running.
        val sleepTimerIcon = if (component.sleepTimerActive.subscribeAsState().value) {
            Res.drawable.ic_sleep_timer_on
        } else {
            Res.drawable.ic_sleep_timer
        }
        // The sheet state is remembered outside the if, so it persists across openings. The sheet
        // is composed only while showSleepTimer is true, and its dismiss callback resets the flag.
        val sleepTimerSheetState = rememberModalBottomSheetState()
        val showSleepTimer = remember { mutableStateOf(false) }
        PlayerIconButton(
            painterResource(sleepTimerIcon),
            tint = iconColor,
            onClick = { showSleepTimer.value = true }
        )
        if (showSleepTimer.value) {
            SleepTimerSheet(sleepTimerSheetState, { showSleepTimer.value = false })
        }
        // The scope is tied to ControlsRow's place in composition. Coroutines that PlayerSheet
        // launches with it are cancelled when this row leaves composition.
        val scope = rememberCoroutineScope()
        PlayerIconButton(
            painterResource(Res.drawable.ic_queue),
            tint = iconColor,
            onClick = onQueueClick
        )
        // AddToPlaylistHost supplies the onClick, and the icon button is its content lambda.
        AddToPlaylistHost { onClick ->
            PlayerIconButton(
                painterResource(Res.drawable.ic_playlist_add),
                stringResource(Res.string.add_to_playlist),
                iconColor,
                onClick = onClick
            )
        }
        // The icon follows component.favorite, not the click. After toggleFavorite, the icon only
        // changes when the component publishes a new value.
        val favorite by component.favorite.subscribeAsState()
        PlayerIconButton(
            painterResource(if (favorite) Res.drawable.ic_favorite else Res.drawable.ic_favorite_border),
            tint = iconColor,
            iconSize = 26.dp,
            onClick = { component.toggleFavorite() }
        )
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            MoreMenuButton(component, scope, iconColor)
        }
    }
}

@Composable
private fun MoreMenuButton(component: PlayerComponent, scope: CoroutineScope, iconColor: Color) {
    // The MutableState itself, not its value, is handed to PlayerMenu, which reads visible.value.
    // The dismiss lambda writes false back into the same state.
    var menuVisible = remember { mutableStateOf(false) }
    PlayerIcon(
        painterResource(Res.drawable.ic_more),
        tint = iconColor,
        onClick = { menuVisible.value = true }
    )
    PlayerMenu(menuVisible, { menuVisible.value = false }, component, scope)
}

/**
 * Same behavior as MoreMenuButton, but public and not weighted. It has fixed 12dp horizontal
 * padding so it can sit outside a Row.
 */
@Composable
fun PlayerMoreButton(component: PlayerComponent, scope: CoroutineScope, iconColor: Color) {
    var menuVisible = remember { mutableStateOf(false) }
    PlayerIcon(
        painterResource(Res.drawable.ic_more),
        tint = iconColor,
        iconSize = 24.dp,
        modifier = Modifier.padding(horizontal = 12.dp),
        onClick = { menuVisible.value = true }
    )
    PlayerMenu(menuVisible, { menuVisible.value = false }, component, scope)
}

/**
 * The sleep-timer, speed and equalizer flags are separate from visible. A dialog opened from the
 * sheet stays on screen whether or not the sheet itself is still shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerMenu(
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit,
    component: PlayerComponent,
    scope: CoroutineScope
) {
    // A standard sheet state that starts Hidden, unlike the modal state used by the sleep button
    // in ControlsRow.
    val sleepTimerSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Hidden, skipHiddenState = false)
    var showSleepTimer by remember { mutableStateOf(false) }
    if (showSleepTimer) {
        SleepTimerSheet(sleepTimerSheetState, { showSleepTimer = false })
    }
    var showSpeedDialog by remember { mutableStateOf(false) }
    if (showSpeedDialog) {
        // The dialog starts from the stored speed, read each time it composes while open.
        val speed = AppPreferences.playbackSpeed
        PlaybackSpeedDialog(
            speed,
            { showSpeedDialog = false },
            { newSpeed: Float ->
                // Persists the speed and applies it to the running player, if any
                AppPreferences.playbackSpeed = newSpeed
                MediaController.instance?.setPlaybackSpeed(newSpeed)
            }
        )
    }
    var showEqualizer by remember { mutableStateOf(false) }
    if (showEqualizer) {
        // The second callback first collapses the player and then opens the audio effects with
        // true, so the effects screen is shown with the player collapsed.
        EqualizerSettingDialog(
            { showEqualizer = false },
            {
                component.root.collapsePlayer()
                component.root.showAudioEffects(true)
            }
        )
    }
    // PlayerSheet is composed only while visible is true. Each of its three callbacks only raises
    // the flag of the matching surface above.
    if (visible.value) {
        PlayerSheet(
            component,
            scope,
            onDismiss,
            { showSleepTimer = true },
            { showSpeedDialog = true },
            { showEqualizer = true }
        )
    }
}

/**
 * Declared on RowScope so it can apply weight(1f), which means it can only be called inside a Row.
 * That weight is how the controls get equal slots.
 */
@Composable
private fun RowScope.PlayerIconButton(
    painter: Painter,
    contentDescription: String? = null,
    tint: Color,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit
) {
    PlayerIcon(painter, contentDescription, tint, iconSize, Modifier.weight(1f), onClick)
}

/**
 * The Box centers the icon inside whatever area the modifier gives it. Because the click modifier
 * sits on the icon before size, only the iconSize square responds to taps, not the rest of the
 * slot.
 */
@Composable
private fun PlayerIcon(
    painter: Painter,
    contentDescription: String? = null,
    tint: Color,
    iconSize: Dp = 24.dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.noRippleClickable { onClick() }.size(iconSize),
            tint = tint
        )
    }
}
