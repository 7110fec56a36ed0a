/*
 * The root's player sheet: while a song is current, a play bar at the bottom of the window
 * (cover, title, artist, play/pause, next; a click expands it); expanded, the play page in the
 * first commit's full-window sheet (RootScaffoldContent, drawer.MainContent), which back, Escape or
 * the collapse button closes once the play page has no back of its own. The sheet follows the root's SheetShowEvents (SheetVisibilityCollector) and the play
 * page its PlayPageEvents (PlayPageVisibilityCollector); its slide is reported through
 * BottomSheetAnimCollector. The play bar is a glass bar: BackdropSamplingLoop samples the page
 * behind it on each signal, and the bar takes the tint and the content colour of the dark flag
 * (a bright page gives a light bar with dark content).
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.main.player.RootScaffoldContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.desktop_shortcut_next
import com.norvitix.puremusic.shared.generated.resources.desktop_shortcut_play_pause
import com.norvitix.puremusic.shared.generated.resources.ic_pause
import com.norvitix.puremusic.shared.generated.resources.ic_play
import com.norvitix.puremusic.shared.generated.resources.ic_skip_next
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.media.compose.widget.painterResource
import androidx.compose.animation.Animatable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.layer.GraphicsLayer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RootPlayerSheet(component: DefaultRootComponent, backdrop: GraphicsLayer, signals: DragScrollHandler, modifier: Modifier = Modifier) {
    val sheetVisible by component.sheetVisible.subscribeAsState()
    val bar = remember { PlayerComponent(component, false, Color.Unspecified, 0) }
    DisposableEffect(bar) {
        bar.onResume()
        onDispose { bar.dispose() }
    }
    val song by bar.currentSong.subscribeAsState()
    val hasSong = song.song.id != CurrentSong.emptySong().song.id

    SideEffect {
        barShown.value = hasSong
    }

    val shown = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    LaunchedEffect(component) {
        launch { component.sheetEvents.collect(SheetVisibilityCollector(shown, scope, sheetState)) }
        component.playPageEvents.collect(PlayPageVisibilityCollector(component.playPage, component.playPageArgs))
    }
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue != sheetState.targetValue }.collect(BottomSheetAnimCollector(component))
    }
    // The height of the page that the sheet covers (none: the sheet is a layer over the window, which
    // the backdrop layer does not record), its phase, and the glass bar's dark flag and tint.
    val covered = remember { mutableStateOf(0.dp) }
    val scrim = remember { derivedStateOf { SheetScrim(shown.value, sheetState.currentValue, sheetState.targetValue) } }
    val dark = remember { mutableStateOf(false) }
    val tint = remember { mutableStateOf(Animatable(Color(0xFF121212).copy(alpha = 0.4f))) }
    LaunchedEffect(backdrop) {
        BackdropSamplingLoop.run(component, signals, backdrop, covered, shown, scrim, dark, tint)
    }

    Box(modifier.fillMaxSize()) {
        if (hasSong && !sheetVisible) {
            PlayBar(bar, dark.value, tint.value.value, Modifier.align(Alignment.BottomCenter)) { component.expandPlayer() }
        }
    }
    if (shown.value && hasSong) {
        RootScaffoldContent(RootSlot(component::collapsePlayer), component, sheetState)
    }
}

/** Whether the play bar is shown; the pages leave its height free at the bottom. */
private val barShown = mutableStateOf(false)

/** The room the pages leave under them for the play bar. */
@Composable
fun playBarPadding(): Dp = if (barShown.value) 80.dp else 0.dp

@Composable
private fun PlayBar(player: PlayerComponent, dark: Boolean, tint: Color, modifier: Modifier, onClick: () -> Unit) {
    val song by player.currentSong.subscribeAsState()
    val playing by player.playing.subscribeAsState()
    val progress by player.progress.subscribeAsState()
    Surface(
        modifier.fillMaxWidth().padding(8.dp), shape = RoundedCornerShape(12.dp),
        color = tint.compositeOver(MaterialTheme.colorScheme.background),
        contentColor = if (dark) Color(0xFF121212) else Color(0xFFFAFAFA), shadowElevation = 6.dp,
    ) {
        Column(Modifier.clickable(onClick = onClick)) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                MediaItemContent(song, null, Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)), placeholder = Shapes.solidColorPainter)
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(song.song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
                    Text(song.artistName, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
                IconButton({ player.togglePlay() }) {
                    Icon(painterResource(if (playing) Res.drawable.ic_pause else Res.drawable.ic_play), stringResource(Res.string.desktop_shortcut_play_pause))
                }
                IconButton({ Analytics.next("play_bar_button") }) {
                    Icon(painterResource(Res.drawable.ic_skip_next), stringResource(Res.string.desktop_shortcut_next))
                }
            }
            val fraction = if (progress.duration > 0) progress.position.toFloat() / progress.duration else 0f
            Box(Modifier.fillMaxWidth().height(2.dp).background(MaterialTheme.colorScheme.surfaceVariant)) {
                Box(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).height(2.dp).background(MaterialTheme.colorScheme.primary))
            }
        }
    }
}
