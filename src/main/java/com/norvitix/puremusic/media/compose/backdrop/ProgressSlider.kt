/*
 * The lyric lines of the song now playing, following its progress: the line being sung in the
 * highlight colour and size, the others in the secondary ones, the sung line kept at anchor (a
 * fraction of the height) when autoScroll is on. lineOffset shifts which line counts as sung; a
 * click on a timed line seeks to it, then onClick runs.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.feature.lyrics.loadLyrics
import com.norvitix.puremusic.media.compose.feature.lyrics.rememberPlaybackPosition
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.util.LyricLine

/**
 * The song is not a parameter: each slider reads it from Analytics and keeps it current through
 * its own bus listener.
 */
@Composable
fun ProgressSlider(
    lineOffset: Int,
    highlightColor: MutableValue<Color>,
    secondaryColor: Color,
    fontSize: TextUnit,
    secondaryFontSize: TextUnit,
    fontWeight: FontWeight,
    showTranslation: Boolean,
    centered: Boolean,
    autoScroll: Boolean,
    anchor: Float,
    onClick: () -> Unit,
) {
    // Seeds the song once; after that, only the listener below updates it.
    var song by remember { mutableStateOf(Analytics.currentSong()) }
    // Keyed on Unit, so the listener is registered once when the slider enters composition and
    // removed when it leaves.
    DisposableEffect(Unit) {
        val listener = object : EventListener2 {
            override fun onEvent(key: String, value: Any?) {
                // The event's key and value are ignored; the song is read again from Analytics.
                song = Analytics.currentSong()
            }
        }
        EventBus.register("EVENT_PLAYING_META_CHANGED", listener)
        onDispose { EventBus.unregister("EVENT_PLAYING_META_CHANGED", listener) }
    }
    var lines by remember { mutableStateOf<List<LyricLine>>(emptyList()) }
    // Keyed on song, so a song change cancels a pending load. The old song's lines stay shown
    // until the new ones arrive.
    LaunchedEffect(song) { lines = loadLyrics(song) }
    val position = rememberPlaybackPosition()
    val highlight by highlightColor.subscribeAsState()
    val current = lines.indexOfLast { it.startMillis <= position } + lineOffset
    val listState = rememberLazyListState()
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // With a maxHeight of 1000 px and an anchor of 0.3, anchorPx is 300.
        val anchorPx = (constraints.maxHeight * anchor).toInt()
        LaunchedEffect(current, autoScroll) {
            // Runs again when the sung line or autoScroll changes, so turning autoScroll on jumps
            // back to the line. The negative offset places the line anchorPx further down than a
            // plain scroll to it would. With current below 0 nothing scrolls.
            if (autoScroll && current >= 0) listState.animateScrollToItem(current, -anchorPx)
        }
        // Half the height of padding at each end lets the first and last lines scroll as far as
        // the anchor.
        LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(vertical = maxHeight / 2)) {
            itemsIndexed(lines) { index, line ->
                val active = index == current
                // The translation goes on a second line only when it is present and
                // showTranslation is set.
                val text = if (showTranslation && line.translation != null) line.text + "\n" + line.translation else line.text
                Text(
                    text,
                    Modifier.fillMaxWidth().clickable {
                        // startMillis is narrowed from Long to Int for the seek, and the seek runs
                        // before onClick.
                        Analytics.seekTo(line.startMillis.toInt())
                        onClick()
                    }.padding(vertical = 8.dp),
                    color = if (active) highlight else secondaryColor,
                    fontSize = if (active) fontSize else secondaryFontSize,
                    fontWeight = if (active) fontWeight else FontWeight.Normal,
                    textAlign = if (centered) TextAlign.Center else TextAlign.Start,
                )
            }
        }
    }
}
