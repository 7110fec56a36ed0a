/*
 * Builds the modal bottom sheet of actions for the song now playing, plus the equalizer icon it
 * shows. PlayerSheet reads the playing item, favorite, sleep-timer and equalizer state from the
 * component as subscribed state, and reads speed, timer time and lyrics directly. Every tile and
 * row sends its click through runOnces with the same scope, flag and sheet state, so the sheet
 * first hides, then onDismiss runs, then the row's own action. Most actions read
 * PlaybackQueue.current only at that point, after the hide, rather than the playingItem used for
 * display.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.*
import com.norvitix.puremusic.media.compose.feature.lyric.LyricPoster
import com.norvitix.puremusic.media.compose.feature.lyrics.loadLyrics
import com.norvitix.puremusic.media.compose.feature.main.content.shareSong
import com.norvitix.puremusic.media.compose.ui.ClickAction
import com.norvitix.puremusic.media.compose.widget.MenuActionButton
import com.norvitix.puremusic.media.compose.widget.DeleteIcon
import com.norvitix.puremusic.media.compose.widget.MenuDivider
import com.norvitix.puremusic.media.compose.widget.MenuItem
import com.norvitix.puremusic.media.compose.widget.MenuCard
import com.norvitix.puremusic.media.compose.widget.MenuSongHeader
import com.norvitix.puremusic.media.compose.widget.SongInfoIcon
import com.norvitix.puremusic.media.compose.widget.menuColors
import com.norvitix.puremusic.media.playback.PlaybackQueue
import com.norvitix.puremusic.media.service.PlayerService
import com.norvitix.puremusic.media.shortcut.EqualizerManager as EqualizerSettings
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.LyricCache
import com.norvitix.puremusic.media.util.LyricUtilV2
import com.norvitix.puremusic.model.AlbumArgs
import com.norvitix.puremusic.ui.icons.QueuePlayNext
import com.norvitix.puremusic.ui.icons.Tune
import kotlin.math.abs
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.navigationBarHeight
import com.norvitix.puremusic.media.compose.common.statusBarHeight

/**
 * Built on first access and then reused, so every composition shares one ImageVector instead of
 * rebuilding the path.
 */
private val equalizerIcon: ImageVector by lazy { buildEqualizerIcon() }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSheet(
    component: PlayerComponent,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    onSleepTimerClick: () -> Unit,
    onSpeedClick: () -> Unit,
    onEqualizerClick: () -> Unit,
) {
    // This state is given to ModalBottomSheet and to every runOnces call, so the hide that
    // runOnces awaits animates this same sheet.
    val sheetState = rememberBottomSheetState(SheetValue.Hidden, setOf(SheetValue.Hidden, SheetValue.Expanded))
    // A scope tied to this composable, used only to run the hide animation. It is cancelled when
    // the sheet leaves composition, so longer work such as share and delete is given the caller's
    // scope instead.
    val sheetScope = rememberCoroutineScope()
    // Shared across all rows so one tap blocks the others. It is kept in remember, so it is
    // created once for the life of this sheet.
    val isAnimating = remember { mutableStateOf(false) }
    val colors = menuColors()
    val playingItem by component.playingItem.subscribeAsState()
    val isFavorite by component.isFavorite.subscribeAsState()
    val isSleepTimerOn by component.isSleepTimerOn.subscribeAsState()
    val equalizerState = EqualizerSettings.state.subscribeAsState()

    // Falls back to the saved setting when no PlayerService instance exists.
    val speed = PlayerService.instance?.speed ?: AppPreferences.playbackSpeed
    // A tolerance rather than an exact compare: 1.005 gives a difference of 0.005, which is not
    // above 0.01, so the speed row stays unchecked.
    val isSpeedChanged = abs(speed - 1f) > 0.01f

    // Stays 0 when the timer is off or there is no service instance.
    val leftTime = if (isSleepTimerOn) PlayerService.instance?.sleepTimerRemaining ?: 0L else 0L
    // A null value makes the timer row show no value text. For example, 15 gives "15" followed by
    // the minutes string.
    val leftTimeText = if (isSleepTimerOn && leftTime > 0L) {
        "$leftTime${stringResource(Res.string.minutes)}"
    } else null

    // The playing song's lyrics, loaded as the lyrics page loads them; null for a song with none.
    val currentLyric = produceState<LyricCache.Entry?>(null, playingItem) { loadLyrics(playingItem); value = LyricCache.current }.value
    // Blank lyric content becomes null, so the row shows no preview text.
    val lyricText = currentLyric?.content?.takeIf { it.isNotBlank() }
    // Whether lyrics can be shared depends on LyricUtilV2.isValid, not just on content being
    // present. A non-null lyric that fails the check still gets a row, but with no arrow and no
    // click.
    val canShareLyric = currentLyric != null && LyricUtilV2.isValid(currentLyric.content)

    // Window insets are zeroed, so the top padding and the bottom Spacer keep the content clear of
    // the status and navigation bars.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        modifier = Modifier.padding(top = statusBarHeight()),
        containerColor = colors.background,
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0.dp) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Tapping the header only hides and dismisses, because runOnces gets no action.
            MenuSongHeader(playingItem) {
                runOnces(sheetScope, isAnimating, sheetState, onDismiss)
            }

            // IntrinsicSize.Max together with each tile's fillMaxHeight makes all four tiles as
            // tall as the tallest one. weight(1f) splits the width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Icon, label and the selected flag all follow isFavorite, and they update through
                // the subscribed state after toggleFavorite.
                MenuActionButton(
                    painterResource(if (isFavorite) Res.drawable.ic_favorite_filled else Res.drawable.ic_favorite_outline),
                    stringResource(if (isFavorite) Res.string.favorited else Res.string.favorite),
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                    isFavorite,
                ) {
                    runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                        component.toggleFavorite()
                    }
                }
                MenuActionButton(
                    painterResource(Res.drawable.ic_playlist_add),
                    stringResource(Res.string.add_to_playlist),
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                ) {
                    runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                        // Read at click time, after the hide, and sent as one-element id and path
                        // lists with the song's source id.
                        val musicInfo = PlaybackQueue.current
                        component.root.addToPlaylist(
                            listOf(musicInfo.song.id),
                            listOf(musicInfo.song.path),
                            musicInfo.song.sourceId
                        )
                    }
                }
                MenuActionButton(
                    rememberVectorPainter(QueuePlayNext),
                    stringResource(Res.string.play_next),
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                ) {
                    runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                        component.root.playNext(PlaybackQueue.current)
                    }
                }
                MenuActionButton(
                    painterResource(Res.drawable.ic_queue),
                    stringResource(Res.string.play_queue),
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                ) {
                    runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                        component.root.openPlayQueue()
                    }
                }
            }

            MenuCard(colors.surface) {
                // Speed rounded to two decimals, without a trailing ".0"
                val speedText = (round(speed * 100f) / 100f).toString()
                    .let { if (it.endsWith(".0")) it.dropLast(2) else it } + "\u00d7"
                MenuItem(
                    icon = painterResource(Res.drawable.ic_speed),
                    title = stringResource(Res.string.playback_speed),
                    value = speedText,
                    checked = isSpeedChanged,
                    onClick = { runOnces(sheetScope, isAnimating, sheetState, onDismiss, onSpeedClick) },
                )
                MenuDivider()
                MenuItem(
                    icon = painterResource(if (isSleepTimerOn) Res.drawable.ic_timer_on else Res.drawable.ic_timer),
                    title = stringResource(Res.string.sleep_timer),
                    value = leftTimeText,
                    checked = isSleepTimerOn,
                    onClick = { runOnces(sheetScope, isAnimating, sheetState, onDismiss, onSleepTimerClick) },
                )
                MenuDivider()
                // Checked follows the enabled flag of the subscribed equalizer state.
                MenuItem(
                    icon = rememberVectorPainter(equalizerIcon),
                    title = stringResource(Res.string.equalizer),
                    checked = equalizerState.value.enabled,
                    onClick = { runOnces(sheetScope, isAnimating, sheetState, onDismiss, onEqualizerClick) },
                )
                MenuDivider()
                MenuItem(
                    icon = painterResource(Res.drawable.ic_playback_settings),
                    title = stringResource(Res.string.playback_settings),
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            // Opens playback settings first and collapses the player afterwards,
                            // the reverse of the order used by the song-settings row below.
                            val root = component.root
                            root.openPlaybackSettings()
                            root.setPlayerExpanded(false)
                        }
                    },
                )
                // Uses the currentLyric read once above, so the row and its click lambda see the
                // same value. Because it is a local val, the smart cast to non-null holds inside
                // the lambda.
                if (currentLyric != null) {
                    MenuDivider()
                    MenuItem(
                        icon = painterResource(Res.drawable.ic_lyrics),
                        title = stringResource(Res.string.share_lyrics),
                        value = lyricText,
                        showArrow = canShareLyric,
                        onClick = if (canShareLyric) {
                            {
                                runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                                    LyricPoster.open(component.root, currentLyric.content, PlaybackQueue.current)
                                }
                            }
                        } else null,
                    )
                }
                MenuDivider()
                MenuItem(
                    icon = rememberVectorPainter(Tune),
                    title = stringResource(Res.string.song_settings),
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            val root = component.root
                            root.collapsePlayer()
                            root.openSongSettings()
                        }
                    },
                )
            }

            MenuCard(colors.surface) {
                // Blank album or artist names become null, so those rows show no subtitle.
                val albumName = playingItem.albumName.takeIf { it.isNotBlank() }
                val artistName = playingItem.artistName.takeIf { it.isNotBlank() }
                MenuItem(
                    icon = painterResource(Res.drawable.ic_album),
                    title = stringResource(Res.string.album),
                    subtitle = albumName,
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            val root = component.root
                            val playMusic = PlaybackQueue.current
                            // The album opens by the song's album id and name, as from the track
                            // menu; its row is handed on only when the song carries it.
                            root.collapsePlayer()
                            val album = playMusic.album
                            root.openAlbum(
                                playMusic.song.sourceId, playMusic.song.albumId, playMusic.albumName,
                                album?.let { AlbumArgs(it, null, playMusic.coverUrl, playMusic.song.sourceId) }
                            )
                        }
                    },
                )
                MenuDivider()
                MenuItem(
                    icon = painterResource(Res.drawable.ic_artist),
                    title = stringResource(Res.string.artist),
                    subtitle = artistName,
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            // Collapsing is not done here. It is handed to selectArtist as a
                            // callback, so selectArtist decides when it runs.
                            component.selectArtist(object : ClickAction {
                                override fun onAction() {
                                    component.root.collapsePlayer()
                                }
                            })
                        }
                    },
                )
                MenuDivider()
                MenuItem(
                    icon = rememberVectorPainter(SongInfoIcon),
                    title = stringResource(Res.string.song_info),
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            val root = component.root
                            root.collapsePlayer()
                            root.openSongDetail(PlaybackQueue.current.song)
                        }
                    },
                )
                MenuDivider()
                MenuItem(
                    icon = painterResource(Res.drawable.ic_share),
                    title = stringResource(Res.string.share),
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            // Given the caller's scope, so the share work does not depend on
                            // sheetScope.
                            shareSong(component.root, PlaybackQueue.current, scope)
                        }
                    },
                )
            }

            MenuCard(colors.surface) {
                MenuItem(
                    icon = rememberVectorPainter(DeleteIcon),
                    title = stringResource(Res.string.delete),
                    danger = true,
                    showArrow = false,
                    onClick = {
                        runOnces(sheetScope, isAnimating, sheetState, onDismiss) {
                            // Deletes the song current at click time, using the caller's scope.
                            PlayerComponent.delete(scope, PlaybackQueue.current.song)
                        }
                    },
                )
            }

            // Leaves room for the navigation bar, which the zeroed insets would otherwise let the
            // last card slide under, plus 12 dp to match the column spacing.
            Spacer(Modifier.height(navigationBarHeight() + 12.dp))
        }
    }
}

// Hides the sheet only once, then calls onDismiss and the action
@OptIn(ExperimentalMaterial3Api::class)
private fun runOnces(
    scope: CoroutineScope,
    isAnimating: MutableState<Boolean>,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    action: () -> Unit = {},
) {
    // The first call sets the flag. Later calls from this sheet return at once, and the shown code
    // never clears the flag. So a double tap, or a tap on a second row during the hide animation,
    // cannot start a second hide or action.
    if (isAnimating.value) return
    isAnimating.value = true
    // Hide suspends until the animation ends. onDismiss and the action run only after that, in
    // this order, inside the same coroutine.
    scope.launch {
        sheetState.hide()
        onDismiss()
        action()
    }
}

/**
 * Draws three vertical bars with rounded ends on a 24×24 viewport. Every bar has its own closed
 * subpath.
 */
private fun buildEqualizerIcon(): ImageVector {
    return ImageVector.Builder(
        name = "EqualizerIcon",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Middle bar, x 10 to 14, running from y 20 up to y 4. At each end, quads across the
            // 2-unit half-width round the corners.
            moveTo(12f, 20f)
            quadToRelative(-0.82f, 0f, -1.41f, -0.59f)
            quadTo(10f, 18.82f, 10f, 18f)
            verticalLineTo(6f)
            quadToRelative(0f, -0.82f, 0.59f, -1.41f)
            quadTo(11.18f, 4f, 12f, 4f)
            reflectiveQuadToRelative(1.41f, 0.59f)
            quadTo(14f, 5.18f, 14f, 6f)
            verticalLineToRelative(12f)
            quadToRelative(0f, 0.82f, -0.59f, 1.41f)
            quadTo(12.82f, 20f, 12f, 20f)
            close()
            // Left bar, x 4 to 8. verticalLineToRelative(-6f) takes it from y 18 to 12, so it
            // reaches only y 10, shorter than the middle bar.
            moveTo(6f, 20f)
            quadToRelative(-0.82f, 0f, -1.41f, -0.59f)
            quadTo(4f, 18.82f, 4f, 18f)
            verticalLineToRelative(-6f)
            quadToRelative(0f, -0.82f, 0.59f, -1.41f)
            quadTo(5.18f, 10f, 6f, 10f)
            reflectiveQuadToRelative(1.41f, 0.59f)
            quadTo(8f, 11.18f, 8f, 12f)
            verticalLineToRelative(6f)
            quadToRelative(0f, 0.82f, -0.59f, 1.41f)
            quadTo(6.82f, 20f, 6f, 20f)
            close()
            // Right bar, x 16 to 20. A rise of only 4 takes it up to y 12, making it the shortest
            // bar. All three share the bottom edge at y 20.
            moveTo(18f, 20f)
            quadToRelative(-0.82f, 0f, -1.41f, -0.59f)
            quadTo(16f, 18.82f, 16f, 18f)
            verticalLineToRelative(-4f)
            quadToRelative(0f, -0.82f, 0.59f, -1.41f)
            quadTo(17.18f, 12f, 18f, 12f)
            reflectiveQuadToRelative(1.41f, 0.59f)
            quadTo(20f, 13.18f, 20f, 14f)
            verticalLineToRelative(4f)
            quadToRelative(0f, 0.82f, -0.59f, 1.41f)
            quadTo(18.82f, 20f, 18f, 20f)
            close()
        }
    }.build()
}
