/*
 * The lyrics page of the play page (its second pager page): the lyrics of the song now playing,
 * loaded through LyricUtilV2 (a .lrc/.txt beside the file, the embedded tag, the lyric cache, the
 * drive, then the online providers) when the song changes or its lyrics change or are reset. The
 * line being sung is highlighted and kept in view; a click on a timed line seeks to it. The text
 * loaded is kept in LyricCache for the player sheet.
 */
package com.norvitix.puremusic.media.compose.feature.lyrics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.no_lyrics
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.util.LocalLyricSource
import com.norvitix.puremusic.media.util.LyricCache
import com.norvitix.puremusic.media.util.LyricLine
import com.norvitix.puremusic.media.util.LyricNotifier
import com.norvitix.puremusic.media.util.LyricUtilV2
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Holds the playing song and a reload counter, both set by EventBus listeners, and reruns
 * loadLyrics whenever either changes. rememberPlaybackPosition polls the position, and the active
 * line index is worked out from it on each recomposition; that index drives both the highlight and
 * the auto-scroll. lines is null while a load runs, empty when nothing was found, and otherwise
 * holds the timed lines; these three cases pick the placeholder, the no-lyrics text or the list.
 */
@Composable
fun LyricsPage(
    root: RootActions,
    iconColor: Color,
    highlightColor: MutableValue<Color>,
    lyricsColor: Color,
    backgroundStyle: PlayerComponent.ColorAlpha?,
) {
    var song by remember { mutableStateOf(Analytics.currentSong()) }
    var reloads by remember { mutableStateOf(0) }
    DisposableEffect(Unit) {
        val listener = object : EventListener2 {
            override fun onEvent(key: String, value: Any?) {
                // A metadata change swaps the song. Either lyric event keeps the song and bumps
                // reloads, which is the only way to rerun the load for the same song.
                if (key == "EVENT_PLAYING_META_CHANGED") song = Analytics.currentSong() else reloads++
            }
        }
        // One listener serves all three keys. onDispose removes it from each key, so a closed page
        // keeps no registration and writes no state.
        val keys = listOf("EVENT_PLAYING_META_CHANGED", LyricNotifier.EVENT_LYRIC_CHANGED, LyricNotifier.EVENT_LYRIC_RESET)
        keys.forEach { EventBus.register(it, listener) }
        onDispose { keys.forEach { EventBus.unregister(it, listener) } }
    }
    var lines by remember { mutableStateOf<List<LyricLine>?>(null) }
    LaunchedEffect(song, reloads) {
        // Clearing first shows the placeholder during the new load, and a key change cancels any
        // load still running.
        lines = null
        lines = loadLyrics(song)
    }
    val position = rememberPlaybackPosition()
    val highlight by highlightColor.subscribeAsState()
    // The last line that has already started: with lines at 0, 5000 and 9000 ms and the position
    // at 7000, current is 1. Before the first line, or while loading, it is -1 and nothing is
    // highlighted.
    val current = lines?.indexOfLast { it.startMillis <= position } ?: -1
    val listState = rememberLazyListState()
    LaunchedEffect(current) {
        // Keeps three lines above the active one in view; for current 1 the target is coerced to
        // item 0.
        if (current >= 0) listState.animateScrollToItem((current - 3).coerceAtLeast(0))
    }
    val background = backgroundStyle?.color ?: Color.Transparent
    Box(Modifier.fillMaxSize().background(background), contentAlignment = Alignment.Center) {
        val shown = lines
        when {
            shown == null -> Text("…", color = iconColor)
            shown.isEmpty() -> Text(stringResource(Res.string.no_lyrics), color = lyricsColor, style = MaterialTheme.typography.titleMedium)
            else -> LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(vertical = 120.dp)) {
                itemsIndexed(shown) { index, line ->
                    val active = index == current
                    // A translation goes on a second line of the same item. The click seeks with
                    // the start narrowed to Int. The highlight colour is used only when it is set;
                    // otherwise the active line uses the lyrics colour at full alpha and the other
                    // lines use it at 0.6.
                    Text(
                        line.text + (line.translation?.let { "\n$it" } ?: ""),
                        Modifier.fillMaxWidth().clickable { Analytics.seekTo(line.startMillis.toInt()) }
                            .padding(horizontal = 24.dp, vertical = 10.dp),
                        color = if (active && highlight != PlayerComponent.unsetColor) highlight else lyricsColor.copy(alpha = if (active) 1f else 0.6f),
                        fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }
}

/** The song's lyric lines (empty when none are found); the text goes into LyricCache. */
suspend fun loadLyrics(song: Song2): List<LyricLine> = withContext(Dispatchers.IO) {
    // Reuses the shared LyricUtilV2 instance, creating one on first use with a lyrics folder under
    // the app data dir and storing it for later calls.
    val util = LyricUtilV2.instance ?: LyricUtilV2(File(AppStorage.dataDir(), "lyrics").path, LocalLyricSource()) { true }
        .also { LyricUtilV2.instance = it }
    val lyrics = util.getLyrics(song).lyrics
    // An empty result clears the cache, so no earlier song's text stays there; otherwise the lines
    // are stored as LRC text keyed by the song id.
    LyricCache.current = if (lyrics.isEmpty()) null else LyricCache.Entry(song.song.id, lyrics.joinToString("\n") { lrcLine(it) })
    lyrics
}

private fun lrcLine(line: LyricLine): String {
    val ms = line.startMillis
    // 83456 ms gives 83456/60000 = 1, 83 % 60 = 23 and 456/10 = 45, so "[01:23.45]". Minutes are
    // not wrapped, so 100 minutes print as three digits.
    return "[%02d:%02d.%02d]%s".format(ms / 60000, ms / 1000 % 60, ms % 1000 / 10, line.text)
}

/** The controller's position in ms, read five times a second while the caller is shown. */
@Composable
internal fun rememberPlaybackPosition(): Long {
    // Seeded with the current position so the first frame does not show zero. The loop ends when
    // the LaunchedEffect is cancelled on leaving composition, at its delay.
    var position by remember { mutableLongStateOf(Analytics.position().toLong()) }
    LaunchedEffect(Unit) {
        while (true) {
            position = Analytics.position().toLong()
            delay(200)
        }
    }
    return position
}
